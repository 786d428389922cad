/*
 * Resolves UI colors from TortavikLensHelper.settings according to whether the device is in night
 * mode. Most getters pick a light or dark color string and parse it with
 * ColorHelper.colorFromString. Some pass a null result on to the caller, others fall back to 0 or
 * to a fixed default. The set methods apply the resolved secondary color to a toolbar view, the
 * status bar and the support action bar. Every method reads the shared settings object at call
 * time, so results follow whatever settings are current.
 */
package com.tortavik.lens.extrahelpers

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tortavik.lens.R
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.TortavikLensHelper

object ThemeColorHelper {
    /** The helper itself, for callers that reach it as a singleton instance. */
    val instance: ThemeColorHelper
        get() = this


    /**
     * Passes on colorFromString's nullable result, so the caller must supply its own fallback; the
     * next three getters follow the same pattern with their own setting pairs.
     */
    fun getBackgroundConfirmationScreen(context: Context): Int? {
        return if (context.isNightModeActive()) {
            ColorHelper.colorFromString(TortavikLensHelper.settings.backgroundDarkColorConfirmationScreen)
        } else {
            ColorHelper.colorFromString(TortavikLensHelper.settings.backgroundColorConfirmationScreen)
        }
    }

    fun getDocDetectFillUIColor(context: Context): Int? {
        return if (context.isNightModeActive()) {
            ColorHelper.colorFromString(TortavikLensHelper.settings.docDetectFillUIColorDark)
        } else {
            ColorHelper.colorFromString(TortavikLensHelper.settings.docDetectFillUIColor)
        }
    }

    fun getDocDetectStrokeUIColor(context: Context): Int? {
        return if (context.isNightModeActive()) {
            ColorHelper.colorFromString(TortavikLensHelper.settings.docDetectStrokeUIColorDark)
        } else {
            ColorHelper.colorFromString(TortavikLensHelper.settings.docDetectStrokeUIColor)
        }
    }

    fun getDocumentTypesTextColor(context: Context): Int? {
        return if (context.isNightModeActive()) {
            ColorHelper.colorFromString(TortavikLensHelper.settings.documentTypesTextColorDark)
        } else {
            ColorHelper.colorFromString(TortavikLensHelper.settings.documentTypesTextColor)
        }
    }

    /**
     * Both settings must be non-null even though only one is used; if either is missing, or the
     * chosen string does not parse, the result is 0, fully transparent black as an ARGB int. Null
     * resources or an undefined night mode fall through to the light color.
     */
    fun getPrimaryColorFromTortavikSettings(activity: Activity): Int {
        val baseColor = TortavikLensHelper.settings.primaryColor
                ?: return 0
        val baseDarkColor = TortavikLensHelper.settings.primaryDarkColor
                ?: return 0
        var color: Int?
        when (activity.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> color =
                ColorHelper.colorFromString(baseDarkColor)
            Configuration.UI_MODE_NIGHT_NO -> color = ColorHelper.colorFromString(baseColor)
            else -> color = ColorHelper.colorFromString(baseColor)
        }
        return color ?: 0
    }

    /**
     * Resolves the same way as the primary color, but reads the secondary settings and takes any
     * Context.
     */
    fun getSecondaryColorFromTortavikSettings(context: Context): Int {
        val baseColor = TortavikLensHelper.settings.secondaryColor
                ?: return 0
        val baseDarkColor = TortavikLensHelper.settings.secondaryDarkColor
                ?: return 0
        var color: Int?
        when (context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> color =
                ColorHelper.colorFromString(baseDarkColor)
            Configuration.UI_MODE_NIGHT_NO -> color = ColorHelper.colorFromString(baseColor)
            else -> color = ColorHelper.colorFromString(baseColor)
        }
        return color ?: 0
    }

