/*
 * Goal variant for element clicks, holding one string value; "element_clicked" is its serialized
 * name.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("element_clicked")
data class ElementClickedGoal(
    val value: String,
) : Goal()
