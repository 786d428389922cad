package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

/// Detailed information about the trigger event marked as the
/// trigger source.
@Serializable
data class TriggerSource(
    /// The type of trigger source
    /// Send `type` to identify what caused the nudge to trigger
    val type: TriggerSourceType,

    /// Additional properties related to the trigger source
    val properties: TriggerSourceProperties? = null,
)
