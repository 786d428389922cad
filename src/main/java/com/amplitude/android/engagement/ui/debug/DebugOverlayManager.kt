/*
 * Puts a draggable floating debug button onto the current Activity's decor view and opens a modal
 * bottom sheet holding the debug menu when the button is tapped. The manager subscribes to the
 * activity monitor when it is built, and show() and hide() set isVisible, which decides whether an
 * Activity change rebuilds and re-attaches the ComposeView. The button's position is kept in
 * lastKnownX and lastKnownY across drags, layout changes, hides and Activity switches, and it is
 * pulled back inside the decor view bounds after each layout change. The border color comes from a
 * status derived from the engagement simulation context, and an optional main-thread loop
 * repositions pin nudges every five seconds while the stored setting is on. The close paths of the
 * sheet ask for confirmation before discarding unsaved bug-report text.
 */
package com.amplitude.android.engagement.ui.debug

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import com.amplitude.android.engagement.ActivityMonitorListener
import com.amplitude.android.engagement.AmplitudeEngagementActivityMonitor
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.types.DebugStatus
import com.amplitude.android.engagement.types.SimulationContext
import com.amplitude.android.engagement.ui.theme.DebugTheme
import com.amplitude.android.engagement.util.AmplitudeLifecycleOwner
import com.amplitude.android.engagement.util.debug.DebugLogsCaptureCoordinator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.max
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.amplitude.android.engagement.R

/**
 * Manages the debug overlay UI for the Amplitude Engagement SDK.
 *
 * This manager handles:
 * - Creating and showing a debug button overlay on the current Activity
 * - Displaying a debug menu when the debug button is tapped
 * - Managing the lifecycle of debug UI components
 */
