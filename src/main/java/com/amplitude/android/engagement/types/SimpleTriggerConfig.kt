/*
 * Serializable trigger settings: a required type, raw JSON conditions as nested lists defaulting
 * to empty, and optional raw data.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
public data class SimpleTriggerConfig(
    public val type: SimpleNudgeTriggerType,
    public val conditions: List<List<JsonElement>> = emptyList(),
    public val data: JsonElement? = null,
)
