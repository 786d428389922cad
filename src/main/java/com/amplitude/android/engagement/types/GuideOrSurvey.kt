/*
 * Holds one guide or survey record; step falls back to 0 when absent from decoded input.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class GuideOrSurvey(
    val id: Int,
    val title: String,
    val status: String,
    val step: Int = 0,
)
