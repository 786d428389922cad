package com.tortavik.lens.helpers

import android.content.Context
import kotlin.math.roundToInt

/**
 * dp to pixel conversion for views sized from the settings.
 */
object ViewHelper {
    fun dpToPx(context: Context, dp: Int): Int = dpToPxFloat(context, dp).roundToInt()

    /**
     * The value is unrounded: 3 dp at density 1.5 is 4.5f, which dpToPx rounds to 5.
     */
    fun dpToPxFloat(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density
}
