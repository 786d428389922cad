/*
 * Picks theme colors from the shared settings according to the configuration's night mode and
 * either paints them onto an activity's status bar, action bar or toolbar view, or returns them.
 * Every method masks uiMode with UI_MODE_NIGHT_MASK and takes the dark variant at night and the
 * normal one by day. Methods needing two settings return early, or return Resources.ID_NULL, when
 * either is null.
 */
package com.tortavik.lens.extrahelpers

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tortavik.lens.R
import com.tortavik.lens.customviews.contentFragment.BaseToolbarActivity
import com.tortavik.lens.helpers.TortavikLensHelper.settings

internal object ThemeHelper {
    fun setSecondaryColorToStatusBar(activity: Activity) {
        val secondaryColor = settings.secondaryColor ?: return
        val secondaryDarkColor = settings.secondaryDarkColor ?: return
        // Starting from the day color means an undefined night mode or null resources still paint
        // secondaryColor; Color.parseColor throws on an unparseable string.
        var colorCode = Color.parseColor(secondaryColor)
        // For example uiMode 0x21 masked with 0x30 gives 0x20, UI_MODE_NIGHT_YES, so the dark
        // color wins.
        when (activity.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> colorCode = (Color.parseColor(secondaryDarkColor))
            Configuration.UI_MODE_NIGHT_NO -> colorCode = Color.parseColor(secondaryColor)
        }
        // Status bar and action bar get the same color; the cast below throws ClassCastException
        // unless the activity is an AppCompatActivity.
        activity.window.statusBarColor = colorCode
        (activity as AppCompatActivity).supportActionBar?.setBackgroundDrawable(ColorDrawable(colorCode))
    }

    fun setSecondaryColorToMaterialToolbar(activity: Activity) {
        val secondaryColor = settings.secondaryColor ?: return
        val secondaryDarkColor = settings.secondaryDarkColor ?: return
        // Only a BaseToolbarActivity exposes the toolbar used below; other activities are left
        // unchanged.
        if (activity !is BaseToolbarActivity) return
        // An undefined night mode matches neither branch here, so the toolbar keeps its current
        // color.
        when (activity.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> activity.toolbar.setBackgroundColor(Color.parseColor(secondaryDarkColor))
            Configuration.UI_MODE_NIGHT_NO -> activity.toolbar.setBackgroundColor(Color.parseColor(secondaryColor))
        }
    }

    /**
     * Paints a caller-supplied view; the activity is read only for its configuration.
     */
    fun setSecondaryColorToMaterialToolbar(activity: Activity, toolbar: View) {
        val secondaryColor = settings.secondaryColor ?: return
        val secondaryDarkColor = settings.secondaryDarkColor ?: return
        when (activity.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> toolbar.setBackgroundColor(Color.parseColor(secondaryDarkColor))
            Configuration.UI_MODE_NIGHT_NO -> toolbar.setBackgroundColor(Color.parseColor(secondaryColor))
        }
    }

    fun getPrimaryColorFromTortavikSettings(activity: Activity): Int {
        // Resources.ID_NULL is 0, returned when a setting is missing or night mode is undefined;
        // as a color int that is fully transparent.
        var color = Resources.ID_NULL
        val primaryColor = settings.primaryColor ?: return color
        val primaryDarkColor = settings.primaryDarkColor ?: return color
        when (activity.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> color = Color.parseColor(primaryDarkColor)
            Configuration.UI_MODE_NIGHT_NO -> color = Color.parseColor(primaryColor)
        }

        return color
    }

    fun getSecondaryColorFromTortavikSettings(context: Context): Int {
        var colorCode = Resources.ID_NULL
        val secondaryColor = settings.secondaryColor ?: return colorCode
        val secondaryDarkColor = settings.secondaryDarkColor ?: return colorCode
        when (context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> colorCode = (Color.parseColor(secondaryDarkColor))
            Configuration.UI_MODE_NIGHT_NO -> colorCode = Color.parseColor(secondaryColor)
        }
        return colorCode
    }

    fun getTextColor(context: Context): Int {
        // Returns a color resource id, not a color int, so callers must resolve it; black stays
        // when night mode is undefined.
        var color = R.color.tortavik_lens_md_black_1000
        when (context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> color = R.color.tortavik_lens_white
            Configuration.UI_MODE_NIGHT_NO -> color = R.color.tortavik_lens_md_black_1000
        }
        return color
    }
}
