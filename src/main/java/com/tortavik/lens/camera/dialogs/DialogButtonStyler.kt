/*
 * Applies colors, rounded corners and borders from the lens settings to a dialog's message text,
 * optional title, and left and right buttons. All of the work runs in the constructor, so a caller
 * only builds an instance and can drop it. setMessageColor stays public so that more text views
 * can be colored later. Each value is chosen for the current mode, dark or light, and an unset
 * value leaves that part of the view as it was. The left button text is the exception: it falls
 * back to the primary colors. Button shapes change only when the button's background is a
 * GradientDrawable.
 */
package com.tortavik.lens.camera.dialogs

import android.graphics.drawable.GradientDrawable
import android.widget.Button
import android.widget.TextView

import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.ViewHelper

class DialogButtonStyler(
    private val settings: TortavikLensSettings,
    private val nightMode: Boolean,
    messageTxtView: TextView,
    titleTxtView: TextView? = null,
    private val leftButton: Button? = null,
    private val rightButton: Button
) {

    /**
     * Text colors are set before the button backgrounds. The title, when given, gets the same
     * color as the message, and every left-button step is skipped when leftButton is null.
     */
    init {
        setMessageColor(messageTxtView)
        titleTxtView?.let { setMessageColor(it) }
        styleLeftButtonText()
        styleRightButtonText()
        styleLeftButton()
        styleRightButton()
    }
    
    /**
     * The value is chosen only for the current mode, with no fallback to the other mode. In night
     * mode with dialogMessageColorDark null, the light color is not tried and the text keeps its
     * current color.
     */
    fun setMessageColor(txtView: TextView) {
        val messageColor = when {
            nightMode && settings.dialogMessageColorDark != null ->
                ColorHelper.colorFromString(settings.dialogMessageColorDark)
            !nightMode && settings.dialogMessageColor != null ->
                ColorHelper.colorFromString(settings.dialogMessageColor)
            else -> null
        }
        messageColor?.let {
            txtView.setTextColor(it)
        }
    }

    private fun styleLeftButton() {
        leftButton?.let { btn ->
            val leftButtonBackgroundColor = when {
                nightMode && settings.dialogLeftButtonBackgroundColorDark != null ->
                    ColorHelper.colorFromString(settings.dialogLeftButtonBackgroundColorDark)
                !nightMode && settings.dialogLeftButtonBackgroundColor != null ->
                    ColorHelper.colorFromString(settings.dialogLeftButtonBackgroundColor)
                else -> null
            }
            // The border color here, and the stroke width below, come from
            // TortavikLensHelper.settings rather than from the settings passed to the constructor.
            val buttonBorderColor = if (nightMode)
                ColorHelper.colorFromString(TortavikLensHelper.settings.dialogLeftButtonBorderColorDark)
            else
                ColorHelper.colorFromString(TortavikLensHelper.settings.dialogLeftButtonBorderColor)

            // If the background is not a GradientDrawable, the safe cast yields null, so the
            // radius, fill and stroke are all skipped for this button.
            val background = btn.background as? GradientDrawable
            background?.cornerRadius = ViewHelper.dpToPx(rightButton.context, 30).toFloat()
            leftButtonBackgroundColor?.let { background?.setColor(leftButtonBackgroundColor) }
            // A stroke is set only when a border color was resolved. Its width is a dp value from
            // settings, converted to pixels.
            buttonBorderColor?.let {
                val strokeWidthPx: Int = ViewHelper.dpToPx(btn.context, TortavikLensHelper.settings.dialogLeftButtonBorderStroke)
                background?.setStroke(strokeWidthPx, buttonBorderColor)
            }
        }
    }

    private fun styleLeftButtonText() {
        val leftButtonTextColor = when {
            nightMode && settings.dialogLeftButtonTextColorDark != null ->
                ColorHelper.colorFromString(settings.dialogLeftButtonTextColorDark)
            !nightMode && settings.dialogLeftButtonTextColor != null ->
                ColorHelper.colorFromString(settings.dialogLeftButtonTextColor)
            // Only this picker falls back to the primary colors. For example, in night mode with
            // dialogLeftButtonTextColorDark null, the text gets primaryDarkColor.
            nightMode -> ColorHelper.colorFromString(settings.primaryDarkColor)
            else -> ColorHelper.colorFromString(settings.primaryColor)
        }
        leftButtonTextColor?.let { leftButton?.setTextColor(it) }
    }

    /**
     * Same steps as styleLeftButton, but applied to the right button, which is always present.
     */
    private fun styleRightButton() {
        val buttonBackground = when {
            nightMode && settings.dialogRightButtonBackgroundColorDark != null ->
                ColorHelper.colorFromString(settings.dialogRightButtonBackgroundColorDark)
            !nightMode && settings.dialogRightButtonBackgroundColor != null ->
                ColorHelper.colorFromString(settings.dialogRightButtonBackgroundColor)
            else -> null
        }
        val buttonBorderColor = if (nightMode)
            ColorHelper.colorFromString(TortavikLensHelper.settings.dialogRightButtonBorderColorDark)
        else
            ColorHelper.colorFromString(TortavikLensHelper.settings.dialogRightButtonBorderColor)

        val background = rightButton.background as? GradientDrawable
        background?.cornerRadius = ViewHelper.dpToPx(rightButton.context, 30).toFloat()
        buttonBackground?.let { background?.setColor(buttonBackground) }
        buttonBorderColor?.let {
            val strokeWidthPx: Int = ViewHelper.dpToPx(rightButton.context, TortavikLensHelper.settings.dialogRightButtonBorderStroke)
            background?.setStroke(strokeWidthPx, buttonBorderColor)
        }

    }

    private fun styleRightButtonText() {
        // There is no primary-color fallback here, so an unset value keeps the right button's
        // current text color.
        val rightButtonTextColor = when {
            nightMode && settings.dialogRightButtonTextColorDark != null ->
                ColorHelper.colorFromString(settings.dialogRightButtonTextColorDark)
            !nightMode && settings.dialogRightButtonTextColor != null ->
                ColorHelper.colorFromString(settings.dialogRightButtonTextColor)
            else -> null
        }
        rightButtonTextColor?.let { rightButton.setTextColor(it) }
    }
}
