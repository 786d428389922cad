/*
 * Defines the dismiss action, serialized as an Action under the name "dismiss".
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("dismiss")
data class DismissAction(
    val dummy: String = "dismiss",
) : Action()
