/*
 * Renders one nudge step as a row holding a media panel and a text column. It has two branches: a
 * carousel variant, whose column scrolls and which draws no close button, and a standalone
 * variant, which overlays the close button in a Box and can stretch to the available height. The
 * step's content list is read only to find out whether media exists and which block is visible
 * first. All drawing goes through NudgeLayoutComponents, and MediaContainer rounds only the
 * media's outer corners. Two previews build sample steps with factories and show them in a 300dp
 * box.
 */
package com.amplitude.android.engagement.ui.formfactors.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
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
 * HorizontalLayout — horizontal composition layout for a Nudge step.
 *
 * Places media and a vertical content column side-by-side:
 *
 *   [z-10 close button, outside carousels]
 *   [media: weight(1)] → column: header + ordered content, then inline footer
 *
 * Media sits on the left when mediaPosition = "left", otherwise on the right.
 * In a carousel the content column scrolls and no close button is drawn.
 */
@Composable
internal fun HorizontalLayout(
    step: NudgeStep,
    components: NudgeLayoutComponents,
    modifier: Modifier = Modifier,
    isCarousel: Boolean = false,
    fillsAvailableHeight: Boolean = false,
) {
    val theme = NudgeTheme.theme
    val content = step.content

    // Only image and video blocks count as media. With neither present, both flags below are
    // false, so no MediaContainer is drawn and the weighted text column is the only weighted
    // child, taking the whole row width.
    val hasMedia = content.any { it is ImageBlock || it is VideoBlock }
    // Only the exact string "left" puts media on the left. Any other mediaPosition value puts it
    // on the right whenever media exists.
    val mediaOnLeft = hasMedia && step.formFactor.mediaPosition == "left"
    val mediaOnRight = hasMedia && !mediaOnLeft

    // With paddingV2 set, drop the gap between header and content
    // when the first visible content block is markdown.
    val firstContentBlock =
        content.firstOrNull { block ->
            !(
                block is ButtonBlock ||
                    block is ImageBlock ||
                    block is VideoBlock ||
                    block.isEmptyMarkdown
            )
        }
    // For example, with paddingV2 set and content [image, markdown, button], the image is skipped
    // and the markdown is the first visible block, so topGap is 0dp. If paddingV2 is null,
    // theme.gaps is used whatever the content.
    val topGap = if (theme.paddingV2 != null && firstContentBlock is MarkdownBlock) 0.dp else theme.gaps.dp
    // This padding is used only by the carousel column and falls back to 16dp when paddingV2 is
    // null. The standalone branch uses cardPadding instead.
    val padding = theme.paddingV2?.dp ?: 16.dp
    val cardPadding = theme.cardPadding.dp
    // This one modifier is applied to the Box, the Row, the media and the column, so a fill-height
    // request reaches every level. When it is the empty Modifier, each level wraps its children.
    val heightModifier = if (fillsAvailableHeight) Modifier.fillMaxHeight() else Modifier

    if (isCarousel) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(theme.gaps.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Media and column both have weight 1f, so they split the row width in half.
            if (mediaOnLeft) MediaContainer(components, mediaOnLeft = true, modifier = Modifier.weight(1f))
            // Padding comes before verticalScroll, so the inset stays fixed while the content
            // scrolls inside it.
            Column(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(padding)
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(theme.gaps.dp),
            ) {
                // Header and ordered content are spaced by topGap. Media is left out here because
                // MediaContainer draws it beside the column.
                Column(verticalArrangement = Arrangement.spacedBy(topGap)) {
                    components.Header()
                    components.OrderedContent(
                        includeMedia = false,
                    )
                }
                // The footer is outside the inner column, so theme.gaps separates it from the text
                // above, not topGap.
                components.InlineFooter()
            }
            if (mediaOnRight) MediaContainer(components, mediaOnLeft = false, modifier = Modifier.weight(1f))
        }
    } else {
        // The Box has a minimum height of 20dp even when it has almost no content, and it grows to
        // full height only when heightModifier fills.
        Box(modifier = modifier.defaultMinSize(minHeight = 20.dp).then(heightModifier)) {
            // Using align on sibling

            if (!isCarousel) components.Close(Modifier.align(Alignment.TopEnd).zIndex(10f))

            // When filling height, children are top-aligned because they stretch anyway. Otherwise
            // the media and the column are centered against each other vertically.
            Row(
                modifier = Modifier.fillMaxWidth().then(heightModifier),
                horizontalArrangement = Arrangement.spacedBy(theme.gaps.dp),
                verticalAlignment = if (fillsAvailableHeight) Alignment.Top else Alignment.CenterVertically,
            ) {
                if (mediaOnLeft) {
                    MediaContainer(
                        components,
                        mediaOnLeft = true,
                        modifier = Modifier.weight(1f).then(heightModifier),
                    )
                }

                // The standalone column uses theme.cardPadding, while the carousel column uses the
                // paddingV2 fallback.
                Column(
                    modifier =
                        Modifier
                            .weight(1f)
                            .then(heightModifier)
                            .padding(cardPadding),
                    verticalArrangement = Arrangement.spacedBy(theme.gaps.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Only here does the header and content block get weight(1f) and scroll. The
                    // footer is measured first, so it stays pinned at the bottom of the available
                    // height while long text scrolls above it.
                    if (fillsAvailableHeight) {
                        Column(
                            modifier =
                                Modifier
                                    .weight(1f)
                                    .fillMaxWidth()
                                    .verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.spacedBy(topGap),
                        ) {
                            components.Header()
                            components.OrderedContent(
                                includeMedia = false,
                            )
                        }
                    } else {
                        // Without fill height, the block wraps its content and does not scroll, so
                        // the row takes its height from the taller of media and text.
                        Column(verticalArrangement = Arrangement.spacedBy(topGap)) {
                            components.Header()
                            components.OrderedContent(
                                includeMedia = false,
                            )
                        }
                    }
                    components.InlineFooter()
                }

                if (mediaOnRight) {
                    MediaContainer(
                        components,
                        mediaOnLeft = false,
                        modifier = Modifier.weight(1f).then(heightModifier),
                    )
                }
            }
        }
    }
}

