/*
 * Renders the details tab of a debug panel for previewing a guide or survey simulation. Without a
 * simulation context it shows a status callout above the guide/survey picker row. Once a context
 * exists it adds a details card, the debug controls and the pin settings. The engagement object
 * supplies the map of active nudge view managers, which decides whether the simulated nudge is
 * rendering, and an error flow read as Compose state. Callbacks passed in carry picker, restart,
 * dismiss and pin-toggle actions back to the caller.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.types.DebugStatus
import com.amplitude.android.engagement.types.SimulationContext
import com.amplitude.android.engagement.ui.theme.DebugTheme

@Composable
internal fun DebugDetailsTabContent(
    engagement: AmplitudeEngagementImpl,
    context: SimulationContext?,
    currentNudgeTitle: String,
    repositionPinsPeriodically: Boolean,
    onOpenGuideSurveyPicker: () -> Unit,
    onClose: (Boolean) -> Unit,
    onDismiss: (() -> Unit)? = null,
    onPinRepositionToggleChanged: ((Boolean) -> Unit)? = null,
) {
    val nudge = context?.simulatedNudge
    // Computed once here and handed to both LimitView and ThrottleView, so the two views agree on
    // whether the simulated nudge's variant currently has an active view manager.
    val isNudgeRendering = engagement.activeNudgeViewManagers.containsKey(nudge?.variantId)

    DebugSection(title = "GUIDE / SURVEY") {
        // The callout appears only while there is no context, so it can explain an error or prompt
        // the user to pick something; the spacer separates it from the picker card.
        if (context == null) {
            SimulationContextStatusCallout(engagement = engagement)
            Spacer(modifier = Modifier.height(16.dp))
        }

        InfoCard {
            SelectableRow(
                title = currentNudgeTitle,
                modifier =
                    Modifier.clickable {
                        // Tapping anywhere in the row opens the picker; the row itself holds no
                        // selection state and only shows the title it was given.
                        onOpenGuideSurveyPicker()
                    },
                showAccessory = true,
            )
        }
    }

    // Every section below reads fields of the context, so none of them is shown until a simulation
    // context exists.
    if (context != null) {
        Spacer(modifier = Modifier.height(24.dp))

        DebugSection(title = "DETAILS") {
            InfoCard {
                // The step index is zero-based, so index 0 of a three-step nudge shows "1 of 3".
                // Without a simulated nudge the row shows "-".
                DebugInfoRow(
                    title = "Step",
                    value = nudge?.let { "${context.currentStepIndex + 1} of ${it.steps.size}" } ?: "-",
                )
                DebugHorizontalDivider()
                DebugInfoRow(
                    title = "User",
                    value = context.endUser?.userId ?: "No user",
                )
                DebugHorizontalDivider()
                DebugInfoRow(
                    title = "Screen",
                    value = context.screen ?: "No screen detected",
                )
            }
        }

        Spacer(modifier = Modifier.height(DebugTheme.mediumGaps))

        DebugSection(title = "DEBUG") {
            InfoCard {
                // The restart action calls onClose with true rather than restarting anything in
                // place.
                LimitView(
                    nudge = nudge,
                    context = context,
                    isNudgeRendering = isNudgeRendering,
                    restartAction = { onClose(true) },
                )

                HorizontalDivider()

                // The two trigger callbacks pass the chosen item to the matching helper, along
                // with a completion lambda that calls onDismiss; when onDismiss is null that
                // completion does nothing.
                TriggerView(
                    nudge = nudge,
                    context = context,
                    onTriggerAnalyticsEvent = {
                        triggerAnalyticsEvent(engagement, it) { onDismiss?.invoke() }
                    },
                    onTriggerNone = {
                        triggerNone(engagement, it) { onDismiss?.invoke() }
                    },
                )

                HorizontalDivider()

                ThrottleView(
                    nudge = nudge,
                    context = context,
                    engagement = engagement,
                    isNudgeRendering = isNudgeRendering,
                )
            }
        }

        Spacer(modifier = Modifier.height(DebugTheme.mediumGaps))

        DebugSection(title = "ADVANCED") {
            InfoCard {
                // A null toggle callback makes the switch report nowhere, so the displayed value
                // only changes if the caller updates repositionPinsPeriodically.
                PinDebuggingView(
                    repositionPinsPeriodically = repositionPinsPeriodically,
                    onToggleChanged = { onPinRepositionToggleChanged?.invoke(it) },
                )
            }
        }
    }
}

@Composable
private fun SimulationContextStatusCallout(engagement: AmplitudeEngagementImpl) {
    // collectAsState subscribes to the flow, so this callout recomposes whenever the error message
    // changes.
    val error by engagement.simulationContextErrorMessage.collectAsState()

    // An error message takes precedence over the browse prompt; the prompt shows only when the
    // error is null.
    if (error != null) {
        StatusMessageView(
            status = DebugStatus.ERROR,
            message = "Error: $error",
        )
    } else {
        DebugBrowseCallout()
    }
}

@Composable
private fun DebugBrowseCallout() {
    // The text's weight of 1f gives it all the width left after the icon, so long text wraps
    // instead of pushing the icon out of the row.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(DebugTheme.alertInformativeMinus02, RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A null content description marks the icon as decorative for accessibility services.
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            tint = DebugTheme.analyticsCorePrimaryBase,
        )
        Text(
            text =
                buildAnnotatedString {
                    // Only the leading sentence is bold; the instruction that follows is appended
                    // outside the styled span.
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append("Test user mode active.")
                    }
                    append(" Select a guide or survey below to open the debug preview.")
                },
            modifier = Modifier.weight(1f),
            color = DebugTheme.monochromePlus05,
            fontSize = 13.sp,
        )
    }
}
