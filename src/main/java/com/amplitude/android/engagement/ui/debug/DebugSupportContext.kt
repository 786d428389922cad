package com.amplitude.android.engagement.ui.debug

/** What a bug report says about the guide or survey being debugged. */
internal data class DebugSupportContext(
    val nudgeTitle: String,
    val variantId: String,
    val projectApiKey: String,
    val stepSummary: String,
    val userId: String,
    val screen: String,
    val userDeviceProperties: Map<String, String>,
)
