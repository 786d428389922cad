/*
 * Models one choice in a survey list.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

/**
 * otherPlaceholder is nullable, so an "other" choice may have no placeholder text.
 */
data class SurveyListOption(
    val label: String,
    val isOther: Boolean,
    val otherPlaceholder: String?,
)
