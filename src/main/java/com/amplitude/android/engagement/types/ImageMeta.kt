/*
 * Serializable image data: only src is required, and the other fields fall back to null when
 * missing from input.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class ImageMeta(
    val src: String,
    val filename: String? = null,
    val size: String? = null,
    val style: ImageStyle? = null,
    val action: Action? = null
)
