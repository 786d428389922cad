/*
 * Goal subtype holding one string, serialized under the name page_visited.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("page_visited")
data class PageVisitedGoal(val value: String) : Goal()
