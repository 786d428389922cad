package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.amplitude.android.engagement.ui.theme.FormControlTheme

/** One number of a rating or NPS scale; [padding] overrides the theme's when given. */
@Composable
internal fun RatingNumberButtonGlyph(
    value: Int,
    selected: Boolean,
    onSelect: (Int) -> Unit,
    theme: FormControlTheme,
    padding: Float?,
) {
    RatingToggleButton(
        text = value.toString(),
        selected = selected,
        onClick = { onSelect(value) },
        theme = theme,
        modifier = Modifier.fillMaxWidth(),
        fixedPadding = padding,
    )
}
