/*
 * Describes an element-click trigger; only data is required when decoding, since type and
 * conditions fall back to their defaults.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ElementClickedTriggerConfig(
    val type: String = "element_clicked",
    val data: ElementClickedData,
    val conditions: List<List<JsonElement>> = emptyList(),
)
