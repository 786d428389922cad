/*
 * Action tagged "action_sequence" that pairs one navigation action with an ordered list of effect
 * actions.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("action_sequence")
data class ActionSequence(
    val navigation: Action,
    val effects: List<Action>,
): Action()
