package com.amplitude.android.engagement.ui.debug

import com.amplitude.android.engagement.types.DebugStatus
import com.amplitude.android.engagement.types.SimulationContext

internal object ThrottleView {
    fun getStatus(
        simulationContext: SimulationContext?,
        isNudgeRendering: Boolean,
        bypassCustomThrottles: Boolean,
    ): DebugStatus {
        // A missing simulation context always reports ERROR, before any throttle flag is read.
        if (simulationContext == null) return DebugStatus.ERROR
        val passesCustomThrottles = simulationContext.passesCustomThrottles

        // A failed custom throttle only warns when neither the bypass flag nor an already
        // rendering nudge overrides it; any one of the three makes the result SUCCESS.
        if (!bypassCustomThrottles && !passesCustomThrottles && !isNudgeRendering) {
            return DebugStatus.WARNING
        }
        return DebugStatus.SUCCESS
    }

    /**
     * Only WARNING has text; every other status yields null.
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
