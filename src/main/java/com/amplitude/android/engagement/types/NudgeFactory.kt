/*
 * Builds Nudge values with preset defaults, mainly for previews. create is the single place that
 * constructs a Nudge. The tour, survey and tooltip helpers only choose the steps from
 * NudgeStepFactory and set the type, then delegate to create, so every other field takes create's
 * defaults.
 */
package com.amplitude.android.engagement.types

import kotlin.random.Random

object NudgeFactory {
    /**
     * Unless passed in, variantId and flagKey are drawn fresh at random on each call. The flagKey
     * suffix is in 0..999, giving for example "preview-flag-42", so two nudges can share a key.
     */
    fun create(
        variantId: Int = Random.nextInt(),
        flagKey: String = "preview-flag-${Random.nextInt(1000)}",
        title: String = "Preview Nudge",
        steps: List<NudgeStep> = listOf(NudgeStepFactory.createModalStep()),
        showStepCounter: Boolean = false,
        isCarousel: Boolean = false,
        isDismissible: Boolean = true,
        isSnoozable: Boolean = false,
        snoozeLabel: String = "Snooze",
        type: NudgeType = NudgeType.TOUR,
        customThemeId: Int? = null,
        variant: String = "control",
    ): Nudge {
        return Nudge(
            title = title,
            variantId = variantId,
            steps = steps,
            flagKey = flagKey,
            showStepCounter = showStepCounter,
            isCarousel = isCarousel,
            isDismissible = isDismissible,
            isSnoozable = isSnoozable,
            snoozeLabel = snoozeLabel,
            type = type,
            customThemeId = customThemeId,
            variant = variant,
        )
    }

    fun createTour(
        title: String = "Product Tour",
        stepCount: Int = 3,
        showStepCounter: Boolean = true,
    ): Nudge {
        // Anything not forwarded here, such as isDismissible true or variant "control", comes from
        // create's defaults.
        return create(
            title = title,
            steps = NudgeStepFactory.createTourSteps(stepCount),
            showStepCounter = showStepCounter,
            type = NudgeType.TOUR,
        )
    }

    fun createSurvey(
        title: String = "Customer Survey",
        showStepCounter: Boolean = false,
    ): Nudge {
        return create(
            title = title,
            steps = NudgeStepFactory.createSurveySteps(),
            showStepCounter = showStepCounter,
            type = NudgeType.SURVEY,
        )
    }

    fun createTooltipTour(
        title: String = "Feature Guide",
        stepCount: Int = 3,
    ): Nudge {
        // The step counter is always shown, and callers cannot turn it off.
        return create(
            title = title,
            steps = NudgeStepFactory.createTooltipSteps(stepCount),
            showStepCounter = true,
            type = NudgeType.TOOLTIP,
        )
    }
}
