package com.amplitude.android.engagement.ui.debug

import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.types.DebugStatus
import com.amplitude.android.engagement.types.SimulationContext

/** Tabs of the debug sheet. */
internal enum class DebugTab(val title: String) {
    DETAILS("Details"),
    LOGS("Logs"),
    SETUP("Setup"),
}

/** Panel floating over the debug sheet: none, the support menu or the bug report form. */
internal enum class DebugSupportOverlay {
    None,
    Menu,
    BugReport,
}

/** What a bug report says about the session being debugged. */
internal data class DebugSupportContext(
    val nudgeTitle: String,
    val variantId: String,
    val projectApiKey: String,
    val stepSummary: String,
    val userId: String,
    val screen: String,
    val userDeviceProperties: Map<String, String>,
)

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

/** Status of the "Limits" row: lifecycle limits and cooldown of the previewed nudge. */
internal object LimitView {
    fun getStatus(context: SimulationContext?, isNudgeRendering: Boolean): DebugStatus =
        when {
            context == null -> DebugStatus.ERROR
            isNudgeRendering -> DebugStatus.SUCCESS
            !context.passesCooldown || !context.passesSnoozedConditions -> DebugStatus.WARNING
            else -> DebugStatus.SUCCESS
        }
}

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
