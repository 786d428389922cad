/*
 * Builds the debug panel's Limits section for one nudge. LimitView.getStatus turns the simulation
 * context into a status, and getReadableCooldown turns the nudge's first cooldown limit into
 * display text. getMessage picks a warning text from the same context, and it is shown with a
 * reset button only when the status is not SUCCESS. The configured stop-showing limits always
 * follow, then the cooldown when one exists. A null nudge or context is tolerated: a null context
 * gives ERROR, for which getMessage returns null, so only the limit rows appear.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.types.DebugStatus
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.SimulationContext

/**
 * A composable view for displaying limit information in debug mode.
 *
 * This view uses [SimulationContext] to provide information about the current limit status.
 * It displays the configured lifecycle limits and cooldown of the nudge.
 *
 * @param nudge The [Nudge] object containing limit information.
 * @param context The [SimulationContext] object containing the current limit status.
 * @param isNudgeRendering Whether the nudge is currently rendering.
 * @param restartAction Lambda to restart user simulation (clear user history for this nudge)
 */
@Composable
fun LimitView(
    nudge: Nudge?,
    context: SimulationContext?,
    isNudgeRendering: Boolean,
    restartAction: () -> Unit,
) {
    // The status is computed once and reused for the row header, the message branch and
    // getMessage, so all three always agree.
    val status =
        LimitView.getStatus(
            context = context,
            isNudgeRendering = isNudgeRendering,
        )
    val readableCooldown = getReadableCooldown(nudge)

    CollapsibleRow(
        title = "Limits",
        status = status,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // If not successful, show status message with reset action
            if (status != DebugStatus.SUCCESS) {
                // ERROR, INFO and PENDING all map to null here, so in practice only WARNING shows
                // a message and the reset button.
                getMessage(
                    simulationContext = context,
                    status = status,
                    readableCooldown = readableCooldown,
                )?.let { message ->
                    StatusMessageView(
                        status = status,
                        message = message,
                        actionContent = {
                            ActionButton(
                                text = "Reset User History",
                                icon = Icons.AutoMirrored.Filled.Undo,
                                action = restartAction,
                            )
                        },
                    )
                    // This spacer sits inside the let, so it is added only when a message was
                    // actually shown.
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }

            // Always show configured limits
            val stopShowingIfCompleted = nudge?.lifecycleConfig?.stopShowingIfCompleted
            // A null nudge or lifecycleConfig leaves both flags null, which every branch below
            // treats like false, giving the single "Limit" label with "No limits".
            val stopShowingIfDismissed = nudge?.lifecycleConfig?.stopShowingIfDismissed

            DebugLabeledValueRow(
                label = if (stopShowingIfCompleted == true && stopShowingIfDismissed == true) {
                    "Limits"
                } else {
                    "Limit"
                },
                value = when {
                    stopShowingIfCompleted == true && stopShowingIfDismissed == true -> {
                        "Stop showing when completed or dismissed"
                    }
                    stopShowingIfCompleted == true -> "Stop showing when completed"
                    stopShowingIfDismissed == true -> "Stop showing when dismissed"
                    else -> "No limits"
                },
            )

            // This compares against the exact text getReadableCooldown returns when no cooldown
            // exists, so the two strings must stay identical or the row would show "No limit".
            if (readableCooldown.limit != "No limit") {
                Spacer(modifier = Modifier.height(12.dp))
                DebugLabeledValueRow(
                    label = "Cooldown",
                    value = readableCooldown.limit,
                )
            }
        }
    }
}

internal object LimitView {
    /** A nudge already on screen passes; otherwise a failed cooldown or snooze check warns. */
    fun getStatus(context: SimulationContext?, isNudgeRendering: Boolean): DebugStatus =
        when {
            context == null -> DebugStatus.ERROR
            // Rendering takes precedence over failed checks: a nudge on screen reports SUCCESS
            // even if passesCooldown is false.
            isNudgeRendering -> DebugStatus.SUCCESS
            !context.passesCooldown || !context.passesSnoozedConditions -> DebugStatus.WARNING
            else -> DebugStatus.SUCCESS
        }
}

/**
 * Only the first cooldown entry is read, and any later entries are ignored. For example, max 3,
 * periodCount 2 and period day give "Show a max of 3 times per 2 days". A null or 1 periodCount
 * gives "per day", and a null period in that case gives "unknown period".
 */
private fun getReadableCooldown(nudge: Nudge?): ReadableCooldown {
    val cooldown = nudge?.lifecycleConfig?.cooldownLimits?.firstOrNull()
    val max = cooldown?.max
    if (cooldown == null || max == null) {
        return ReadableCooldown(limit = "No limit", message = null)
    }

    // Singular is used for any max of 1 or less, so 0 also reads "time".
    val times = if (max > 1) "times" else "time"
    val period =
        if ((cooldown.periodCount ?: 0) > 1) {
            "${cooldown.periodCount} ${cooldown.period}s"
        } else {
            "${cooldown.period ?: "unknown period"}"
        }

    return ReadableCooldown(
        limit = "Show a max of $max $times per $period",
        message = "User has exceeded limit",
    )
}

private fun getMessage(
    status: DebugStatus,
    readableCooldown: ReadableCooldown,
    simulationContext: SimulationContext?,
): String? {
    return when (status) {
        DebugStatus.SUCCESS -> {
            null
        }
        DebugStatus.WARNING -> {
            // Snooze is tested before cooldown, so when both checks fail the snooze message wins.
            if (simulationContext?.let { !it.passesSnoozedConditions } == true) {
                "User has snoozed this"
            } else if (simulationContext?.let { !it.passesCooldown } == true) {
                "User has already interacted with this"
            } else {
                readableCooldown.message
            }
        }
        DebugStatus.ERROR -> {
            null
        }
        DebugStatus.INFO -> {
            null
        }
        DebugStatus.PENDING -> {
            null
        }
    }
}
