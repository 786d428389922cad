/*
 * Describes a survey list question as serializable data: its options, list and display types, plus
 * optional label, ordering, other-option, validation and action settings.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

/**
 * Decoding needs options, listType and displayType; any other property left out takes its declared
 * default.
 */
@Serializable
public data class SurveyListMeta(
    val options: List<String>,
    val listType: String,
    val displayType: String,
    val label: String = "",
    val isOrderRandom: Boolean = false,
    val otherOption: SurveyListOther? = null,
    val validation: ValidationConfig? = null,
    val conditionalActions: List<NudgeConditionalAction>? = null,
    val defaultAction: Action? = null,
    val defaultActions: Action? = null,
)