    /**
     * Unlike the nullable getters above, this never returns null: a setting that does not parse
     * falls back to the fixed default in either mode.
     */
    fun getSubmitButtonBackgroundColor(context: Context): Int {
        val defaultColor =
            ColorHelper.colorFromString("#005AC1")!! // Prevents nullable from colorFromString
        return if (context.isNightModeActive()) {
            ColorHelper.colorFromString(TortavikLensHelper.settings.submitButtonBackgroundColorDark)
                ?: defaultColor
        } else {
            ColorHelper.colorFromString(TortavikLensHelper.settings.submitButtonBackgroundColor)
                ?: defaultColor
        }
    }

    /**
     * Same fallback pattern as the background color, applied to the border settings.
     */
    fun getSubmitButtonBorderColor(context: Context): Int {
        val defaultColor =
            ColorHelper.colorFromString("#005AC1")!! // Prevents nullable from colorFromString
        return if (context.isNightModeActive()) {
            ColorHelper.colorFromString(TortavikLensHelper.settings.submitButtonBorderColorDark)
                ?: defaultColor
        } else {
            ColorHelper.colorFromString(TortavikLensHelper.settings.submitButtonBorderColor)
                ?: defaultColor
        }
    }

    /**
     * Same fallback pattern, with white as the default for the button's text.
     */
    fun getSubmitButtonFontColor(context: Context): Int {
        val defaultColor =
            ColorHelper.colorFromString("#FFFFFF")!! // Prevents nullable from colorFromString
        return if (context.isNightModeActive()) {
            ColorHelper.colorFromString(TortavikLensHelper.settings.submitButtonFontColorDark)
                ?: defaultColor
        } else {
            ColorHelper.colorFromString(TortavikLensHelper.settings.submitButtonFontColor)
                ?: defaultColor
        }
    }

    /**
     * Returns a color resource ID, not a color value, so callers must resolve it, for example with
     * ContextCompat.getColor.
     */
    fun getTextColor(context: Context): Int {
        return if (context.isNightModeActive()) {
            R.color.tortavik_lens_white
        } else {
            R.color.tortavik_lens_md_black_1000
        }
    }

    fun setSecondaryColorToMaterialToolbar(activity: Activity) {
        // Only reads the settings; no toolbar is changed here
        if (TortavikLensHelper.settings.secondaryColor != null) {
            TortavikLensHelper.settings.secondaryDarkColor
        }
    }

    /**
     * Leaves the toolbar's background untouched when either secondary setting is missing or the
     * chosen string does not parse.
     */
    fun setSecondaryColorToMaterialToolbar(activity: Activity, toolbar: View) {
        val baseColor = TortavikLensHelper.settings.secondaryColor
                ?: return
        val baseDarkColor = TortavikLensHelper.settings.secondaryDarkColor
                ?: return
        var color: Int?
        when (activity.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> color =
                ColorHelper.colorFromString(baseDarkColor)
            Configuration.UI_MODE_NIGHT_NO -> color = ColorHelper.colorFromString(baseColor)
            else -> color = ColorHelper.colorFromString(baseColor)
        }
        if (color != null) {
            toolbar.setBackgroundColor(color)
        }
    }

    /**
     * Applies one color to both the window's status bar and the support action bar. The cast
     * requires an AppCompatActivity, so any other Activity throws ClassCastException once a color
     * resolves; a missing action bar is skipped.
     */
    fun setSecondaryColorToStatusBar(activity: Activity) {
        val baseColor = TortavikLensHelper.settings.secondaryColor
                ?: return
        val baseDarkColor = TortavikLensHelper.settings.secondaryDarkColor
                ?: return
        val color = when (activity.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> ColorHelper.colorFromString(baseDarkColor)
            Configuration.UI_MODE_NIGHT_NO -> ColorHelper.colorFromString(baseColor)
            else -> ColorHelper.colorFromString(baseColor)
        }
        if (color != null) {
            activity.window.statusBarColor = color
            (activity as AppCompatActivity).supportActionBar?.setBackgroundDrawable(ColorDrawable(color))
        }
    }
}
