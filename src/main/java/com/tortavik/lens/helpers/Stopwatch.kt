package com.tortavik.lens.helpers

import android.os.SystemClock

/**
 * Measures the time between start() and stop(); a new start() begins a new measure.
 */
class Stopwatch {
    private var startTime = 0L
    private var stopTime = 0L
    private var running = false

    fun start() {
        startTime = SystemClock.elapsedRealtime()
        running = true
    }

    fun stop() {
        // A stop with no running measure keeps the last stop time.
        if (running) {
            stopTime = SystemClock.elapsedRealtime()
            running = false
        }
    }

    /**
     * While running, this keeps growing; before any start it is 0. elapsedRealtime counts through
     * deep sleep and ignores wall-clock changes.
     */
    val elapsedTimeMillis: Long
        get() = (if (running) SystemClock.elapsedRealtime() else stopTime) - startTime
}
