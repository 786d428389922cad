/*
 * An action whose serialized type name is "callback", holding one string.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("callback")
data class CallbackAction(val value: String) : Action()
