/*
 * Describes a card placed against an anchor, read under the "card" type name with custom
 * serializers for position, alignment and margin, and turns its optional height setting into a
 * concrete container height.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Card form factor.
 */
@Serializable
@SerialName("card")
data class CardFormFactor(
    val anchor: String,
    @Serializable(with = CardPositionSerializer::class)
    val position: CardPosition,
    @Serializable(with = CardAlignmentSerializer::class)
    val alignment: CardAlignment? = null,
    val cardWidth: CardDimensionConfig? = null,
    val cardHeight: CardDimensionConfig? = null,
    @Serializable(with = CardMarginSerializer::class)
    val cardMargin: CardMargin? = null,
    override val layout: NudgeStepLayout = NudgeStepLayout.CLASSIC,
    override val textAnimation: String? = null,
    override val mediaPosition: String? = null,
    override val titleAlignment: ContentAlignment? = null,
    override val contentAlignment: ContentAlignment? = null,
) : FormFactor() {

    /** Resolve the actual container height given intrinsic content height. */
    fun resolvedContainerHeight(contentHeight: Float): Float {
        // Without a height setting the content height is used, floored at 1, so a content height
        // of 0 gives 1.
        val ch = cardHeight ?: return maxOf(contentHeight, 1f)
        return when (ch.type) {
            // A fixed type with no value falls back to content height, e.g. a null value and
            // content 40 gives 40.
            CardDimensionType.FIXED -> maxOf(ch.value ?: contentHeight, 1f)
            // Auto and full both follow the content height here.
            CardDimensionType.AUTO, CardDimensionType.FULL -> maxOf(contentHeight, 1f)
        }
    }

    /** Check if a fixed height is set. */
    val isFixedHeight: Boolean
        get() = cardHeight?.type == CardDimensionType.FIXED && cardHeight.value != null
}
