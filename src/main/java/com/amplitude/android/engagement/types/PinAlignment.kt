package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Alignment of a pin nudge along the side of its target.
 */
@Serializable
enum class PinAlignment {
    @SerialName("start")
    START,
    @SerialName("center")
    CENTER,
    @SerialName("end")
    END,
}
