package com.amplitude.android.engagement.ui.theme

import androidx.compose.runtime.Composable

// MARK: - Theme Provider

object NudgeTheme {
    /**
     * Reads the theme from the composition, so access requires a composable scope.
     */
    val theme: Theme
        @Composable get() = LocalNudgeTheme.current
}
