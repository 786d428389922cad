/*
 * Lays out one nudge step as a vertical stack for popover and modal presentation, in one of three
 * arrangements: carousel, fill the available height, or wrap to content height. VerticalLayout
 * scans the step's content blocks once. It learns whether any image or video is present and
 * whether the first rendered block is markdown, and it reads the theme's card padding, gaps and
 * optional paddingV2. Those values decide where the close button sits, which top paddings apply
 * and how sections are spaced. All actual drawing goes through the NudgeLayoutComponents slots,
 * and VerticalMediaAndClose places media and the close button for both non-carousel arrangements.
 * Two previews render sample popover and modal steps.
 */
package com.amplitude.android.engagement.ui.formfactors.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.amplitude.android.engagement.types.ButtonBlock
import com.amplitude.android.engagement.types.ButtonType
import com.amplitude.android.engagement.types.ContentFactory
import com.amplitude.android.engagement.types.ImageBlock
import com.amplitude.android.engagement.types.MarkdownBlock
import com.amplitude.android.engagement.types.NudgeFactory
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.types.NudgeStepFactory
import com.amplitude.android.engagement.types.VideoBlock
import com.amplitude.android.engagement.types.isEmptyMarkdown
import com.amplitude.android.engagement.ui.theme.NudgeTheme

/**
 * Vertical layout for popover and modal form factors.
 *
 * Paths:
 * 1. isCarousel — scrollable media, header and content; Actions pinned at the bottom.
 * 2. fillsAvailableHeight — scrollable body filling the available height; footer pinned
 *    at the bottom.
 * 3. Otherwise — media, header, content and footer stacked with wrap height.
 */
@Composable
internal fun VerticalLayout(
    step: NudgeStep,
    components: NudgeLayoutComponents,
    modifier: Modifier = Modifier,
    isCarousel: Boolean = false,
    fillsAvailableHeight: Boolean = false,
) {
    // The theme is read once per composition, and every padding and gap below comes from it;
    // horizontalPadding (cardPadding) is used only in the carousel arrangement.
    val theme = NudgeTheme.theme
    val horizontalPadding = theme.cardPadding.dp

    // Does this step have an image or video block?
    val hasImageOrVideoContent = step.content.any { block ->
        block is ImageBlock || block is VideoBlock
    }

    // Is the first author-rendered block a Markdown?
    val firstContentIsMarkdown = step.content
        .firstOrNull { block ->
            !(block is ButtonBlock || block is ImageBlock || block is VideoBlock || block.isEmptyMarkdown)
        } is MarkdownBlock

    // paddingV2 path.
    val isPaddingV2 = theme.paddingV2 != null
    // With paddingV2 null this is 16dp; with paddingV2 = 24f it is 24dp. Only the two non-carousel
    // arrangements use it, for horizontal, top and bottom padding.
    val contentPadding = (theme.paddingV2 ?: 16f).dp

    // Gap above the ordered content, skipped when the content starts with markdown.
    val closeToHeadlineGap = if (isPaddingV2 && !firstContentIsMarkdown) theme.gaps.dp else 0.dp

    // isCarousel is checked first, so it wins over fillsAvailableHeight when both are true. This
    // arrangement never draws the close button itself.
    if (isCarousel) {
        // Carousel path.
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Scrollable body column.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Media, clipped at the top corners.
                if (hasImageOrVideoContent) {
                    // The media spans the full width and only its top corners are rounded, so it
                    // sits flush with the top of the card; with no image or video block nothing is
                    // emitted.
                    components.Media(
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)),
                    )
                }

                // Header + content.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Unlike the other arrangements, the header gets its own top padding of one
                    // theme gap, since no close row or media padding sits above it here.
                    components.Header(Modifier.padding(top = theme.gaps.dp))
                    Column(
                        modifier = Modifier.padding(top = closeToHeadlineGap),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Same OrderedContent call as in the other two arrangements;
                        // closeToHeadlineGap on the wrapper is 0dp when paddingV2 is off or the
                        // content starts with markdown.
                        components.OrderedContent(5, false)
                    }
                }
            }

            // Pinned footer: Actions, plus a spacer when the step counter is shown.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding)
                    .padding(bottom = horizontalPadding),
                verticalArrangement = Arrangement.spacedBy(theme.gaps.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The carousel pins Actions below the scrolling body (weight 1f above it), so the
                // buttons stay visible however long the content is.
                components.Actions()
                // When the step counter is shown, an extra spacer of cardPadding follows the
                // actions, on top of the spacedBy gap; with gaps 8 and cardPadding 16 that leaves
                // 24dp before the bottom padding.
                if (components.nudge.showStepCounter) {
                    Spacer(Modifier.height(horizontalPadding))
                }
            }
        }
    } else {
        // Top gap above the ordered content, skipped when the content starts with markdown.
        val contentTopModifier =
            if (isPaddingV2 && !firstContentIsMarkdown) Modifier.padding(top = theme.gaps.dp) else Modifier

        // At least 20dp tall; fills the available height when asked.
        Box(
            modifier = modifier
                .defaultMinSize(minHeight = 20.dp)
                .then(if (fillsAvailableHeight) Modifier.fillMaxHeight() else Modifier),
            contentAlignment = Alignment.TopStart,
        ) {
            // paddingV2 without media: close button pinned to the top-end corner.
            if (isPaddingV2 && !hasImageOrVideoContent) {
                // Drawn as a direct Box child over the whole column, because VerticalMediaAndClose
                // emits no close button for paddingV2 without media; zIndex 10 keeps it above the
                // later-declared column.
                components.Close(
                    Modifier
                        .align(Alignment.TopEnd)
                        .zIndex(10f),
                )
            }

            // Fill-height arrangement: the outer Box already has fillMaxHeight, and here the body
            // takes the leftover space through weight while the footer keeps its natural height.
            if (fillsAvailableHeight) {
                // Scrollable body weighs; footer pinned at the bottom.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Scrollable body.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = if (isPaddingV2) Arrangement.spacedBy(theme.gaps.dp) else Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // With paddingV2 on and no media, this emits nothing, so spacedBy adds no
                        // gap for it and the header column becomes the first child.
                        VerticalMediaAndClose(hasImageOrVideoContent, isPaddingV2, components)
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = contentPadding)
                                // paddingV2 + media: no top padding below the media.
                                .padding(top = if (isPaddingV2 && hasImageOrVideoContent) 0.dp else contentPadding),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The header gets no extra modifier here; the enclosing column's top
                            // padding (contentPadding, or 0dp below media under paddingV2) sets
                            // its distance from the top.
                            components.Header()
                            Column(
                                modifier = contentTopModifier,
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // contentTopModifier adds one theme gap above the content only
                                // under paddingV2 when the first rendered block isn't markdown;
                                // otherwise it adds nothing.
                                components.OrderedContent(5, false)
                            }
                        }
                    }
                    // Pinned footer.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = contentPadding)
                            .padding(bottom = contentPadding),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // InlineFooter sits outside the scrolling column, so it stays pinned at
                        // the bottom while the body scrolls.
                        components.InlineFooter()
                    }
                }
            } else {
                // Wrap-height column; the footer follows the content.
                Column(
                    verticalArrangement = if (isPaddingV2) Arrangement.spacedBy(theme.gaps.dp) else Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The wrap arrangement reuses the same media and close helper, so close
                    // placement matches the fill-height arrangement for the same flags.
                    VerticalMediaAndClose(hasImageOrVideoContent, isPaddingV2, components)
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = contentPadding)
                            .padding(bottom = contentPadding)
                            // paddingV2 + media: no top padding below the media.
                            .padding(top = if (isPaddingV2 && hasImageOrVideoContent) 0.dp else contentPadding),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Header, content and footer share one padded column here, so the bottom
                        // contentPadding falls below the footer, not below the content.
                        components.Header()
                        Column(
                            modifier = contentTopModifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Same content call as in the other arrangements; nothing here
                            // scrolls, so very long content just makes the column taller.
                            components.OrderedContent(5, false)
                        }
                        // The footer follows the content directly and is laid out after it in the
                        // same column.
                        components.InlineFooter()
                    }
                }
            }
        }
    }
}

