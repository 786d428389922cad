package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.types.SurveyRatingBlock
import com.amplitude.android.engagement.types.SurveyRatingType
import com.amplitude.android.engagement.types.SurveyResponse
import com.amplitude.android.engagement.types.SurveyResponseEmoji
import com.amplitude.android.engagement.types.SurveyResponseNumber
import com.amplitude.android.engagement.types.getEmojiValue
import com.amplitude.android.engagement.ui.theme.NudgeTheme
import com.amplitude.android.engagement.ui.theme.Theme
import kotlin.math.max

private fun ratingFlowCanUseMultipleRows(theme: Theme, itemCount: Int, cellWidth: Float, step: NudgeStep): Boolean {
    // An empty or negative count never needs extra rows, and returning early skips the width
    // lookup.
    if (itemCount <= 0) {
        return false
    }

    val gap = theme.formControlGaps
    val maxW = ratingContentMaxWidth(theme, step)
    // Number of cells that fit in one row, at least one.
    val divisor = max(1, ((maxW + gap) / (cellWidth + gap)).toInt())
    // Ceiling division: with 11 items and 5 per row, (11 + 4) / 5 = 3 rows. Only more than one row
    // counts as multi-row.
    val rowCount = (itemCount + divisor - 1) / divisor
    return rowCount > 1
}

// NPS and NUMBERS scales embed their end labels instead of a separate row below the scale.
private fun embedsScaleEndLabels(type: SurveyRatingType): Boolean =
    type == SurveyRatingType.NPS || type == SurveyRatingType.NUMBERS

@Composable
internal fun SurveyRatingView(
    block: SurveyRatingBlock,
    step: NudgeStep,
    response: SurveyResponse?,
    onResponseChanged: (SurveyResponse) -> Unit,
) {
    // STARS and EMOJIS use their own button styles. Every other type falls back to the number
    // button style, whose font weight also styles the end labels.
    val ratingCommon = when (block.meta.type) {
        SurveyRatingType.EMOJIS -> NudgeTheme.theme.emojiButton
        SurveyRatingType.STARS -> NudgeTheme.theme.starButton
        SurveyRatingType.NPS -> NudgeTheme.theme.numberButton
        else -> NudgeTheme.theme.numberButton
    }
    val theme = NudgeTheme.theme

    Column(
        Modifier
            .fillMaxWidth()
            .background(theme.backgroundPrimaryColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when (block.meta.type) {
            SurveyRatingType.EMOJIS ->
                SurveyRatingViewEmoji(
                    block = block,
                    step = step,
                    emoji = response as? SurveyResponseEmoji,
                    onResponseChanged = onResponseChanged,
                )

            SurveyRatingType.STARS ->
                SurveyRatingViewStars(
                    block = block,
                    step = step,
                    number = response as? SurveyResponseNumber,
                    onResponseChanged = onResponseChanged,
                )

            SurveyRatingType.NPS,
            SurveyRatingType.NUMBERS,
            ->
                SurveyRatingViewLabeledNumberScale(
                    block = block,
                    step = step,
                    isNps = block.meta.type == SurveyRatingType.NPS,
                    response = response,
                    onResponseChanged = onResponseChanged,
                )

            else -> {}
        }

        // Only stack the end labels below when the scale does not embed them.
        val showSeparateEndLabels = !embedsScaleEndLabels(block.meta.type) &&
            (block.meta.lowerLabel.isNotEmpty() || block.meta.upperLabel.isNotEmpty())
        if (showSeparateEndLabels) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = if (theme.paddingV2 != null) theme.gaps.dp else 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Both labels are always placed, even if one is empty, so SpaceBetween keeps the
                // other pinned to its side.
                Text(
                    block.meta.lowerLabel,
                    color = theme.contentSecondaryColor,
                    style = theme.contentSmallFont(ratingCommon.fontWeight),
                )
                Text(
                    block.meta.upperLabel,
                    color = theme.contentSecondaryColor,
                    style = theme.contentSmallFont(ratingCommon.fontWeight),
                )
            }
        }
    }
}

@Composable
private fun SurveyRatingViewEmoji(
    block: SurveyRatingBlock,
    step: NudgeStep,
    emoji: SurveyResponseEmoji?,
    onResponseChanged: (SurveyResponseEmoji) -> Unit,
) {
    // Without an emoji list nothing is drawn, so an emoji block with null emojis renders only the
    // end labels, if any.
    val ratingEmojis = block.meta.emojis ?: return

    // The first element of the decoded value is compared with the 1-based scale, so it must use
    // the same numbering as the click handler.
    val selectedIndex =
        emoji?.let { getEmojiValue(it, block.uuid)?.first }
    val theme = NudgeTheme.theme
    val common = theme.emojiButton
    val glyphDp = 24f
    val horizontalPadding = common.padding
    // Tile width is the glyph plus padding on both sides. With 12 padding it is 24 + 2 * 12 = 48,
    // the cell width used to work out rows.
    val tileW = glyphDp + 2 * horizontalPadding

    RatingFlowRowsLayout(step = step, itemCount = ratingEmojis.size, cellWidth = tileW) { index ->
        val emojiVal = ratingEmojis[index]
        // Scale values are 1-based: the first emoji is 1, and with five emojis the last is 5.
        val scale = index + 1
        EmojiRatingToggleButton(
            emojiValue = emojiVal,
            isSelected = (selectedIndex == scale),
            onClickHandler = emojiRatingClick(onResponseChanged, block, scale, emojiVal),
            commonFormat = common,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * The response stores the scale as its value, and an id built from the block uuid plus
 * "[scale,1]". For scale 3 that is "<uuid>[3,1]".
 */
private fun emojiRatingClick(
    onResponseChanged: (SurveyResponseEmoji) -> Unit,
    block: SurveyRatingBlock,
    scale: Int,
    emojiValue: String,
): () -> Unit = {
    onResponseChanged(
        SurveyResponseEmoji(
            block.uuid,
            scale.toString(),
            "${block.uuid}[$scale,1]",
        ),
    )
}
