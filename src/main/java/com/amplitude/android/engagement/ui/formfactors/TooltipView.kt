package com.amplitude.android.engagement.ui.formfactors

import android.graphics.Rect
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.types.IconMarker
import com.amplitude.android.engagement.types.ImageMarker
import com.amplitude.android.engagement.types.Nudge
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.types.OffsetValue
import com.amplitude.android.engagement.types.PinPointerType
import com.amplitude.android.engagement.types.TooltipFormFactor
import com.amplitude.android.engagement.types.TooltipPointerType
import com.amplitude.android.engagement.types.TooltipPosition
import com.amplitude.android.engagement.ui.LocalNudgeViewManager
import com.amplitude.android.engagement.ui.formfactors.content.TooltipMarker
import com.amplitude.android.engagement.ui.theme.NudgeTheme
import kotlinx.coroutines.launch

private const val DEFAULT_MARKER_SIZE_DP = 24

/**
 * Parses offset string values to IntOffset.
 * A component that isn't a number becomes 0; any other failure returns (0, 0).
 */
fun parsePositioningOffset(offset: OffsetValue): IntOffset {
    return try {
        // Each component is parsed on its own, so a value like ("12", "abc") still keeps x = 12
        // and only y falls back to 0.
        val x = try { offset.x.toInt() } catch (e: NumberFormatException) { 0 }
        val y = try { offset.y.toInt() } catch (e: NumberFormatException) { 0 }
        IntOffset(x, y)
    } catch (e: Exception) {
        AmplitudeEngagementImpl.logger.error("TooltipView: Error parsing offset")
        IntOffset(0, 0)
    }
}

/**
 * Applies screen bounds constraints to an offset position.
 */
fun applyBounds(offset: IntOffset, bounds: Rect): IntOffset {
    // Both ends of each range are inclusive, so a marker can sit exactly on the right or bottom
    // edge, with its body drawn past it; the bounds check the marker's top-left corner only. For
    // bounds (0, 0, 400, 800), (-10, 900) becomes (0, 800).
    val adjustedX = offset.x.coerceIn(bounds.left, bounds.right)
    val adjustedY = offset.y.coerceIn(bounds.top, bounds.bottom)
    return IntOffset(adjustedX, adjustedY)
}

