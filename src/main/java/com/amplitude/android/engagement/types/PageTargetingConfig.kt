package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Page targeting configuration.
 */
@Serializable
data class PageTargetingConfig(
    val conditions: List<List<JsonElement>> = emptyList(),
    val configs: List<TargetingConfig> = emptyList(),
)
