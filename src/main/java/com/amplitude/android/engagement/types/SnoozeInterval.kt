package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The temporal interval unit for a snooze duration.
 */
@Serializable
public enum class SnoozeInterval {
    /**
     * Serialized names stay lowercase, so renaming a constant keeps the wire form.
     */
    @SerialName("hour")
    HOUR,

    @SerialName("day")
    DAY,

    @SerialName("week")
    WEEK,
}
