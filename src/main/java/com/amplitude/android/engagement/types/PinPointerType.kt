/*
 * Pointer styles, serialized as the lowercase names beacon and arrow, not the constant names.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PinPointerType {
    @SerialName("beacon")
    BEACON,

    @SerialName("arrow")
    ARROW,
}
