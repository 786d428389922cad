/*
 * Which screen edge a banner uses, read from the JSON strings "top" and "bottom".
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BannerPosition {
    @SerialName("top")
    TOP,

    @SerialName("bottom")
    BOTTOM,
}
