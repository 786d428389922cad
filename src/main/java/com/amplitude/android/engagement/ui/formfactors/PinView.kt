/*
 * Shows a nudge step as a popup pinned to an on-screen view. PinView looks up the target view's
 * rectangle by the step's selector, keeps it current through reposition events from the view
 * manager, and hands it to AnchoredContentForTargetRect. That function asks the engagement context
 * manager for a popup position from the target rectangle and the popup's measured size,
 * recomputing whenever either changes, and starts a close timer when no target is found. It then
 * draws an optional dimming mask, with a hole cut around the target by MaskedBackground, then the
 * popup, then an arrow or beacon pointer at the same offset.
 */
package com.amplitude.android.engagement.ui.formfactors

import android.graphics.Rect
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.types.PinFormFactor
import com.amplitude.android.engagement.types.PinPointerType
import com.amplitude.android.engagement.types.TooltipFormFactor
import com.amplitude.android.engagement.ui.KeyboardAwareNudgeContent
import com.amplitude.android.engagement.ui.LocalEngagement
import com.amplitude.android.engagement.ui.LocalNudgeEditingState
import com.amplitude.android.engagement.ui.LocalNudgeViewManager
import com.amplitude.android.engagement.ui.NudgeViewManager
import com.amplitude.android.engagement.ui.anchoring.ArrowPointer
import com.amplitude.android.engagement.ui.anchoring.BeaconPointerPositioned
import com.amplitude.android.engagement.ui.conditional
import com.amplitude.android.engagement.ui.formfactors.layout.NudgeLayoutComponents
import com.amplitude.android.engagement.ui.formfactors.layout.NudgeLayoutTemplate
import com.amplitude.android.engagement.ui.theme.NudgeTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Displays a Nudge step as a pin anchored to the view matching the step's selector.
 *
 * Responding to clicks outside the Nudge popup (if supported) is handled inside this component.
 *
 * @param nudge The Nudge containing the step to display.
 * @param step The step to display.
 * @param onClose A callback run when the nudge is closed.
 */
@Composable
public fun PinView(
    nudge: Nudge,
    step: NudgeStep,
    stepIndex: Int = 0,
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    val viewManager = LocalNudgeViewManager.current
    val selector = (step.formFactor as? PinFormFactor)?.selector
    // Steps whose form factor is not a pin render nothing from this composable.
    val formFactor = step.formFactor as? PinFormFactor ?: return

    // Shared by the initial search and the reposition subscriber; null means no target is known,
    // which AnchoredContentForTargetRect treats as a lost target.
    val targetRect = remember {
        mutableStateOf<Rect?>(null)
    }

    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so it runs once per entry into composition; the search itself runs in the
    // remembered scope, so it lives as long as PinView rather than this effect.
    LaunchedEffect(Unit) {
        searchForTargetRectBySelector(coroutineScope, selector, viewManager, targetRect)
    }

    // Registers for reposition events for as long as this pin is composed; keeping the returned
    // function lets onDispose remove this same subscription, so no subscriber writes into
    // targetRect after the pin leaves.
    DisposableEffect(Unit) {
        val unsubscribe = viewManager.onRepositionNudges(
            PinViewRepositionSubscriber(nudge, step, coroutineScope, selector, viewManager, targetRect),
        )

        onDispose {
            unsubscribe()
        }
    }

    AnchoredContentForTargetRect(
        nudge,
        step,
        formFactor.pointer.type,
        targetRect.value,
        onClose,
        modifier,
        stepIndex,
    )
}

/**
 * Fills targetRect with the rectangle of the first view matching the selector, or null when the
 * selector is null or nothing matches. It returns at once; the lookup runs in a coroutine launched
 * in the given scope, so the result arrives later through the state.
 */
internal fun searchForTargetRectBySelector(
    coroutineScope: CoroutineScope,
    selector: String?,
    viewManager: NudgeViewManager,
    targetRect: MutableState<Rect?>,
) {
    coroutineScope.launch {
        targetRect.value = selector?.let {
            viewManager.findViewsWithSelector(it)
                .firstOrNull()
        }
    }
}

