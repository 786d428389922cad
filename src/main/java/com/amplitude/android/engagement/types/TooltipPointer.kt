/*
 * Holds a tooltip's pointer style, read and written through kotlinx.serialization.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class TooltipPointer(
    val type: TooltipPointerType,
)
