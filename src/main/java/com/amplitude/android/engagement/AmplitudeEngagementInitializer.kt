/*
 * Ties engagement startup to AndroidX App Startup, which calls create with a context early in app
 * launch.
 */
package com.amplitude.android.engagement

import android.content.Context
import androidx.startup.Initializer

class AmplitudeEngagementInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        AmplitudeEngagementProviderService.start(context)
    }

    /**
     * Empty list means no other initializer must run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
