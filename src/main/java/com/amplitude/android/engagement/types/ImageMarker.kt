/*
 * Serializable image marker with a source string and positioning; width and elementIsMarker may be
 * omitted, decoding as null and false.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("image")
public data class ImageMarker(
    public val source: String,
    override val positioning: MarkerPositioning,
    public val width: Int? = null,
    override val elementIsMarker: Boolean = false,
) : Marker()
