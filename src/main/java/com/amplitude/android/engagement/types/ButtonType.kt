package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Style of a button block; snooze buttons share the secondary style.
 */
@Serializable
enum class ButtonType {
    /**
     * Each constant's wire name is its lowercase form, so renaming a constant leaves the JSON
     * unchanged.
     */
    @SerialName("primary")
    PRIMARY,
    @SerialName("secondary")
    SECONDARY,
    @SerialName("tertiary")
    TERTIARY,
    @SerialName("snooze")
    SNOOZE,
}
