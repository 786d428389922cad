package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Side of the target a pin nudge is placed on; [value] is the name the positioning script takes.
 */
@Serializable
enum class PinPosition(val value: String) {
    /**
     * AUTO leaves the choice of side to the positioning script. [value] always equals the serial
     * name.
     */
    @SerialName("auto")
    AUTO("auto"),
    @SerialName("top")
    TOP("top"),
    @SerialName("bottom")
    BOTTOM("bottom"),
    @SerialName("left")
    LEFT("left"),
    @SerialName("right")
    RIGHT("right"),
}
