/*
 * Defines the serializable action tagged "go_to_step", whose integer value names a step.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("go_to_step")
data class GoToNudgeStepAction(
    val value: Int,
) : Action()
