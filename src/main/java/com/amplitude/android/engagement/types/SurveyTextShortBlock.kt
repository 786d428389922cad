/*
 * Serializable short-text survey content block with a uuid and SurveyTextMeta; its serial name
 * "survey_text_short" labels this block type.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("survey_text_short")
data class SurveyTextShortBlock(
    val uuid: String,
    val meta: SurveyTextMeta,
) : ContentBlock()
