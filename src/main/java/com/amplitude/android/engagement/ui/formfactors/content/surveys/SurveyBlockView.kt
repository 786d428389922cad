/*
 * Renders one survey content block of a nudge step in Jetpack Compose. SurveyBlockView matches the
 * block type to a rating, list, long-text or short-text view, places an optional prompt label
 * above it, and provides the validation-highlight flag through a composition local that the
 * border-colour helper reads. Rating views derive cell widths from theme values and split the
 * cells into rows against the sheet's content width. List views build their option list once per
 * block and report select or multi-select responses. The text views report a SurveyResponseText on
 * each edit, and only the short text view also keeps its own copy of the text. Text inputs share a
 * focus helper that records the focused block in the KeyboardRestoreHost and refocuses it on a
 * restore trigger or when editing mode turns on. Text past MAX_LENGTH is tinted and reported, but
 * it is still accepted.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import com.amplitude.android.engagement.types.SurveyRatingType
import com.amplitude.android.engagement.types.SurveyResponseEmoji
import com.amplitude.android.engagement.types.SurveyResponseNumber
import com.amplitude.android.engagement.types.getEmojiValue
import kotlin.math.max
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.amplitude.android.engagement.types.getNumberValue
import com.amplitude.android.engagement.ui.theme.FormControlTheme
import com.amplitude.android.engagement.types.SurveyResponseNPS
import com.amplitude.android.engagement.types.getNPSValue
import androidx.compose.runtime.remember
import com.amplitude.android.engagement.types.SurveyResponseMultiSelect
import com.amplitude.android.engagement.types.SurveyResponseSelect
import com.amplitude.android.engagement.ui.LocalKeyboardRestoreHost
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import com.amplitude.android.engagement.types.getSelectValue
import com.amplitude.android.engagement.ui.conditional
import com.amplitude.android.engagement.ui.theme.CSSShadow
import com.amplitude.android.engagement.ui.theme.cssShadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.amplitude.android.engagement.types.getMultiSelectValues
import com.amplitude.android.engagement.types.surveyResponseTooLongMessage
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.amplitude.android.engagement.ui.KeyboardRestoreHost
import com.amplitude.android.engagement.ui.NudgeEditingState
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import com.amplitude.android.engagement.types.getTextValue
import androidx.compose.foundation.border
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.text.input.ImeAction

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
    // Editing mode drives two things here: the prompt fallback in surveyPromptLabel and, together
    // with the form factor, whether a long text block expands to fill the height.
    val isEditingMode = LocalNudgeEditingState.current.isActive
    // An empty label means SurveyPromptLabel is not composed, so the control sits at the top of
    // the column with no label gap.
    val promptLabel = surveyPromptLabel(block, isEditingMode)
    // The control is built as a lambda so the Column below only deals with placing the label and
    // the control. Block types outside the four survey kinds render nothing, and surveyPromptLabel
    // also returns an empty label for them, so such a block composes an empty column.
    val blockControl: @Composable () -> Unit = {
        when (block) {
            is SurveyRatingBlock -> {
                // Rating views get the step because their row layout depends on the step's maximum
                // content width.
                SurveyRatingView(block, step, response, onResponseChanged)
            }
            is SurveyListBlock -> {
                // The list view gets the untyped response and casts it itself, because the
                // response type depends on the list's display type and list type.
                SurveyListView(
                    block = block,
                    surveyResponse = response,
                    onResponseChanged = onResponseChanged,
                    usesKeyboardEditingLayout = step.formFactor.usesKeyboardEditingLayout,
                )
            }
            is SurveyTextBlock -> {
                // The as? cast turns a response of any other subtype into null, and the field then
                // shows empty text.
                SurveyTextView(
                    block = block,
                    text = response as? SurveyResponseText,
                    onResponseChanged = onResponseChanged,
                    usesKeyboardEditingLayout = step.formFactor.usesKeyboardEditingLayout,
                )
            }
            is SurveyTextShortBlock -> {
                SurveyTextShortView(
                    block = block,
                    surveyResponse = response as? SurveyResponseText,
                    onResponseChanged = onResponseChanged,
                    usesKeyboardEditingLayout = step.formFactor.usesKeyboardEditingLayout,
                )
            }
            else -> {}
        }
    }
    // With paddingV2 set, the space between label and control comes from theme.gaps. Otherwise the
    // column uses Top arrangement and SurveyPromptLabel adds its own 8dp bottom padding, so the
    // two branches must change together.
    val labelToControlArrangement = if (NudgeTheme.theme.paddingV2 != null) {
        Arrangement.spacedBy(NudgeTheme.theme.gaps.dp)
    } else {
        Arrangement.Top
    }

    // Every descendant reads this flag through surveyInputBorderColor. The error border therefore
    // reaches nested inputs without passing the flag down through each view's parameters.
    CompositionLocalProvider(
        LocalSurveyValidationHighlight provides showValidationHighlight,
    ) {
        // Long text blocks fill the remaining height while the keyboard editing layout is active
        val expandsControl = step.formFactor.usesKeyboardEditingLayout &&
            isEditingMode &&
            block is SurveyTextBlock
        // fillMaxSize is applied only when expandsControl is true, which gives the weighted Box
        // below a bounded height to share.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (expandsControl) Modifier.fillMaxSize() else Modifier),
            verticalArrangement = labelToControlArrangement,
        ) {
            if (promptLabel.isNotEmpty()) {
                SurveyPromptLabel(promptLabel)
            }
            // weight(1f) gives the control box whatever height is left after the label, which lets
            // the long text field stretch to the bottom.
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

/**
 * Returns the theme error colour whenever the validation highlight is on, regardless of the base
 * colour passed in. It reads a composition local, so it can only be called during composition.
 */
@Composable
private fun surveyInputBorderColor(baseColor: Color): Color {
    if (LocalSurveyValidationHighlight.current) {
        return NudgeTheme.theme.contentErrorColor
    }
    return baseColor
}

/**
 * The block's own meta.label always wins. When the label is empty, nothing is shown outside
 * editing mode, while in editing mode text blocks fall back to their prompt. The text views drop
 * the prompt placeholder in the keyboard editing layout, so this is where the prompt reappears.
 * Example: label "" with prompt "Tell us more" gives "Tell us more" while editing and ""
 * otherwise.
 */
private fun surveyPromptLabel(block: ContentBlock, isEditingMode: Boolean): String {
    val primaryLabel = when (block) {
        is SurveyRatingBlock -> block.meta.label
        is SurveyListBlock -> block.meta.label
        is SurveyTextBlock -> block.meta.label
        is SurveyTextShortBlock -> block.meta.label
        else -> ""
    }
    if (primaryLabel.isNotEmpty()) return primaryLabel
    if (!isEditingMode) return ""

    return when (block) {
        is SurveyTextBlock -> block.meta.prompt
        is SurveyTextShortBlock -> block.meta.prompt
        else -> ""
    }
}

