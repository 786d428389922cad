/*
 * Serializable video metadata; type and src have no defaults, so decoding requires both.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class VideoMeta(val type: String, val src: String)
