/*
 * Applies dialog colors from TortavikLensSettings to a message view and up to two buttons,
 * choosing dark or light values by isDarkModeActive. All the coloring runs in init, so building an
 * instance is enough; setMessageColor stays public so callers can color extra views such as a
 * title. Each color is a string passed to Color.parseColor, which throws IllegalArgumentException
 * on a malformed value. Message and right-button text keep their current color when no matching
 * setting exists, while left-button text and right-button background fall back to primaryDarkColor
 * or primaryColor.
 */
package com.tortavik.lens.camera.dialogs

import android.graphics.Color
import android.widget.Button
import android.widget.TextView
import com.tortavik.lens.helpers.TortavikLensSettings

class DialogColorsSetter(private val settings: TortavikLensSettings,
        private val isDarkModeActive: Boolean,
        messageTxtView: TextView,
        private val leftButton: Button? = null,
        private val rightButton: Button) {
    /**
     * Colors are applied once here; later settings changes are not reapplied unless
     * setMessageColor is called again.
     */
    init {
        setMessageColor(messageTxtView)
        setLeftTextColor()
        setRightTextColor()
        setRightBackgroundColor()
    }

    //set message color
    fun setMessageColor(txtView: TextView) {
        (if (isDarkModeActive &&
                settings.dialogMessageColorDark != null) {
            // There is no cross-mode fallback: in dark mode with dialogMessageColorDark null, the
            // light dialogMessageColor is ignored and the text keeps its color.
            Color.parseColor(settings.dialogMessageColorDark)
        } else if (!isDarkModeActive && settings.dialogMessageColor != null) {
            Color.parseColor(settings.dialogMessageColor)
        } else {
            null
        })?.let { color ->
            txtView.setTextColor(color)
        }
    }

    //set left button color
    private fun setLeftTextColor() {
        // With leftButton null the safe call skips the whole argument, so none of the color
        // strings are parsed.
        leftButton?.setTextColor(if (isDarkModeActive &&
                settings.dialogLeftButtonTextColorDark != null) {
            Color.parseColor(settings.dialogLeftButtonTextColorDark)
        } else if (!isDarkModeActive && settings.dialogLeftButtonTextColor != null) {
            Color.parseColor(settings.dialogLeftButtonTextColor)
        } else if (isDarkModeActive) {
            Color.parseColor(settings.primaryDarkColor)
        } else {
            Color.parseColor(settings.primaryColor)
        })
    }

    //set right button text color
    private fun setRightTextColor() {
        (if (isDarkModeActive &&
                settings.dialogRightButtonTextColorDark != null) {
            Color.parseColor(settings.dialogRightButtonTextColorDark)
        } else if (!isDarkModeActive && settings.dialogRightButtonTextColor != null) {
            Color.parseColor(settings.dialogRightButtonTextColor)
        } else {
            null
        })?.let { color ->
            rightButton.setTextColor(color)
        }
    }

    //set right button background color
    private fun setRightBackgroundColor() {
        // Always sets a flat color, replacing whatever background drawable the button had.
        rightButton.setBackgroundColor(if (isDarkModeActive &&
                settings.dialogRightButtonBackgroundColorDark != null) {
            Color.parseColor(settings.dialogRightButtonBackgroundColorDark)
        } else if (!isDarkModeActive && settings.dialogRightButtonBackgroundColor != null) {
            Color.parseColor(settings.dialogRightButtonBackgroundColor)
        } else if (isDarkModeActive) {
            Color.parseColor(settings.primaryDarkColor)
        } else {
            Color.parseColor(settings.primaryColor)
        })
    }
}
