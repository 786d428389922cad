/*
 * Singleton that, once registered as the application's activity lifecycle callback, tracks the
 * most recently resumed Activity through a weak reference and a paused flag. Subscribers are told
 * only when a resume brings a different Activity than the one held. reset unregisters the
 * callbacks, marks it paused and drops the reference; initialize must be called again to resume
 * tracking.
 */
package com.amplitude.android.engagement

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.amplitude.android.engagement.AmplitudeEngagementImpl.Companion.logger
import java.lang.ref.WeakReference

internal object AmplitudeEngagementActivityMonitor : ActivityMonitor, Application.ActivityLifecycleCallbacks {
    /**
     * A HashSet, so subscribing the same listener twice keeps one entry and notifies it once.
     */
    private val activityMonitorListener = HashSet<ActivityMonitorListener>()

    private var _isPaused: Boolean = false
    val isPaused: Boolean
        get() = _isPaused
    /**
     * Weak so a finished Activity can be garbage-collected; after that, activity reads null.
     */
    private var activityWeakReference: WeakReference<Activity>? = null

    override val activity: Activity? get() = activityWeakReference?.get()

    override fun subscribe(listener: ActivityMonitorListener) {
        activityMonitorListener.add(listener)
    }

    override fun unsubscribe(listener: ActivityMonitorListener) {
        activityMonitorListener.remove(listener)
    }

    fun initialize(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun reset(application: Application) {
        logger.debug { "AmplitudeEngagementActivityMonitor#reset()" }
        application.unregisterActivityLifecycleCallbacks(this)
        _isPaused = true
        activityWeakReference = null
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        logger.debug { "AmplitudeEngagementActivityMonitor#onActivityResumed()" }
        _isPaused = false
        // Compares by equality with the held Activity; if that one was collected, the held value
        // is null and any resumed Activity counts as a change.
        if(this.activity != activity) {
            logger.debug { "-- Activity changed, notifying subscribers" }
            // Update the current activity and notify subscribers
            activityWeakReference = WeakReference(activity)
            for (listener in activityMonitorListener) {
                listener.onActivityChanged(activity)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        _isPaused = true
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
