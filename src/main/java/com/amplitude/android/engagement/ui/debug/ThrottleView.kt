/*
 * Works out and shows whether throttling blocks the previewed nudge. The composable gets a
 * DebugStatus from ThrottleView.getStatus using the simulation context. It then asks getMessage
 * for an optional warning line. Whatever the status, it also shows the survey or guide limit from
 * the same context as text.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.runtime.Composable
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.types.DebugStatus
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.NudgeType
import com.amplitude.android.engagement.types.SimulationContext

/** The "Throttle" row: whether the custom throttles let the previewed nudge show, and its limit. */
@Composable
internal fun ThrottleView(
    nudge: Nudge?,
    context: SimulationContext?,
    @Suppress("UNUSED_PARAMETER") engagement: AmplitudeEngagementImpl,
    isNudgeRendering: Boolean,
) {
    // The bypass flag comes from the same context and falls back to false, though a null context
    // makes getStatus return ERROR anyway.
    val status = ThrottleView.getStatus(context, isNudgeRendering, context?.bypassCustomThrottles ?: false)
    // Surveys use the survey limit, and every other nudge type, including a null nudge, uses the
    // guide limit.
    val limit = if (nudge?.type == NudgeType.SURVEY) context?.surveyThrottleLimit else context?.guideThrottleLimit
    CollapsibleRow(title = "Throttle", status = status) {
        ThrottleView.getMessage(status)?.let { StatusMessageView(status = status, message = it) }
        // The text reads "No limit" unless the limit is enabled and has a max; for example,
        // enabled with max 3 gives "Show a max of 3 per " followed by the period's string form.
        DebugLabeledValueRow(
            label = "Throttle",
            value = if (limit?.enabled == true && limit.max != null) "Show a max of ${limit.max} per ${limit.period}" else "No limit",
        )
    }
}

internal object ThrottleView {
    fun getStatus(
        simulationContext: SimulationContext?,
        isNudgeRendering: Boolean,
        bypassCustomThrottles: Boolean,
    ): DebugStatus {
        // Without a context nothing can be judged, so the status is ERROR.
        if (simulationContext == null) return DebugStatus.ERROR
        val passesCustomThrottles = simulationContext.passesCustomThrottles

        // WARNING needs all three conditions: not bypassed, throttles failed and the nudge not
        // already rendering. If any one of them does not hold, the status is SUCCESS.
        if (!bypassCustomThrottles && !passesCustomThrottles && !isNudgeRendering) {
            return DebugStatus.WARNING
        }
        return DebugStatus.SUCCESS
    }

    /**
     * Only WARNING carries text; every other status yields null, so the view adds no message row.
     */
    fun getMessage(status: DebugStatus): String? =
        when (status) {
            DebugStatus.PENDING -> null
            DebugStatus.SUCCESS -> null
            DebugStatus.WARNING -> "Throttle limit reached"
            DebugStatus.INFO -> null
            DebugStatus.ERROR -> null
        }
}
