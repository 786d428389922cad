package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.types.ContentBlock
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.types.SurveyListBlock
import com.amplitude.android.engagement.types.SurveyRatingBlock
import com.amplitude.android.engagement.types.SurveyResponse
import com.amplitude.android.engagement.types.SurveyResponseText
import com.amplitude.android.engagement.types.SurveyTextBlock
import com.amplitude.android.engagement.types.SurveyTextShortBlock
import com.amplitude.android.engagement.ui.LocalNudgeEditingState
import com.amplitude.android.engagement.ui.state.LocalSurveyValidationHighlight
import com.amplitude.android.engagement.ui.theme.NudgeTheme
import com.amplitude.android.engagement.ui.theme.Theme

// Survey block host: picks the right survey view for a block and lays out its prompt
// label above it. Also holds helpers for labels, border colour and rating width.
@Composable
fun SurveyBlockView(
    block: ContentBlock,
    step: NudgeStep,
    response: SurveyResponse?,
    showValidationHighlight: Boolean = false,
    onResponseChanged: (SurveyResponse?) -> Unit,
) {
    val isEditingMode = LocalNudgeEditingState.current.isActive
    val promptLabel = surveyPromptLabel(block, isEditingMode)
    val blockControl: @Composable () -> Unit = {
        when (block) {
            is SurveyRatingBlock -> {
                SurveyRatingView(block, step, response, onResponseChanged)
            }
            is SurveyListBlock -> {
                SurveyListView(
                    block = block,
                    response = response,
                    onResponseChanged = onResponseChanged,
                    expandsWhenEditing = step.formFactor.usesKeyboardEditingLayout,
                )
            }
            is SurveyTextBlock -> {
                SurveyTextView(
                    block = block,
                    text = response as? SurveyResponseText,
                    onResponseChanged = onResponseChanged,
                    expandsWhenEditing = step.formFactor.usesKeyboardEditingLayout,
                )
            }
            is SurveyTextShortBlock -> {
                SurveyTextShortView(
                    block = block,
                    text = response as? SurveyResponseText,
                    onResponseChanged = onResponseChanged,
                    expandsWhenEditing = step.formFactor.usesKeyboardEditingLayout,
                )
            }
        }
    }
    // Spacing between label and control applies only when the theme has paddingV2; otherwise the
    // two sit flush at the top.
    val labelToControlArrangement = if (NudgeTheme.getTheme().paddingV2 != null) {
        Arrangement.spacedBy(NudgeTheme.getTheme().gaps.dp)
    } else {
        Arrangement.Top
    }

    // Provides the highlight flag to every control below, so surveyInputBorderColor can read it
    // without a parameter on each view.
    CompositionLocalProvider(
        LocalSurveyValidationHighlight provides showValidationHighlight,
    ) {
        // Long text blocks fill the remaining height while the keyboard editing layout is active
        val expandsControl = step.formFactor.usesKeyboardEditingLayout &&
            isEditingMode &&
            block is SurveyTextBlock
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (expandsControl) Modifier.fillMaxSize() else Modifier),
            verticalArrangement = labelToControlArrangement,
        ) {
            // An empty label is skipped rather than drawn, so no blank row or gap is added above
            // the control.
            if (promptLabel.isNotEmpty()) {
                SurveyPromptLabel(promptLabel)
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (expandsControl) Modifier.weight(1f) else Modifier),
                contentAlignment = Alignment.TopStart,
            ) {
                blockControl()
            }
        }
    }
}

@Composable
private fun surveyInputBorderColor(baseColor: Color): Color {
    // While highlighted, the theme's error colour replaces the given border colour entirely.
    if (LocalSurveyValidationHighlight.current) {
        return NudgeTheme.getTheme().contentErrorColor
    }
    return baseColor
}

private fun surveyPromptLabel(block: ContentBlock, isEditingMode: Boolean): String {
    val primaryLabel = when (block) {
        is SurveyRatingBlock -> block.meta.label
        is SurveyListBlock -> block.meta.label
        is SurveyTextBlock -> block.meta.label
        is SurveyTextShortBlock -> block.meta.label
        else -> ""
    }
    // A non-empty label always wins; the prompt is a fallback shown only while editing.
    if (primaryLabel.isNotEmpty()) return primaryLabel
    if (!isEditingMode) return ""

    // Only the two text block kinds fall back to their prompt; rating and list blocks show no
    // label when theirs is empty.
    return when (block) {
        is SurveyTextBlock -> block.meta.prompt
        is SurveyTextShortBlock -> block.meta.prompt
        else -> ""
    }
}

private fun Theme.ratingContentMaxWidth(step: NudgeStep): Float {
    val sheetMax = maxContentWidth(step)
    // Padding is taken off both sides, so a sheet of 400 with padding 16 leaves 368 for the rating
    // row.
    return sheetMax - padding * 2f
}

private fun Theme.npsRatingUsesTwoRows(
    itemCount: Int,
    cellWidthF: Float,
    step: NudgeStep,
): Boolean {
    val gap = formControlGaps
    val contentMax = ratingContentMaxWidth(step)
    // Needs itemCount cells plus one gap between each pair; coerceAtLeast keeps zero items from
    // subtracting a gap. E.g. 11 cells of 28 with gap 4 need 308 + 40 = 348.
    val totalNeeded = itemCount * cellWidthF + (itemCount - 1).coerceAtLeast(0) * gap
    // Two rows are used only when one row would be strictly wider than the content area; an exact
    // fit stays on one row.
    return totalNeeded > contentMax
}
