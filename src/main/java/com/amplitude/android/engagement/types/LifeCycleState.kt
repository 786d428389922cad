/*
 * Serializable optional step number; its null default lets decoding omit it.
 */
package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

@Serializable
data class LifeCycleState(
    val currentStep: Int? = null,
)
