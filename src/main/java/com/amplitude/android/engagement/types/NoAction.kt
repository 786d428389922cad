/*
 * Represents the absence of an action as an Action subtype serialized under the name "no_action".
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("no_action")
data class NoAction(
    val dummy: String = "no_action",
) : Action()
