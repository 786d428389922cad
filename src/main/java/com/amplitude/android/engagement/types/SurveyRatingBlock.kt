/*
 * Serializable ContentBlock subtype that pairs a uuid with its rating meta.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Identifies this subtype as survey_rating in polymorphic ContentBlock serialization.
 */
@SerialName("survey_rating")
@Serializable
data class SurveyRatingBlock(val uuid: String, val meta: SurveyRatingMeta) : ContentBlock()
