/*
 * Serializable set of form factor kinds, each read and written under its lowercase serial name.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Enum representing the different form factor types.
 */
@Serializable
enum class FormFactorType {
    /**
     * Payload strings must match these serial names exactly; an unlisted string maps to no
     * constant.
     */
    @SerialName("modal")
    MODAL,

    @SerialName("popover")
    POPOVER,

    @SerialName("banner")
    BANNER,

    @SerialName("pin")
    PIN,

    @SerialName("tooltip")
    TOOLTIP,

    @SerialName("card")
    CARD,
}
