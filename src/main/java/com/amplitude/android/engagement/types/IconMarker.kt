/*
 * Icon-showing subtype of Marker, whose "icon" serial name tags it in polymorphic JSON.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("icon")
data class IconMarker(
    val icon: IconType,
    override val positioning: MarkerPositioning,
    val width: Int? = null,
    override val elementIsMarker: Boolean = false,
) : Marker()
