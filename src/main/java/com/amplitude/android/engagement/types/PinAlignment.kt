package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Alignment of a pin nudge along the side of its target.
 */
@Serializable
enum class PinAlignment(val value: String) {
    /**
     * [value] repeats the serial name, so it can be passed on without a serializer.
     */
    @SerialName("start")
    START("start"),
    @SerialName("center")
    CENTER("center"),
    @SerialName("end")
    END("end"),
}
