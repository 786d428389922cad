package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

/**
 * Margin for an in-app message card.
 * Represents top, right, bottom, left spacing.
 */
@Serializable(with = CardMarginSerializer::class)
data class CardMargin(
    val top: Float = 0f,
    val right: Float = 0f,
    val bottom: Float = 0f,
    val left: Float = 0f,
) {
    /**
     * True if any margin value is non-zero.
     */
    val hasNonZeroInsets: Boolean
        get() = top != 0f || right != 0f || bottom != 0f || left != 0f
}