/**
 * The width left for rating cells is the sheet's maximum content width minus the theme padding on
 * both sides. Example: maxContentWidth 400 and padding 16 give 368. The result is compared with
 * cell widths and gaps that are later converted with .dp, so all of them share one unit.
 */
private fun ratingContentMaxWidth(theme: Theme, step: NudgeStep): Float {
    val sheetMax = theme.maxContentWidth(step)
    return sheetMax - theme.padding * 2f
}

/**
 * This uses the same total-width test as RatingNPSRowsLayout, so the label placement chosen in
 * SurveyRatingViewLabeledNumberScale matches how the NPS rows actually split. Example: 11 cells of
 * 40 with gap 8 need 11*40 + 10*8 = 520, which is more than 368, so the result is true.
 */
private fun npsRatingUsesTwoRows(
    theme: Theme,
    itemCount: Int,
    cellWidthF: Float,
    step: NudgeStep,
): Boolean {
    val gap = theme.formControlGaps
    val contentMax = ratingContentMaxWidth(theme, step)
    // coerceAtLeast stops an item count of zero from subtracting a gap.
    val totalNeeded = itemCount * cellWidthF + (itemCount - 1).coerceAtLeast(0) * gap
    return totalNeeded > contentMax
}

/**
 * Predicts whether RatingFlowRowsLayout will wrap, using the same capacity and ceiling-division
 * formula as that layout, so the answers cannot drift apart.
 */
private fun ratingFlowCanUseMultipleRows(theme: Theme, itemCount: Int, cellWidth: Float, step: NudgeStep): Boolean {
    // An item count of zero or below produces no rows, so it never counts as wrapping.
    if (itemCount <= 0) {
        return false
    }

    val gap = theme.formControlGaps
    val maxW = ratingContentMaxWidth(theme, step)
    // Number of cells that fit in one row, at least one.
    val divisor = max(1, ((maxW + gap) / (cellWidth + gap)).toInt())
    // Ceiling division: 10 items at 7 per row give (10 + 6) / 7 = 2 rows, so the result is true.
    val rowCount = (itemCount + divisor - 1) / divisor
    return rowCount > 1
}

// NPS and NUMBERS scales embed their end labels instead of a separate row below the scale.
private fun embedsScaleEndLabels(type: SurveyRatingType): Boolean =
    type == SurveyRatingType.NPS || type == SurveyRatingType.NUMBERS

/**
 * Picks the button theme for the rating type, whose font weight styles the separate end labels. It
 * then dispatches to the emoji, star or number-scale view inside a full-width column on the
 * primary background.
 */
