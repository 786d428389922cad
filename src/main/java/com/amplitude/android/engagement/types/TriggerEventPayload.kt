package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

/**
 * source has no default, so kotlinx decoding fails on payloads missing it; the other three fields
 * are nullable and default to null when absent.
 */
@Serializable
data class TriggerEventPayload(
    /// ID of the nudge to trigger
    /// Send `nudgeId` to target a specific nudge for triggering
    var nudgeId: Int? = null,

    /// Trigger conditions for the nudge
    /// Send `trigger` to specify conditions that must be met
    var trigger: Trigger? = null,

    /// Source of what triggered the event
    /// Send `source` to identify what caused the nudge to trigger
    val source: TriggerSource,

    /// Overrides applied to this trigger event only
    var overrides: TriggerEventOverrides? = null,
)
