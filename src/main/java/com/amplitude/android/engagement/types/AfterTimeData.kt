/*
 * Serializable pair of a time unit string and an integer amount.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class AfterTimeData(
    val unit: String,
    val value: Int,
)
