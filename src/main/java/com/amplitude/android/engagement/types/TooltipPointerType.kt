/*
 * Lists tooltip pointer styles, each matched to its lowercase JSON name.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TooltipPointerType {
    @SerialName("none") NONE,

    @SerialName("arrow") ARROW
}
