/*
 * Serializable rule pairing a URL with a match type; isExclude defaults to false.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class TargetingConfig(
    val url: String,
    val matchType: MatchType,
    val isExclude: Boolean = false
)
