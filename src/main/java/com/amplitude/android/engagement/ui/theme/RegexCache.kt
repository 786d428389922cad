package com.amplitude.android.engagement.ui.theme

import kotlin.text.Regex

/**
 * Cache for commonly used regex patterns to avoid recompilation.
 */
internal object RegexCache {
    // Pattern for matching px units (e.g., "16px")
    val pxRegex = Regex("^\\d+(\\.\\d+)?px$")

    // Pattern for matching relative RGB color spaces
    val rgbRelativeRgbRegex = Regex("rgb\\(from rgb\\((\\d+), (\\d+), (\\d+)\\) r g b / (\\.\\d+)\\)")

    // Pattern for matching relative RGB from hex colors
    val rgbRelativeHexRegex = Regex("rgb\\(from #([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8}) r g b / (\\.\\d+|\\d+(\\.\\d+)?)\\)")

    // Pattern for matching color-mix expressions
    val colorMixRegex = Regex("color-mix\\(in srgb, rgba?\\((\\d+), (\\d+), (\\d+)(?:, (\\d+(\\.\\d+)?))?\\) (\\d+)%?, (white|black)\\)")

    // Pattern for matching standard rgba/rgb colors
    val rgbaRegex = Regex("rgba?\\((\\d+), (\\d+), (\\d+)(?:, (\\d+(\\.\\d+)?))?\\)")

    /**
     * Regex to match CSS custom property references in the format var(--property-name)
     */
    val cssVarRegex = Regex("var\\(--([\\w-]+)\\)")
}
