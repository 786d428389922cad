package com.amplitude.android.engagement.types

import kotlinx.serialization.Serializable

/**
 * A single nudge step: its content, form factor and optional goal
 */
@Serializable
data class NudgeStep(
    val id: Int,
    val title: String,
    val content: List<ContentBlock>,
    val formFactor: FormFactor,
    val goal: Goal? = null
)
