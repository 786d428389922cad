/*
 * Reports analytics events in two ways: log broadcasts each event on a background thread and,
 * through addJsonEvent, appends it to an in-memory JSON array that clearEvents resets. Each
 * broadcast sends the same extras in two intents, one limited by package and one by the receiver
 * permission that getPermissionName builds.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.content.Intent
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

object AnalyticsHelper {
    private const val EVENT = "event"
    private const val PARAMS = "params"
    private const val VALUE = "value"

    @Deprecated("Use ANALYTICS_EVENT_SECURE instead")
    private const val ANALYTICS_EVENT = "com.tortavik.lens.TortavikLensAnalyticsEvent"

    private const val ANALYTICS_EVENT_SECURE = "com.tortavik.lens.TortavikLensSecureAnalyticsEvent"

    private const val PERMISSION_SUFFIX = ".permission.ANALYTICS_EVENT"

    /**
     * Grows by one object per successful addJsonEvent call until clearEvents swaps in a new array.
     */
    internal var jsonEvents: JSONArray = JSONArray()

    fun log(
        event: AnalyticsEvent,
        context: Context?,
        params: AnalyticsParams? = null,
        value: String? = null,
    ) {
        // The block runs on a fresh single-thread executor, so log returns before any intent is
        // sent.
        val analyticsExecutors = Executors.newSingleThreadExecutor()
        analyticsExecutors.execute {
            val deprecatedIntent = Intent(ANALYTICS_EVENT)
            val secureIntent = Intent(ANALYTICS_EVENT_SECURE)
            deprecatedIntent.putExtra(EVENT, event.value)
            secureIntent.putExtra(EVENT, event.value)
            params?.let {
                deprecatedIntent.putExtra(PARAMS, it.value)
                secureIntent.putExtra(PARAMS, it.value)
            }
            // The broadcast value is lowercased, while addJsonEvent gets the original case; a null
            // value stays null.
            val valueData = value?.lowercase()
            deprecatedIntent.putExtra(VALUE, valueData)
            secureIntent.putExtra(VALUE, valueData)
            addJsonEvent(event, params, value)
            // The older intent is limited to the caller's own package, and the secure one reaches
            // only receivers holding the permission. With a null context nothing is sent, but the
            // JSON entry is still recorded.
            context?.let { deprecatedIntent.setPackage(it.packageName) }
            context?.sendBroadcast(deprecatedIntent)
            context?.sendBroadcast(secureIntent, getPermissionName(context))
        }
    }

    fun addJsonEvent(
        event: AnalyticsEvent,
        params: AnalyticsParams? = null,
        value: String? = null,
    ) {
        try {
            val currentEvent = JSONObject()
            val paramsJson = JSONObject()
            currentEvent.put(EVENT, event.value)
            params?.let {
                // The value is stored under the params name, with an empty string for null; a
                // value passed without params is left out.
                paramsJson.put(it.value, value ?: "")
                currentEvent.put(PARAMS, paramsJson)
            }
            // Whole seconds, truncated, so 5_999 ms gives 5.
            val currentTimeInSeconds = System.currentTimeMillis() / 1000
            currentEvent.put("time", currentTimeInSeconds.toInt())
            currentEvent.put("customer_id", HeaderHelper.getUsername())
            jsonEvents.put(currentEvent)
        } catch (exception: Exception) {
            LogHelper.e("AnalyticsHelper", "addJsonEvent: ${exception.message}")
        }
    }

    fun clearEvents() {
        jsonEvents = JSONArray()
    }

    /**
     * For package com.example.app this returns com.example.app.permission.ANALYTICS_EVENT.
     */
    fun getPermissionName(context: Context): String {
        return context.packageName + PERMISSION_SUFFIX
    }
}
