package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.types.SurveyRatingBlock
import com.amplitude.android.engagement.types.SurveyResponseNumber
import com.amplitude.android.engagement.types.getNumberValue
import com.amplitude.android.engagement.ui.theme.FormControlTheme
import com.amplitude.android.engagement.ui.theme.NudgeTheme

// Lays out the cells from `from` to `from + count - 1` in one row; with expandCells the
// cells share the full width and never get narrower than cellWidth.
@Composable
private fun RatingScaleRow(
    from: Int,
    count: Int,
    cellWidth: Dp,
    hSpacing: Dp,
    expandCells: Boolean = false,
    content: @Composable (index: Int) -> Unit,
) {
    Row(
        modifier = if (expandCells) Modifier.fillMaxWidth() else Modifier,
        horizontalArrangement = Arrangement.spacedBy(hSpacing),
    ) {
        // The index passed to content is absolute, from `from` upward, so callers can map it
        // straight to a rating value.
        for (i in from until from + count) {
            Box(
                modifier =
                    Modifier
                        .then(if (expandCells) Modifier.weight(1f).widthIn(min = cellWidth) else Modifier.width(cellWidth)),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = false,
            ) {
                content(i)
            }
        }
    }
}

@Composable
private fun RatingScaleLabel(
    text: String,
    formTheme: FormControlTheme,
    textAlign: TextAlign,
    modifier: Modifier = Modifier,
) {
    // An empty label emits nothing, so it takes no space in the layout.
    if (text.isEmpty()) return
    val theme = NudgeTheme.theme
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = theme.contentSecondaryColor,
        textAlign = textAlign,
        style = theme.contentSmallFont(formTheme.fontWeight),
    )
}

@Composable
private fun SurveyRatingViewStars(
    block: SurveyRatingBlock,
    step: NudgeStep,
    value: SurveyResponseNumber?,
    onValueChange: (SurveyResponseNumber) -> Unit,
) {
    // Null when no response exists for this block, which leaves every star unselected.
    val rating = value?.getNumberValue(block.uuid)
    val theme = NudgeTheme.theme
    val style = theme.starButton
    // A cell fits one star glyph at 1.5 times the base font size plus padding on both sides; for
    // example, a 16dp base with 8dp padding gives 24 + 16 = 40dp.
    val cellWidth = theme.fontSizeBase * 1.5f + (style.padding * 2)
    RatingFlowRowsLayout(step, block.meta.options, cellWidth) { index ->
        val ratingValue = index + 1
        // Stars fill cumulatively: every star up to and including the chosen rating shows as
        // selected, so a rating of 3 lights stars 1, 2 and 3; with no answer yet none are
        // selected.
        val selected = rating != null && ratingValue <= rating
        StarRatingToggleButton(
            selected = selected,
            onClick = { onValueChange(SurveyResponseNumber(block.uuid, ratingValue)) },
            style = style,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {
                        // Merging descendants makes each star one accessibility node that reports
                        // its own selected state and reads as "value/total", such as "3/5".
                        this.selected = selected
                        contentDescription = "$ratingValue/${block.meta.options}"
                    },
        )
    }
}
