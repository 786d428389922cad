/*
 * Maps theme-mode strings to ThemeMode values and each value to a default Theme; fromString
 * matches the mode field exactly and falls back to LIGHT for unknown or differently cased input.
 */
package com.amplitude.android.engagement.ui.theme

enum class ThemeMode(
    val mode: String,
) {
    LIGHT("lightMode"),
    DARK("darkMode"),
    AUTO("auto"),
    ;

    fun toDefaultTheme(): Theme {
        return when (this) {
            DARK -> Theme.dark
            LIGHT -> Theme.light
            // AUTO falls back to the light theme
            AUTO -> Theme.light
        }
    }

    companion object {
        fun fromString(mode: String): ThemeMode {
            return values().find { it.mode == mode } ?: LIGHT
        }
    }
}
