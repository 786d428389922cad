/*
 * Draws two kinds of pointer for a pinned nudge: a triangular arrow and a pulsing square beacon.
 * The two positioned composables read the placement and arrow coordinate from a PinNudgePosition
 * and turn them into a dp offset. They take x from the arrow when it has one, otherwise y, and use
 * nudgeSize to move the pointer past the nudge's far edge. The arrow is drawn with its tip
 * pointing down and then rotated to match the placement. The beacon layers an animated halo under
 * a solid square that can be made clickable.
 */
package com.amplitude.android.engagement.ui.anchoring

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.amplitude.android.engagement.ui.conditional
import com.amplitude.android.engagement.ui.formfactors.PinNudgePosition
import com.amplitude.android.engagement.ui.formfactors.Placement
import com.amplitude.android.engagement.ui.theme.NudgeTheme

@Composable
@Suppress("ksl:badPixelReference")
internal fun ArrowPointer(
    position: PinNudgePosition?,
    nudgeSize: IntSize,
    modifier: Modifier = Modifier,
) {
    // A null position gives a null placement, which leads to no rotation and a zero offset below.
    val placement = position?.placement

    // The triangle is drawn with its tip at the bottom centre, so a bottom placement flips it to
    // point up, left and right turn it sideways, and top or null keep the downward tip.
    val rotation =
        when {
            isBottom(placement) -> 180f
            isLeft(placement) -> 270f
            isRight(placement) -> 90f
            else -> 0f
        }

    // Keyed on position and nudgeSize, so the offset is only recomputed when one of them changes.
    val offset =
        remember(position, nudgeSize) {
            when {
                // x is checked first, so when the arrow carries both coordinates, y is ignored.
                position?.arrow?.x != null -> {
                    val xOffset =
                        position.arrow.x
                    val yOffset =
                        when {
                            // Bottom gives 2 - 12 = -10, which lifts the 12-tall arrow above the
                            // nudge so that it overlaps the top edge by 2. Top with a height of
                            // 100 gives 98, which overlaps the bottom edge by 2.
                            isBottom(placement) -> ARROW_MARGIN - ARROW_SIZE
                            isTop(placement) -> nudgeSize.height - ARROW_MARGIN
                            else -> 0
                        }
                    // toInt truncates any fractional arrow coordinate before it is used as dp.
                    IntOffset(xOffset.toInt(), yOffset)
                }

                position?.arrow?.y != null -> {
                    val xOffset =
                        when {
                            // Left with a width of 200 gives 200 - 12 + 5 = 193. Right gives (12 +
                            // 5) * -1 = -17, so the arrow sits 17 left of the nudge.
                            isLeft(placement) -> nudgeSize.width - ARROW_SIZE + HORIZONTAL_ADJUSTMENT
                            isRight(placement) -> (ARROW_SIZE + HORIZONTAL_ADJUSTMENT) * -1
                            else -> 0
                        }
                    val yOffset =
                        position.arrow.y
                    IntOffset(xOffset, yOffset.toInt())
                }

                else -> {
                    IntOffset.Zero
                }
            }
        }

    val backgroundColor = NudgeTheme.theme.backgroundPrimaryColor
    // offset comes before size and rotate, so the 24x12 box is moved first and then turned about
    // its own centre.
    Box(
        modifier =
            modifier
                .offset(offset.x.dp, offset.y.dp)
                .height(ARROW_SIZE.dp)
                .width(24.dp)
                .rotate(rotation),
    ) {
        Canvas(
            modifier =
                Modifier.fillMaxSize(),
            onDraw = {
                // Fill
                val path =
                    Path()
                        .apply {
                            // The fill closes a triangle with its tip at the bottom centre and its
                            // base along the top edge.
                            moveTo(size.width / 2f, size.height)
                            lineTo(0f, 0f)
                            lineTo(size.width, 0f)
                            close()
                        }

                // Stroke
                val strokePath =
                    Path()
                        .apply {
                            // Only the two slanted sides are stroked, and the pen moves back to
                            // the tip between them, so no line is drawn along the base.
                            moveTo(size.width / 2f, size.height)
                            lineTo(0f, 0f)
                            moveTo(size.width / 2f, size.height)
                            lineTo(size.width, 0f)
                        }

                drawPath(path, color = backgroundColor)

                drawPath(
                    strokePath,
                    color = Color(226, 226, 226, 255),
                    style = Stroke(width = 1f),
                )
            },
        )
    }
}

