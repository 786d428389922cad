/*
 * Describes a serializable rule that pairs a comparison operator and a JSON primitive operand with
 * the Action to run, plus an optional v2 form.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

/**
 * The opt-in is required because EncodeDefault is an experimental serialization API.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class NudgeConditionalAction(
    val operator: OperatorType,
    val operand: JsonPrimitive,
    val action: Action,
    // Only written when present, regardless of the encoder's default settings
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val v2: NudgeConditionalActionV2? = null,
)
