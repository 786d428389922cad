/*
 * Main-looper timers report a user who stays inactive after a grace period. Construction starts
 * the grace timer. Once it fires, each `startOrRestartInactivityDetector` call re-arms a one-shot
 * timer that invokes `inactiveUserCallback` unless another call comes within the threshold. Calls
 * made during the grace period are dropped, not deferred. `resetState` cancels both timers and
 * starts the grace period again.
 */
package com.amplitude.android.engagement.plugin

import android.os.Handler
import android.os.Looper

class InactiveUserDetector(
    private val gracePeriodMs: Long = 60000, // 60 seconds grace period
    private val inactiveUserThresholdMs: Long = 5000 // 5 seconds
) {
    private var inactivityHandler: Handler? = null
    private var inactivityRunnable: Runnable? = null
    /**
     * Only the grace runnable sets this to true; only `resetState` sets it back to false.
     */
    private var isPastGracePeriod = false
    private var gracePeriodHandler: Handler? = null
    private var gracePeriodRunnable: Runnable? = null
    
    var inactiveUserCallback: (() -> Unit)? = null
    
    init {
        setupGracePeriod()
    }
    
    private fun setupGracePeriod() {
        gracePeriodHandler = Handler(Looper.getMainLooper())
        gracePeriodRunnable = Runnable {
            isPastGracePeriod = true
        }
        // resetState restarts this timer, so the grace period begins again after a reset.
        gracePeriodHandler?.postDelayed(gracePeriodRunnable!!, gracePeriodMs)
    }
    
    /**
     * With the defaults, a call at 30 s does nothing. A call at 70 s fires the callback at 75 s
     * unless another call comes first.
     */
    fun startOrRestartInactivityDetector() {
        if (isPastGracePeriod) {
            // Cancelling first keeps at most one inactivity timer pending.
            cancelInactivityTimer()
            
            inactivityHandler = Handler(Looper.getMainLooper())
            inactivityRunnable = Runnable {
                // The callback fires once per arming; nothing re-arms it automatically.
                inactiveUserCallback?.invoke()
            }
            
            inactivityHandler?.postDelayed(inactivityRunnable!!, inactiveUserThresholdMs)
        }
    }
    
    fun resetState() {
        isPastGracePeriod = false
        cancelInactivityTimer()
        cancelGracePeriodTimer()
        setupGracePeriod()
    }
    
    private fun cancelInactivityTimer() {
        inactivityRunnable?.let { runnable ->
            inactivityHandler?.removeCallbacks(runnable)
        }
        inactivityHandler = null
        inactivityRunnable = null
    }
    
    private fun cancelGracePeriodTimer() {
        gracePeriodRunnable?.let { runnable ->
            gracePeriodHandler?.removeCallbacks(runnable)
        }
        gracePeriodHandler = null
        gracePeriodRunnable = null
    }
}