@Composable
fun BeaconPointer(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // The same height is used for both sides, so the beacon is a square with rounded corners.
    val nudgeTheme = NudgeTheme.theme
    val height = nudgeTheme.beacon.height
    val cornerRadius = nudgeTheme.beacon.cornerRadius
    val backgroundColor = nudgeTheme.beacon.backgroundColor
    val transition = rememberInfiniteTransition(label = "BeaconPulse")
    // Scale and alpha share a 1500 ms spec with the same easing. Each cycle, the halo grows to
    // four times its size while fading from opaque to invisible.
    val scale by transition.animateFloat(
        initialValue = 1f,
        targetValue = 4f,
        animationSpec =
            infiniteRepeatable(
                animation =
                    tween(
                        durationMillis = 1500,
                        easing = CubicBezierEasing(0f, 0f, 0.2f, 1f),
                    ),
            ),
        label = "scale",
    )

    val alpha by transition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec =
            infiniteRepeatable(
                animation =
                    tween(
                        durationMillis = 1500,
                        easing = CubicBezierEasing(0f, 0f, 0.2f, 1f),
                    ),
            ),
        label = "alpha",
    )

    // The halo box comes first. Scaling in graphicsLayer does not change its layout size, so the
    // pulse does not push other content.
    Box(
        modifier =
            modifier
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                    this.alpha = alpha
                }
                .size(height.dp)
                .clip(RoundedCornerShape(cornerRadius.dp))
                .background(backgroundColor),
    )

    // This solid square gets the same caller modifier. It is a separate child of the caller's
    // layout, so it only sits on the halo when the caller stacks its children.
    Box(
        modifier =
            modifier
                .size(height.dp)
                .clip(RoundedCornerShape(cornerRadius.dp))
                .background(backgroundColor)
                .conditional(onClick != null) {
                    // clickable is only added when onClick is non-null, so a beacon without a
                    // handler takes no touches.
                    clickable(
                        onClick = {
                            onClick?.invoke()
                        },
                    )
                },
    )

}

@Composable
fun BeaconPointerPositioned(
    position: PinNudgePosition?,
    nudgeSize: IntSize,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    val placement = position?.placement

    val offset =
        remember(position, nudgeSize) {
            when {
                // As in ArrowPointer, a non-null x wins over y.
                position?.arrow?.x != null -> {
                    val xOffset =
                        position.arrow.x
                    val yOffset =
                        when (placement) {
                            // Bottom places the beacon 12 above the nudge's top edge. Top starts
                            // it at nudgeSize.height, the nudge's bottom edge.
                            Placement.BOTTOM,
                            Placement.BOTTOM_START,
                            Placement.BOTTOM_END,
                            -> -12
                            Placement.TOP,
                            Placement.TOP_START,
                            Placement.TOP_END,
                            -> nudgeSize.height
                            else -> 0
                        }
                    IntOffset(xOffset.toInt(), yOffset)
                }

                position?.arrow?.y != null -> {
                    val xOffset =
                        when (placement) {
                            // Left starts the beacon at the nudge's right edge, nudgeSize.width.
                            // Right places it 12 to the left of the nudge.
                            Placement.LEFT,
                            Placement.LEFT_START,
                            Placement.LEFT_END,
                            -> nudgeSize.width
                            Placement.RIGHT,
                            Placement.RIGHT_START,
                            Placement.RIGHT_END,
                            -> -12
                            else -> 0
                        }
                    val yOffset =
                        position.arrow.y
                    IntOffset(xOffset, yOffset.toInt())
                }

                else -> {
                    IntOffset.Zero
                }
            }
        }

    // The computed offset is applied in dp ahead of the caller's modifier chain inside
    // BeaconPointer.
    BeaconPointer(
        modifier = modifier.offset(offset.x.dp, offset.y.dp),
        onClick = onClick,
    )
}

/**
 * A null placement matches none of the side helpers, so each of them returns false for it.
 */
private fun isTop(placement: Placement?): Boolean =
    placement == Placement.TOP ||
            placement == Placement.TOP_START ||
            placement == Placement.TOP_END

private fun isBottom(placement: Placement?): Boolean =
    placement == Placement.BOTTOM ||
            placement == Placement.BOTTOM_START ||
            placement == Placement.BOTTOM_END

private fun isLeft(placement: Placement?): Boolean =
    placement == Placement.LEFT ||
            placement == Placement.LEFT_START ||
            placement == Placement.LEFT_END

private fun isRight(placement: Placement?): Boolean =
    placement == Placement.RIGHT ||
            placement == Placement.RIGHT_START ||
            placement == Placement.RIGHT_END

/**
 * Extra shift used only in the left and right arrow offsets. It is added to the left offset and
 * increases how far a right arrow moves left.
 */
private const val HORIZONTAL_ADJUSTMENT = 5
/**
 * The arrow box height in dp, also used in the vertical and horizontal arrow offsets.
 */
private const val ARROW_SIZE = 12
/**
 * How far the arrow overlaps the nudge edge in top and bottom placements.
 */
private const val ARROW_MARGIN = 2
