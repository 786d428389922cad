/*
 * Bridge handler for "showDebugToolbar" that asks the engagement's debug overlay manager to show
 * itself on the UI thread and reports the outcome through the callback. It returns "" on the
 * no-activity path and null otherwise.
 */
package com.amplitude.android.engagement.bridge.handlers

import com.amplitude.android.engagement.AmplitudeEngagementActivityMonitor
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.AmplitudeEngagementImpl.Companion.logger
import com.amplitude.android.engagement.bridge.AsyncNativeBridge
import com.amplitude.android.engagement.bridge.AsyncNativeBridgeResult
import kotlinx.serialization.json.JsonObject

/**
 * Handler for the "showDebugToolbar" method.
 * Shows the debug toolbar, logs if there is an error
 * @param engagement The AmplitudeEngagementImpl instance
 */
internal class ShowDebugToolbarHandler(private val engagement: AmplitudeEngagementImpl) : AsyncNativeBridge.AsyncHandler {
    override val name: String = "showDebugToolbar"

    override fun perform(
        msgId: String,
        args: JsonObject,
        callback: (AsyncNativeBridgeResult) -> Unit
    ): String? {
        logger.log("Showing debug toolbar with args: $args")
        val activity = AmplitudeEngagementActivityMonitor.activity
        if (activity == null) {
            // With no foreground activity, the error goes to the callback and nothing is posted.
            callback(AsyncNativeBridgeResult.Error("No active activity to show debug toolbar"))
            return ""
        }
        return try {
            activity.runOnUiThread {
                engagement.debugOverlayManager.show()
            }
            // Success is sent right after posting, so it does not confirm that the overlay was
            // actually shown.
            callback(AsyncNativeBridgeResult.Success("true"))
            null
        } catch (e: Exception) {
            // This catch only covers failures while posting; an exception thrown inside show() on
            // the UI thread later does not reach it.
            logger.error("Error showing debug toolbar", e)
            callback(AsyncNativeBridgeResult.Error("Failed to show debug toolbar: ${e.message}"))
            null
        }
    }
}
