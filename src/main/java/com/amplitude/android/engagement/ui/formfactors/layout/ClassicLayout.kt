/*
 * Renders one nudge step in the classic arrangement and provides two previews for it.
 * ClassicLayout first checks the editing state: when editing is active and the step's form factor
 * asks for it, KeyboardEditingLayout draws only the header and survey. Otherwise it builds a Box
 * with an optional close button over a column. That column holds a weighted, scrollable region
 * with the header, media and ordered content, arranged by ContentLayoutOrder, and a fixed footer
 * below it. The layout only places the slots supplied by NudgeLayoutComponents; spacing and
 * padding come from the current NudgeTheme.
 */
package com.amplitude.android.engagement.ui.formfactors.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.amplitude.android.engagement.types.ButtonBlock
import com.amplitude.android.engagement.types.ButtonType
import com.amplitude.android.engagement.types.ContentAlignment
import com.amplitude.android.engagement.types.ContentFactory
import com.amplitude.android.engagement.types.ImageBlock
import com.amplitude.android.engagement.types.MarkdownBlock
import com.amplitude.android.engagement.types.NudgeFactory
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.types.NudgeStepFactory
import com.amplitude.android.engagement.types.SurveyTextBlock
import com.amplitude.android.engagement.types.VideoBlock
import com.amplitude.android.engagement.types.isEmptyMarkdown
import com.amplitude.android.engagement.ui.LocalNudgeEditingState
import com.amplitude.android.engagement.ui.theme.NudgeTheme

/**
 * Classic layout for a nudge step: a close button, a scrollable header and content area, and a
 * footer with the actions below it.
 *
 * @param step The nudge step containing the nudge to be displayed.
 * @param components The components to be displayed in the classic layout.
 * @param modifier The modifier to be applied to the layout.
 * @param isCarousel Whether the layout is part of a carousel. Default is `false`.
 * @param contentLayout The content layout order to use. Default is
 * [ContentLayoutOrder.CLASSIC].
 * @param fillsAvailableHeight Whether this layout should fill the nudge's available height.
 */
@Composable
internal fun ClassicLayout(
    step: NudgeStep,
    components: NudgeLayoutComponents,
    modifier: Modifier = Modifier,
    isCarousel: Boolean = false,
    contentLayout: ContentLayoutOrder = ContentLayoutOrder.CLASSIC,
    fillsAvailableHeight: Boolean = false,
) {
    val theme = NudgeTheme.theme
    val paddingV2 = theme.paddingV2
    val blocks = step.content
    // This is true only when the theme defines paddingV2 and the first block that is neither a
    // button nor empty markdown is a MarkdownBlock. For example, [Button, empty markdown,
    // Markdown] gives true. In that case the classic column below drops the gap between the header
    // and the content.
    val firstContentBlockIsMarkdown =
            paddingV2 != null && blocks.firstOrNull { it !is ButtonBlock && !it.isEmptyMarkdown } is MarkdownBlock

    // All sides use the card padding
    val paddingDefault = theme.cardPadding.dp
    val paddingTop = paddingDefault
    val paddingStart = paddingDefault
    val paddingEnd = paddingDefault
    val paddingBottom = paddingDefault

    // Any ButtonBlock counts as an action. Together with the step counter flag, it decides whether
    // the footer gets bottom padding and gaps between its children.
    val hasActions = blocks.any { it is ButtonBlock }
    val hasContentBelowActions = components.nudge.showStepCounter
    val hasBottomPadding = hasActions || hasContentBelowActions

    // Maps the form factor's alignment to a position whose textAlign is passed to OrderedContent.
    // END and CENTER map directly, and every other value, including START, falls back to CLASSIC.
    val contentPos = when (step.formFactor.contentAlignment) {
        ContentAlignment.END -> ContentPosition.END
        ContentAlignment.CENTER -> ContentPosition.CENTERED
        else -> ContentPosition.CLASSIC
    }
    val editingState = LocalNudgeEditingState.current
    // This check runs before anything is drawn, so the keyboard editing layout fully replaces the
    // classic tree. Returning early keeps the close button and footer from also being composed.
    if (editingState.isActive && step.formFactor.usesKeyboardEditingLayout) {
        KeyboardEditingLayout(step = step, components = components, modifier = modifier)
        return
    }
    // The same modifier is applied to the outer Box and to the main Column, so both stretch to the
    // available height only when the caller asks for it.
    val responsiveHeightModifier = if (fillsAvailableHeight) Modifier.fillMaxHeight() else Modifier
    Box(modifier = modifier.fillMaxWidth().then(responsiveHeightModifier)) {
        // Carousel pages get no close button here, and the footer slot is skipped for them below.
        if (!isCarousel) {
            // Close button
            val closeBtnAlignment = when (step.formFactor.titleAlignment) {
                // The close button sits on the side opposite an END-aligned title and on the top
                // end otherwise. Its zIndex of 10 draws it above the main column, which shares the
                // Box.
                ContentAlignment.END -> Alignment.TopStart
                else -> Alignment.TopEnd
            }
            components.Close(modifier = Modifier.align(closeBtnAlignment).zIndex(10f))
        }

        // Main content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 20.dp)
                .then(responsiveHeightModifier),
            verticalArrangement = Arrangement.spacedBy(theme.gaps.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Scrollable content takes all available space above the footer.
            Column(
                modifier = Modifier
                    .weight(1f, fill = isCarousel || fillsAvailableHeight)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The scroll area's weight fills the remaining height only for carousels or
                // full-height layouts. Otherwise it shrinks to its content and still leaves room
                // for the footer. Any order other than SHOWCASE or CLASSIC leaves the scroll area
                // empty, while the footer still draws Actions.
                when (contentLayout) {
                    ContentLayoutOrder.SHOWCASE -> {
                        // Header with top padding
                        androidx.compose.foundation.layout.Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = paddingStart)
                                .padding(top = paddingTop),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top,
                        ) {
                            components.Header(Modifier.fillMaxWidth())
                        }
                        // Hero media
                        val hasMedia = blocks.any { it is ImageBlock || it is VideoBlock }
                        // The media box and its top gap are added only when the step has an image
                        // or video block, so steps without media have no blank spacer.
                        if (hasMedia) {
                            Box(
                                modifier = Modifier.fillMaxWidth()
                                    .padding(horizontal = paddingStart)
                                    .padding(top = theme.gaps.dp),
                            ) {
                                components.Media(Modifier.fillMaxWidth())
                            }
                        }
                        Box(
                            modifier = Modifier.fillMaxWidth()
                                .padding(horizontal = paddingStart)
                                .padding(top = theme.gaps.dp),
                        ) {
                            // In SHOWCASE, each section adds its own top gap through padding
                            // instead of the parent column's spacedBy.
                            components.OrderedContent(
                                textAlign = contentPos.textAlign,
                            )
                        }
                    }

                    ContentLayoutOrder.CLASSIC -> {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = paddingStart)
                                .padding(top = paddingTop),
                            verticalArrangement = Arrangement.spacedBy(if (firstContentBlockIsMarkdown) 0.dp else theme.gaps.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            androidx.compose.foundation.layout.Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.Top,
                            ) {
                                components.Header(Modifier.fillMaxWidth())
                            }
                            components.OrderedContent(
                                textAlign = contentPos.textAlign,
                            )
                        }
                    }

                    else -> {}
                }
            }

            // Fixed footer outside of scroll
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = paddingEnd)
                    .then(if (hasBottomPadding) Modifier.padding(bottom = paddingBottom) else Modifier),
                verticalArrangement = if (!hasActions || !hasContentBelowActions || contentLayout != ContentLayoutOrder.CLASSIC) Arrangement.Top else Arrangement.spacedBy(theme.gaps.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The footer uses spacedBy only when the step has buttons, shows the step counter
                // and uses the CLASSIC order. For example, two buttons with no step counter give
                // Arrangement.Top. SHOWCASE puts a single InlineFooter here instead of separate
                // Actions and Footer slots.
                if (contentLayout == ContentLayoutOrder.SHOWCASE) {
                    components.InlineFooter()
                } else {
                    components.Actions()
                    // A carousel page shows its actions but not the Footer slot.
                    if (!isCarousel) {
                        components.Footer()
                    }
                }
            }
        }
    }
}

