/*
 * Pairs a required limit string with a message that may be null.
 */
package com.amplitude.android.engagement.ui.debug

data class ReadableCooldown(
    val limit: String,
    val message: String?,
)