@Composable
internal fun MediaContainer(
    components: NudgeLayoutComponents,
    mediaOnLeft: Boolean,
    modifier: Modifier = Modifier,
) {
    // Only the side facing the card edge is rounded by 6dp, so the inner edge next to the text
    // column stays square.
    val mediaShape =
        if (mediaOnLeft) {
            RoundedCornerShape(topStart = 6.dp, bottomStart = 6.dp)
        } else {
            RoundedCornerShape(topEnd = 6.dp, bottomEnd = 6.dp)
        }
    // Clipping on the container cuts the media to this shape, and fillMaxWidth makes the media
    // span the weighted width.
    Box(modifier = modifier.clip(mediaShape)) {
        components.Media(Modifier.fillMaxWidth())
    }
}

// ============================================================================
// Previews
// ============================================================================

@Preview(showBackground = true)
@Composable
fun HorizontalPopoverPreview() {
    // No mediaPosition is passed, so the image in this content is placed on the right.
    val step =
        NudgeStepFactory.createPopoverStep(
            title = "Popover Nudge",
            content =
                listOf(
                    ContentFactory.markdown("In excepteur ullamco ipsum ad Lorem labore tempor."),
                    ContentFactory.image(),
                    ContentFactory.button("Get started"),
                    ContentFactory.button("Maybe later", ButtonType.SECONDARY),
                ),
        )
    // The campaign comes from the factory, and onClose does nothing because the preview never
    // dismisses.
    val campaign = NudgeFactory.create()
    val components = NudgeLayoutComponents(campaign, step, onClose = {})

    NudgeTheme {
        // fillsAvailableHeight keeps its default of false, so inside this 300dp box the layout
        // wraps its content and does not stretch.
        Box(Modifier.height(300.dp)) { HorizontalLayout(step, components) }
    }
}

@Preview(showBackground = true)
@Composable
fun HorizontalModalPreview() {
    // mediaPosition = "left" makes this preview show the image on the left.
    val step =
        NudgeStepFactory.createModalStep(
            title = "Modal Nudge",
            content =
                listOf(
                    ContentFactory.markdown("In excepteur ullamco ipsum ad Lorem labore tempor."),
                    ContentFactory.image(),
                    ContentFactory.button("Get started"),
                    ContentFactory.button("Maybe later", ButtonType.SECONDARY),
                ),
            mediaPosition = "left",
        )
    val campaign = NudgeFactory.create()
    val components = NudgeLayoutComponents(campaign, step, onClose = {})

    // This is the same wrapping as the popover preview, so only the media side differs between the
    // two previews.
    NudgeTheme {
        Box(Modifier.height(300.dp)) { HorizontalLayout(step, components) }
    }
}