internal class DebugOverlayManager(
    private val engagement: AmplitudeEngagementImpl,
) {
    /**
     * The one overlay host, tied to the Activity context it was created with;
     * recreateComposeViewIfNeeded replaces it when the monitored Activity differs.
     */
    private var composeView: ComposeView? = null
    /**
     * Set by show() and cleared by hide(); onActivityChanged returns early while it is false, so a
     * hidden overlay is never re-attached to a new Activity.
     */
    private var isVisible = false

    /** Keeps a reference to the decorView we're listening to for layout changes. Used for cleanup. */
    private var attachedDecorView: ViewGroup? = null

    /** Persists last known overlay position so we can restore it */
    private var lastKnownX: Float? = null
    /**
     * Both stay null until the first rememberOverlayPosition call; while either is null,
     * attachToActivityDecorView places the button at the bottom center instead of restoring a
     * position.
     */
    private var lastKnownY: Float? = null

    /** Whether the main debug sheet is open (collapsed to status icon vs expanded). */
    internal var showMenuState = false

    /** When non-None, the floating help panel overlays the bottom sheet. */
    internal val supportOverlayState = mutableStateOf(DebugSupportOverlay.None)

    /** Tracks bug-report form text; cleared whenever the debug sheet closes. */
    internal val bugReportState = DebugBugReportUnsavedState()

    /**
     * Job of the running reposition loop, or null when stopped; startPinRepositionTimer cancels
     * any previous job first, so at most one loop runs per manager.
     */
    private var pinRepositionTimer: Job? = null
    /**
     * Milliseconds between pin repositions (five seconds).
     */
    private val pinRepositionInterval = 5_000L
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Restarts the loop: the first reposition happens one full interval after the call, not right
     * away, and then once per interval until the job is cancelled.
     */
    fun startPinRepositionTimer() {
        pinRepositionTimer?.cancel()
        pinRepositionTimer =
            coroutineScope.launch {
                while (isActive) {
                    delay(pinRepositionInterval)
                    if (isActive) {
                        engagement.repositionPinNudges()
                    }
                }
            }
    }

    /**
     * Cancels and forgets the job; with no loop running, the call has no effect.
     */
    fun stopPinRepositionTimer() {
        pinRepositionTimer?.cancel()
        pinRepositionTimer = null
    }

    /**
     * Moves the overlay to each newly reported Activity on that Activity's UI thread. It builds a
     * fresh ComposeView first, because the existing one is bound to the previous Activity's
     * context.
     */
    private val activityMonitorListener =
        object : ActivityMonitorListener {
            override fun onActivityChanged(activity: Activity) {
                if (!isVisible) return

                activity.runOnUiThread {
                    recreateComposeViewIfNeeded(activity)
                    composeView?.let { attachToActivityDecorView(activity, it) }
                }
            }
        }

    /**
     * Folds the simulation state into one button status. Without a simulation context the result
     * is ERROR if an error message exists and PENDING otherwise. With one, the limit, trigger and
     * throttle checks run in that order and the first non-SUCCESS result wins: for example limit
     * SUCCESS, trigger WARNING, throttle ERROR gives WARNING, not ERROR.
     */
    private fun getButtonStatus(
        simulationContext: SimulationContext?,
        errorMessage: String?,
    ): DebugStatus =
        if (simulationContext == null) {
            if (errorMessage != null) DebugStatus.ERROR else DebugStatus.PENDING
        } else {
            val simulatedNudge = simulationContext.simulatedNudge
            // The simulated nudge counts as rendering when activeNudgeViewManagers holds an entry
            // under its variantId; the limit and throttle checks both receive this flag.
            val isNudgeCurrentlyShowing =
                engagement.activeNudgeViewManagers.containsKey(
                    simulatedNudge.variantId,
                )

            val statuses =
                listOf(
                    LimitView.getStatus(context = simulationContext, isNudgeRendering = isNudgeCurrentlyShowing),
                    TriggerView.getStatus(simulationContext),
                    ThrottleView.getStatus(
                        simulationContext = simulationContext,
                        isNudgeRendering = isNudgeCurrentlyShowing,
                        bypassCustomThrottles = simulationContext.bypassCustomThrottles,
                    ),
                )

            statuses.firstOrNull { it != DebugStatus.SUCCESS } ?: DebugStatus.SUCCESS
        }

    /**
     * WARNING and INFO map to the same notice color, and both also pulse, so the button looks the
     * same for either.
     */
    private fun getStatusColor(status: DebugStatus): Color =
        when (status) {
            DebugStatus.SUCCESS -> DebugTheme.analyticsCorePrimaryBase
            DebugStatus.WARNING -> DebugTheme.alertNoticeBase
            DebugStatus.INFO -> DebugTheme.alertNoticeBase
            DebugStatus.ERROR -> DebugTheme.alertErrorBase
            DebugStatus.PENDING -> DebugTheme.monochromeBase
        }

    /**
     * Each layout change of the decor view re-clamps the button. The work is posted to the
     * button's message queue rather than done inside the layout callback, and it is skipped when
     * no view or decor view is attached.
     */
    private val decorViewLayoutChangeListener =
        View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            composeView?.let { button ->
                attachedDecorView?.let { decorView ->
                    button.post { repositionDebugButtonIfNeeded(button, decorView) }
                }
            }
        }

    /**
     * Subscribes once, at construction; while the overlay is hidden the listener returns without
     * doing anything.
     */
    init {
        AmplitudeEngagementActivityMonitor.subscribe(activityMonitorListener)
    }

    /**
     * Shows the debug button overlay.
     */
    fun show() {
        // Without a current Activity, show() returns at once and isVisible stays false.
        val activity = AmplitudeEngagementActivityMonitor.activity ?: return

        activity.runOnUiThread {
            // Log capture stays on while the overlay is visible; hide() turns it off again.
            DebugLogsCaptureCoordinator.setAllCapturing(true)
            isVisible = true

            // Reuses the existing view when it already belongs to this Activity; otherwise builds
            // a new one.
            recreateComposeViewIfNeeded(activity)
            val button = composeView ?: return@runOnUiThread
            attachToActivityDecorView(activity, button)

            // The periodic reposition loop starts only when the stored flag is true; a missing
            // localStorage counts as off.
            val isRepositionEnabled =
                engagement.localStorage?.getBoolean(
                    DEBUG_PIN_REPOSITION_KEY,
                ) ?: false
            if (isRepositionEnabled) startPinRepositionTimer()
        }
    }

    /**
     * Hides the debug button overlay.
     */
    fun hide() {
        // isVisible, the timer and log capture change immediately on the calling thread; only the
        // view removal is queued to the UI thread, and it is skipped when there is no current
        // Activity.
        this.isVisible = false
        stopPinRepositionTimer()
        DebugLogsCaptureCoordinator.setAllCapturing(false)

        AmplitudeEngagementActivityMonitor.activity?.runOnUiThread {
            // The position is saved before removal so the next show() restores it; composeView
            // itself is kept, so a later show() on the same Activity reuses it.
            composeView?.let { view ->
                rememberOverlayPosition(view)
                (view.parent as? ViewGroup)?.removeView(view)
            }
            detachDecorViewListener()
        }
    }

    /**
     * Builds the overlay host as a wrap-content ComposeView whose content is the status button
     * plus, while open, the debug sheet and the discard dialog. Its translation x and y, not its
     * layout position, place it on screen.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    private fun createComposeView(activity: Activity): ComposeView =
        ComposeView(activity).apply {
            // Set layout params
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )

            // Draw above sibling views in the same decorView.
            elevation = 100f

            // Set the Compose content
            setContent {
                // Seeded from showMenuState so the sheet reopens when the view is rebuilt for
                // another Activity; the SideEffect below writes the value back after each
                // composition.
                val showDebugMenu = remember { mutableStateOf(showMenuState) }
                val prevShowDebugMenu = remember { mutableStateOf(showDebugMenu.value) }

                // Reset the support overlay and the bug-report form when the sheet collapses.
                SideEffect {
                    // Acts only on an open-to-closed change between compositions, so the help
                    // panel and form text reset once per close and a reopened sheet starts empty.
                    if (prevShowDebugMenu.value && !showDebugMenu.value) {
                        supportOverlayState.value = DebugSupportOverlay.None
                        bugReportState.clearFormContent()
                    }
                    prevShowDebugMenu.value = showDebugMenu.value
                    showMenuState = showDebugMenu.value
                }

                // Stored toggle read once, on first composition; the toggle callback then updates
                // this state, storage and the timer together.
                val repositionPinsPeriodically =
                    remember {
                        mutableStateOf(
                            engagement.localStorage?.getBoolean(
                                DEBUG_PIN_REPOSITION_KEY,
                            ) ?: false,
                        )
                    }
                // collectAsState recomposes on each new simulation context or error message, so
                // the status and color below are recomputed each time.
                val simulationContext =
                    engagement.simulationContext.collectAsState().value
                val simulationErrorMessage =
                    engagement.simulationContextErrorMessage.collectAsState().value
                val status = getButtonStatus(simulationContext, simulationErrorMessage)
                val statusColor = getStatusColor(status)

                // Draggable floating button
                val dragModifier =
                    Modifier.pointerInput(Unit) {
                        // A drag moves the whole ComposeView by changing its translation, then
                        // saves the position on every move; for example a drag of (12, -8) px from
                        // x=100, y=400 leaves x=112, y=392. The button is clamped into bounds on
                        // the next decor layout change or attach, not during the drag itself.
                        detectDragGestures { change, dragAmount ->
                            change.consume()

                            // Translate the ComposeView by the drag amount
                            this@apply.x += dragAmount.x
                            this@apply.y += dragAmount.y

                            rememberOverlayPosition(this@apply)
                        }
                    }

                // Tapping opens the sheet; in the SUCCESS state the inner circle takes the click,
                // otherwise the whole outer container does.
                FloatingDebugButton(
                    statusColor = statusColor,
                    status = status,
                    modifier = dragModifier,
                    onClick = { showDebugMenu.value = true },
                )

                // Debug menu bottom sheet
                if (showDebugMenu.value) {
                    // Refuses a hide, such as a swipe down, while the form has unsaved text: it
                    // returns false to keep the sheet up and raises the discard dialog with no
                    // pending action, so confirming later falls through to simply closing the
                    // sheet.
                    val debugSheetState =
                        rememberModalBottomSheetState(
                            skipPartiallyExpanded = true, // This forces it to go straight to Expanded
                            confirmValueChange = { newValue ->
                                when {
                                    newValue == SheetValue.Hidden && bugReportState.hasUnsavedText -> {
                                        bugReportState.pendingAfterClose = null
                                        bugReportState.showCloseForSheetDismiss = true
                                        false
                                    }
                                    else -> true
                                }
                            },
                        )

                    Box(contentAlignment = Alignment.TopStart) {
                        // onDismissRequest, called for a scrim tap or back press, closes directly
                        // when the form is empty; otherwise it stores the close as
                        // pendingAfterClose and raises the dialog.
                        ModalBottomSheet(
                            onDismissRequest = {
                                if (bugReportState.hasUnsavedText) {
                                    bugReportState.pendingAfterClose = {
                                        showDebugMenu.value = false
                                    }
                                    bugReportState.showCloseForSheetDismiss = true
                                } else {
                                    showDebugMenu.value = false
                                }
                            },
                            sheetState = debugSheetState,
                            containerColor = DebugTheme.modalBackground,
                        ) {
                            // Hands the same form and help-panel objects that this manager resets
                            // to everything inside the menu through composition locals.
                            CompositionLocalProvider(
                                LocalDebugBugReportUnsavedState provides bugReportState,
                                LocalDebugSupportOverlayState provides supportOverlayState,
                            ) {
                                // onClose and onDismiss follow the same rule: with unsaved text
                                // the action is stored and runs only if the user confirms the
                                // discard.
                                DebugMenuView(
                                    engagement = engagement,
                                    onClose = { shouldRestart ->
                                        if (bugReportState.hasUnsavedText) {
                                            // Closing the sheet and stopping or restarting the
                                            // debug session are deferred together; choosing "Keep
                                            // editing" drops them, so the session keeps running.
                                            bugReportState.pendingAfterClose = {
                                                showDebugMenu.value = false
                                                if (shouldRestart) {
                                                    engagement.restartDebugSession()
                                                } else {
                                                    engagement.stopDebugSession()
                                                }
                                            }
                                            bugReportState.showCloseForSheetDismiss = true
                                        } else {
                                            showDebugMenu.value = false
                                            if (shouldRestart) {
                                                engagement.restartDebugSession()
                                            } else {
                                                engagement.stopDebugSession()
                                            }
                                        }
                                    },
                                    onDismiss = {
                                        if (bugReportState.hasUnsavedText) {
                                            // Unlike onClose, this path only hides the sheet and
                                            // leaves the debug session as it is.
                                            bugReportState.pendingAfterClose = {
                                                showDebugMenu.value = false
                                            }
                                            bugReportState.showCloseForSheetDismiss = true
                                        } else {
                                            showDebugMenu.value = false
                                        }
                                    },
                                    repositionPinsPeriodically = repositionPinsPeriodically.value,
                                    onPinRepositionToggleChanged = {
                                        repositionPinsPeriodically.value = it
                                        engagement.localStorage?.setBoolean(
                                            DEBUG_PIN_REPOSITION_KEY,
                                            it,
                                        )
                                        if (it) startPinRepositionTimer() else stopPinRepositionTimer()
                                    },
                                )
                            }
                        }

                        // Shown when a close path finds unsaved text. Dismissing the dialog or
                        // keeping the edits clears the pending action; confirming clears
                        // hasUnsavedText first and then runs the pending action, or just hides the
                        // sheet when no action was stored, as in the swipe case.
                        if (bugReportState.showCloseForSheetDismiss) {
                            AlertDialog(
                                onDismissRequest = {
                                    bugReportState.showCloseForSheetDismiss = false
                                    bugReportState.pendingAfterClose = null
                                },
                                confirmButton = {
                                    TextButton(
                                        onClick = {
                                            bugReportState.showCloseForSheetDismiss = false
                                            bugReportState.hasUnsavedText = false
                                            val after = bugReportState.pendingAfterClose
                                            bugReportState.pendingAfterClose = null
                                            if (after != null) {
                                                // Runs after hasUnsavedText was cleared, so no close
                                                // path it triggers raises the dialog again.
                                                after()
                                            } else {
                                                showDebugMenu.value = false
                                            }
                                        },
                                    ) {
                                        Text("Close without saving")
                                    }
                                },
                                dismissButton = {
                                    TextButton(
                                        onClick = {
                                            bugReportState.showCloseForSheetDismiss = false
                                            bugReportState.pendingAfterClose = null
                                        },
                                    ) {
                                        Text("Keep editing")
                                    }
                                },
                                title = { Text("Discard bug report?") },
                                text = { Text("Your unsaved text will be lost if you close now.") },
                            )
                        }
                    }
                }
            }
        }

    /**
     * Can be called again without harm: the view is moved only when it is not already a child of
     * this decor view, and the layout listener is registered only when the decor view changed, so
     * repeated calls on show() and Activity changes add no duplicates. Positioning is posted so
     * the sizes have been measured first.
     */
    private fun attachToActivityDecorView(
        activity: Activity,
        overlayView: ComposeView,
    ) {
        val decorView = activity.window.decorView as? ViewGroup ?: return

        if (overlayView.parent != decorView) {
            // Runs only when the overlay is newly added to this decor view, before addView.
            AmplitudeLifecycleOwner(decorView, activity).attach()
            (overlayView.parent as? ViewGroup)?.removeView(overlayView)
            decorView.addView(overlayView)
        }

        // Attach listener
        if (attachedDecorView != decorView) {
            // Moves the listener off the previous decor view first, so layouts of an old Activity
            // no longer move the button.
            detachDecorViewListener() // Remove listener from old decorView (if any)
            decorView.addOnLayoutChangeListener(decorViewLayoutChangeListener)
            attachedDecorView = decorView
        }

        // Position the FAB (the actual content view inside the ComposeView)
        overlayView.post {
            // Ensure FAB remains inside bounds after decorView changes.
            val previousX = lastKnownX
            val previousY = lastKnownY

            // Restores the saved position, or else centers the button horizontally 150 px above
            // the bottom edge; for example a 1080x2340 decor view and a 200x200 overlay give
            // x=440, y=1990.
            if (previousX != null && previousY != null) {
                overlayView.x = previousX
                overlayView.y = previousY
            } else {
                overlayView.x = (decorView.width.toFloat() - overlayView.width) / 2
                overlayView.y = decorView.height.toFloat() - overlayView.height - 150f
            }

            // Clamps even a restored position, since it may have been saved on a larger or rotated
            // screen.
            repositionDebugButtonIfNeeded(overlayView, decorView)
        }
    }

    private fun detachDecorViewListener() {
        // Clean up the decorView listener
        attachedDecorView?.removeOnLayoutChangeListener(decorViewLayoutChangeListener)
        attachedDecorView = null
    }

    /**
     * Ensures the debug button remains fully inside the activity decorView bounds
     * when orientation/layout changes shrink available space.
     */
    private fun repositionDebugButtonIfNeeded(
        overlayView: ComposeView,
        decorView: ViewGroup,
    ) {
        // Skips while the decor view is unmeasured, because clamping against a zero size would
        // force the button to (0, 0).
        if (decorView.width == 0 || decorView.height == 0) return

        // Falls back to 66 dp times the screen density when the overlay is not measured yet; at
        // density 3 that is 198 px.
        val visualDiameterPx = overlayView.resources.displayMetrics.density * BUTTON_CONTAINER_SIZE_DP
        val overlayWidth = if (overlayView.width > 0) overlayView.width.toFloat() else visualDiameterPx
        val overlayHeight = if (overlayView.height > 0) overlayView.height.toFloat() else visualDiameterPx

        // The limits are floored at 0 so coerceIn always gets a valid range even when the overlay
        // is larger than the decor view; for example a 1080 px wide decor view and a 198 px
        // overlay allow x from 0 to 882, so x=1000 becomes 882.
        val maxX = max(0f, decorView.width.toFloat() - overlayWidth)
        val maxY = max(0f, decorView.height.toFloat() - overlayHeight)

        overlayView.x = overlayView.x.coerceIn(0f, maxX)
        overlayView.y = overlayView.y.coerceIn(0f, maxY)

        // Saves the clamped position so later restores start inside the bounds.
        rememberOverlayPosition(overlayView)
    }

    /**
     * Returns early when the view already belongs to this Activity. Otherwise the old view is
     * detached with its position saved, its composition disposed and a new view built. The dialog
     * flags are reset because a stored pendingAfterClose closes over the old composition's
     * showDebugMenu state.
     */
    private fun recreateComposeViewIfNeeded(activity: Activity) {
        val existingView = composeView
        if (existingView != null && existingView.context === activity) return

        existingView?.let { view ->
            rememberOverlayPosition(view)
            (view.parent as? ViewGroup)?.removeView(view)
            view.disposeComposition()
        }
        detachDecorViewListener()
        bugReportState.showCloseForSheetDismiss = false
        bugReportState.pendingAfterClose = null
        composeView = createComposeView(activity)
    }

    /**
     * Called after drags, clamps, hides and before a rebuild, so a re-attached or recreated view
     * starts where the previous one was.
     */
    internal fun rememberOverlayPosition(overlayView: View) {
        lastKnownX = overlayView.x
        lastKnownY = overlayView.y
    }

    /**
     * BUTTON_CONTAINER_SIZE_DP sizes the fallback diameter used for clamping before the overlay is
     * measured.
     */
    companion object {
        /** Layout size of the draggable FAB host. */
        private const val BUTTON_CONTAINER_SIZE_DP = 66f
    }
}

