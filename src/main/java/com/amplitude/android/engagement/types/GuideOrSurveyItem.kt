/*
 * Serializable variant id and title, with lifecycle state defaulting to null.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class GuideOrSurveyItem(
    val variantId: Int,
    val title: String,
    val lifeCycleState: LifeCycleState? = null,
)
