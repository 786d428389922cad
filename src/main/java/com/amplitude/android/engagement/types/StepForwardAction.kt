/*
 * Serializable action under serial name "step_forward"; its single field defaults to that same
 * string.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("step_forward")
data class StepForwardAction(
    val dummy: String = "step_forward"
) : Action()
