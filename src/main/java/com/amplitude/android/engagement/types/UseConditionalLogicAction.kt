/*
 * Action subtype tagged use_conditional_logic when serialized; its only field defaults to that
 * same string.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("use_conditional_logic")
@Serializable
data class UseConditionalLogicAction(
    val dummy: String = "use_conditional_logic",
) : Action()
