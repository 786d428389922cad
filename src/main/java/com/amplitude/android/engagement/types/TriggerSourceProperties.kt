/*
 * Serializable holder for an optional trigger type, null when absent.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class TriggerSourceProperties(
    val triggerType: TriggerType? = null,
)
