/*
 * The twelve placements a pinned nudge can take relative to its target: four sides, each either
 * alone or with a start or end variant.
 */
package com.amplitude.android.engagement.ui.formfactors

enum class Placement {
    TOP,
    RIGHT,
    BOTTOM,
    LEFT,
    TOP_START,
    TOP_END,
    RIGHT_START,
    RIGHT_END,
    BOTTOM_START,
    BOTTOM_END,
    LEFT_START,
    LEFT_END;

    companion object {
        /**
         * Matching ignores case, so "Top-Start" maps to TOP_START. Any other string, including
         * underscore forms such as "top_start", returns null rather than throwing.
         */
        fun fromString(str: String): Placement? {
            return when (str.lowercase()) {
                "top" -> TOP
                "right" -> RIGHT
                "bottom" -> BOTTOM
                "left" -> LEFT
                "top-start" -> TOP_START
                "top-end" -> TOP_END
                "right-start" -> RIGHT_START
                "right-end" -> RIGHT_END
                "bottom-start" -> BOTTOM_START
                "bottom-end" -> BOTTOM_END
                "left-start" -> LEFT_START
                "left-end" -> LEFT_END
                else -> null
            }
        }
    }
}
