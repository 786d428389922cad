/*
 * Describes one rating question in a survey, with its style, end labels, option count and optional
 * extras, in a form kotlinx.serialization can encode and decode.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

/**
 * Fields after options have defaults, so decoded input may leave them out; the nullable ones then
 * stay null.
 */
@Serializable
data class SurveyRatingMeta(
    val type: SurveyRatingType,
    val lowerLabel: String,
    val upperLabel: String,
    val options: Int,
    val label: String = "",
    val emojis: List<String>? = null,
    val validation: ValidationConfig? = null,
    val conditionalActions: List<NudgeConditionalAction>? = null,
    val defaultAction: Action? = null,
    val defaultActions: Action? = null,
)
