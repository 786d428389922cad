/*
 * Starts and stops the application-wide activity monitor, first resolving the Application from any
 * given context and logging an error without acting when none is found. Each start resets the
 * monitor before initializing it again.
 */
package com.amplitude.android.engagement

import android.app.Activity
import android.app.Application
import android.content.Context

internal object AmplitudeEngagementProviderService {
    internal fun start(context: Context) {
        val application =
            context.applicationContext as? Application ?: run {
                AmplitudeEngagementImpl.logger.error("No application context available")
                return
            }
        // Reset runs before initialize so a repeated start reinitializes the monitor instead of
        // layering onto the earlier setup.
        stop(context) // shutting down previous engagement service if any
        AmplitudeEngagementImpl.logger.debug { "AmplitudeEngagementProviderService#start() Initializing AmplitudeEngagementActivityMonitor " }
        AmplitudeEngagementActivityMonitor.initialize(application)
        // Only an Activity context is passed on as resumed right away; an application context
        // skips this.
        if (context is Activity) {
            AmplitudeEngagementActivityMonitor.onActivityResumed(context)
        }
    }

    internal fun stop(context: Context) {
        val application =
            context.applicationContext as? Application ?: run {
                AmplitudeEngagementImpl.logger.error("No application context available")
                return
            }
        AmplitudeEngagementImpl.logger.debug { "AmplitudeEngagementProviderService#stop() Initializing AmplitudeEngagementActivityMonitor " }
        AmplitudeEngagementActivityMonitor.reset(application)
    }
}
