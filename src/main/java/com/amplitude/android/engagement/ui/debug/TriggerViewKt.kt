/*
 * Renders the "Trigger" section of the nudge debug panel as a collapsible row. The row's status
 * comes from the simulation context. Below it come labeled rows for the trigger, the event
 * property filters, the screen conditions, the temporarily-hide conditions and the pin target. The
 * TriggerView helpers supply the status, the readable text, the messages and the labels, and this
 * composable only arranges them. In INFO status it can also show buttons that hand the nudge to
 * the callbacks the caller supplies.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.amplitude.android.engagement.types.DebugStatus
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.PinFormFactor
import com.amplitude.android.engagement.types.SimpleNudgeTriggerType
import com.amplitude.android.engagement.types.SimulationContext
import com.amplitude.android.engagement.types.TriggerConfig

/**
 * Both callbacks default to null, and because they are called through ?.invoke, a null callback
 * leaves its button with no effect when tapped.
 */
@Composable
internal fun TriggerView(
    nudge: Nudge?,
    context: SimulationContext?,
    onTriggerAnalyticsEvent: ((Nudge) -> Unit)? = null,
    onTriggerNone: ((Nudge) -> Unit)? = null
) {
    val status = TriggerView.getStatus(context)
    val trigger = TriggerView.getReadableTrigger(nudge)
    // getReadableTrigger returns a pair, and a present second part is joined after a middle dot,
    // so ("A", "B") shows "A · B" while ("A", null) shows just "A".
    val triggerDisplay = trigger.second?.let { "${trigger.first} · $it" } ?: trigger.first

    CollapsibleRow(title = "Trigger", status = status) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The message block appears only when status is not SUCCESS and getMessage returns
            // non-null, and a null title is shown as an empty string.
            if (status != DebugStatus.SUCCESS) {
                val message = TriggerView.getMessage(status, context, nudge)
                if (message != null) {
                    StatusMessageView(status, message.first ?: "", message.second) {
                        // This button needs an Event trigger config, while the block below needs a
                        // Simple config whose type is NONE.
                        if (status == DebugStatus.INFO) {
                            nudge?.let { n ->
                                if (n.triggerConfig is TriggerConfig.Event) {
                                    ActionButton(
                                        action = { onTriggerAnalyticsEvent?.invoke(n) },
                                        icon = Icons.Default.FlashOn,
                                        text = "Manually trigger event"
                                    )
                                }
                            }
                        }
                        if (status == DebugStatus.INFO) {
                            nudge?.let { n ->
                                if (n.triggerConfig is TriggerConfig.Simple &&
                                    n.triggerConfig.type == SimpleNudgeTriggerType.NONE) {
                                    ActionButton(
                                        action = { onTriggerNone?.invoke(n) },
                                        icon = Icons.Default.FlashOn,
                                        text = "Manually trigger"
                                    )
                                }
                            }
                        }
                    }
                    // Separates the status message from the trigger row and is skipped together
                    // with the message.
                    Spacer(Modifier.height(8.dp))
                }
            }
            DebugLabeledValueRow("Trigger", triggerDisplay)

            // A null result drops both the Event Properties row and its spacer.
            val filters = TriggerView.eventPropertyFilters(nudge)
            if (filters != null) {
                Spacer(Modifier.height(12.dp))
                DebugLabeledValueRow("Event Properties", filters)
            }

            nudge?.pageTargeting?.let { tc ->
                val conditions = tc.configs
                // An empty config list reads as "On all screens", and otherwise all include rows
                // are listed before all exclude rows, whatever their order in configs.
                if (conditions.isEmpty()) {
                    Spacer(Modifier.height(12.dp))
                    DebugLabeledValueRow("Screen Conditions", "On all screens")
                } else {
                    val includes = tc.configs.filter { !it.isExclude }
                    val excludes = tc.configs.filter { it.isExclude }
                    if (includes.isNotEmpty()) {
                        includes.forEach { cond ->
                            Spacer(Modifier.height(12.dp))
                            // Labels are looked up by the enum constant's name, and a name missing
                            // from the map is shown raw.
                            val typeLabel = TriggerView.matchTypeLabels[cond.matchType.name] ?: cond.matchType.name
                            DebugLabeledValueRow("Include where", "$typeLabel \"${cond.url}\"")
                        }
                    }
                    if (excludes.isNotEmpty()) {
                        excludes.forEach { cond ->
                            Spacer(Modifier.height(12.dp))
                            val typeLabel = TriggerView.matchTypeLabels[cond.matchType.name] ?: cond.matchType.name
                            DebugLabeledValueRow("Exclude where", "$typeLabel \"${cond.url}\"")
                        }
                    }
                }
            }

            nudge?.temporarilyHideTargeting?.let { tc ->
                if (tc.configs.isNotEmpty()) {
                    tc.configs.forEach { cond ->
                        Spacer(Modifier.height(12.dp))
                        // ∌ marks exclude conditions and ∋ include ones, and unlike the screen
                        // conditions the url is not quoted here.
                        val operator = if (cond.isExclude) "∌" else "∋"
                        val opLabel = TriggerView.matchTypeLabels[cond.matchType.name] ?: cond.matchType.name
                        DebugLabeledValueRow("Temporarily hide if", "$operator $opLabel ${cond.url}")
                    }
                }
            }

            // Comparing to true treats a null context as not anchorable and lets context be used
            // as non-null below.
            if (context?.isAnchorableStep == true) {
                val index = context.currentStepIndex
                // The selector becomes empty when the step index is out of range, the step's form
                // factor is not a PinFormFactor, or any link in the chain is null.
                val targetSelector = nudge?.steps?.getOrNull(index)?.formFactor?.let { ff ->
                    (ff as? PinFormFactor)?.anchorSelector?.selector
                } ?: ""
                Spacer(Modifier.height(12.dp))
                DebugLabeledValueRow("Pin target element", targetSelector)
            }
        }
    }
}
