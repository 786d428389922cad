/*
 * Callback an ActivityMonitor invokes with the newly current Activity.
 */
package com.amplitude.android.engagement

import android.app.Activity

interface ActivityMonitorListener {
    fun onActivityChanged(activity: Activity)
}
