/*
 * Image content block holding only its metadata, encoded under the "image" type tag among
 * ContentBlock subtypes.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("image")
public data class ImageBlock(
    public val meta: ImageMeta,
) : ContentBlock() {
}
