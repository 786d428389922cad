package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from the serialized input; fields without one, such as
 * showStepCounter or snoozeLabel, are required. triggerConfig is decoded by
 * TriggerConfigSerializer rather than the generated serializer.
 */
@Serializable
data class Nudge(
    val title: String,
    val variantId: Int,
    val steps: List<NudgeStep>,
    val flagKey: String,
    val archived: Boolean? = false,
    val position: NudgePosition? = null,
    val priority: Int? = null,
    val subPriority: Int? = null,
    val showStepCounter: Boolean,
    val stepCounterFormat: StepCounterFormat = StepCounterFormat.NUMERIC,
    val isCarousel: Boolean = false,
    val isDismissible: Boolean,
    val isSnoozable: Boolean,
    val snoozeLabel: String,
    val type: NudgeType,
    val customThemeId: Int? = null,
    val variant: String,
    val lifecycleConfig: NudgeLifecycleConfig? = null,
    @Serializable(with = TriggerConfigSerializer::class)
    val triggerConfig: TriggerConfig? = null,
    val pageTargeting: PageTargetingConfig? = null,
    val temporarilyHideTargeting: PageTargetingConfig? = null,
)
