/*
 * Builds sample objects for previews: a nudge made by its factory with the given flag key, and
 * modal steps that differ only in the layout passed to the step factory.
 */
package com.amplitude.android.engagement.util

import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.NudgeFactory
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.types.NudgeStepFactory
import com.amplitude.android.engagement.types.NudgeStepLayout

/** A sample nudge for the form-factor previews, told apart by its [flagKey]. */
internal fun engagementPreviewNudge(flagKey: String): Nudge = NudgeFactory.create(flagKey = flagKey)

/**
 * Modal step with the classic layout, for previews.
 */
internal fun previewNudgeStepClassic(): NudgeStep = NudgeStepFactory.createModalStep(layout = NudgeStepLayout.CLASSIC)

internal fun previewNudgeStepVertical(): NudgeStep = NudgeStepFactory.createModalStep(layout = NudgeStepLayout.VERTICAL)
