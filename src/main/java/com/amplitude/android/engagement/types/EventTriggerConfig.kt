/*
 * Serializable event trigger whose type defaults to "analytics_event" and whose conditions default
 * to an empty outer list.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class EventTriggerConfig(
    val type: String = "analytics_event",
    val data: EventData,
    val conditions: List<List<JsonElement>> = emptyList(),
)
