/*
 * Pairs a trigger type, parsed by TriggerTypeSerializer, with data left null when missing.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class Trigger(
    @Serializable(with = TriggerTypeSerializer::class)
    val type: TriggerType,

    val data: TriggerData? = null
)
