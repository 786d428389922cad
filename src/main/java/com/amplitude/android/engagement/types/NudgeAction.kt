/*
 * Defines a serializable Action subtype with serial name "nudge" that carries one integer value.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("nudge")
@Serializable
data class NudgeAction(
    val value: Int,
) : Action()
