/*
 * Lists tooltip placements; each constant maps to the snake_case JSON name given by its
 * SerialName.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TooltipPosition {
    @SerialName("left") LEFT,
    @SerialName("right") RIGHT,
    @SerialName("inline_left") INLINE_LEFT,
    @SerialName("inline_right") INLINE_RIGHT
}
