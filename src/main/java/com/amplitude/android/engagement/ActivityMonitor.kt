/*
 * Lets listeners subscribe to activity changes and exposes the current Activity, if any.
 */
package com.amplitude.android.engagement

import android.app.Activity

interface ActivityMonitor {
    fun subscribe(listener: ActivityMonitorListener)

    fun unsubscribe(listener: ActivityMonitorListener)

    val activity: Activity?
}
