/*
 * Builds preview NudgeStep objects for each form factor, plus ready-made tour, survey and tooltip
 * sequences. Each single-step builder wraps its arguments in the matching form-factor object,
 * gives the step no goal, and falls back to shared default content. The sequence builders call the
 * single-step builders with titles and settings chosen per position. The object keeps no state, so
 * it can be called in any order.
 */
package com.amplitude.android.engagement.types

import kotlin.random.Random

/**
 * Factory methods for creating NudgeStep instances
 */
object NudgeStepFactory {
    
    /**
     * Creates a Modal step
     */
    fun createModalStep(
        id: Int = Random.Default.nextInt(1000, 9999),
        title: String = "Modal Step",
        content: List<ContentBlock> = createDefaultContent(),
        layout: NudgeStepLayout = NudgeStepLayout.CLASSIC,
        textAnimation: String? = null,
        mediaPosition: String? = null
    ): NudgeStep {
        // When no id is given, Random.nextInt(1000, 9999) excludes its upper bound and picks from
        // 1000 to 9998. Separate steps can therefore, rarely, get the same id. Pass explicit ids
        // when they must be unique.
        return NudgeStep(
            id = id,
            title = title,
            content = content,
            formFactor = ModalFormFactor(
                layout = layout,
                textAnimation = textAnimation,
                mediaPosition = mediaPosition
            )
        )
    }

    /**
     * Creates a Banner step
     */
    fun createBannerStep(
        id: Int = Random.Default.nextInt(1000, 9999),
        title: String = "Banner Step",
        content: List<ContentBlock> = createDefaultContent(),
        position: BannerPosition = BannerPosition.BOTTOM,
        placement: BannerPlacement = BannerPlacement.DEFAULT,
        sticky: Boolean = false,
        layout: NudgeStepLayout = NudgeStepLayout.CLASSIC
    ): NudgeStep {
        return NudgeStep(
            id = id,
            title = title,
            content = content,
            formFactor = BannerFormFactor(
                position = position,
                placement = placement,
                sticky = sticky
            )
        )
    }

    /**
     * Creates a Popover step
     */
    fun createPopoverStep(
        id: Int = Random.Default.nextInt(1000, 9999),
        title: String = "Popover Step",
        content: List<ContentBlock> = createDefaultContent(),
        position: PopoverPosition = PopoverPosition.CENTER,
        layout: NudgeStepLayout = NudgeStepLayout.CLASSIC
    ): NudgeStep {
        // Popover position defaults to CENTER; the tour sequence overrides it with BOTTOM_RIGHT
        // for its second step.
        return NudgeStep(
            id = id,
            title = title,
            content = content,
            formFactor = PopoverFormFactor(
                position = position,
                layout = layout
            )
        )
    }

    /**
     * Creates a Pin step
     */
    fun createPinStep(
        id: Int = Random.Default.nextInt(1000, 9999),
        title: String = "Pin Step",
        content: List<ContentBlock> = createDefaultContent(),
        anchor: String = "preview-anchor",
        position: PinPosition = PinPosition.AUTO,
        alignment: PinAlignment = PinAlignment.CENTER,
        layout: NudgeStepLayout = NudgeStepLayout.CLASSIC
    ): NudgeStep {
        // The anchor defaults to the literal "preview-anchor", the same default the tooltip
        // builder uses.
        return NudgeStep(
            id = id,
            title = title,
            content = content,
            formFactor = PinFormFactor(
                anchor = anchor,
                position = position,
                alignment = alignment,
                layout = layout
            )
        )
    }

    /**
     * Creates a Tooltip step
     */
    fun createTooltipStep(
        id: Int = Random.Default.nextInt(1000, 9999),
        title: String = "Tooltip Step",
        content: List<ContentBlock> = createDefaultContent(),
        anchor: String = "preview-anchor",
        showOn: TooltipShowOn = TooltipShowOn.HOVER,
        marker: Marker = createDefaultBeaconMarker(),
        layout: NudgeStepLayout = NudgeStepLayout.CLASSIC
    ): NudgeStep {
        return NudgeStep(
            id = id,
            title = title,
            content = content,
            formFactor = TooltipFormFactor(
                anchor = anchor,
                showOn = showOn,
                marker = marker,
                layout = layout
            )
        )
    }

