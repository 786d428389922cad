/*
 * Serializable settings for a nudge step pinned to an anchor element, defaulting to open,
 * unmasked, arrow pointer, closable by outside click and classic layout.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a FormFactor is serialized polymorphically, "pin" is the type name that selects this class.
 */
@Serializable
@SerialName("pin")
data class PinFormFactor(
    val anchor: String,
    val anchorSelector: ElementSelector? = null,
    val isOpenByDefault: Boolean = true,
    val isShowingMask: Boolean = false,
    val advanceTrigger: String? = null,
    val offset: OffsetValue? = null,
    val position: PinPosition? = null,
    val alignment: PinAlignment? = null,
    val pointer: PinPointer = PinPointer(PinPointerType.ARROW),
    val canClickOutsideToClose: Boolean = true,
    override val layout: NudgeStepLayout = NudgeStepLayout.CLASSIC,
    override val textAnimation: String? = null,
    override val mediaPosition: String? = null,
    override val titleAlignment: ContentAlignment? = null,
    override val contentAlignment: ContentAlignment? = null
) : FormFactor() {
    /**
     * Prefers the anchorSelector's selector and falls back to the raw anchor, so anchor "#btn"
     * with no anchorSelector gives "#btn". It is computed once at construction and, as a body
     * property, is left out of the data class equals and copy.
     */
    val selector: String = anchorSelector?.selector ?: anchor
}