@Composable
internal fun SurveyRatingView(
    block: SurveyRatingBlock,
    step: NudgeStep,
    response: SurveyResponse?,
    onResponseChanged: (SurveyResponse) -> Unit,
) {
    // NUMBERS and any other type reach the else branch and use numberButton, like NPS.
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
        // Types outside these four draw no scale, although their end labels can still appear
        // below.
        when (block.meta.type) {
            // Each branch casts the shared response to the subtype it understands, and a mismatch
            // becomes null, which reads as no selection.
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

            // NPS and NUMBERS share one scale view. isNps switches the value range, the button
            // padding, the response type and the row layout.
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
        // This is reached for emoji, star and any other type that does not embed its labels, and
        // only when at least one label has text.
        if (showSeparateEndLabels) {
            // The top gap follows the same paddingV2 rule as the label spacing in SurveyBlockView:
            // theme gaps when set, otherwise 8dp.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = if (theme.paddingV2 != null) theme.gaps.dp else 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // SpaceBetween pins the lower label to the start and the upper label to the end.
                // An empty label has zero width, so the other label still keeps its edge.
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

/**
 * Draws one tile per emoji in block.meta.emojis. Only the tile whose 1-based scale equals the
 * stored value is selected.
 */
@Composable
private fun SurveyRatingViewEmoji(
    block: SurveyRatingBlock,
    step: NudgeStep,
    emoji: SurveyResponseEmoji?,
    onResponseChanged: (SurveyResponseEmoji) -> Unit,
) {
    // With no emoji list, nothing is drawn, and the composable returns before any layout.
    val ratingEmojis = block.meta.emojis ?: return

    // The stored value's first component is compared with each tile's 1-based scale, and a missing
    // response leaves every tile unselected.
    val selectedIndex =
        emoji?.let { getEmojiValue(it, block.uuid)?.first }
    val theme = NudgeTheme.theme
    val common = theme.emojiButton
    val horizontalPadding = common.padding
    // A tile's width is the emoji content size plus the emoji button's padding on both sides.
    // RatingFlowRowsLayout uses this width to decide how many tiles fit per row.
    val tileW = EMOJI_RATING_CONTENT_SIZE_DP + 2 * horizontalPadding

    // Tiles wrap into as many rows as the content width needs, and the index passed to the lambda
    // runs from 0 across all rows.
    RatingFlowRowsLayout(step = step, itemCount = ratingEmojis.size, cellWidthF = tileW) { index ->
        val emojiVal = ratingEmojis[index]
        // Scales start at 1, so the first emoji records "1".
        val scale = index + 1
        EmojiRatingToggleButton(
            text = emojiVal,
            selected = (selectedIndex == scale),
            onClick = emojiRatingClick(onResponseChanged, block, scale, emojiVal),
            theme = common,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Builds the click handler for one emoji tile. The response stores the scale as a string and a key
 * combining the block uuid with that scale. Example: block uuid "b1" and scale 3 give "3" and
 * "b1[3,1]".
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

/**
 * Lays the NPS cells out in at most two rows of fixed-width cells, splitting only when the single
 * row would be wider than the content width.
 */
@Composable
private fun RatingNPSRowsLayout(
    step: NudgeStep,
    itemCount: Int,
    cellWidthF: Float,
    content: @Composable (index: Int) -> Unit,
) {
    val theme = NudgeTheme.theme
    val gap = theme.formControlGaps.dp
    // Example: 11 cells of 40 with gap 8 give 440 + 80 = 520.
    val totalWidth = (cellWidthF * itemCount) + (theme.formControlGaps * (itemCount - 1).coerceAtLeast(0))
    val maxWidth = ratingContentMaxWidth(theme = theme, step = step)
    // Split into two rows when the cells don't fit the available width.
    val twoRows = totalWidth > maxWidth
    // When the cells split, the first row takes the extra cell of an odd count. Example: 11 cells
    // give (11 + 1) / 2 = 6 on top and 5 below.
    val firstRowCount = if (twoRows) (itemCount + 1) / 2 else itemCount
    val cellWidth = cellWidthF.dp

    // Each row is centred horizontally, and rows are separated vertically by the same gap used
    // between cells.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(gap),
    ) {
        // singleRow keeps its default of false, so NPS cells keep their fixed width even when
        // everything fits on one row.
        RatingScaleRow(
            startIndex = 0,
            count = firstRowCount,
            cellWidth = cellWidth,
            gap = gap,
            content = content,
        )
        // The second row starts at firstRowCount, so the indexes continue from the first row and
        // still map to the right values.
        if (twoRows) {
            RatingScaleRow(
                startIndex = firstRowCount,
                count = itemCount - firstRowCount,
                cellWidth = cellWidth,
                gap = gap,
                content = content,
            )
        }
    }
}

/**
 * Fills rows from left to right with as many fixed-width cells as fit in the content width, with
 * at least one per row, so only the last row can be shorter.
 */
@Composable
private fun RatingFlowRowsLayout(
    step: NudgeStep,
    itemCount: Int,
    cellWidthF: Float,
    content: @Composable (index: Int) -> Unit,
) {
    val theme = NudgeTheme.theme
    val gap = theme.formControlGaps.dp
    val maxWidth = ratingContentMaxWidth(theme = theme, step = step)
    // Number of cells that fit in one row, at least one.
    val capacity = ((maxWidth + theme.formControlGaps) / (cellWidthF + theme.formControlGaps))
        .toInt()
        .coerceAtLeast(1)
    // Ceiling division gives the number of rows. Example: 10 items at 7 per row give 2 rows.
    val rowCount = (itemCount + capacity - 1) / capacity
    val cellWidth = cellWidthF.dp

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(gap),
    ) {
        // Example: with capacity 7 and 10 items, row 0 covers indexes 0 to 6 and row 1 covers 7 to
        // 9.
        repeat(rowCount) { rowIndex ->
            val rowStart = rowIndex * capacity
            // minOf clips the last row to the items that are left, so indexes never pass itemCount
            // - 1.
            val rowItemCount = minOf(capacity, itemCount - rowStart)
            // A single row lets its cells stretch across the full width. With several rows, the
            // cells keep a fixed width and are centred, so short and full rows line up around the
            // middle.
            val singleRow = rowCount == 1
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Two spacers of equal weight split the free space, which centres the fixed-width
                // cells in the row.
                if (!singleRow) Spacer(Modifier.weight(1f))
                RatingScaleRow(
                    startIndex = rowStart,
                    count = rowItemCount,
                    cellWidth = cellWidth,
                    gap = gap,
                    singleRow = singleRow,
                    content = content,
                )
                if (!singleRow) Spacer(Modifier.weight(1f))
            }
        }
    }
}

// Lays out the cells from `from` to `from + count - 1` in one row; with expandCells the
// cells share the full width and never get narrower than cellWidth.
@Composable
private fun RatingScaleRow(
    startIndex: Int,
    count: Int,
    cellWidth: Dp,
    gap: Dp,
    singleRow: Boolean = false,
    content: @Composable (index: Int) -> Unit,
) {
    // The row fills the width only in single-row mode, which gives the weighted cells space to
    // share. Otherwise it wraps its fixed-width cells.
    Row(
        modifier = if (singleRow) Modifier.fillMaxWidth() else Modifier,
        horizontalArrangement = Arrangement.spacedBy(gap),
    ) {
        // The index passed to content is absolute, from `startIndex` upward, so callers can map it
        // straight to a rating value.
        for (i in startIndex until startIndex + count) {
            // In single-row mode, weight(1f) divides the row evenly and widthIn keeps each cell at
            // least cellWidth wide. Otherwise each cell is exactly cellWidth. Turning off
            // propagateMinConstraints lets the content measure at its own size inside the box.
            Box(
                modifier =
                    Modifier
                        .then(if (singleRow) Modifier.weight(1f).widthIn(min = cellWidth) else Modifier.width(cellWidth)),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = false,
            ) {
                content(i)
            }
        }
    }
}

/**
 * Composes nothing for empty text. Inside a spacedBy column, this means no gap is added for a
 * missing label.
 */
@Composable
private fun RatingScaleLabel(
    text: String,
    formTheme: FormControlTheme,
    textAlign: TextAlign,
    modifier: Modifier = Modifier,
) {
    if (text.isEmpty()) return
    val theme = NudgeTheme.theme
    // fillMaxWidth lets TextAlign.End push the upper label to the right edge.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = theme.contentSecondaryColor,
        textAlign = textAlign,
        style = theme.contentSmallFont(formTheme.fontWeight),
    )
}

/**
 * Draws block.meta.options stars, filled from the first star up to the stored rating.
 */
@Composable
private fun SurveyRatingViewStars(
    block: SurveyRatingBlock,
    step: NudgeStep,
    number: SurveyResponseNumber?,
    onResponseChanged: (SurveyResponseNumber) -> Unit,
) {
    // With no response, the rating is null and no star is filled.
    val rating = number?.getNumberValue(block.uuid)
    val theme = NudgeTheme.theme
    val style = theme.starButton
    // A cell's width is 1.5 times the base font size plus the star padding on both sides. Example:
    // font size 16 and padding 8 give 24 + 16 = 40.
    val cellWidth = theme.fontSizeBase * 1.5f + (style.padding * 2)
    // The option count is the number of stars, and the stars wrap like the emoji tiles.
    RatingFlowRowsLayout(step, block.meta.options, cellWidth) { index ->
        val ratingValue = index + 1
        // Every star at or below the rating is filled. Example: a rating of 3 fills stars 1, 2 and
        // 3.
        val selected = rating != null && ratingValue <= rating
        StarRatingToggleButton(
            selected = selected,
            onClick = SurveyRatingViewStarsSelectAction(onResponseChanged, block, ratingValue),
            theme = style,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {
                        // Merged semantics let accessibility services announce each star as one
                        // node with its position, such as "3/5", and its selected state.
                        this.selected = selected
                        contentDescription = "$ratingValue/${block.meta.options}"
                    },
        )
    }
}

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
    // Theme values used for sizing, labels and the buttons themselves.
    val theme = NudgeTheme.theme
    val numberBtnTheme = theme.numberButton
    // NPS runs from 0 and NUMBERS from 1, both up to block.meta.options. Example: with 10 options,
    // NPS has 11 buttons (0 to 10) and NUMBERS has 10 (1 to 10).
    val min = if (isNps) 0 else 1
    val max = block.meta.options
    val itemCount = max - min + 1
    // NPS buttons use a fixed padding of 8 instead of the theme's number-button padding. Example:
    // font size 16 gives an NPS button width of 8*2 + 24 = 40.
    val btnPadding = if (isNps) 8f else null
    val btnWidthDp = (btnPadding ?: numberBtnTheme.padding) * 2 +
        theme.fontSizeBase * 1.5f

    // The stored value is read with the getter that matches the response type, and a missing
    // response gives null.
    val rating = if (response != null) {
        if (isNps) {
            getNPSValue(response, block.uuid)
        } else {
            getNumberValue(response, block.uuid)
        }
    } else {
        null
    }

    // Each selection builds a new response of the matching type from the chosen value and the
    // option count.
    val onSelect = { r: Int ->
        val nextResponse = if (isNps) {
            SurveyResponseNPS(block.uuid, r, block.meta.options)
        } else {
            SurveyResponseNumber(block.uuid, r, block.meta.options)
        }
        onResponseChanged(nextResponse)
    }

    // This runs the same width test that the chosen layout will apply, so useRows matches whether
    // the scale actually wraps.
    val useRows = if (isNps) {
        npsRatingUsesTwoRows(theme, itemCount, btnWidthDp, step)
    } else {
        ratingFlowCanUseMultipleRows(theme, itemCount, btnWidthDp, step)
    }

    val hasLabels = block.meta.lowerLabel.isNotEmpty() || block.meta.upperLabel.isNotEmpty()

    // Both layouts pass indexes starting at 0 across all rows. Each index is handed to
    // LabeledNumberScaleItem together with min, the current rating and onSelect, and NPS items
    // also get the fixed padding.
    val rowsBlock: @Composable () -> Unit = {
        if (isNps) {
            RatingNPSRowsLayout(step, itemCount, btnWidthDp) { buttonIndex ->
                LabeledNumberScaleItem(min, rating, onSelect, numberBtnTheme, btnPadding)(buttonIndex)
            }
        } else {
            RatingFlowRowsLayout(step, itemCount, btnWidthDp) { buttonIndex ->
                LabeledNumberScaleItem(min, rating, onSelect, numberBtnTheme, null)(buttonIndex)
            }
        }
    }

    // When the scale wraps and has labels, the lower label goes above the rows aligned to the
    // start and the upper label goes below them aligned to the end. Otherwise both labels sit in
    // one row beneath the scale. Example: 11 NPS buttons needing 520 in 368 take the stacked form.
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
            // This branch covers a scale that fits on one row, or one without labels, in which
            // case only the rows are drawn.
            if (hasLabels) {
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

// List-style survey question: builds the options (shuffled when requested, plus the
// optional "other" entry) and shows them as a dropdown, multi-select or single-select list.
@Composable
private fun SurveyListView(
    block: SurveyListBlock,
    surveyResponse: SurveyResponse?,
    onResponseChanged: (SurveyResponse) -> Unit,
    // Whether the parent renders a keyboard editing layout; passed on to the list views.
    usesKeyboardEditingLayout: Boolean = true,
) {
    // Keyed by block.uuid, so a shuffle happens once per block and survives recompositions, and
    // the options do not reorder while the user picks. Each option is paired with its original
    // index, so responses refer to source positions whatever the display order.
    val randomizedList =
        remember(block.uuid) {
            val itemsWithIndex =
                if (block.meta.isOrderRandom) {
                    block.meta.options.withIndex().shuffled()
                } else {
                    block.meta.options.withIndex()
                }

            val allItems =
                itemsWithIndex
                    .map { (index, it) -> index to SurveyListOption(it, false, null) }
                    .toMutableList()

            val otherOption = block.meta.otherOption
            // enabled is nullable, and only an explicit true adds the option.
            if (otherOption != null && otherOption.enabled == true) {
                // A missing or blank label falls back to "Other".
                val label = otherOption.label?.ifBlank { "Other" } ?: "Other"
                // The "other" option is always appended last, after any shuffle, with the index
                // equal to the number of regular options. Example: with 3 regular options (0 to
                // 2), it gets index 3.
                allItems.add(allItems.size to SurveyListOption(label, true, otherOption.placeholderLabel))
            }
            allItems
        }

    val nudgeEditingState = LocalNudgeEditingState.current
    // Focus only matters while nudge editing is active, so outside editing mode the full list is
    // always shown.
    val isFocused = if (nudgeEditingState.isActive) {
        // Reading the host's state value here means the view recomposes when the focused block
        // changes.
        LocalKeyboardRestoreHost.current.focusedTextBlockId.value == block.uuid
    } else {
        false
    }

    // While this block's text field is focused, non-dropdown lists show only the "other" option
    val filteredList = if (isFocused && block.meta.displayType != "dropdown") {
        // Only pairs flagged isOther remain, and they keep their original index, so selection
        // checks still match.
        randomizedList.filter { it.second.isOther }
    } else {
        randomizedList
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when {
            // The dropdown always gets the full list and ignores the focus filter.
            block.meta.displayType == "dropdown" -> {
                // The adapter drops null values, so onResponseChanged is called only with a real
                // selection.
                SurveyListViewDropdown(
                    block,
                    randomizedList,
                    surveyResponse as? SurveyResponseSelect,
                    { select -> select?.let(onResponseChanged) },
                    usesKeyboardEditingLayout,
                )
            }

            // listType is checked only when the display type is not a dropdown.
            block.meta.listType == "multiple" -> {
                SurveyListViewMultiSelect(
                    block,
                    filteredList,
                    surveyResponse as? SurveyResponseMultiSelect,
                    onResponseChanged,
                    usesKeyboardEditingLayout,
                )
            }

            else -> {
                // A null from unchecking in SurveyListViewSelect is dropped here, so the caller
                // keeps the previous response.
                SurveyListViewSelect(
                    block,
                    filteredList,
                    surveyResponse as? SurveyResponseSelect,
                    { select -> select?.let(onResponseChanged) },
                    usesKeyboardEditingLayout,
                )
            }
        }
    }
}

// Read-only field that opens a menu of the options; an "other" option adds a text field below.
@Composable
private fun SurveyListViewDropdown(
    block: SurveyListBlock,
    displayedOptions: List<Pair<Int, SurveyListOption>>,
    surveyResponse: SurveyResponseSelect?,
    onResponseChanged: (SurveyResponseSelect) -> Unit,
    usesKeyboardEditingLayout: Boolean,
) {
    // The stored original index, or null when there is no response.
    val index = surveyResponse?.getSelectValue(block.uuid)?.index
    // The lookup matches the original index, not the list position, so a shuffled list still finds
    // the selected option.
    val selectedOption = displayedOptions.firstOrNull { it.first == index }?.second
    // Whether the menu is open is local UI state and survives recomposition.
    val expanded = remember {
        mutableStateOf(false)
    }
    // Keyed by selectedOption, so a new selection resets the flag to whether it is the "other"
    // option. Menu clicks also set it directly.
    val showOtherTextField = remember(selectedOption) {
        mutableStateOf(selectedOption != null && selectedOption.isOther)
    }
    // The width of the measured field in pixels, used to size the menu to match. It stays 0 until
    // the first measurement.
    val anchorWidthPx = remember {
        mutableStateOf(0)
    }
    var anchorWidth by anchorWidthPx
    val density = LocalDensity.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { anchorWidth = it.width },
            contentAlignment = Alignment.TopStart,
        ) {
            val theme = NudgeTheme.theme
            val selectStyle = theme.select
            val shape = RoundedCornerShape(selectStyle.cornerRadius)
            val border = surveyInputBorderColor(selectStyle.borderColor)
            // The field is disabled and read-only, so it never takes focus or opens the keyboard,
            // and taps go to the overlay Box below. The disabled colours are set to the same
            // values as the enabled ones, so the field does not look greyed out.
            OutlinedTextField(
                value = selectedOption?.label.orEmpty(),
                onValueChange = {},
                modifier = Modifier
                    .conditional(selectStyle.shadow != CSSShadow.none) {
                        cssShadow(selectStyle.shadow, shape)
                    }
                    .fillMaxWidth(),
                enabled = false,
                readOnly = true,
                placeholder = {
                    Text(text = "Select an option")
                },
                trailingIcon = {
                    Icon(
                        imageVector = Icons.Filled.ExpandMore,
                        contentDescription = if (expanded.value) "Collapse" else "Expand",
                        tint = selectStyle.contentColor,
                    )
                },
                shape = shape,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = selectStyle.contentColor,
                    unfocusedTextColor = selectStyle.contentColor,
                    disabledTextColor = selectStyle.contentColor,
                    focusedContainerColor = selectStyle.backgroundColor,
                    unfocusedContainerColor = selectStyle.backgroundColor,
                    disabledContainerColor = selectStyle.backgroundColor,
                    focusedBorderColor = border,
                    unfocusedBorderColor = border,
                    disabledBorderColor = border,
                    focusedPlaceholderColor = selectStyle.placeholderColor
                        ?: theme.contentSecondaryColor,
                    unfocusedPlaceholderColor = selectStyle.placeholderColor
                        ?: theme.contentSecondaryColor,
                    disabledPlaceholderColor = selectStyle.placeholderColor
                        ?: theme.contentSecondaryColor,
                ),
            )
            // matchParentSize covers the field exactly and catches the taps that the disabled
            // field would ignore, toggling the menu.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clickable {
                        expanded.value = !expanded.value
                    }
            )
            // Once the field has been measured, the menu takes its width, converted from pixels to
            // dp with the current density.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = if (anchorWidth > 0) {
                    Modifier.width(with(density) { anchorWidth.toDp() })
                } else {
                    Modifier
                },
            ) {
                // idx is the original index, which is what the response records.
                displayedOptions.forEach { (idx, option) ->
                    DropdownMenuItem(
                        text = { Text(text = option.label) },
                        onClick = {
                            val otherText = if (option.isOther) {
                                // Picking "other" again keeps any text already stored, while
                                // picking a regular option clears it.
                                surveyResponse?.getSelectValue(block.uuid)?.otherText
                            } else {
                                null
                            }
                            onResponseChanged(
                                SurveyResponseSelect(block.uuid, idx, option.label, otherText)
                            )
                            expanded.value = false
                            showOtherTextField.value = option.isOther
                        }
                    )
                }
            }
        }
        // Shown only while the "other" option is the chosen one.
        if (showOtherTextField.value) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Each edit reports a select response with the stored index and the selected
                // label, plus the new text. With no stored index, displayedOptions.size is used as
                // the index.
                OtherTextField(
                    blockId = block.uuid,
                    otherText = surveyResponse?.getSelectValue(block.uuid)?.otherText,
                    placeholder = selectedOption?.otherPlaceholder,
                    usesKeyboardEditingLayout = usesKeyboardEditingLayout,
                ) { text ->
                    onResponseChanged(
                        SurveyResponseSelect(
                            block.uuid,
                            index ?: displayedOptions.size,
                            selectedOption?.label.orEmpty(),
                            text
                        )
                    )
                }
            }
        }
    }
}

