/*
 * Renders one cell of a numeric rating scale as a full-width toggle button. The cell index plus
 * the start value gives the rating, which is also the button label, and pressing the button
 * reports that rating.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.amplitude.android.engagement.ui.theme.FormControlTheme

internal class LabeledNumberScaleItem(private val startValue: Int, private val selectedRating: Int?, private val onSelect: (Int) -> Unit, private val formTheme: FormControlTheme, private val fixedPadding: Float?) : @Composable (Int) -> Unit {
    @Composable
    override fun invoke(index: Int) {
        val rating = startValue + index
        val label = rating.toString()
        // The button is checked only when the selection equals this rating; for example, start 1,
        // index 2 and selection 3 is checked.
        val checked = selectedRating != null && selectedRating == rating
        RatingToggleButton(
        label,
        checked,
        { onSelect(rating) },
        formTheme,
        modifier = Modifier.fillMaxWidth(),
        fixedPadding,
        )
    }
}
