/*
 * Describes how a modal step is presented, as a FormFactor subtype serialized under the name
 * "modal".
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so input without a key decodes to the CLASSIC layout, null styling
 * and no closing on outside clicks.
 */
@Serializable
@SerialName("modal")
data class ModalFormFactor(
    override val layout: NudgeStepLayout = NudgeStepLayout.CLASSIC,
    override val textAnimation: String? = null,
    override val mediaPosition: String? = null,
    override val titleAlignment: ContentAlignment? = null,
    override val contentAlignment: ContentAlignment? = null,
    val canClickOutsideToClose: Boolean = false,
) : FormFactor()
