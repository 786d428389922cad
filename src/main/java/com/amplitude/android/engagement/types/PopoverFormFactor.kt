/*
 * A popover form factor that kotlinx.serialization encodes and decodes under the serial name
 * "popover".
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only position is required; when the others are absent, decoding falls back to the CLASSIC layout
 * and nulls.
 */
@Serializable
@SerialName("popover")
data class PopoverFormFactor(
  val position: PopoverPosition,
  override val layout: NudgeStepLayout = NudgeStepLayout.CLASSIC,
  override val textAnimation: String? = null,
  override val mediaPosition: String? = null,
  override val titleAlignment: ContentAlignment? = null,
  override val contentAlignment: ContentAlignment? = null,
) : FormFactor()
