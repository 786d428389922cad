/*
 * Base type for survey answers; each subclass gives a block id, a type string and its own JSON
 * text.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

/**
 * Encoding and decoding use SurveyResponseSerializer instead of a generated serializer.
 */
@Serializable(with = SurveyResponseSerializer::class)
sealed class SurveyResponse {
    abstract val blockId: String
    abstract val type: String

    abstract fun toJSONString(): String
}
