/*
 * Action subtype tagged "complete"; its one field defaults, so construction needs no arguments.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("complete")
@Serializable
data class CompleteAction(val dummy: String = "complete") : Action()
