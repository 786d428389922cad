/*
 * Serializable condition holding a selector list, an operator string and a list of values.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class EvaluationCondition(
    val selector: List<String>,
    val op: String,
    val values: List<String>,
)
