package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Data structure carried by trigger events.
 */
@Serializable
public data class TriggerData(
    val event: String? = null,
    val properties: Map<String, JsonElement> = emptyMap()
)
