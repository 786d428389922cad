package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

/**
 * Offset value for positioning elements.
 */
@Serializable
data class OffsetValue(
    val x: String,
    val y: String,
)
