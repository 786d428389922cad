package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tooltip variant of [FormFactor], anchored to a UI element given by [anchor] and
 * [anchorSelector].
 */
@SerialName("tooltip")
@Serializable
data class TooltipFormFactor(
    val anchor: String,
    val anchorSelector: ElementSelector? = null,
    val showOn: TooltipShowOn,
    val marker: Marker,
    val pointer: TooltipPointer? = TooltipPointer(TooltipPointerType.NONE),
    /**
     * An absent value deserializes to [NudgeStepLayout.CLASSIC].
     */
    override val layout: NudgeStepLayout = NudgeStepLayout.CLASSIC,
    override val textAnimation: String? = null,
    override val mediaPosition: String? = null,
    /**
     * Parsed as [ContentAlignment]; an absent value deserializes to null.
     */
    override val titleAlignment: ContentAlignment? = null,
    override val contentAlignment: ContentAlignment? = null,
) : FormFactor()