/**
 * Layout used while a survey is being edited with the keyboard: the header, then the survey.
 */
@Composable
internal fun KeyboardEditingLayout(
    step: NudgeStep,
    components: NudgeLayoutComponents,
    modifier: Modifier = Modifier,
) {
    val theme = NudgeTheme.theme
    // Only SurveyTextBlock content switches the survey into a weighted box.
    val hasSurvey = step.content.any { it is SurveyTextBlock }

    // This layout uses theme.padding instead of the card padding and fills the whole size. It
    // applies only horizontal and top padding, with none at the bottom.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = theme.padding.dp)
            .padding(top = theme.padding.dp),
        verticalArrangement = Arrangement.spacedBy(theme.gaps.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        components.Header(Modifier.fillMaxWidth())
        if (hasSurvey) {
            // With a text survey, the survey box takes all the height left under the header.
            // Without one, Survey is drawn at its natural height.
            Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                components.Survey()
            }
        } else {
            components.Survey()
        }
    }
}

@Preview(showBackground = true, name = "Classic Layout - Popover")
@Composable
internal fun ClassicPopoverPreview() {
    // The content has two buttons, so hasActions is true and the footer receives the bottom card
    // padding.
    val step = NudgeStepFactory.createPopoverStep(
        title = "Popover Nudge",
        content = listOf(
            ContentFactory.markdown("In excepteur ullamco ipsum ad Lorem labore tempor."),
            ContentFactory.image(),
            ContentFactory.button("Get started"),
            ContentFactory.button("Maybe later", ButtonType.SECONDARY),
        )
    )

    NudgeTheme {
        val nudge = NudgeFactory.create()
        // onClose does nothing here, so the close button has no effect in the preview.
        val components = NudgeLayoutComponents(
            nudge = nudge,
            step = step,
            onClose = {},
        )
        // All other parameters keep their defaults: no carousel, the CLASSIC order and no height
        // filling, so the scroll area wraps its content.
        ClassicLayout(
            step = step,
            components = components,
        )
    }
}

@Preview(showBackground = true, name = "Classic Layout - Modal")
@Composable
internal fun ClassicModalPreview() {
    // This preview uses the same text and buttons as the popover one, with a survey list in place
    // of the image, in a modal form factor.
    val step = NudgeStepFactory.createModalStep(
        title = "Modal Nudge",
        content = listOf(
            ContentFactory.markdown("In excepteur ullamco ipsum ad Lorem labore tempor."),
            ContentFactory.surveyList(options = listOf("Alice", "Bob", "Carol")),
            ContentFactory.button("Get started"),
            ContentFactory.button("Maybe later", ButtonType.SECONDARY),
        )
    )

    NudgeTheme {
        val nudge = NudgeFactory.create()
        val components = NudgeLayoutComponents(
            nudge = nudge,
            step = step,
            onClose = {},
        )
        // This call uses the same defaults as the popover preview, so only the step's form factor
        // and content differ.
        ClassicLayout(
            step = step,
            components = components,
        )
    }
}