/**
 * Shared helper used by the modal and popover branches in [VerticalLayout]:
 * - Media with the close button pinned over its top-end corner when there is media.
 * - Otherwise the close button in its own top row, unless paddingV2 is on (then
 *   [VerticalLayout] places the close button itself).
 */
@Composable
private fun VerticalMediaAndClose(
    hasImageOrVideoContent: Boolean,
    isPaddingV2: Boolean,
    components: NudgeLayoutComponents,
) {
    // Only the media case pins the close button over something; otherwise either a separate close
    // row is drawn or, under paddingV2, nothing, since VerticalLayout places it.
    if (hasImageOrVideoContent) {
        // Close button pinned over the media using a Box overlay.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The media gets no width modifier here, while the surrounding Box fills the width;
            // the rounded top corners match the carousel media.
            components.Media(
                Modifier.clip(RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)),
            )
            // Declared after the media and raised with zIndex 10, so the button draws over the
            // media's top-end corner, not beside it.
            components.Close(
                Modifier
                    .align(Alignment.TopEnd)
                    .zIndex(10f),
            )
        }
    } else if (!isPaddingV2) {
        // Standard card chrome — close sits in its own top row.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Without media this Box is a row of its own, so its height pushes the header and
            // content down by the close button's size.
            components.Close(Modifier.align(Alignment.TopEnd))
        }
    }
}

/**
 * Popover sample: the first rendered block is markdown, so no gap is added above the content, and
 * the image block routes VerticalMediaAndClose to its media branch.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun VerticalPopoverPreview() {
    val step = NudgeStepFactory.createPopoverStep(
        title = "Popover Nudge",
        content = listOf(
            ContentFactory.markdown("In excepteur ullamco ipsum ad Lorem labore tempor."),
            ContentFactory.image(),
            ContentFactory.button("Get started"),
            ContentFactory.button("Maybe later", buttonType = ButtonType.SECONDARY),
        ),
    )

    NudgeTheme {
        // Default flags (not carousel, not fill-height) pick the wrap arrangement.
        VerticalLayout(
            step = step,
            components = NudgeLayoutComponents(
                nudge = NudgeFactory.create(),
                step = step,
                onClose = {},
            ),
        )
    }
}

/**
 * Modal sample without image or video: the close button goes in its own top row, or in the Box's
 * top-end corner when the theme has paddingV2.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun VerticalModalPreview() {
    val step = NudgeStepFactory.createModalStep(
        title = "Modal Nudge",
        content = listOf(
            ContentFactory.markdown("In excepteur ullamco ipsum ad Lorem labore tempor."),
            ContentFactory.surveyList(options = listOf("Mike", "Jared", "Daniel"), displayType = "dropdown"),
            ContentFactory.button("Get started"),
            ContentFactory.button("Maybe later", buttonType = ButtonType.SECONDARY),
        ),
    )

    NudgeTheme {
        // Also uses the wrap arrangement; the survey list is rendered through OrderedContent with
        // the other content blocks.
        VerticalLayout(
            step = step,
            components = NudgeLayoutComponents(
                nudge = NudgeFactory.create(),
                step = step,
                onClose = {},
            ),
        )
    }
}
