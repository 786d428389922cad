/*
 * Builds a Modifier that draws the theme's textarea shadow on survey text input, shaped to the
 * themed corner radius.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.amplitude.android.engagement.ui.theme.NudgeTheme
import com.amplitude.android.engagement.ui.theme.cssShadow

/**
 * The operator invoke lets callers write SurveyTextViewShadow(modifier) like a function, and the
 * shadow is applied to the modifier they pass in.
 */
internal object SurveyTextViewShadow {
    // Applies the themed textarea shadow, clipped to the textarea's corner radius.
    @Composable
    operator fun invoke(conditional: Modifier): Modifier = conditional.cssShadow(
        NudgeTheme.theme.textarea.shadow,
        RoundedCornerShape(NudgeTheme.theme.textarea.cornerRadius),
    )
}
