/*
 * Reads and writes step layouts through kotlinx.serialization, where each constant travels as the
 * lowercase name in its SerialName annotation.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Layout type for Nudge.
 */
@Serializable
enum class NudgeStepLayout {
    @SerialName("classic")
    CLASSIC,

    @SerialName("horizontal")
    HORIZONTAL,

    @SerialName("vertical")
    VERTICAL,

    @SerialName("showcase")
    SHOWCASE,
}
