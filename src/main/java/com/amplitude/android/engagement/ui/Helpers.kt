/*
 * Provides a Compose helper that adds modifiers only when a condition holds, and a parser that
 * turns an image style's scale text into a float factor.
 */
package com.amplitude.android.engagement.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.amplitude.android.engagement.types.ImageMeta

@Composable
internal fun Modifier.conditional(
    condition: Boolean,
    modifier: @Composable Modifier.() -> Modifier
): Modifier {
    return if (condition) {
        // The extra chain is built from an empty Modifier and appended with then, so it applies
        // after the receiver's modifiers.
        then(Modifier.modifier())
    } else {
        this
    }
}

val ImageMeta.imageScale: Float
    get() {
        // Default scale factor
        val minScale = 1.0f

        // Return minScale if style is null, scale is blank, or scale cannot be parsed
        val scaleString = this.style?.scale
        if (scaleString.isNullOrBlank()) return minScale

        return scaleString
            .trim()
            .let {
                if (it.endsWith("%")) {
                    // A trailing percent sign divides by 100: "50%" gives 0.5, while "abc%" fails
                    // to parse and falls back to 1.0.
                    it.dropLast(1).toFloatOrNull()?.div(100f)
                } else {
                    // Plain numbers pass through as-is: " 1.5 " is trimmed to "1.5" and gives 1.5.
                    it.toFloatOrNull()
                }
            } ?: minScale
    }
