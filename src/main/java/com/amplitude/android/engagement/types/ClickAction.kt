/*
 * Action subtype whose polymorphic tag is "click", holding one string value.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("click")
@Serializable
data class ClickAction(val value: String) : Action()
