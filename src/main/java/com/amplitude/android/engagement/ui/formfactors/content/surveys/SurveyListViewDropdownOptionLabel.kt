/*
 * Draws a survey list option's label as text in the theme's content font. Because it takes no
 * arguments, it fits wherever composable content is expected.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.amplitude.android.engagement.ui.theme.NudgeTheme

internal class SurveyListViewDropdownOptionLabel(private val option: SurveyListOption) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = option.label,
            style = NudgeTheme.theme.contentFont(),
        )
    }
}
