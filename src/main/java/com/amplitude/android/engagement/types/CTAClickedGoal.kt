package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The [cta_clicked] goal
 */
@SerialName("cta_clicked")
@Serializable
data class CTAClickedGoal(
    val dummy: String = "cta_clicked",
) : Goal()
