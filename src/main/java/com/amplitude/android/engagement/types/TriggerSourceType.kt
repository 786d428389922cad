/*
 * Serializable enum whose values travel as lowercase strings through SerialName, for example DEBUG
 * as "debug".
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TriggerSourceType {
    @SerialName("trigger")
    TRIGGER,

    @SerialName("debug")
    DEBUG,

    @SerialName("active")
    ACTIVE,
}
