package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Single condition checking the value under [field] against [operand] with [conditionOperator].
 *
 * [operand] is kept as a raw [JsonElement] so numbers, strings, booleans and null keep their
 * JSON form.
 */
@Serializable
public data class NudgeConditionalActionCondition(
    val field: String,
    @SerialName("operator")
    val conditionOperator: NudgeConditionalConditionOperator,
    val operand: JsonElement,
    @SerialName("type")
    val kind: NudgeConditionalConditionKind,
)
