/*
 * Sealed, serializable base for nudge form factors: every subclass supplies a layout plus optional
 * media position, text animation and alignments. usesKeyboardEditingLayout is true for every
 * subclass except CardFormFactor.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

/**
 * Sealed class representing the different form factors for nudges.
 */
@Serializable
sealed class FormFactor {
    abstract val layout: NudgeStepLayout
    abstract val mediaPosition: String?
    abstract val textAnimation: String?
    abstract val contentAlignment: ContentAlignment?
    abstract val titleAlignment: ContentAlignment?

    val usesKeyboardEditingLayout: Boolean
        get() = this !is CardFormFactor
}
