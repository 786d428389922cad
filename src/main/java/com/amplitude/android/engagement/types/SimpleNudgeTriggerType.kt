/*
 * Enumerates nudge trigger kinds; @SerialName ties each constant to the lowercase snake_case
 * string written and read in serialized form.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class SimpleNudgeTriggerType {
    @SerialName("immediately")
    IMMEDIATELY,

    @SerialName("smart_delay")
    SMART_DELAY,

    @SerialName("rage_click")
    RAGE_CLICK,

    @SerialName("user_confusion")
    USER_CONFUSION,

    @SerialName("none")
    NONE,
}
