/*
 * Decodes a render request from the bridge's JSON arguments into a nudge, an optional theme and
 * survey responses. It then works on the UI thread to either move an already-shown carousel to a
 * new step or build a fresh view. Modal steps get a NudgeViewManager with a new
 * CarouselNavigationController. Card steps get a CardEmbedViewManager, reusing a frame-routed one
 * when it accepts the step. Managers and controllers are kept per variantId in maps on the
 * engagement instance, which is how later calls find, update or dispose earlier views.
 */
package com.amplitude.android.engagement.bridge.handlers

import com.amplitude.android.engagement.AmplitudeEngagementActivityMonitor
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.AmplitudeEngagementImpl.Companion.logger
import com.amplitude.android.engagement.types.CardFormFactor
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.SurveyResponse
import com.amplitude.android.engagement.ui.CarouselNavigationController
import com.amplitude.android.engagement.ui.NudgeViewManager
import com.amplitude.android.engagement.ui.cardembed.CardEmbedViewManager
import com.amplitude.android.engagement.ui.theme.Theme
import com.amplitude.android.engagement.utils.json
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONObject

/**
 * Renders a nudge
 */
internal fun renderNudge(engagement: AmplitudeEngagementImpl, args: JsonObject): Boolean {
    logger.log("Rendering nudge with args: $args")
    val activity = AmplitudeEngagementActivityMonitor.activity
    // Without a foreground activity there is nothing to attach views to or post UI work on, so the
    // call fails before any parsing.
    if (activity == null) {
        logger.warn("No active activity to render nudge")
        return false
    }
    return try {
        val nudgeJsonEl = args["nudge"]
        if (nudgeJsonEl == null) {
            logger.warn("No nudge data provided")
            return false
        }
        // A missing or non-integer stepIndex falls back to 0, the first step.
        val stepIndex = args["stepIndex"]?.jsonPrimitive?.intOrNull ?: 0

        // Decoding errors are logged and turned into null, so a malformed nudge returns false here
        // rather than reaching the outer catch.
        val nudge: Nudge? = try {
            json.decodeFromJsonElement<Nudge>(nudgeJsonEl)
        } catch (e: Exception) {
            logger.warn("Failed to deserialize from JsonElement: ${e.message}")
            null
        }
        if (nudge == null) {
            logger.warn("Unable to deserialize Nudge; nudgeJson=$nudgeJsonEl")
            return false
        }
        // Parse theme from args; stays null if parsing fails
        var nudgeTheme: Theme? = null
        try {
            val themeStr = try {
                // The theme is re-encoded to a string so it can be read as an org.json JSONObject.
                // A missing theme encodes as "null", and the JSONObject constructor throws on it;
                // the catch below logs that and the theme stays null.
                json.encodeToString<JsonElement?>(args["theme"])
            } catch (e: Exception) {
                logger.warn("Failed to serialize to JSON string: ${e.message}")
                null
            }
            val themeMap: JSONObject? = themeStr?.let { JSONObject(it) }

            nudgeTheme = themeMap?.let { themeMap ->
                val step = nudge.steps.getOrNull(stepIndex)
                // The step at stepIndex supplies the fallback template type; an out-of-range index
                // passes null.
                Theme.fromThemeObjectJsonObject(themeMap, fallbackTemplateType = step?.formFactor)
            }
        } catch (e: Exception) {
            logger.error("Failed to parse theme JSON: ${e.message}")
        }
        // A missing or malformed surveyResponses value becomes an empty map, so rendering
        // continues without responses instead of failing.
        val surveyResponses: Map<String, SurveyResponse> = try {
            val parsed = args["surveyResponses"]?.let {
                try {
                    json.decodeFromJsonElement<Map<String, SurveyResponse>>(it)
                } catch (e: Exception) {
                    logger.warn("Failed to deserialize from JsonElement: ${e.message}")
                    null
                }
            }
            parsed ?: emptyMap()
        } catch (e: Exception) {
            logger.error("Failed to parse surveyResponses JSON: ${e.message}", e)
            emptyMap()
        }

        // Execute on the UI thread
        activity.runOnUiThread {
            logger.log("RenderNudgeHandler", "Rendering nudge using NudgeViewManager")

            // A carousel is updated in place only when both a navigation controller and a modal
            // view manager already exist for its variantId; otherwise the nudge is rendered from
            // scratch.
            if (nudge.isCarousel && engagement.carouselNavigationControllers[nudge.variantId] != null && engagement.activeNudgeViewManagers[nudge.variantId] != null) {
                // Update existing carousel with new step
                val existingViewManager = engagement.activeNudgeViewManagers[nudge.variantId]
                // The manager's stepIndex is updated alongside the controller's navigation, and no
                // new view is created or mounted.
                existingViewManager?.stepIndex = stepIndex
                val navigationController = engagement.carouselNavigationControllers[nudge.variantId]
                navigationController?.navigateToStep(stepIndex)

            } else {
                // Unmount any lingering view manager before rendering again
                val existingManager = engagement.activeNudgeViewManagers[nudge.variantId]
                // A leftover modal manager is disposed and removed first, so the same variantId
                // does not end up with two modal views.
                if (existingManager != null) {
                    logger.warn("Unexpected existing view manager for Nudge; unmounting it. variantId=${nudge.variantId}")
                    existingManager.dispose()
                    engagement.activeNudgeViewManagers.remove(nudge.variantId)
                }

                // Check current step form-factor to decide whether to keep modal vs switch to embed
                val nextStep = nudge.steps.getOrNull(stepIndex)
                // An out-of-range stepIndex gives a null step, which is not a card and therefore
                // takes the modal path.
                val isCard = nextStep?.formFactor is CardFormFactor

                if (!isCard) {
                    // Staying modal: dispose any lingering embed manager to prevent conflicts
                    val existingEmbed = engagement.activeCardEmbedViewManagers.remove(nudge.variantId)
                    // Moving from an embedded card step to a modal step removes and disposes the
                    // embed for this variantId.
                    if (existingEmbed != null) {
                        existingEmbed.dispose()
                    }

                    // Create a new navigation controller for this carousel
                    val navigationController = CarouselNavigationController()
                    // This replaces any earlier controller for the variantId, so the
                    // carousel-update branch finds this one on the next call.
                    engagement.carouselNavigationControllers[nudge.variantId] = navigationController

                    // Create new view manager
                    val viewManager = NudgeViewManager(
                        AmplitudeEngagementActivityMonitor,
                        engagement,
                        nudge,
                        stepIndex,
                        nudgeTheme,
                        navigationController,
                        surveyResponses
                    )

                    // Store and mount
                    engagement.activeNudgeViewManagers[nudge.variantId] = viewManager
                    viewManager.mount()
                    return@runOnUiThread
                }

                // Embedded card path: reuse existing embed manager if frame-routed and compatible
                val embeddedManager = engagement.activeCardEmbedViewManagers[nudge.variantId]
                // The && chain only calls updateFrameRoutedStep on an existing, frame-routed
                // manager. When that call returns true, the manager keeps showing the new step and
                // nothing else is done.
                val canReuseEmbed = embeddedManager != null &&
                    embeddedManager.isFrameRouted &&
                    embeddedManager.updateFrameRoutedStep(stepIndex, nudgeTheme, surveyResponses)
                if (!canReuseEmbed) {
                    // Dispose incompatible/unrouted embedded manager before recreating
                    if (embeddedManager != null) {
                        // The old embed is disposed and removed before its replacement is stored
                        // under the same variantId.
                        embeddedManager.dispose()
                        engagement.activeCardEmbedViewManagers.remove(nudge.variantId)
                    }
                    // Fallback: (re)create a card-embedded view manager for the new form-factor
                    val cardEmbedViewManager = CardEmbedViewManager(
                        AmplitudeEngagementActivityMonitor,
                        engagement,
                        nudge,
                        stepIndex,
                        nudgeTheme,
                        surveyResponses
                    )

                    engagement.activeCardEmbedViewManagers[nudge.variantId] = cardEmbedViewManager
                    // Card embeds mount against the current activity, whereas modal managers mount
                    // without arguments.
                    cardEmbedViewManager.mount(activity)
                    return@runOnUiThread
                }
            }
        }

        // True means the work was handed to runOnUiThread. When the caller is off the UI thread,
        // errors during mounting happen later and do not change this result.
        true
    } catch (e: Exception) {
        // Any unexpected failure during parsing or scheduling is logged and reported as false.
        logger.error("Error rendering nudge", e)
        false
    }
}
