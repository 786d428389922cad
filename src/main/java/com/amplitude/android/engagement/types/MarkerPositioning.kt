/*
 * Serializable pairing of a TooltipPosition with an OffsetValue, both encoded as nested fields.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class MarkerPositioning(
  val position: TooltipPosition,
  val offset: OffsetValue,
)
