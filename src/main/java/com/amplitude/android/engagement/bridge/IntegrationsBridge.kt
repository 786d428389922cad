/*
 * Receives events from the JS engine through a track function on a JS object named
 * IntegrationsBridge, parses their JSON into BaseEvent objects, tags them with library and mode
 * properties and hands each one to every registered integration callback. Native code can also
 * call dispatch directly, which skips the JSON step. The track function is registered in the
 * constructor, so JS can call it as soon as the instance exists.
 */
package com.amplitude.android.engagement.bridge

import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.DevelopmentPlatform
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.utilities.toBaseEvent
import org.json.JSONException
import org.json.JSONObject

internal class IntegrationsBridge(
    contextManager: ContextManager,
    private val engagement: AmplitudeEngagementImpl,
) {
    private val integrationsBridge = NativeBridge(contextManager, "IntegrationsBridge")
    /**
     * Callbacks run in the order they were added; adding the same function twice makes it run
     * twice per event.
     */
    private val integrations = mutableListOf<(BaseEvent) -> Unit>()

    init {
        registerFunctions()
    }

    fun clearIntegrations() {
        integrations.clear()
    }

    fun addIntegration(track: (BaseEvent) -> Unit) {
        integrations.add(track)
    }

    private fun registerFunctions() {
        // track
        integrationsBridge.register("track") { args ->
            if (args.isEmpty()) return@register null
            // Only the first argument is read and any extra arguments are ignored; its string form
            // must be a JSON object.
            val jsonString = args[0].toString()
            AmplitudeEngagementImpl.logger.log("IntegrationsBridge: track() called with args: $jsonString")
            val event =
                try {
                    val jsonObject = JSONObject(jsonString)
                    jsonObject.toBaseEvent()
                } catch (e: JSONException) {
                    AmplitudeEngagementImpl.logger
                        .warn(
                            "IntegrationsBridge: Failed to construct BaseEvent from provided " +
                                "event jsonString=$jsonString",
                        )
                    // A malformed payload is logged and dropped without reaching any integration;
                    // track returns null to JS in every case.
                    return@register null
                }

            dispatch(event)

            return@register null
        }
    }

    internal fun dispatch(event: BaseEvent) {
        // Add library and mode to eventProperties
        val eventProperties = event.eventProperties?.toMutableMap() ?: mutableMapOf()

        eventProperties["[Guides-Surveys] Library"] = guidesAndSurveysLibraryTag()
        eventProperties["[Guides-Surveys] Mode"] = engagement.installationType.displayName.lowercase()

        // The copy with the two tags replaces the event's map, so the previous map object is not
        // written to; a null map starts empty.
        event.eventProperties = eventProperties

        AmplitudeEngagementImpl.logger.debug { "IntegrationsBridge: event: $event, integrations: ${integrations.size}" }

        // Process all registered integrations
        integrations.forEach { integration ->
            integration.invoke(event)
        }
    }

    private fun guidesAndSurveysLibraryTag(): String {
        // For a platform other than android, with library L and version V, the tag reads
        // L/V_amplitude-engagement-android/3.14.0.
        return if (engagement.platform == DevelopmentPlatform.android) {
            // Stick to the per SDK library tag when running as independent Android SDK
            "$SDK_LIBRARY/3.14.0"
        } else {
            // Otherwise include both the host platform and the android engagement SDK
            // versions, separated by an underscore.
            "${engagement.platform.library}/${engagement.platform.version}" +
                "_$SDK_LIBRARY/3.14.0"
        }
    }

    companion object {
        private const val SDK_LIBRARY = "amplitude-engagement-android"
    }
}
