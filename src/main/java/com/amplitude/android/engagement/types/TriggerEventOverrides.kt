/*
 * Serializable overrides attached to a TriggerEvent, where triggerFilters stays null unless set.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class TriggerEventOverrides(
    val triggerFilters: Boolean? = null,
)
