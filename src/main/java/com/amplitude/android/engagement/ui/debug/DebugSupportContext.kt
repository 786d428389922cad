package com.amplitude.android.engagement.ui.debug

import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.types.SimulationContext
import kotlinx.serialization.json.JsonPrimitive

/** What a bug report says about the guide or survey being debugged. */
internal data class DebugSupportContext(
    val nudgeTitle: String,
    val variantId: String,
    val projectApiKey: String,
    val stepSummary: String,
    val userId: String,
    val screen: String,
    val userDeviceProperties: Map<String, String>,
)

/** Collects what the sheet shows now; [screen] is the step summary the menu displays ("1 of 3"). */
internal fun buildDebugSupportContext(
    engagement: AmplitudeEngagementImpl,
    simulationContext: SimulationContext?,
    title: String,
    variantId: String,
    screen: String,
): DebugSupportContext =
    DebugSupportContext(
        nudgeTitle = title,
        variantId = variantId,
        projectApiKey = engagement.apiKey,
        stepSummary = screen,
        userId = simulationContext?.endUser?.userId ?: "-",
        screen = simulationContext?.screen ?: "-",
        userDeviceProperties = simulationContext?.endUser?.userProperties.orEmpty()
            .mapValues { (it.value as? JsonPrimitive)?.content ?: it.value.toString() },
    )
