/*
 * Serializable holder for a single pointer style, either beacon or arrow.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class PinPointer(val type: PinPointerType)
