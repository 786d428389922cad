package com.tortavik.lens.helpers

import android.content.Context
import kotlin.math.roundToInt

/**
 * Screen size in pixels and dp conversion.
 */
object ScreenHelper {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * For example, 10 dp at density 2.625 is 26.25, rounded to 26.
     */
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    /**
     * Height in pixels of a view of the given width whose width/height is the given ratio.
     */
    fun heightPercentageForRatio(context: Context, width: Int, ratio: Float): Int = (width / ratio).roundToInt()
}
