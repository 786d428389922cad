/*
 * Serializable required flag plus an optional message, null when omitted.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
public data class Required(
    public val value: Boolean,
    public val message: String? = null,
)
