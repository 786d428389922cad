/*
 * Answers whether any view in the current activity matches a selector, reporting "true" or "false"
 * as a Success result. Guard checks answer at once on the calling thread. Otherwise the lookup
 * runs in a coroutine on Dispatchers.Default, so the callback arrives on a background thread after
 * perform has returned null.
 */
package com.amplitude.android.engagement.bridge.handlers

import com.amplitude.android.engagement.AmplitudeEngagementActivityMonitor
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.bridge.AsyncNativeBridge
import com.amplitude.android.engagement.bridge.AsyncNativeBridgeResult
import com.amplitude.android.engagement.ui.anchoring.findViewsWithSelector

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

internal class IsElementVisibleHandler : AsyncNativeBridge.AsyncHandler {
    override val name: String = "isElementVisible"

    /**
     * SupervisorJob keeps a failed lookup from cancelling the scope, so later launches still run.
     * The scope lives as long as the handler instance.
     */
    private val handlerScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineName(name))

    override fun perform(msgId: String, args: JsonObject, callback: (result: AsyncNativeBridgeResult) -> Unit): String? {
        // Empty args, a missing selector or no current activity report "false" through the
        // callback at once.
        if (args.isEmpty()) {
            callback(AsyncNativeBridgeResult.Success("false"))
            return null
        }

        val selector = args["selector"]?.jsonPrimitive?.contentOrNull ?: run {
            callback(AsyncNativeBridgeResult.Success("false"))
            return null
        }
        val currentActivity = AmplitudeEngagementActivityMonitor.activity ?: run {
            callback(AsyncNativeBridgeResult.Success("false"))
            return null
        }

        handlerScope.launch {
            try {
                val foundViews = currentActivity.findViewsWithSelector(selector)
                // Any non-empty result from findViewsWithSelector counts as visible. Nothing
                // further about the matched views is checked here.
                val hasVisibleElement = foundViews.isNotEmpty()
                callback(AsyncNativeBridgeResult.Success(hasVisibleElement.toString()))
            } catch (e: Exception) {
                AmplitudeEngagementImpl.logger.error(
                    "Error in isElementVisible for selector: $selector - ${e.message}",
                    e,
                )
                // Failures are reported as Success("false") rather than Error, so the caller
                // cannot tell a failed lookup from a selector that matched nothing.
                callback(AsyncNativeBridgeResult.Success("false"))
            }
        }
        return null
    }
}