    /**
     * Builds a new list on each call, so steps never share one content list. It holds one markdown
     * paragraph followed by a "Continue" button whose action is a CompleteAction.
     */
    private fun createDefaultContent(): List<ContentBlock> {
        return listOf(
            MarkdownBlock(
                MarkdownMeta("This is a preview step with some sample content.")
            ),
            ButtonBlock(
                ButtonMeta(
                    label = "Continue",
                    action = CompleteAction()
                )
            )
        )
    }

    /**
     * Places the beacon to the RIGHT with an offset of "10" and "0", given as strings rather than
     * numbers. The first tooltip of each cycle in createTooltipSteps uses this same marker.
     */
    private fun createDefaultBeaconMarker(): Marker {
        return BeaconMarker(
            positioning = MarkerPositioning(
                position = TooltipPosition.RIGHT,
                offset = OffsetValue("10", "0")
            )
        )
    }

    /**
     * Creates a tour sequence
     */
    fun createTourSteps(count: Int = 3): List<NudgeStep> {
        // List(count) runs the lambda for indices 0 until count. A count of 0 returns an empty
        // list, and a negative count throws IllegalArgumentException. For example, count 5 yields
        // a modal, a popover, a banner, then "Tour Step 4" and "Tour Step 5" as modals. Count 2
        // stops after the popover, so the "Final Step" banner never appears.
        return List(count) { index ->
            when (index) {
                0 -> createModalStep(
                    title = "Welcome to the Tour"
                )
                1 -> createPopoverStep(
                    title = "Feature Overview",
                    position = PopoverPosition.BOTTOM_RIGHT
                )
                2 -> createBannerStep(
                    title = "Final Step",
                    position = BannerPosition.BOTTOM
                )
                else -> createModalStep(
                    title = "Tour Step ${index + 1}"
                )
            }
        }
    }

    /**
     * Creates a survey sequence
     */
    fun createSurveySteps(): List<NudgeStep> {
        // Always returns exactly one modal step. It pairs a markdown question with a five-option
        // STARS rating labelled "Poor" to "Great". The rating block has the fixed uuid "rating-1",
        // so each call produces the same rating identifier.
        return listOf(
            createModalStep(
                title = "Customer Feedback",
                content = listOf(
                    MarkdownBlock(
                        MarkdownMeta("How was your experience?")
                    ),
                    SurveyRatingBlock(
                        uuid = "rating-1",
                        meta = SurveyRatingMeta(
                            type = SurveyRatingType.STARS,
                            lowerLabel = "Poor",
                            upperLabel = "Great",
                            options = 5
                        )
                    )
                )
            )
        )
    }

    /**
     * Creates a tooltip sequence
     */
    fun createTooltipSteps(count: Int = 3): List<NudgeStep> {
        // Titles and anchors are numbered from 1, so index 0 becomes "Help Tip 1" on "element-1".
        // A negative count throws, as in createTourSteps.
        return List(count) { i ->
            createTooltipStep(
                title = "Help Tip ${i + 1}",
                anchor = "element-${i + 1}",
                marker = when (i % 3) {
                    // Markers cycle on i % 3: index 0 gets a beacon, 1 an info-circle icon, 2 an
                    // image, and 3 starts again with a beacon.
                    0 -> createDefaultBeaconMarker()
                    // The icon marker mirrors the beacon's placement: LEFT with offset "-10"
                    // instead of RIGHT with "10".
                    1 -> IconMarker(
                        icon = IconType.INFO_CIRCLE,
                        positioning = MarkerPositioning(
                            position = TooltipPosition.LEFT,
                            offset = OffsetValue("-10", "0")
                        )
                    )
                    else -> ImageMarker(
                        source = "help-icon.png",
                        positioning = MarkerPositioning(
                            position = TooltipPosition.RIGHT,
                            offset = OffsetValue("10", "0")
                        )
                    )
                }
            )
        }
    }
}
