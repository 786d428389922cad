/*
 * Draws the debug menu overlay: a tab strip (Details, Logs, Setup), an Apply/Clear bar while a
 * simulation runs, a guide/survey picker, and a support menu that leads to a bug report. Display
 * values come from the engagement's simulation context, which is collected as Compose state, and
 * from locally remembered selection state. Picking a different variant in the list stops the
 * current debug session and starts a new one. The two helper functions fire a simulated nudge
 * according to its trigger config, and each calls onDismiss before passing the nudge to the
 * engagement.
 */
package com.amplitude.android.engagement.ui.debug

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.types.GuideOrSurvey
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.SimpleNudgeTriggerType
import com.amplitude.android.engagement.types.Trigger
import com.amplitude.android.engagement.types.TriggerConfig
import com.amplitude.android.engagement.types.TriggerData
import com.amplitude.android.engagement.types.TriggerEventOverrides
import com.amplitude.android.engagement.types.TriggerEventPayload
import com.amplitude.android.engagement.types.TriggerSource
import com.amplitude.android.engagement.types.TriggerSourceProperties
import com.amplitude.android.engagement.types.TriggerSourceType
import com.amplitude.android.engagement.types.TriggerType
import com.amplitude.android.engagement.ui.theme.DebugTheme

// Shared support overlay state; when nothing is provided the menu keeps its own
internal val LocalDebugSupportOverlayState: ProvidableCompositionLocal<MutableState<DebugSupportOverlay>?> =
    compositionLocalOf { null }

/**
 * Composable entry point for the menu. onClose receives true from Apply and false from Clear, and
 * onDismiss is called after a new variant is picked or a bug report send is launched.
 */
