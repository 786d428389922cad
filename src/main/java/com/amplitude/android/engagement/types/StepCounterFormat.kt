/*
 * Three step counter display styles, each encoded and decoded by its lowercase serial name.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class StepCounterFormat {
    @SerialName("verbose") VERBOSE,
    @SerialName("numeric") NUMERIC,
    @SerialName("dots") DOTS
}
