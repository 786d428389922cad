package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

/**
 * Dimension configuration for in-app message cards.
 */
@Serializable
data class CardDimensionConfig(
    val type: CardDimensionType,
    val value: Float? = null,
)