@Composable
internal fun AnchoredContentForTargetRect(
    nudge: Nudge,
    step: NudgeStep,
    pointerType: PinPointerType?,
    targetRect: Rect?,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    stepIndex: Int = 0,
) {
    val engagement = LocalEngagement.current
    val context = LocalContext.current
    val theme = NudgeTheme.theme
    val density = LocalDensity.current
    val nudgeEditingState = LocalNudgeEditingState.current
    // Edit mode applies only to pin steps; tooltip steps rendered through here still use anchored
    // positioning.
    val isInEditMode = nudgeEditingState.isActive && step.formFactor is PinFormFactor

    val nudgeLayoutComponents =
        NudgeLayoutComponents(
            nudge,
            step,
            stepIndex,
            onClose,
        )

    // In edit mode, render simple default positioning
    if (isInEditMode) {
        // Positioning, mask and pointer are skipped entirely; the layout fills the screen and
        // adjusts to the keyboard.
        androidx.compose.foundation.layout.Box(
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
        ) {
            KeyboardAwareNudgeContent {
                NudgeLayoutTemplate(step, nudgeLayoutComponents)
            }
        }
        return
    }

    // Tooltip steps start visible without a mask; any other form factor renders nothing.
    val (isOpenByDefault, isShowingMask) = when (val formFactor = step.formFactor) {
        is PinFormFactor -> Pair(formFactor.isOpenByDefault, formFactor.isShowingMask)
        is TooltipFormFactor -> Pair(true, false)
        else -> return
    }

    val canClickOutsideToClose = (step.formFactor as? PinFormFactor)?.canClickOutsideToClose == true

    // Measured popup size in dp, kept as a State object rather than only a delegate so
    // PinViewPositionCallback can read the latest size.
    val sizeOfRenderedNudgeState = remember {
        mutableStateOf(IntSize.Zero)
    }
    var sizeOfRenderedNudge by sizeOfRenderedNudgeState

    // Beacon taps toggle this; it starts from isOpenByDefault and is remembered, so later changes
    // to the step's flag do not reset it.
    var isContentVisible by remember { mutableStateOf(isOpenByDefault) }
    val pinViewNudgePosition = remember {
        mutableStateOf<PinNudgePosition?>(null)
    }
    // Holds the pending auto-close job so a found target, or a repeated loss, cancels the earlier
    // timer first.
    val closeTimerJob = remember { mutableStateOf<Job?>(null) }
    // With no target, clears the position, which hides the popup, and starts closeNudgeAfterDelay.
    // Because coroutineScope waits for its children, the call stays suspended until that timer
    // finishes or the calling LaunchedEffect is cancelled by a new target or size, which also
    // cancels the timer. With a target, the old timer is cancelled and the context manager
    // evaluates PinViewPositionCallback, which writes the result into pinViewNudgePosition.
    suspend fun positionNudge(targetRect: Rect?) {
        coroutineScope {
            if (targetRect == null) {
                pinViewNudgePosition.value = null
                closeTimerJob.value?.cancel()
                closeTimerJob.value = launch { closeNudgeAfterDelay(engagement, nudge) }
                return@coroutineScope
            }
            closeTimerJob.value?.cancel()

            engagement.contextManager.evaluate(
                PinViewPositionCallback(
                    context,
                    theme,
                    step,
                    targetRect,
                    sizeOfRenderedNudgeState,
                    pinViewNudgePosition,
                ),
            )
        }
    }

    // Repositions when the target rectangle changes, such as after a reposition event.
    LaunchedEffect(targetRect, isInEditMode) {
        if (!isInEditMode) {
            positionNudge(targetRect)
        }
    }

    // Repositions when the measured popup size changes, since placement depends on it; keying on
    // width and height means an equal size does not rerun it.
    LaunchedEffect(sizeOfRenderedNudge.width, sizeOfRenderedNudge.height, isInEditMode) {
        if (!isInEditMode) {
            positionNudge(targetRect)
        }
    }

    // Position values are treated as dp. Until a position exists nothing is composed, the popup
    // included, so its size is first measured only after an initial position computed with a zero
    // size.
    val x = pinViewNudgePosition.value?.pos?.x?.let { it.toDouble().dp }
    val y = pinViewNudgePosition.value?.pos?.y?.let { it.toDouble().dp }

    if (x == null || y == null) {
        return
    }

    // Full-screen layer: while the popup is visible and masked it dims the screen and takes taps
    // through pinViewTapGestures; the pointerInput key restarts that handler when
    // canClickOutsideToClose changes.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .conditional(isContentVisible && isShowingMask) {
                Modifier.background(Color.Black.copy(alpha = 0.4f))
                    .pointerInput(canClickOutsideToClose) {
                        pinViewTapGestures(step, onClose)
                    }
            }
            .offset(0.dp, 0.dp),
    ) {
        // Drawn inside the same full-screen box so the cut-out over the target lines up with the
        // dimming.
        if (isShowingMask && isContentVisible) {
            MaskedBackground(
                targetRect,
                Modifier.fillMaxSize(),
            )
        }
        // The popup is sized to the theme's maximum content width and offset to the computed
        // position. When hidden it keeps its measured size for layout but its content is not
        // placed, so it neither draws nor receives input.
        Box(
            modifier = modifier
                .width(theme.popoverMaxContentWidth.dp)
                .offset(x, y)
                .graphicsLayer { alpha = if (isContentVisible) 100f else 0f }
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    layout(placeable.width, placeable.height) {
                        if (isContentVisible) placeable.place(0, 0)
                    }
                },
        ) {
                NudgeLayoutTemplate(
                    step,
                    nudgeLayoutComponents,
                    modifier = Modifier
                        .onSizeChanged { size ->
                            sizeOfRenderedNudge = with(density) {
                                IntSize(
                                    size.width.toDp().value.toInt(),
                                    size.height.toDp().value.toInt(),
                                )
                            }
                        },
                )
            // Pin Pointer
        }
                // Pointers wait for a measured size since their placement uses it. Both are drawn
                // above the popup at the same offset; tapping the beacon shows or hides the popup,
                // and a null or other pointer type draws none.
                if (sizeOfRenderedNudge != IntSize.Zero) {
                    when (pointerType) {
                        PinPointerType.ARROW ->
                            ArrowPointer(
                                pinViewNudgePosition.value,
                                sizeOfRenderedNudge,
                                Modifier
                                    .zIndex(1f)
                                    .offset(x, y),
                            )

                        PinPointerType.BEACON ->
                            BeaconPointerPositioned(
                                pinViewNudgePosition.value,
                                sizeOfRenderedNudge,
                                Modifier
                                    .zIndex(1f)
                                    .offset(x, y),
                            ) {
                                isContentVisible = !isContentVisible
                            }

                        else -> {}
                    }
                }
    }
}

