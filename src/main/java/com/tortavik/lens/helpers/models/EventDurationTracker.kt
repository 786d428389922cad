/*
 * Keeps start and end times per TimedEvent in one shared map until clear is called.
 */
package com.tortavik.lens.helpers.models

object EventDurationTracker {
    private val dataHolder: MutableMap<TimedEvent, DataStorage> = mutableMapOf()

    fun startTrackingDurationFor(event: TimedEvent): Long {
        // A second start while tracking keeps the first start time; a start after stop resets both
        // times to now, so the duration reads 0.0 until the next stop.
        if (dataHolder[event]?.isTracking != true) {
            dataHolder[event] = DataStorage(System.currentTimeMillis(), System.currentTimeMillis(), true)
        }

        return dataHolder[event]?.start ?: 0L
    }

    fun stopTrackingDurationFor(event: TimedEvent): Long {
        dataHolder[event]?.takeIf { it.isTracking }?.apply {
            isTracking = false
            end = System.currentTimeMillis()
        }

        return dataHolder[event]?.end ?: 0L
    }

    fun durationInSecondsFor(event: TimedEvent): Double? {
        // Null for an event never started; for example a start at 1000 ms and a stop at 3500 ms
        // give 2.5.
        return dataHolder[event]?.takeIf { it.start > 0 && it.end > 0 }
            ?.run { (end - start) / 1000.0 }
    }

    fun clear() = dataHolder.clear()
}
