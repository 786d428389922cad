/*
 * Serializable image style whose optional scale falls back to null when missing.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class ImageStyle(val scale: String? = null)