@Composable
fun TooltipView(
    nudge: Nudge,
    step: NudgeStep
) {
    val context = LocalContext.current
    val nudgeViewManager = LocalNudgeViewManager.current
    // Steps whose form factor is not a tooltip render nothing.
    val tooltipFormFactor = step.formFactor as? TooltipFormFactor ?: return

    // A structured selector takes precedence over the plain anchor string.
    val selector = tooltipFormFactor.anchorSelector?.selector ?: tooltipFormFactor.anchor
    val screenWidth = context.resources.configuration.screenWidthDp
    val screenHeight = context.resources.configuration.screenHeightDp
    val elementIsMarker = tooltipFormFactor.marker.elementIsMarker

    // Marker size, falling back to a default when the marker gives no width
    val markerSize = when (val marker = tooltipFormFactor.marker) {
        is IconMarker -> marker.width?.let { IntSize(it, it) } ?: IntSize(DEFAULT_MARKER_SIZE_DP, DEFAULT_MARKER_SIZE_DP)
        is ImageMarker -> marker.width?.let { IntSize(it, it) } ?: IntSize(DEFAULT_MARKER_SIZE_DP, DEFAULT_MARKER_SIZE_DP)
        else -> IntSize(DEFAULT_MARKER_SIZE_DP, DEFAULT_MARKER_SIZE_DP)
    }

    var markerPosition by remember { mutableStateOf<IntOffset?>(null) }
    var targetElementSize by remember { mutableStateOf<IntSize?>(null) }
    var isExpanded by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // Finds the anchor element and positions the marker relative to it
    suspend fun positionMarker() {
        // Only the first matching element is used as the anchor; with no match the marker position
        // is cleared, so the marker stops rendering until a later reposition finds the anchor
        // again.
        val elements = nudgeViewManager.findViewsWithSelector(selector)
        val rect = elements.getOrNull(0)
        if (rect == null) {
            markerPosition = null
            return
        }
        val markerConfiguration = tooltipFormFactor.marker
        val positioningOffset = parsePositioningOffset(markerConfiguration.positioning.offset)

        if (elementIsMarker) {
            // When elementIsMarker is true, the anchor element IS the marker
            targetElementSize = IntSize(rect.width(), rect.height())
            // The marker takes the anchor's top-left corner and size, so the tap target overlays
            // the element itself; the positioning offset is not applied.
            var markerOffset: IntOffset? = IntOffset(rect.left, rect.top)
            markerOffset = markerOffset?.let {
                applyBounds(it, Rect(0, 0, screenWidth, screenHeight))
            }
            markerPosition = markerOffset
        } else {
            // Otherwise place the marker beside the anchor according to its position
            var markerOffset: IntOffset? = null
            when (markerConfiguration.positioning.position) {
                TooltipPosition.LEFT -> {
                    // The marker's right edge sits offset.x to the left of the anchor, and it is
                    // centred vertically on the anchor's middle. For rect (100, 200, 300, 260), a
                    // 24 size and a zero offset, this gives (76, 218).
                    markerOffset = IntOffset(
                        x = rect.left - markerSize.width - positioningOffset.x,
                        y = rect.top + rect.height() / 2 + positioningOffset.y - (markerSize.height / 2)
                    )
                }
                TooltipPosition.RIGHT -> {
                    // The marker's left edge sits offset.x to the right of the anchor, so a
                    // positive x pushes it away from the anchor on both sides.
                    markerOffset = IntOffset(
                        x = rect.right + positioningOffset.x,
                        y = rect.top + rect.height() / 2 + positioningOffset.y - (markerSize.height / 2)
                    )
                }
                else -> {}
            }

            // Apply bounds to keep marker within screen; other positions leave the marker where it was
            if (markerOffset != null) {
                // The rect's coordinates and the screen sizes are both in dp, and the result is
                // drawn as dp.
                markerPosition = applyBounds(markerOffset, Rect(0, 0, screenWidth, screenHeight))
            }
        }
    }

    // Find target and calculate marker position on initial composition
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once per composition lifetime; later moves come only from
        // reposition events.
        positionMarker()
    }

    // Handle nudge repositioning events
    DisposableEffect(Unit) {
        // Each reposition event starts a new coroutine; positionMarker writes shared state, so the
        // last one to finish wins.
        val unsubscribe = nudgeViewManager.onRepositionNudges {
            coroutineScope.launch {
                positionMarker()
            }
        }
        // Unsubscribing on dispose keeps a removed tooltip from repositioning through a stale
        // callback.
        onDispose {
            unsubscribe()
        }
    }

    // Don't render if position hasn't been calculated yet
    markerPosition ?: return

    // An element marker can't be rendered until its size is known
    val tapTargetSize = if (elementIsMarker) targetElementSize ?: return else markerSize

    Box(
        modifier = Modifier
            .fillMaxSize()
            .offset(x = 0.dp, y = 0.dp)
    ) {
        // Marker, positioned absolutely at the computed position
        Box(
            modifier = Modifier
                .offset(
                    x = markerPosition!!.x.dp,
                    y = markerPosition!!.y.dp
                )
        ) {
            // The element overlay is invisible, so the tooltip is opened by tapping the anchor
            // element itself.
            when {
                // When elementIsMarker is true, cover the target element with an invisible clickable overlay
                elementIsMarker -> {
                    Box(
                        modifier = Modifier
                            .size(
                                width = tapTargetSize.width.dp,
                                height = tapTargetSize.height.dp
                            )
                            .clickable { isExpanded = !isExpanded }
                    )
                }
                // System asset icon or image marker
                else -> {
                    TooltipMarker(
                        marker = tooltipFormFactor.marker,
                        onClick = { isExpanded = !isExpanded }
                    )
                }
            }
        }

        // Show expanded content when isExpanded is true
        if (isExpanded) {
            // Only ARROW maps to a pointer; a missing pointer config or any other type gives no
            // pointer.
            val pinPointerType = tooltipFormFactor.pointer?.let { pointer ->
                when (pointer.type) {
                    TooltipPointerType.ARROW -> PinPointerType.ARROW
                    else -> null // Default to null (no pointer) for unknown types
                }
            }
            // The content is anchored to the tap target's rect in the same units as the marker
            // offset, so it follows the marker rather than the anchor when they differ.
            AnchoredContentForTargetRect(
                nudge,
                step,
                pinPointerType,
                Rect(
                    markerPosition!!.x,
                    markerPosition!!.y,
                    markerPosition!!.x + tapTargetSize.width,
                    markerPosition!!.y + tapTargetSize.height
                ),
                { isExpanded = false }
            )
        }
    }
}

@Preview
@Composable
fun TooltipClassicPreview() {
    NudgeTheme {
    }
}

@Preview
@Composable
fun TooltipVerticalPreview() {
    NudgeTheme {
    }
}
