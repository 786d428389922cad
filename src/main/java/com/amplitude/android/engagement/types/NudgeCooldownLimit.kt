/*
 * Serializable holder for an optional max, period and periodCount, each defaulting to null.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class NudgeCooldownLimit(
    val max: Int? = null,
    val period: String? = null,
    val periodCount: Int? = null,
)
