package com.amplitude.android.engagement.plugin

/**
 * Tap data for tracking user interactions
 */
data class TapData(
    val time: Long,
    val x: Float,
    val y: Float
)
