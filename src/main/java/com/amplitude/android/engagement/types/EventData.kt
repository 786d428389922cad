/*
 * Serializable wrapper holding a single required event string, with no default value.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class EventData(
    val event: String,
)
