package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Native prompt for App Store / Play Store review.
 */
@Serializable
@SerialName("app_review")
data class AppReviewAction(
    val playStorePackageName: String? = null,
) : Action()
