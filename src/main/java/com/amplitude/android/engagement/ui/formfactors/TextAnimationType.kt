package com.amplitude.android.engagement.ui.formfactors

/**
 * Enum representing the available text animation types.
 */
enum class TextAnimationType(val value: String) {
    TYPEWRITER("typewriter"),
    NONE("none");

    companion object {
        /**
         * Creates a [TextAnimationType] from a string value.
         * Returns [NONE] if the value is not recognized.
         */
        fun fromString(value: String?): TextAnimationType {
            // Matching is exact and case-sensitive, so null, an empty value or "Typewriter" all
            // fall back to NONE.
            return values().find { it.value == value } ?: NONE
        }
    }
}
