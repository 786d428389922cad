/*
 * Gives CSS percentages and rem/em values of a theme their px reference sizes, and turns a fixed
 * set of CSS colour names into Compose colours.
 */
package com.amplitude.android.engagement.ui.theme

import androidx.compose.ui.graphics.Color

/** Sizes that CSS percentages and rem/em values of a theme resolve against, in px. */
internal data class CssPercentBases(
    val viewportWidth: Float,
    val viewportHeight: Float,
    val rootFontSize: Float = CSS_ROOT_FONT_SIZE,
    val containerWidth: Float = viewportWidth,
)

/** The CSS named colours a theme may use. */
internal object CssNamedColors {
    /**
     * Keys are lowercase, and gray and grey map to the same colour.
     */
    private val colors = mapOf(
        "black" to Color(0xFF000000), "white" to Color(0xFFFFFFFF), "red" to Color(0xFFFF0000),
        "green" to Color(0xFF008000), "blue" to Color(0xFF0000FF), "yellow" to Color(0xFFFFFF00),
        "orange" to Color(0xFFFFA500), "purple" to Color(0xFF800080), "gray" to Color(0xFF808080),
        "grey" to Color(0xFF808080), "silver" to Color(0xFFC0C0C0), "navy" to Color(0xFF000080),
        "teal" to Color(0xFF008080), "maroon" to Color(0xFF800000), "lime" to Color(0xFF00FF00),
        "aqua" to Color(0xFF00FFFF), "fuchsia" to Color(0xFFFF00FF), "olive" to Color(0xFF808000),
        "pink" to Color(0xFFFFC0CB), "gold" to Color(0xFFFFD700), "transparent" to Color(0x00000000),
    )

    /**
     * The name is trimmed and lowercased before lookup, so " Navy " resolves like "navy"; an
     * unknown name, or a form that is not a name such as a hex value, returns null.
     */
    fun colorOrNull(name: String): Color? = colors[name.trim().lowercase()]
}
