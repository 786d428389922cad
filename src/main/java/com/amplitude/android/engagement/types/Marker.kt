/*
 * Sealed serializable base; every subclass must supply the `elementIsMarker` flag and a
 * positioning.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
sealed class Marker {
  abstract val elementIsMarker: Boolean
  abstract val positioning: MarkerPositioning
}
