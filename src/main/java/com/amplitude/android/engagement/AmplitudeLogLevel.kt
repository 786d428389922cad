package com.amplitude.android.engagement

import kotlinx.serialization.Serializable

/**
 * Logging threshold; a higher [value] is more verbose. A message is printed when its level's value
 * is at or below the current level's.
 */
@Serializable
enum class AmplitudeLogLevel(val value: Int) {
    /**
     * NONE prints nothing, since every message level is at least 1.
     */
    NONE(0),
    ERROR(1),
    WARN(2),
    DEBUG(3),
    VERBOSE(4),
}
