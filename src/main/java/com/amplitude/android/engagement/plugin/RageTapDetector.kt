/*
 * Detects rage taps: a run of taps, each within 1000 ms and 50 units of the previous one. The
 * fourth such tap invokes `rageTapCallback` and clears the run. `handleTap` and a main-looper
 * timeout share the counters. The timeout clears a run after 1000 ms with no new tap. Timing uses
 * `TapData.time`, not the wall clock.
 */
package com.amplitude.android.engagement.plugin

import android.os.Handler
import android.os.Looper
import kotlin.math.sqrt

class RageTapDetector {
    companion object {
        private const val TAP_TIMEOUT_MS = 1000L
        private const val TAP_COUNT_THRESHOLD = 4
        /**
         * This is a Euclidean distance, in the same units as the `TapData` coordinates.
         */
        private const val TAP_RANGE_THRESHOLD = 50f
    }
    
    private var tapCount = 0
    /**
     * A value of 0 means no run is in progress, so the first tap skips the gap and distance check.
     */
    private var lastTapTime = 0L
    private var lastTapX = 0f
    private var lastTapY = 0f
    private var timeoutHandler: Handler? = null
    private var timeoutRunnable: Runnable? = null
    
    var rageTapCallback: ((Int) -> Unit)? = null
    
    fun handleTap(tapData: TapData) {
        // Example: taps at 1000, 1500, 1900 and 2600 ms, all close together, reach four on the
        // last one and fire the callback. A tap arriving 1200 ms after the previous one resets the
        // run first, so it counts as tap one.
        val currentTime = tapData.time
        
        // Check if this tap is within range and timeout of the previous tap
        if (lastTapTime > 0 && 
            (currentTime - lastTapTime > TAP_TIMEOUT_MS || !isWithinRange(lastTapX, lastTapY, tapData.x, tapData.y))) {
            // Reset state if tap is outside timeout or range
            resetState()
        }
        
        // Increment tap count
        tapCount++
        lastTapTime = tapData.time
        lastTapX = tapData.x
        lastTapY = tapData.y
        
        // Check if we've reached the threshold
        if (tapCount >= TAP_COUNT_THRESHOLD) {
            // The run is cleared right after reaching four, so the callback receives exactly four.
            triggerRageTapEvent()
            resetState()
            return
        }
        
        // Start or reset the timeout
        cancelTimeout()
        
        // Set up new timeout
        timeoutHandler = Handler(Looper.getMainLooper())
        // By the time this runs, reaching four has already been handled in `handleTap`, so the
        // check finds fewer taps and the runnable just clears the run.
        timeoutRunnable = Runnable {
            if (tapCount >= TAP_COUNT_THRESHOLD) {
                triggerRageTapEvent()
            }
            resetState()
        }
        timeoutHandler?.postDelayed(timeoutRunnable!!, TAP_TIMEOUT_MS)
    }
    
    private fun isWithinRange(x1: Float, y1: Float, x2: Float, y2: Float): Boolean {
        val dx = x1 - x2
        val dy = y1 - y2
        val distance = sqrt(dx * dx + dy * dy)
        return distance <= TAP_RANGE_THRESHOLD
    }
    
    private fun triggerRageTapEvent() {
        // The callback fires only once the threshold is met, whichever path calls this method.
        if (tapCount >= TAP_COUNT_THRESHOLD) {
            rageTapCallback?.invoke(tapCount)
        }
    }
    
    /**
     * `handleTap` uses this for gaps and after triggering; it is also public for outside callers
     * and cancels any pending timeout.
     */
    fun resetState() {
        tapCount = 0
        lastTapTime = 0L
        lastTapX = 0f
        lastTapY = 0f
        cancelTimeout()
    }
    
    private fun cancelTimeout() {
        timeoutRunnable?.let { runnable ->
            timeoutHandler?.removeCallbacks(runnable)
        }
        timeoutHandler = null
        timeoutRunnable = null
    }
}
