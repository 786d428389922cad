/*
 * Holds a reusable composable that draws a close icon tinted with the theme's tertiary icon button
 * content color.
 */
package com.amplitude.android.engagement.ui.formfactors.layout

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.amplitude.android.engagement.ui.theme.NudgeTheme

object ComposableSingletonsLayoutView {
    /**
     * A var, so it can be reassigned; "Close" is the icon's content description.
     */
    internal var lambda_1: @Composable () -> Unit = {
        Icon(
            Icons.Default.Close, "Close",
            tint = NudgeTheme.theme.iconButtonTertiary.contentColor,
        )
    }
}
