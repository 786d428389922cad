/*
 * Reports taps: on each ACTION_UP with finite coordinates it builds a TapData stamped with
 * wall-clock time and passes it to the optional tapCallback, then always forwards the event to the
 * wrapped callback through super.
 */
package com.amplitude.android.engagement.plugin

import android.view.MotionEvent
import android.view.Window
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.bridge.handlers.WindowCallbackAdapter

/**
 * Window callback wrapper for tap detection in Smart Interactions
 */
internal class SmartInteractionsWindowCallback(
    delegate: Window.Callback,
    private val tapCallback: ((TapData) -> Unit)?
) : WindowCallbackAdapter(delegate) {

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Any exception while building or delivering the tap, including one thrown by tapCallback,
        // is logged and swallowed, so the touch still reaches the delegate.
        try {
            // Detect tap on ACTION_UP
            if (event?.action == MotionEvent.ACTION_UP) {
                val x = event.x
                val y = event.y
                
                // Validate coordinates
                if (x.isFinite() && y.isFinite()) {
                    val tapData = TapData(
                        time = System.currentTimeMillis(),
                        x = x,
                        y = y
                    )
                    
                    tapCallback?.invoke(tapData)
                } else {
                    // NaN or infinite coordinates produce no TapData, only this warning.
                    AmplitudeEngagementImpl.logger.warn("Smart Interactions: Invalid tap location detected")
                }
            }
        } catch (e: Exception) {
            AmplitudeEngagementImpl.logger.warn("Smart Interactions: Error handling touch event: ${e.message}")
        }
        
        // Always call super to ensure normal event processing
        return super.dispatchTouchEvent(event)
    }
}