@Composable
internal fun DebugMenuView(
    engagement: AmplitudeEngagementImpl,
    onClose: (shouldTrigger: Boolean) -> Unit,
    onDismiss: (() -> Unit)? = null,
    repositionPinsPeriodically: Boolean = false,
    onPinRepositionToggleChanged: ((Boolean) -> Unit)? = null,
) {
    // The State object is kept alongside its value because the reset effect and the picker
    // callback read collectedSimulationContext.value when they run, not the snapshot captured
    // during this composition.
    val collectedSimulationContext = engagement.simulationContext.collectAsState()
    val simulationContext = collectedSimulationContext.value
    val simulatedNudge = simulationContext?.simulatedNudge

    // All guides and surveys for the nudge list
    val allGuidesAndSurveys = remember { mutableStateOf<List<GuideOrSurvey>>(emptyList()) }
    // Holds the variant picked in the list. It is seeded once from the simulated nudge and after
    // that changes only through the picker; null means nothing has been chosen yet.
    val currentVariantId = remember { mutableStateOf<Int?>(null) }
    val showNudgeList = remember { mutableStateOf(false) }
    // A provided overlay state is used as is; without one, a remembered local state starting at
    // None takes its place.
    val supportOverlayState = LocalDebugSupportOverlayState.current ?: remember { mutableStateOf(DebugSupportOverlay.None) }

    // Load initial data
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the list is copied once on first composition; later changes to
        // engagement.allGuidesAndSurveys are not picked up here.
        allGuidesAndSurveys.value = engagement.allGuidesAndSurveys
    }

    // Re-runs whenever the simulated variant changes but fills currentVariantId only while it is
    // null, so it never overwrites a picker choice. Example: the simulation first reports variant
    // 7, so 7 is stored; if it later reports 9, the stored value stays 7.
    LaunchedEffect(simulatedNudge?.variantId) {
        if (currentVariantId.value == null) {
            currentVariantId.value = simulatedNudge?.variantId
        }
    }

    // Current nudge title - match by currentVariantId, fallback to simulatedNudge
    val currentTitle = allGuidesAndSurveys.value
        .firstOrNull { it.id == currentVariantId.value }?.title
        ?: simulatedNudge?.title
        ?: "No guide or survey selected"

    // Determine which tabs/content to show
    val tabs = if (simulationContext == null) listOf(DebugTab.DETAILS) else DebugTab.values().toList()
    // Drives both the bottom action bar and the extra bottom padding on the content column.
    val hasSimulation = simulationContext != null
    // Prefers the picker selection, then the simulated nudge's variant, and shows "-" when neither
    // exists.
    val variantIdDisplay = currentVariantId.value?.toString() ?: simulatedNudge?.variantId?.toString() ?: "-"
    // The step index is zero-based and is shown one-based, with a null index read as 0: index 1 of
    // a 3-step nudge gives "2 of 3", and no simulated nudge gives "-".
    val screenDisplay = simulatedNudge?.let {
        "${(simulationContext?.currentStepIndex ?: 0) + 1} of ${it.steps.size}"
    } ?: "-"
    // Rebuilt on every recomposition from the same strings the menu shows, so the bug report sees
    // the current title, variant and screen.
    val supportContext = buildDebugSupportContext(
        engagement = engagement,
        simulationContext = simulationContext,
        title = currentTitle,
        variantId = variantIdDisplay,
        screen = screenDisplay,
    )

    // Tab selection state
    var selectedTab by remember { mutableStateOf(DebugTab.DETAILS) }

    // Reset to details tab when simulation ends
    LaunchedEffect(simulationContext) {
        // When the simulation ends, tabs shrinks to DETAILS alone, so a selected LOGS or SETUP tab
        // would have no header entry; this effect moves the selection back to DETAILS.
        if (collectedSimulationContext.value == null) {
            selectedTab = DebugTab.DETAILS
        }
    }

    // Children of this Box draw in declaration order: the tabbed content first, then the action
    // bar, then the picker, then the support overlays, each on top of the one before.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.9f)
            .background(DebugTheme.modalBackground),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Header row with the tab strip on the left and the info button on the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DebugTheme.mediumGaps)
                    .padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Each tab is a clickable label over an underline, and clicking only changes
                    // selectedTab.
                    tabs.forEach { tab ->
                        val isSelected = selectedTab == tab

                        Column(
                            modifier = Modifier
                                .clickable { selectedTab = tab }
                                .padding(vertical = 8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = tab.title,
                                color = if (isSelected) DebugTheme.analyticsCorePrimaryBase else DebugTheme.monochromePlus02,
                                fontSize = DebugTheme.fontSizeSmall,
                                fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal
                            )

                            Spacer(modifier = Modifier.height(8.dp))

                            // The underline is always laid out and is transparent when the tab is
                            // not selected, so every tab keeps the same height and labels do not
                            // shift when the selection changes.
                            Box(
                                modifier = Modifier
                                    .width(48.dp)
                                    .height(2.dp)
                                    .background(
                                        if (isSelected) DebugTheme.analyticsCorePrimaryBase else Color.Transparent
                                    )
                            )
                        }
                    }
                }

                // Takes all the leftover width, pushing the info button to the right edge.
                Spacer(modifier = Modifier.weight(1f))

                // Opens the support menu by setting the shared overlay state to Menu.
                IconButton(
                    onClick = {
                        supportOverlayState.value = DebugSupportOverlay.Menu
                    },
                    modifier = Modifier.size(40.dp)
                ) {
                    Text(
                        text = "i",
                        color = DebugTheme.analyticsCorePrimaryBase,
                        fontSize = DebugTheme.fontSizeHeader,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }

            // Tab content area
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(DebugTheme.mediumGaps)
                    .padding(bottom = if (hasSimulation) 80.dp else 0.dp)
            ) {
                // Only the selected tab's content is composed; the others leave the composition
                // when the user switches tabs.
                when (selectedTab) {
                    // The Details tab is the only place that can open the picker, and it receives
                    // the outer close and dismiss callbacks unchanged.
                    DebugTab.DETAILS -> DebugDetailsTabContent(
                        engagement = engagement,
                        context = simulationContext,
                        currentNudgeTitle = currentTitle,
                        repositionPinsPeriodically = repositionPinsPeriodically,
                        onOpenGuideSurveyPicker = { showNudgeList.value = true },
                        onClose = onClose,
                        onDismiss = onDismiss,
                        onPinRepositionToggleChanged = onPinRepositionToggleChanged
                    )
                    DebugTab.LOGS -> DebugLogsTabContent()
                    DebugTab.SETUP -> DebugSetupTabContent(
                        engagement = engagement,
                        simulationContext = simulationContext
                    )
                }
            }
        }

        // Debug Action Buttons (only shown when simulation is active)
        if (hasSimulation) {
            // Debug Action Buttons at bottom
            Column(
                modifier = Modifier.align(Alignment.BottomCenter)
            ) {
                // The bar sits over the bottom of the scrolling content: 44dp buttons plus 12dp
                // padding above and below make 68dp, which the 80dp bottom padding on the content
                // column leaves clear.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(horizontal = DebugTheme.mediumGaps, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Apply reports true to onClose; what the caller does with it is up to
                    // onClose.
                    Button(
                        onClick = { onClose(true) },
                        modifier = Modifier
                            .weight(1f)
                            .height(44.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = DebugTheme.analyticsCorePrimaryBase,
                            contentColor = Color.White
                        )
                    ) {
                        Text(
                            text = "Apply",
                            fontSize = DebugTheme.fontSizeMedium,
                            fontWeight = FontWeight.SemiBold
                        )
                    }

                    // Clear reports false to onClose and is styled with the error colour.
                    OutlinedButton(
                        onClick = { onClose(false) },
                        modifier = Modifier
                            .weight(1f)
                            .height(44.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            contentColor = DebugTheme.alertErrorBase
                        ),
                        border = BorderStroke(1.dp, DebugTheme.alertErrorBase)
                    ) {
                        Text(
                            text = "Clear",
                            fontSize = DebugTheme.fontSizeMedium,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
        }

        // The picker covers the menu while the flag is set, and its onBack clears the flag.
        if (showNudgeList.value) {
            DebugNudgeListView(
                selectedVariantId = currentVariantId.value,
                items = allGuidesAndSurveys.value,
                onVariantSelected = { selectedVariantId ->
                    currentVariantId.value = selectedVariantId

                    // Only switch debug session if it's truly a different guide (by variant ID)
                    // This prevents switching when user just clicks but is already on the same guide
                    val currentNudgeVariantId = collectedSimulationContext.value?.simulatedNudge?.variantId

                    // If variant IDs don't match, or if there's no current guide, start new session
                    if (currentNudgeVariantId == null || selectedVariantId != currentNudgeVariantId) {
                        // Stopping before starting leaves a single debug session running. Example:
                        // with variant 7 simulated, picking 7 changes only currentVariantId;
                        // picking 9 restarts the session on 9 and then calls onDismiss if one was
                        // given.
                        engagement.stopDebugSession()
                        engagement.startNudgeDebugSession(selectedVariantId)
                        // Dismiss the overlay when a different guide is selected
                        onDismiss?.invoke()
                    }
                },
                onBack = { showNudgeList.value = false }
            )
        }

        // Support overlay flow: the info button goes from None to Menu, Menu can go to BugReport,
        // back from BugReport returns to Menu, and back from Menu returns to None.
        when (supportOverlayState.value) {
            DebugSupportOverlay.None -> Unit
            DebugSupportOverlay.Menu -> {
                DebugSupportMenuView(
                    onBack = {
                        supportOverlayState.value = DebugSupportOverlay.None
                    },
                    onOpenBugReport = {
                        supportOverlayState.value = DebugSupportOverlay.BugReport
                    }
                )
            }
            // Launching the send calls onDismiss, closing the whole debug overlay instead of
            // stepping back to the menu.
            DebugSupportOverlay.BugReport -> {
                DebugBugReportView(
                    debugContext = supportContext,
                    onBack = {
                        supportOverlayState.value = DebugSupportOverlay.Menu
                    },
                    onSendLaunched = {
                        onDismiss?.invoke()
                    }
                )
            }
        }
    }
}

/**
 * Acts only when the nudge has an event trigger config and otherwise returns without logging. It
 * builds an analytics-event trigger named after the configured event with an empty property map,
 * marks the source as a trigger of that type, and sets the triggerFilters override to false.
 */
internal fun triggerAnalyticsEvent(
    engagement: AmplitudeEngagementImpl,
    simulatedNudge: Nudge?,
    onDismiss: () -> Unit
) {
    val triggerConfig = simulatedNudge?.triggerConfig
    if (simulatedNudge != null && triggerConfig is TriggerConfig.Event) {
        val eventName = triggerConfig.data.event
        val payload = TriggerEventPayload(
            trigger = Trigger(
                type = TriggerType.ANALYTICS_EVENT,
                data = TriggerData(eventName, mapOf())
            ),
            source = TriggerSource(
                type = TriggerSourceType.TRIGGER,
                properties = TriggerSourceProperties(triggerType = TriggerType.ANALYTICS_EVENT)
            ),
            overrides = TriggerEventOverrides(triggerFilters = false)
        )
        // onDismiss runs before the directed trigger is sent, so the dismissal always happens
        // first.
        onDismiss()
        engagement.sendDirectedTrigger(simulatedNudge, payload)
    }
}

/**
 * Acts only on a Simple trigger config of type NONE. The payload carries the nudge's variantId as
 * nudgeId, a DIRECT trigger and a DEBUG source, and it is passed to forceTriggerSingleNudge. Any
 * other nudge or config is only logged.
 */
internal fun triggerNone(
    engagement: AmplitudeEngagementImpl,
    simulatedNudge: Nudge?,
    onDismiss: () -> Unit
) {
    AmplitudeEngagementImpl.logger.debug("triggerNone called with nudge: ${simulatedNudge?.title}")

    val triggerConfig = simulatedNudge?.triggerConfig
    if (simulatedNudge != null && triggerConfig is TriggerConfig.Simple &&
        triggerConfig.type == SimpleNudgeTriggerType.NONE) {

        val payload = TriggerEventPayload(
            nudgeId = simulatedNudge.variantId,
            trigger = Trigger(
                type = TriggerType.DIRECT,
            ),
            source = TriggerSource(
                type = TriggerSourceType.DEBUG,
            )
        )

        AmplitudeEngagementImpl.logger.debug("triggerNone calling forceTriggerSingleNudge with payload: $payload")
        // As in triggerAnalyticsEvent, the dismissal happens before the nudge is triggered.
        onDismiss()
        engagement.forceTriggerSingleNudge(simulatedNudge, payload)
    } else {
        // The safe cast gives null for configs that are not Simple, so the log line shows the type
        // as null in that case.
        val nudgeType = (triggerConfig as? TriggerConfig.Simple)?.type
        AmplitudeEngagementImpl.logger.debug("triggerNone validation failed - nudge: $simulatedNudge, triggerConfig: $triggerConfig, type: $nudgeType")
    }
}
