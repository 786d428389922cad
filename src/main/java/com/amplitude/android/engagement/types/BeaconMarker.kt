/*
 * Defines the beacon variant of Marker, tagged "beacon" when serialized polymorphically.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because elementIsMarker has a default, decoding succeeds when input omits it.
 */
@Serializable
@SerialName("beacon")
data class BeaconMarker(
    override val positioning: MarkerPositioning,
    override val elementIsMarker: Boolean = false,
) : Marker()
