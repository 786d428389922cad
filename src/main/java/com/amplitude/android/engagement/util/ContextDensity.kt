/*
 * Converts integer sizes between pixels and density-independent units using one scale factor, and
 * extends that conversion to rectangles, sizes and insets by converting each component separately.
 */
package com.amplitude.android.engagement.util

import android.content.Context
import android.graphics.Rect
import android.util.Size
import androidx.core.graphics.Insets
import kotlin.math.roundToInt

internal interface ContextDensity {
    val density: Float

    /**
     * Multiplies by density and rounds to the nearest integer; at density 2.625, 10 becomes 26.25
     * and then 26.
     */
    fun Int.toPx(): Int = (this * density).roundToInt()
    /**
     * Because both directions round, a round trip can drift: 26 px at density 2.625 is 9.9 dp,
     * which rounds to 10.
     */
    fun Int.toDp(): Int = (this / density).roundToInt()

    fun Rect.toDp(): Rect {
        return Rect(left.toDp(), top.toDp(), right.toDp(), bottom.toDp())
    }

    fun Size.toDp(): Size {
        return Size(width.toDp(), height.toDp())
    }

    fun Insets.toDp(): Insets {
        return Insets.of(left.toDp(), top.toDp(), right.toDp(), bottom.toDp())
    }

    class ContextDensityImpl(private val context: Context) : ContextDensity {
        override val density: Float
            get() = context.resources.displayMetrics.density
    }
}
