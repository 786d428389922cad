/*
 * Serializable rules for when a nudge stops showing; null flags are left unset, and cooldown
 * limits default to an empty list.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class NudgeLifecycleConfig(
    val stopShowingIfCompleted: Boolean? = null,
    val stopShowingIfDismissed: Boolean? = null,
    val cooldownLimits: List<NudgeCooldownLimit> = emptyList(),
)
