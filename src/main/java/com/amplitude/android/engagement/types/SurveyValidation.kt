package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

/**
 * Validation configuration for survey content.
 */
@Serializable
data class SurveyValidation(
    val validation: ValidationConfig? = null,
)
