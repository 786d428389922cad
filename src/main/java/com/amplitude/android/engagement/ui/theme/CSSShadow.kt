package com.amplitude.android.engagement.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Represents CSS box-shadow property values parsed from tokens
 * Supports formats like: "0dp 2dp 4dp 0dp"
 */
data class CSSShadow(
    val offsetX: Dp = 0.dp,
    val offsetY: Dp = 0.dp,
    val blurRadius: Dp = 0.dp,
    val spreadRadius: Dp = 0.dp,
    val color: Color = Color.Black.copy(alpha = 0.08f)
) {
    companion object {
        /**
         * No shadow
         */
        val none = CSSShadow()

        /**
         * Default shadow for light theme
         */
        val defaultLight = CSSShadow(
            offsetX = 0.dp,
            offsetY = 1.dp,
            blurRadius = 3.dp,
            spreadRadius = 0.dp,
            color = Color.Black.copy(alpha = 0.08f)
        )

        /**
         * Default shadow for dark theme
         */
        val defaultDark = CSSShadow(
            offsetX = 0.dp,
            offsetY = 1.dp,
            blurRadius = 3.dp,
            spreadRadius = 0.dp,
            color = Color.Black.copy(alpha = 0.08f)
        )

        // CSS shadow format: offset-x offset-y blur-radius [spread-radius]
        // We'll use a simple regex to extract values
        private val cssShadowRegex = Regex("""(-?\d+(?:\.\d+)?)(px|dp|rem|em)?\s+(-?\d+(?:\.\d+)?)(px|dp|rem|em)?\s+(-?\d+(?:\.\d+)?)(px|dp|rem|em)?(?:\s+(-?\d+(?:\.\d+)?)(px|dp|rem|em)?)?""")

        /**
         * Parses a CSS shadow definition string.
         * Only the numeric values are read, each taken as dp; the color comes from [color].
         * Supports formats:
         * - "0dp 2dp 4dp 0dp"
         * - "0px 2px 4px"
         * - "none"
         */
        fun fromString(cssString: String?, color: Color = Color.Black.copy(alpha = 0.08f)): CSSShadow {
            // Null, blank and any-case "none" all give the zero shadow instead of failing.
            if (cssString.isNullOrBlank() || cssString.trim().lowercase() == "none") {
                return none
            }

            // find() takes the first match anywhere, so text before or after the numbers is
            // ignored. Unit suffixes are captured but never read: "2rem" and "2px" both become
            // 2dp.
            val match = cssShadowRegex.find(cssString.trim())
            if (match != null) {
                // Odd groups hold the numbers and even groups the units, hence indices 1, 3, 5 and
                // 7.
                val offsetX = match.groupValues[1].toFloatOrNull() ?: 0f
                val offsetY = match.groupValues[3].toFloatOrNull() ?: 0f
                val blurRadius = match.groupValues[5].toFloatOrNull() ?: 0f
                // Spread is optional. When it is absent, group 7 is an empty string that parses to
                // null, so it becomes 0. For example, "0px 2px 4px" gives offsets 0 and 2, blur 4
                // and spread 0.
                val spreadRadius = match.groupValues[7].toFloatOrNull() ?: 0f

                return CSSShadow(
                    offsetX = offsetX.dp,
                    offsetY = offsetY.dp,
                    blurRadius = blurRadius.dp,
                    spreadRadius = spreadRadius.dp,
                    color = color
                )
            }

            // Input with fewer than three numbers falls back to no shadow rather than throwing.
            return none
        }
    }
}
