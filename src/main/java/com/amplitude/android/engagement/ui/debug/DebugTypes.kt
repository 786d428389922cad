package com.amplitude.android.engagement.ui.debug

import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.types.DebugStatus
import com.amplitude.android.engagement.types.SimulationContext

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
        userDeviceProperties = simulationContext?.endUser?.userProperties
            ?.mapValues { it.value.toString() }.orEmpty(),
    )

/** The "Throttle" row: whether the custom throttles let the previewed nudge show. */
@androidx.compose.runtime.Composable
internal fun ThrottleView(
    nudge: com.amplitude.android.engagement.types.Nudge?,
    context: SimulationContext?,
    @Suppress("UNUSED_PARAMETER") engagement: AmplitudeEngagementImpl,
    isNudgeRendering: Boolean,
) {
    val status = ThrottleView.getStatus(context, isNudgeRendering, context?.bypassCustomThrottles ?: false)
    CollapsibleRow(title = "Throttle", status = status) {
        ThrottleView.getMessage(status)?.let { StatusMessageView(status = status, message = it) }
        DebugLabeledValueRow(label = "Custom throttles", value = if (context?.passesCustomThrottles == true) "Passed" else "Not passed")
        if (nudge != null) {
            DebugLabeledValueRow(label = "Variant", value = nudge.variantId.toString())
        }
    }
}
