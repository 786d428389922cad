/*
 * Serializable throttle settings; every field defaults to null when missing from input.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class ThrottleLimit(
    val max: Int? = null,
    val period: String? = null,
    val enabled: Boolean? = null
)
