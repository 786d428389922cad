/*
 * Holds one simulated nudge with its current step index, screen name, optional end user and
 * optional last events, plus the boolean outcome of each display check, such as cooldown, page
 * targeting, trigger match and custom throttles.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

/**
 * The generated serializer lets input omit the four properties that default to null, while every
 * property without a default, including the nullable endUser, must be present for decoding to
 * succeed under default settings.
 */
@Serializable
data class SimulationContext(
    val lastTriggerEvent: TriggerEvent? = null,
    val simulatedNudge: Nudge,
    val lastEvent: LastEvent? = null,
    val currentStepIndex: Int,
    val passesCooldown: Boolean,
    val passesSnoozedConditions: Boolean,
    val passesPageTargeting: Boolean,
    val passesPinnedElement: Boolean,
    val shouldTemporarilyHide: Boolean,
    val passesTriggerMatch: Boolean,
    val passesClickedElement: Boolean,
    val isAnchorableStep: Boolean,
    val passesCustomThrottles: Boolean,
    val surveyThrottleLimit: ThrottleLimit? = null,
    val guideThrottleLimit: ThrottleLimit? = null,
    val bypassCustomThrottles: Boolean,
    val screen: String,
    val endUser: EndUser?
)
