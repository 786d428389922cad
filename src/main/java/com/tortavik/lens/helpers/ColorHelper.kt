/*
 * Converts between color text and packed ARGB ints: it parses hex strings, formats resources as
 * "#RRGGBB" and replaces the alpha byte.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class ColorHelper {
    companion object {
        /**
         * Adds a missing '#', so "FF0000" and "#FF0000" parse alike. Null, empty or unparseable
         * text yields null.
         */
        fun colorFromString(
                color: String?
        ): Int? {
                if (color.isNullOrEmpty()) return null
                val hash = if (color.first() == '#') color else "#$color"
                return try {
                        Color.parseColor(hash)
                } catch (e: Exception) {
                        null
                }
        }

        fun colorStringFromResId(
                context: Context,
                @ColorRes colorId: Int
        ): String {
                val color = ContextCompat.getColor(context, colorId)
                // The mask drops the alpha byte, so 0x80FF0000 becomes "#FF0000".
                return "#%06X".format(0xFFFFFF and color)
        }

        fun setAlpha(color: Int, alpha: Int): Int {
                // Evaluates left to right as (color and 0x00FFFFFF) or (alpha shl 24). For
                // example, alpha 0x80 on 0xFFFF0000 gives 0x80FF0000.
                return color and 0x00FFFFFF or (alpha shl 24)
        }
    }
}
