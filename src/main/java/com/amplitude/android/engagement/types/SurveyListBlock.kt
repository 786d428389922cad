/*
 * Content block under serial name "survey_list", requiring both a uuid and its list metadata.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("survey_list")
data class SurveyListBlock(
    val uuid: String,
    val meta: SurveyListMeta
) : ContentBlock()
