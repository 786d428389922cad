/*
 * Defines the button ContentBlock, tagged "button" in serialized form and wrapping its ButtonMeta.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("button")
data class ButtonBlock(
    val meta: ButtonMeta
) : ContentBlock()
