package com.amplitude.android.engagement

import kotlinx.serialization.Serializable

/**
 * Data residency zone of the engagement service; selects its default host.
 */
@Serializable
enum class AmplitudeServerZone {
    /**
     * US is the default zone in AmplitudeInitOptions.
     */
    US,
    EU,
}
