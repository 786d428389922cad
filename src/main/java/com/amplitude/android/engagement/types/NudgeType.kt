/*
 * Ties each of six nudge kinds to the lowercase string kotlinx.serialization reads and writes for
 * it, so wire values differ from constant names.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Type of Nudge.
 */
@Serializable
enum class NudgeType {
    @SerialName("survey")
    SURVEY,

    @SerialName("tour")
    TOUR,

    @SerialName("banner")
    BANNER,

    @SerialName("tooltip")
    TOOLTIP,

    @SerialName("checklist")
    CHECKLIST,

    @SerialName("custom")
    CUSTOM,
}
