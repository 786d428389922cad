package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Long free-text survey question; decoded under the "survey_text" type discriminator.
 */
@Serializable
@SerialName("survey_text")
data class SurveyTextBlock(
    val uuid: String,
    val meta: SurveyTextMeta,
) : ContentBlock()
