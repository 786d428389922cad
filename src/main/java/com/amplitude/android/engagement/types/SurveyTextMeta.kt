/*
 * Serializable survey text settings: required prompt, label defaulting to empty, optional
 * validation.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class SurveyTextMeta(
    val prompt: String,
    val label: String = "",
    val validation: ValidationConfig? = null,
)