/**
 * Dims the whole canvas and clears a rounded rectangle around targetRect so the target shows
 * through, and marks the mask for TalkBack while composed, resetting that on dispose.
 */
@Composable
internal fun MaskedBackground(
    targetRect: Rect?,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Black.copy(alpha = 0.4f),
    cornerRadius: Float = 8f,
    padding: Float = 12f,
) {
    val nudgeViewManager = LocalNudgeViewManager.current

    DisposableEffect(Unit) {
        nudgeViewManager.updateTalkBackStateForNudgeMask(true)

        onDispose {
            PinViewTalkBackReset(nudgeViewManager).dispose()
        }
    }

    val density = LocalDensity.current
    // Offscreen compositing makes BlendMode.Clear erase only this layer's dimming instead of
    // punching through to what lies beneath.
    Canvas(
        modifier = modifier
            .fillMaxSize()
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen),
    ) {
        drawRect(
            color = backgroundColor,
        )
        targetRect?.also { rect ->
            with(density) {
                // Rect coordinates are taken as dp while padding and cornerRadius are used as
                // pixels. For example, a rect at left 100, top 200, 50 wide and 40 high at density
                // 2 with padding 12 clears from (188, 388) with size 124 by 104.
                drawRoundRect(
                    color = Color.Transparent,
                    topLeft = Offset(rect.left.dp.toPx() - padding, rect.top.dp.toPx() - padding),
                    size = Size(
                        rect.width().dp.toPx() + padding * 2,
                        rect.height().dp.toPx() + padding * 2,
                    ),
                    cornerRadius = androidx.compose.ui.geometry.CornerRadius(cornerRadius, cornerRadius),
                    blendMode = BlendMode.Clear,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PinClassicPreview() {
    MaterialTheme { }
}

@Preview(showBackground = true)
@Composable
fun PinVerticalPreview() {
    MaterialTheme { }
}
