/*
 * Shows a bug-report card's placeholder in the monochrome debug colour, with 15sp text on 18sp
 * lines.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.amplitude.android.engagement.ui.theme.DebugTheme

internal class BugReportTextCardPlaceholderText(
    private val placeholder: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = placeholder,
            color = DebugTheme.monochromeBase,
            fontSize = 15.sp,
            lineHeight = 18.sp,
        )
    }
}
