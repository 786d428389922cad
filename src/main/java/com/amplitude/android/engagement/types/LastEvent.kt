/*
 * Serializable event name, JSON properties and timestamp; each defaults to null, so any may be
 * omitted when decoding.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class LastEvent(
    val event: String? = null,
    val properties: JsonObject? = null,
    val timestamp: Long? = null,
)