/**
 * Shows one checkbox per option and keeps two parallel lists in the response: the checked original
 * indexes and their labels.
 */
@Composable
internal fun SurveyListViewMultiSelect(
    block: SurveyListBlock,
    displayedOptions: List<Pair<Int, SurveyListOption>>,
    surveyResponse: SurveyResponseMultiSelect?,
    onResponseChanged: (SurveyResponseMultiSelect) -> Unit,
    usesKeyboardEditingLayout: Boolean = true,
) {
    val responseItems = surveyResponse?.let { getMultiSelectValues(it, block.uuid) }
    // With no response, both lists start empty.
    val indexList = responseItems?.indexList ?: emptyList()
    val textList = responseItems?.textList ?: emptyList()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(NudgeTheme.theme.gaps.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The pair gives the original index and the option, and the index is what is stored.
        for ((optionIndex, option) in displayedOptions) {
            // The checked state comes only from the stored index list, so a box changes only when
            // the caller feeds back the new response.
            Checkbox(
                checked = indexList.contains(optionIndex),
                label = option.label,
                listType = "multiple",
                onCheckedChange = { checked ->
                    val newIndexList = if (checked) {
                        // plus appends and minus removes the first match, which keeps both lists
                        // in step. Example: unchecking index 2 turns [0, 2] into [0] and removes
                        // that option's label.
                        indexList + optionIndex
                    } else {
                        indexList - optionIndex
                    }
                    val newTextList = if (checked) {
                        textList + option.label
                    } else {
                        textList - option.label
                    }

                    onResponseChanged(
                        SurveyResponseMultiSelect(
                            blockUuid = block.uuid,
                            indexList = newIndexList,
                            textList = newTextList,
                            otherText = responseItems?.otherText
                        )
                    )
                },
                theme = NudgeTheme.theme.checkbox
            )

            // The text field appears only while the "other" option is checked.
            if (option.isOther && indexList.contains(optionIndex)) {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Typing keeps both lists as they are and replaces only otherText.
                    OtherTextField(
                        blockId = block.uuid,
                        otherText = responseItems?.otherText,
                        placeholder = option.otherPlaceholder,
                        usesKeyboardEditingLayout = usesKeyboardEditingLayout,
                        onValueChange = { text ->
                            onResponseChanged(
                                SurveyResponseMultiSelect(
                                    blockUuid = block.uuid,
                                    indexList = indexList,
                                    textList = textList,
                                    otherText = text
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Shows the over-limit message for the given number of extra characters in the error colour, in a
 * small medium-weight font.
 */
@Composable
private fun SurveyTextLengthError(overage: Int) {
    Text(
        text = surveyResponseTooLongMessage(overage),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        color = NudgeTheme.theme.contentErrorColor,
        style = NudgeTheme.theme.contentSmallFont(NudgeTheme.theme.fontWeightMedium)
    )
}

// Shows any text beyond [limit] characters in the given highlight color.
private fun overflowHighlightTransformation(limit: Int, highlightColor: Color): VisualTransformation =
    VisualTransformation { text ->
        val raw = text.text
        // Text at or under the limit is passed through without styling.
        val annotated = if (raw.length <= limit) {
            AnnotatedString(raw)
        } else {
            // Example: with a limit of 1000, a 1005-character text keeps its first 1000 characters
            // plain and tints the last 5.
            AnnotatedString.Builder().run {
                append(raw.substring(0, limit))
                pushStyle(SpanStyle(color = highlightColor))
                // The finally block pops the style pushed above even if the append throws, so the
                // builder's style stack stays balanced.
                try {
                    append(raw.substring(limit))
                } finally {
                    pop()
                }
                toAnnotatedString()
            }
        }
        // The identity mapping holds because only styling is added and no characters, so cursor
        // and selection offsets are unchanged.
        TransformedText(annotated, OffsetMapping.Identity)
    }

/**
* Optional section label above survey response inputs: paddingBottom follows [BlockTheme.paddingV2].
*/
@Composable
private fun SurveyPromptLabel(text: String) {
  // An empty label composes nothing.
  if (text.isEmpty()) return
  // With paddingV2 set, the parent column's spacedBy supplies the gap, so the label adds no
  // padding of its own.
  val labelPaddingBottom = if (NudgeTheme.theme.paddingV2 != null) 0.dp else 8.dp
  Text(
    text = text,
    style = NudgeTheme.theme.contentFont(NudgeTheme.theme.fontWeightSemiBold),
    color = NudgeTheme.theme.contentSecondaryColor,
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(bottom = labelPaddingBottom),
  )
}

/**
* Registers a per-survey-text-block [FocusRequester] and re-acquires focus + keyboard for
* the survey text input when this block is the one recorded as focused in the [KeyboardRestoreHost].
*
* Two paths feed the re-focus:
*  - A positive [KeyboardRestoreHost.restoreTrigger]; the trigger is cleared afterwards.
*  - [NudgeEditingState.isActive] being true, after a short delay.
*/
@Composable
private fun rememberSurveyTextInputFocus(blockId: String): FocusRequester {
  // The requester is remembered, so the same instance stays attached through the focusRequester
  // modifier across recompositions.
  val focusRequester = remember { FocusRequester() }
  val keyboardRestoreHost = LocalKeyboardRestoreHost.current
  val softwareKeyboardController = LocalSoftwareKeyboardController.current
  val isEditingMode = LocalNudgeEditingState.current.isActive
  // Delegating with by reads the state, so changes to the trigger or the focused id restart the
  // effect below.
  val restoreTrigger by keyboardRestoreHost.restoreTrigger
  val focusedId by keyboardRestoreHost.focusedTextBlockId

  // Each text field in the host calls this, but only the one whose block id matches the recorded
  // focused id acts, and only while the trigger is positive.
  LaunchedEffect(restoreTrigger, focusedId) {
    if (blockId == keyboardRestoreHost.focusedTextBlockId.value &&
      keyboardRestoreHost.restoreTrigger.value > 0
    ) {
      // Focus is requested first, then the keyboard is shown after 100 ms, and finally the trigger
      // is cleared.
      focusRequester.requestFocus()
      delay(100)
      softwareKeyboardController?.show()
      keyboardRestoreHost.clearRestoreTrigger()
    }
  }

  // Runs again only when editing mode flips. When it turns on for the recorded block, focus and
  // the keyboard are restored after 150 ms.
  LaunchedEffect(isEditingMode) {
    if (isEditingMode && blockId == keyboardRestoreHost.focusedTextBlockId.value) {
      delay(150)
      focusRequester.requestFocus()
      softwareKeyboardController?.show()
    }
  }

  // The caller must attach this requester to its field with the focusRequester modifier, or
  // requestFocus has nothing to act on.
  return focusRequester
}

/**
 * Editable text field for a survey text block, with an error line shown when the text
 * exceeds the maximum length.
 */
@Composable
private fun SurveyTextView(
    block: SurveyTextBlock,
    text: SurveyResponseText?,
    onResponseChanged: (SurveyResponseText) -> Unit,
    usesKeyboardEditingLayout: Boolean = true,
) {
    // The shown text comes straight from the response, and a missing response shows an empty
    // field.
    val textValue = text?.getTextValue(block.uuid) ?: ""
    val keyboardRestoreHost = LocalKeyboardRestoreHost.current
    val nudgeEditingState = LocalNudgeEditingState.current
    // Called on every composition so that the remembered requester and both refocus effects stay
    // tied to this block.
    val textInputFocus = rememberSurveyTextInputFocus(block.uuid)
    // The expanded editing layout needs both the form factor's keyboard layout and active editing.
    // Either one alone keeps the standard 120dp field.
    val isEditingMode = usesKeyboardEditingLayout && nudgeEditingState.isActive
    // The limit is applied only on display, through the highlight and the error line. Longer input
    // is still accepted and passed to onResponseChanged.
    // Text past the limit is tinted with the theme error color at 30% alpha, so the overflowing
    // part stands out without hiding the text.
    val overflowHighlightTransformation =
        overflowHighlightTransformation(
            limit = MAX_LENGTH,
            highlightColor = NudgeTheme.theme.contentErrorColor.copy(alpha = 0.3f),
        )

    // Inner form content layout
    Column(
        modifier =
            Modifier.fillMaxWidth().then(
                if (isEditingMode) Modifier.fillMaxSize() else Modifier,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The field has no local state: its value is the response passed in, so typed text appears
        // only after the caller feeds the new response back into text.
        OutlinedTextField(
            value = textValue,
            onValueChange =
                remember(onResponseChanged, block) {
                    { newValue: String ->
                        onResponseChanged(SurveyResponseText(block.uuid, newValue, newValue))
                    }
                },
            modifier =
                Modifier
                    .conditional(NudgeTheme.theme.textarea.shadow != CSSShadow.none) {
                        // Whether the shadow appears depends on the theme shadow not being none,
                        // but the shadow itself always uses a 2dp elevation.
                        shadow(
                            elevation = 2.dp,
                            shape = RoundedCornerShape(NudgeTheme.theme.textarea.cornerRadius),
                        )
                    }
                    .fillMaxWidth()
                    .then(
                        if (isEditingMode) {
                            // In keyboard editing mode the field fills the
                            // remaining height, at least 48dp.
                            Modifier.fillMaxHeight().heightIn(min = 48.dp)
                        } else {
                            // Standard layout: fixed 120dp height.
                            Modifier.height(120.dp)
                        },
                    )
                    .focusRequester(textInputFocus)
                    .onFocusEvent(
                        remember(keyboardRestoreHost, block, usesKeyboardEditingLayout, nudgeEditingState) {
                            { focusState: FocusState ->
                                if (focusState.isFocused) {
                                    // Records this block as the focused one so the host can
                                    // restore focus later, and tells the editing state only when
                                    // the keyboard editing layout is in use.
                                    keyboardRestoreHost.onTextInputFocusGained(block.uuid)
                                    if (usesKeyboardEditingLayout) {
                                        nudgeEditingState.onFocusGained()
                                    }
                                }
                            }
                        },
                    ),
            placeholder = {
                // Only show placeholder in standard mode.
                if (!isEditingMode) {
                    // The prompt serves as the placeholder only outside the editing layout, where
                    // surveyPromptLabel shows it as a label instead.
                    Text(
                        text = block.meta.prompt,
                        style = NudgeTheme.theme.contentFont(),
                    )
                }
            },
            visualTransformation = overflowHighlightTransformation,
            singleLine = false,
            maxLines = if (isEditingMode) Int.MAX_VALUE else 5,
            shape = RoundedCornerShape(NudgeTheme.theme.textarea.cornerRadius),
            colors =
                OutlinedTextFieldDefaults.colors(
                    unfocusedTextColor = NudgeTheme.theme.textarea.contentColor,
                    focusedTextColor = NudgeTheme.theme.textarea.contentColor,
                    disabledTextColor = NudgeTheme.theme.contentDisabledColor,

                    // The focused border uses the textarea border color, the unfocused
                    // border the select (input) border color.
                    focusedBorderColor = surveyInputBorderColor(NudgeTheme.theme.textarea.borderColor),
                    unfocusedBorderColor = surveyInputBorderColor(NudgeTheme.theme.select.borderColor),
                    disabledBorderColor = NudgeTheme.theme.borderDisabledColor,

                    unfocusedContainerColor = NudgeTheme.theme.textarea.backgroundColor,
                    focusedContainerColor = NudgeTheme.theme.textarea.backgroundColor,
                    disabledContainerColor = NudgeTheme.theme.backgroundDisabledColor,

                    // Placeholder color. Falls back to `contentSecondaryColor` when the theme
                    // has no explicit textarea placeholder color.
                    unfocusedPlaceholderColor =
                        NudgeTheme.theme.textarea.placeholderColor ?: NudgeTheme.theme.contentSecondaryColor,
                    focusedPlaceholderColor =
                        NudgeTheme.theme.textarea.placeholderColor ?: NudgeTheme.theme.contentSecondaryColor,
                    disabledPlaceholderColor = NudgeTheme.theme.contentDisabledColor,
                ),
        )

        // Example: 1003 characters give an overflow of 3, so the message reports 3, while 1000 or
        // fewer give no error line.
        val overflow = textValue.length - MAX_LENGTH
        if (overflow > 0) {
            SurveyTextLengthError(overflow)
        }
    }
}

// List-style select view: each option is a single-choice checkbox, and the selected
// "other" option also gets a text field.
@Composable
private fun SurveyListViewSelect(
    block: SurveyListBlock,
    displayedOptions: List<Pair<Int, SurveyListOption>>,
    select: SurveyResponseSelect?,
    onResponseChanged: (SurveyResponseSelect?) -> Unit,
    usesKeyboardEditingLayout: Boolean
) {
    // With no response, the selection is null and no option is checked.
    val selectValue = select?.getSelectValue(block.uuid)
    val currentSelection = selectValue?.index

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(NudgeTheme.theme.gaps.dp)
    ) {
        // index is the original option index, which is compared with the stored selection and
        // written into responses.
        displayedOptions.forEach { (index, option) ->
            val isSelected = currentSelection != null && currentSelection == index
            // The "single" list type and the radioOption theme make each option act as one choice.
            Checkbox(
                checked = isSelected,
                label = option.label,
                listType = "single",
                onCheckedChange = { newState ->
                    val next = if (newState) {
                        // A new selection carries no other text, so switching to "other" starts
                        // with an empty field.
                        SurveyResponseSelect(blockUuid = block.uuid, index = index, response = option.label)
                    } else {
                        // Unchecking produces null, and SurveyListView drops it before it reaches
                        // the caller.
                        null
                    }
                    onResponseChanged(next)
                },
                theme = NudgeTheme.theme.radioOption
            )
            // The "other" text field appears only under the selected "other" option.
            if (option.isOther && isSelected) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // isSelected being true implies currentSelection was non-null, which required
                    // select to be non-null, but the compiler cannot narrow select from that, so a
                    // safe call is used here.
                    OtherTextField(
                        blockId = block.uuid,
                        otherText = select?.getSelectValue(block.uuid)?.otherText,
                        placeholder = option.otherPlaceholder,
                        usesKeyboardEditingLayout = usesKeyboardEditingLayout,
                        onValueChange = { text ->
                            onResponseChanged(
                                SurveyResponseSelect(
                                    blockUuid = block.uuid,
                                    index = index,
                                    response = option.label,
                                    otherText = text
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}

// Free-text input for a survey's "other" option. Text beyond 1000 characters is
// highlighted and reported below the field.
@Composable @Suppress("LongParameterList")
private fun OtherTextField(
    blockId: String,
    otherText: String?,
    placeholder: String?,
    usesKeyboardEditingLayout: Boolean,
    onValueChange: (String) -> Unit
) {
    // A null otherText is shown as an empty field.
    val text = otherText.orEmpty()
    val keyboardRestoreHost = LocalKeyboardRestoreHost.current
    val nudgeEditingState = LocalNudgeEditingState.current
    // Uses the same block-keyed focus helper as the main text inputs, so the host can restore
    // focus to this field through the block id.
    val otherFieldFocus = rememberSurveyTextInputFocus(blockId)
    val highlightTransformation = overflowHighlightTransformation(
        limit = MAX_LENGTH,
        highlightColor = NudgeTheme.theme.contentErrorColor.copy(alpha = 0.3f)
    )

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The field is controlled by otherText from the parent's response, and each edit goes
        // straight to onValueChange with no local copy.
        TextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .conditional(
                    condition = NudgeTheme.theme.input.shadow != CSSShadow.none,
                    modifier = { OtherTextFieldShadow(this) }
                )
                .fillMaxWidth()
                .focusRequester(otherFieldFocus)
                .onFocusEvent(
                    remember(keyboardRestoreHost, blockId, usesKeyboardEditingLayout, nudgeEditingState) {
                        { focusState: FocusState ->
                            if (focusState.isFocused) {
                                keyboardRestoreHost.onTextInputFocusGained(blockId)
                                if (usesKeyboardEditingLayout) nudgeEditingState.onFocusGained()
                            }
                        }
                    }
                )
                .border(
                    width = 1.dp,
                    color = surveyInputBorderColor(NudgeTheme.theme.borderPrimaryColor),
                    shape = RoundedCornerShape(NudgeTheme.theme.formControlCornerRadius)
                ),
            textStyle = MaterialTheme.typography.bodyMedium,
            placeholder = {
                Text(
                    text = placeholder.orEmpty(),
                    style = NudgeTheme.theme.contentFont()
                )
            },
            visualTransformation = highlightTransformation,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            singleLine = true,
            shape = RoundedCornerShape(NudgeTheme.theme.formControlCornerRadius),
            colors = TextFieldDefaults.colors(
                focusedTextColor = NudgeTheme.theme.input.contentColor,
                unfocusedTextColor = NudgeTheme.theme.input.contentColor,
                focusedContainerColor = NudgeTheme.theme.input.backgroundColor,
                unfocusedContainerColor = NudgeTheme.theme.input.backgroundColor,
                focusedPlaceholderColor = NudgeTheme.theme.input.placeholderColor
                    ?: NudgeTheme.theme.contentSecondaryColor,
                unfocusedPlaceholderColor = NudgeTheme.theme.input.placeholderColor
                    ?: NudgeTheme.theme.contentSecondaryColor,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
        // The same over-limit rule as the main text fields applies to the "other" text.
        if (text.length > MAX_LENGTH) {
            SurveyTextLengthError(text.length - MAX_LENGTH)
        }
    }
}

// Draws a single-line outlined input for a survey response, keeps the typed
// text in state, reports changes to the caller, and shows a length error past the limit.
@Composable
private fun SurveyTextShortView(
    block: SurveyTextShortBlock,
    surveyResponse: SurveyResponseText?,
    onResponseChanged: (SurveyResponseText) -> Unit,
    usesKeyboardEditingLayout: Boolean = true,
) {
    // The local text is seeded once from the response. The effect below keeps it in sync when a
    // new response arrives.
    var text by remember { mutableStateOf(surveyResponse?.getTextValue(block.uuid) ?: "") }
    val keyboardRestoreHost = LocalKeyboardRestoreHost.current
    val nudgeEditingState = LocalNudgeEditingState.current
    val focusRequester = rememberSurveyTextInputFocus(block.uuid)
    val isEditingMode = usesKeyboardEditingLayout && nudgeEditingState.isActive

    // Whenever a different response is passed in, including the one echoing this field's own edit,
    // the local text is replaced with its value, and a null response clears it.
    LaunchedEffect(surveyResponse) {
        text = surveyResponse?.getTextValue(block.uuid) ?: ""
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The local text is updated before the callback, so the typed character shows at once,
        // without waiting for the response to come back.
        OutlinedTextField(
            value = text,
            onValueChange = { newValue: String ->
                text = newValue
                onResponseChanged(SurveyResponseText(block.uuid, newValue, newValue))
            },
            modifier =
                Modifier
                    .conditional(
                        NudgeTheme.theme.input.shadow != CSSShadow.none,
                    ) {
                        TextShortInputShadow(this)
                    }
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusEvent { focusState ->
                        if (focusState.isFocused) {
                            // Records the focused block in the host, and notifies the editing
                            // state only when the keyboard editing layout is in use.
                            keyboardRestoreHost.onTextInputFocusGained(block.uuid)
                            if (usesKeyboardEditingLayout) {
                                nudgeEditingState.onFocusGained()
                            }
                        }
                    },
            placeholder = {
                if (!isEditingMode) {
                    // The prompt placeholder is hidden in the editing layout, matching the long
                    // text view.
                    Text(block.meta.prompt, style = NudgeTheme.theme.contentFont())
                }
            },
            visualTransformation = overflowHighlightTransformation(
                limit = MAX_LENGTH,
                highlightColor = NudgeTheme.theme.contentErrorColor.copy(alpha = 0.3f),
            ),
            keyboardOptions =
                KeyboardOptions(
                    imeAction = ImeAction.Done,
                ),
            singleLine = true,
            shape = RoundedCornerShape(NudgeTheme.theme.input.cornerRadius),
            colors =
                OutlinedTextFieldDefaults.colors(
                    focusedTextColor = NudgeTheme.theme.input.contentColor,
                    unfocusedTextColor = NudgeTheme.theme.input.contentColor,
                    disabledTextColor = NudgeTheme.theme.contentDisabledColor,
                    focusedContainerColor = NudgeTheme.theme.input.backgroundColor,
                    unfocusedContainerColor = NudgeTheme.theme.input.backgroundColor,
                    disabledContainerColor = NudgeTheme.theme.backgroundDisabledColor,
                    focusedBorderColor = surveyInputBorderColor(NudgeTheme.theme.input.borderColor),
                    unfocusedBorderColor = surveyInputBorderColor(NudgeTheme.theme.select.borderColor),
                    disabledBorderColor = NudgeTheme.theme.borderDisabledColor,
                    focusedPlaceholderColor = NudgeTheme.theme.input.placeholderColor ?: NudgeTheme.theme.contentSecondaryColor,
                    unfocusedPlaceholderColor = NudgeTheme.theme.input.placeholderColor ?: NudgeTheme.theme.contentSecondaryColor,
                    disabledPlaceholderColor = NudgeTheme.theme.contentDisabledColor,
                ),
        )
        // The check uses the local text, so the error line updates on each keystroke.
        if (text.length > MAX_LENGTH) {
            SurveyTextLengthError(text.length - MAX_LENGTH)
        }
    }
}

// Character count beyond which the extra text is highlighted and a length error is shown.
private const val MAX_LENGTH = 1000
