/*
 * Hides the engagement's debug overlay on the UI thread of the current activity and reports the
 * outcome through the callback. When no activity is tracked, it reports an Error and returns ""
 * rather than null.
 */
package com.amplitude.android.engagement.bridge.handlers

import com.amplitude.android.engagement.AmplitudeEngagementActivityMonitor
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.bridge.AsyncNativeBridge
import com.amplitude.android.engagement.bridge.AsyncNativeBridgeResult

import kotlinx.serialization.json.JsonObject

internal class HideDebugToolbarHandler(
    private val engagement: AmplitudeEngagementImpl,
) : AsyncNativeBridge.AsyncHandler {
    override val name: String = "hideDebugToolbar"

    override fun perform(msgId: String, args: JsonObject, callback: (result: AsyncNativeBridgeResult) -> Unit): String? {
        AmplitudeEngagementImpl.logger.log("Hiding debug toolbar with args: $args")

        AmplitudeEngagementActivityMonitor.activity?.let { activity ->
            try {
                // runOnUiThread posts the work when called off the main thread. In that case
                // Success("true") can be reported before hide() runs, and an exception thrown by
                // hide() is not caught by this try.
                activity.runOnUiThread {
                    engagement.debugOverlayManager.hide()
                }
                callback(AsyncNativeBridgeResult.Success("true"))
            } catch (e: Exception) {
                AmplitudeEngagementImpl.logger.log("Error hiding debug toolbar", e)
                callback(AsyncNativeBridgeResult.Error("Failed to hide debug toolbar: ${e.message}"))
            }
            return null
        }

        callback(AsyncNativeBridgeResult.Error("No active activity to hide debug toolbar"))
        return ""
    }
}
