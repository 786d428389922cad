package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Goal type for event_tracked goals.
 */
@Serializable
@SerialName("event_tracked")
data class EventTrackedGoal(
    val event: String,
) : Goal()
