package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.types.SurveyRatingBlock
import com.amplitude.android.engagement.types.SurveyResponse
import com.amplitude.android.engagement.types.SurveyResponseNPS
import com.amplitude.android.engagement.types.SurveyResponseNumber
import com.amplitude.android.engagement.types.getNPSValue
import com.amplitude.android.engagement.types.getNumberValue
import com.amplitude.android.engagement.ui.theme.NudgeTheme

// Labelled number scale used by rating surveys. It chooses a one- or multi-row layout,
// places the optional end labels around the scale, and reports the selected value.
@Composable
private fun SurveyRatingViewLabeledNumberScale(
    block: SurveyRatingBlock,
    step: NudgeStep,
    isNps: Boolean,
    response: SurveyResponse?,
    onResponseChanged: (SurveyResponse) -> Unit,
) {
    val theme = NudgeTheme.theme
    val numberBtnTheme = theme.numberButton
    // NPS scales start at 0; other ratings start at 1. Both end at block.meta.options, so a
    // 10-option NPS block shows 11 buttons (0..10) and a 5-option rating shows 5.
    val min = if (isNps) 0 else 1
    val max = block.meta.options
    val itemCount = max - min + 1
    // NPS buttons use a fixed padding of 8, which is narrower than the theme padding and leaves
    // room for the extra button. Null means the theme padding applies.
    val btnPadding = if (isNps) 8f else null
    // The estimated button width is two paddings plus 1.5 times the base font size. For example,
    // padding 8 with font size 16 gives 16 + 24 = 40.
    val btnWidthDp = (btnPadding ?: numberBtnTheme.padding) * 2 +
        theme.fontSizeBase * 1.5f

    // With no response nothing is selected, so no button is highlighted.
    val rating = if (response != null) {
        if (isNps) {
            getNPSValue(response, block.uuid)
        } else {
            getNumberValue(response, block.uuid)
        }
    } else {
        null
    }

    val onSelect = { r: Int ->
        val nextResponse = if (isNps) {
            // The option count is stored with each response alongside the chosen value.
            SurveyResponseNPS(block.uuid, r, block.meta.options)
        } else {
            SurveyResponseNumber(block.uuid, r, block.meta.options)
        }
        onResponseChanged(nextResponse)
    }

    // NPS and plain ratings wrap by different rules, so each uses its own row test.
    val useRows = if (isNps) {
        npsRatingUsesTwoRows(theme, itemCount, btnWidthDp, step)
    } else {
        ratingFlowCanUseMultipleRows(theme, itemCount, btnWidthDp, step)
    }

    // Labels are shown when either end has text. An empty label still takes up its slot.
    val hasLabels = block.meta.lowerLabel.isNotEmpty() || block.meta.upperLabel.isNotEmpty()

    val rowsBlock: @Composable () -> Unit = {
        if (isNps) {
            RatingNPSRowsLayout(step, itemCount, btnWidthDp) { buttonIndex ->
                RatingNumberButtonGlyph(min + buttonIndex, rating == min + buttonIndex, onSelect, numberBtnTheme, btnPadding)
            }
        } else {
            RatingFlowRowsLayout(step, itemCount, btnWidthDp) { buttonIndex ->
                RatingNumberButtonGlyph(min + buttonIndex, rating == min + buttonIndex, onSelect, numberBtnTheme, null)
            }
        }
    }

    // When the scale wraps, the labels go above and below it, because a label under the last row
    // would not line up with the highest value.
    if (useRows && hasLabels) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            RatingScaleLabel(block.meta.lowerLabel, numberBtnTheme, TextAlign.Start)
            rowsBlock()
            RatingScaleLabel(block.meta.upperLabel, numberBtnTheme, TextAlign.End)
        }
    } else {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            rowsBlock()
            if (hasLabels) {
                // On a single row, SpaceBetween pins the lower label under the first button and
                // the upper label under the last one.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = block.meta.lowerLabel,
                        color = theme.contentSecondaryColor,
                        style = theme.contentSmallFont(numberBtnTheme.fontWeight),
                    )
                    Text(
                        text = block.meta.upperLabel,
                        color = theme.contentSecondaryColor,
                        style = theme.contentSmallFont(numberBtnTheme.fontWeight),
                    )
                }
            }
        }
    }
}
