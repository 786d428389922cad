/*
 * Serializable nudge position whose values are read and written as the camelCase names given
 * below.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NudgePosition {
    @SerialName("bottomRight")
    BOTTOM_RIGHT,

    @SerialName("bottomLeft")
    BOTTOM_LEFT,
}
