/*
 * Mutable user identity and properties for targeting; construction logs a debug message when both
 * userId and deviceId are null.
 */
package com.amplitude.android.engagement

import com.amplitude.android.engagement.AmplitudeEngagementImpl.Companion.logger

data class AmplitudeEndUser(
    var userId: String? = null,
    var deviceId: String? = null,
    var userProperties: Map<String, Any?> = emptyMap(),
) {
    init {
        if (userId == null && deviceId == null) {
            logger.debug("User ID or Device ID must be set for targeting to work")
        }
    }
}
