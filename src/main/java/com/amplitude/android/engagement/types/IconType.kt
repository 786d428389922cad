/*
 * Icons an IconMarker can show; each constant is written and read in JSON by its camelCase serial
 * name, not its Kotlin name.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class IconType {
    @SerialName("helpCircle")
    HELP_CIRCLE,

    @SerialName("helpSquare")
    HELP_SQUARE,

    @SerialName("infoCircle")
    INFO_CIRCLE,

    @SerialName("bookClosed")
    BOOK_CLOSED,

    @SerialName("lightBulb")
    LIGHT_BULB,

    @SerialName("lightning")
    LIGHTNING,
}
