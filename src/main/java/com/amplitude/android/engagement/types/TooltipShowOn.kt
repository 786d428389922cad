/*
 * Lists the interactions that show a tooltip, each matched by its lowercase JSON name.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TooltipShowOn {
    @SerialName("hover") HOVER,
    @SerialName("click") CLICK
}
