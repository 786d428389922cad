package com.amplitude.android.engagement.ui.theme

import androidx.compose.runtime.Composable
import android.app.Activity
import android.os.Build
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

// MARK: - Theme Provider

object NudgeTheme {
    /**
     * Reads the theme from the composition, so access requires a composable scope.
     */
    val theme: Theme
        @Composable get() = LocalNudgeTheme.current
}

/** Maximum height ratio for popup content as a fraction of screen height, used when insets are unavailable. */
const val FALLBACK_MAX_HEIGHT_RATIO = 0.95f

// Composition local for NudgeTheme
val LocalNudgeTheme: ProvidableCompositionLocal<Theme> = staticCompositionLocalOf { Theme.light }

/**
 * Provides a NudgeTheme to the wrapped content.
 *
 * @param theme Optional theme to override the default theme. If null, uses Theme.light or Theme.dark.
 * @param darkTheme Whether the system is in dark theme (defaults to isSystemInDarkTheme)
 * @param content The composable content to wrap with the theme
 */
@Composable
fun NudgeTheme(
    theme: Theme? = null,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Use provided theme or default to light/dark based on system setting
    val effectiveTheme = theme ?: if (darkTheme) Theme.dark else Theme.light

    // Provide the NudgeTheme to all child composables
    CompositionLocalProvider(LocalNudgeTheme provides effectiveTheme) {
        content()
    }
}

/**
 * Calculate the maximum height for popup content that respects safe area (notch, navigation bar).
 *
 * - API 30+ (Android R+): Subtracts the system bar insets from WindowInsetsCompat
 * - Otherwise, or if insets are unavailable: uses FALLBACK_MAX_HEIGHT_RATIO of the screen height
 *
 * @return The usable height in dp, or null if activity is unavailable
 */
private fun Activity?.safeAreaAwareMaxHeight(): Float? {
    if (this == null) return null

    val screenHeight = this.resources.configuration.screenHeightDp

    // For API 30+, use WindowInsetsCompat for accurate safe area handling
    val contentView = this.findViewById<ViewGroup>(android.R.id.content)
    // The android.R.id.content view is looked up, not the window decor view; if it is missing, the
    // inset path is skipped entirely.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && contentView != null) {
        try {
            val insets = ViewCompat.getRootWindowInsets(contentView)?.getInsets(WindowInsetsCompat.Type.systemBars())
            if (insets != null) {
                // Insets come in pixels while screenHeightDp is in dp, so both insets are divided
                // by density before subtracting.
                val topInsetDp = insets.top.toFloat() / this.resources.displayMetrics.density
                val bottomInsetDp = insets.bottom.toFloat() / this.resources.displayMetrics.density
                // Example: screenHeightDp 800, top inset 72px and bottom inset 144px at density
                // 3.0 give 800 - 24 - 48 = 728dp.
                return screenHeight.toFloat() - topInsetDp - bottomInsetDp
            }
        } catch (e: Exception) {
            // Fall through to fallback
        }
    }

    // Fallback: use FALLBACK_MAX_HEIGHT_RATIO as conservative limit
    return screenHeight.toFloat() * FALLBACK_MAX_HEIGHT_RATIO
}

/**
 * Maximum height in dp for popup content that respects the safe area.
 */
fun Activity.getSafeAreaAwareMaxHeight(): Float? = safeAreaAwareMaxHeight()

/**
 * Get device theme mode from current resources configuration
 */
fun Activity.getDeviceThemeMode(): ThemeMode {
    // The night bits are masked out of uiMode; a null resources or configuration leaves this null,
    // which falls through to LIGHT.
    val nightModeFlags = this.resources?.configuration?.uiMode?.and(android.content.res.Configuration.UI_MODE_NIGHT_MASK)
    // Only UI_MODE_NIGHT_YES counts as dark; NIGHT_NO and NIGHT_UNDEFINED both map to LIGHT, so
    // AUTO is never returned here.
    return if (nightModeFlags == android.content.res.Configuration.UI_MODE_NIGHT_YES) {
        ThemeMode.DARK
    } else {
        ThemeMode.LIGHT
    }
}