/**
 * Local-storage key of the debug menu's "reposition pins periodically" setting.
 */
private const val DEBUG_PIN_REPOSITION_KEY = "debug_pinReposition"

/**
 * Floating debug button whose border reflects the current debug status.
 */
@Composable
private fun FloatingDebugButton(
    statusColor: Color,
    status: DebugStatus = DebugStatus.SUCCESS,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The fill color is the same for every status; the status shows only through the border and
    // its pulse.
    val backgroundColor = DebugTheme.analyticsCorePrimaryBase

    val isSuccess = status == DebugStatus.SUCCESS
    // Only WARNING and INFO pulse; ERROR and PENDING get a static 2 dp border, and SUCCESS gets no
    // border ring.
    val isPulsing = status == DebugStatus.WARNING || status == DebugStatus.INFO

    // Pulsing border animation (1 second per cycle, between 2f and 4f)
    val infiniteTransition = rememberInfiniteTransition("border-pulse")
    // The transition keeps running in every state, but its value is used only while pulsing; the
    // width moves between 2 and 4 dp over one second each way.
    val animatedBorderWidth by infiniteTransition.animateFloat(
        initialValue = 2f,
        targetValue = 4f,
        animationSpec =
            infiniteRepeatable(
                animation = tween(1000), // 1 second
                repeatMode = RepeatMode.Reverse, // Auto-reverse
            ),
        label = "border-width",
    )

    // Use animated value only if pulsing, otherwise static 2f
    val borderWidth = if (isPulsing) animatedBorderWidth else 2f

    // Button sizes
    val buttonSize = DebugTheme.debugButtonSize
    // The container adds a fixed 8 dp to the button and its borders, which equals twice the widest
    // pulse width.
    val borderSize = DebugTheme.debugButtonBorderSize

    // Total size leaves room for the widest (4f) pulsing border on both sides
    val totalSize = buttonSize + 2 * borderSize + (4f * 2).dp

    // Container size
    Box(
        modifier =
            modifier
                .size(totalSize)
                .then(
                    if (!isSuccess) {
                        // For non-success states the whole container takes taps, and the clip
                        // keeps the touch ripple circular.
                        Modifier
                            .clip(CircleShape)
                            .clickable(onClick = onClick)
                    } else {
                        Modifier
                    },
                ),
        contentAlignment = Alignment.Center,
    ) {
        // Border for non-success states (WARNING/INFO/ERROR/PENDING)
        // This creates the outer border with thickness separate from button
        if (!isSuccess) {
            // The ring's size grows with the animated width; at the maximum width of 4 it equals
            // the container's totalSize exactly, so the pulse never overflows the container.
            Box(
                modifier =
                    Modifier
                        .size(buttonSize + 2 * borderSize + (2 * borderWidth).dp)
                        .clip(CircleShape)
                        .border(
                            width = borderWidth.dp,
                            color = statusColor,
                            shape = CircleShape,
                        ),
            )
        }

        // Button with optional clickable (SUCCESS state only)
        Box(
            modifier =
                Modifier
                    .size(buttonSize)
                    .clip(CircleShape)
                    .background(backgroundColor)
                    .then(
                        if (isSuccess) {
                            // For SUCCESS only the inner circle is clickable, because no border
                            // ring is drawn around it.
                            Modifier.clickable(onClick = onClick)
                        } else {
                            Modifier
                        },
                    ),
            contentAlignment = Alignment.Center,
        ) {
            // Debug icon (no tint - draw original vector colors)
            Icon(
                painter = androidx.compose.ui.res.painterResource(id = R.drawable.ic_debug_button),
                contentDescription = "Debug",
                modifier = Modifier.size(buttonSize * 0.4f),
                tint = androidx.compose.ui.graphics.Color.Unspecified,
            )
        }
    }
}
