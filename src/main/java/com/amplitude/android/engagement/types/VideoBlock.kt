/*
 * Video content block; serial name "video" marks this ContentBlock subtype in polymorphic data.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("video")
data class VideoBlock(val meta: VideoMeta) : ContentBlock()
