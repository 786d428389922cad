package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Remain on the current step.
 */
@Serializable
@SerialName("stay_on_step")
public data class StayOnStepAction(
    val dummy: String = "stay_on_step",
) : Action()
