/*
 * Draws one cell of a numeric scale as a full-width toggle button showing the rating, which is the
 * start value plus the cell index, and reports that rating when pressed. Unlike the padded
 * variant, it always passes null padding.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.amplitude.android.engagement.ui.theme.FormControlTheme

internal class LabeledNumberScaleItemPlain(
    private val startValue: Int,
    private val selectedRating: Int?,
    private val onSelect: (Int) -> Unit,
    private val formTheme: FormControlTheme,
    ) : @Composable (Int) -> Unit {
    @Composable
    override fun invoke(index: Int) {
        // For example, start value 0 and index 4 give rating 4 and label "4".
        val rating = startValue + index
        val label = rating.toString()
        // A null selection never matches, so no cell is checked before the user chooses.
        val checked = selectedRating != null && selectedRating == rating
        RatingToggleButton(
            label = label,
            isChecked = checked,
            onCheckedChange = {
                onSelect(rating)
            },
            formTheme = formTheme,
            modifier = Modifier.fillMaxWidth(),
            padding = null,
        )
    }
}
