package com.amplitude.android.engagement.bridge

import android.os.Handler
import android.os.Looper
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.bridge.handlers.renderNudge
import com.amplitude.android.engagement.utils.json
import kotlinx.serialization.json.jsonObject

/**
 * The functions of the global "nudgeServices" object that the JS core calls: renderNudge(json)
 * shows a nudge step natively, dismissNudge(variantId) removes it, invokeRouter(url) hands a link
 * to the host's router.
 */
internal fun createNudgeServices(engagement: AmplitudeEngagementImpl): List<NativeBridgeHandler> =
    listOf(
        NativeBridgeHandler("renderNudge") { args ->
            val text = args.getOrNull(0)?.toString() ?: return@NativeBridgeHandler false
            // A missing argument returns false without rendering.
            renderNudge(engagement, json.parseToJsonElement(text).jsonObject)
        },
        NativeBridgeHandler("dismissNudge") { args ->
            val variantId = (args.getOrNull(0) as? Number)?.toInt() ?: return@NativeBridgeHandler false
            // Returns true once the removal is queued on the main thread, before it happens.
            Handler(Looper.getMainLooper()).post { engagement.removeNudgeViews(variantId) }
            true
        },
        NativeBridgeHandler("invokeRouter") { args ->
            val url = args.getOrNull(0)?.toString() ?: return@NativeBridgeHandler false
            // The URL opens on the main thread. True means only that it was queued.
            Handler(Looper.getMainLooper()).post { engagement.openUrl(url) }
            true
        },
    )
