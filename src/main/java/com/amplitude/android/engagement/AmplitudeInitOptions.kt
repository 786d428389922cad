package com.amplitude.android.engagement

import kotlinx.serialization.Serializable

/**
 * Options given when the SDK is created; passed as JSON to the JS core's init. [serverUrl],
 * [cdnUrl] and [mediaUrl] override the hosts of [serverZone].
 */
@Serializable
data class AmplitudeInitOptions(
    val serverZone: AmplitudeServerZone = AmplitudeServerZone.US,
    val serverUrl: String? = null,
    val cdnUrl: String? = null,
    val mediaUrl: String? = null,
    val logLevel: AmplitudeLogLevel = AmplitudeLogLevel.WARN,
    val locale: String? = null,
    val ignoreAnalyticsAutomaticScreenTracking: Boolean = false,
    val autoRefreshInterval: Int? = null,
)
