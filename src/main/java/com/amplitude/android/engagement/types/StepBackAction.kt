/*
 * Serializable action under serial name "step_back", whose only field defaults to that string.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("step_back")
data class StepBackAction(
    val dummy: String = "step_back"
) : Action()
