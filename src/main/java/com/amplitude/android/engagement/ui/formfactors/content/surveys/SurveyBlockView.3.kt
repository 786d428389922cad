package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.ui.theme.NudgeTheme

@Composable
private fun RatingNPSRowsLayout(
    step: NudgeStep,
    itemCount: Int,
    cellWidthF: Float,
    content: @Composable (index: Int) -> Unit,
) {
    val theme = NudgeTheme.theme
    val gap = theme.formControlGaps.dp
    // Clamping keeps the gap total from going negative when itemCount is 0.
    val totalWidth = (cellWidthF * itemCount) + (theme.formControlGaps * (itemCount - 1).coerceAtLeast(0))
    val maxWidth = ratingContentMaxWidth(theme = theme, step = step)
    // Split into two rows when the cells don't fit the available width.
    val twoRows = totalWidth > maxWidth
    // On an odd count the first row takes the extra cell, so 11 cells split into 6 and 5.
    val firstRowCount = if (twoRows) (itemCount + 1) / 2 else itemCount
    val cellWidth = cellWidthF.dp

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(gap),
    ) {
        RatingScaleRow(
            startIndex = 0,
            count = firstRowCount,
            cellWidth = cellWidth,
            gap = gap,
            content = content,
        )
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
    // Ceiling division, so a partial last row still counts. For example, 11 cells at capacity 6
    // give 2 rows.
    val rowCount = (itemCount + capacity - 1) / capacity
    val cellWidth = cellWidthF.dp

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(gap),
    ) {
        repeat(rowCount) { rowIndex ->
            val rowStart = rowIndex * capacity
            // Only the last row can come up short, and it takes the remainder: 11 - 6 = 5.
            val rowItemCount = minOf(capacity, itemCount - rowStart)
            val singleRow = rowCount == 1
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Equal weighted spacers on both sides center each wrapped row. A single row skips
                // them and passes singleRow on instead.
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
