/*
 * Where a banner is placed, read from the JSON strings "default" and "overlay".
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BannerPlacement {
    @SerialName("default")
    DEFAULT,

    @SerialName("overlay")
    OVERLAY,
}
