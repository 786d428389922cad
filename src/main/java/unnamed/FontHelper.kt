/*
 * Loads up to four typefaces from the app's assets and applies them to views and AlertDialogs.
 * Button, title and text typefaces each fall back to the general customTypeface when unset.
 * Loading happens in the object's init block through
 * TortavikLensHelper.runIfApplicationIsInitialized. If that callback has not run or every load
 * fails, all typefaces stay null and applyCustomFont leaves views unchanged.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.TortavikLensHelper

internal object FontHelper {

    private const val TAG = "FontHelper"
    private const val FONT_PATH = "fonts/"

    var customTypeface: Typeface? = null
        private set

    private var buttonFace: Typeface? = null

    private var titleFace: Typeface? = null

    private var textFace: Typeface? = null

    /**
     * Uses the button-specific face first, then the general one; null only when neither loaded.
     */
    val buttonTypeface: Typeface?
        get() = buttonFace ?: customTypeface

    val titleTypeface: Typeface?
        get() = titleFace ?: customTypeface

    val textTypeface: Typeface?
        get() = textFace ?: customTypeface

    /**
     * Prefixes FONT_PATH, so a setting of "x.ttf" reads the asset "fonts/x.ttf"; any exception,
     * such as a missing asset, returns null.
     */
    private fun loadTypefaceFromPath(context: Context, fontPath: String?): Typeface? {
        try {
            // The font is in the APK, so we could be reading it directly
            // Make sure the font exists in the correct path inside your APK
            return Typeface.createFromAsset(context.assets, "$FONT_PATH$fontPath")
        } catch (ignored: Exception) {
            // Font not found, the default system font will be used.
        }
        return null
    }

    /**
     * Only leaf views are styled; containers just recurse into every child. The title typeface is
     * never used here.
     */
    private fun applyFontToView(view: View) {
        if (view is ViewGroup) {
            // Recursively apply the font to elements inside a layout (or fragment)
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                applyFontToView(child)
            }
        } else {
            // Button is tested before TextView because Button extends TextView; reversing the
            // order would give buttons the text face.
            if (view is Button) {
                if (buttonFace != null) {
                    view.typeface = buttonFace
                } else if (customTypeface != null) {
                    view.typeface = customTypeface
                }
            } else if (view is TextView) {
                if (textFace != null) {
                    view.typeface = textFace
                } else if (customTypeface != null) {
                    view.typeface = customTypeface
                }
            }
        }
    }

    private fun applyFontToDialog(dialog: AlertDialog) {
        // Some dialog themes have no android.R.id.title, so the title is looked up again by the
        // "alertTitle" id in the app's package.
        var title = dialog.findViewById<TextView>(android.R.id.title)
        if (title == null) {
            try {
                val dialogTitleId = TortavikLensHelper.context.resources.getIdentifier(
                    "alertTitle",
                    "id",
                    TortavikLensHelper.context.packageName
                )
                // getIdentifier returns 0 when the name is unknown, so only a positive id is
                // searched.
                if (dialogTitleId > 0) {
                    title = dialog.findViewById(dialogTitleId)
                }
            } catch (e: Exception) {
                LogHelper.e(TAG, "applyFontToDialog() - Error getting title: " + e.message)
            }
        }
        // Any of these views or buttons may be absent, hence the null-safe assignments below.
        val text = dialog.findViewById<TextView>(android.R.id.message)
        val buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val buttonNeutral = dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
        if (titleFace != null) {
            title?.typeface = titleFace
        } else if (customTypeface != null && title != null) {
            title.typeface = customTypeface
        }
        if (textFace != null) {
            text?.typeface = textFace
        } else if (customTypeface != null && text != null) {
            text.typeface = customTypeface
        }
        if (buttonFace != null) {
            buttonNegative?.typeface = buttonFace
            buttonPositive?.typeface = buttonFace
            buttonNeutral?.typeface = buttonFace
        } else if (customTypeface != null) {
            buttonNegative?.typeface = customTypeface
            buttonPositive?.typeface = customTypeface
            buttonNeutral?.typeface = customTypeface
        }
    }

    /**
     * Either argument may be null; each non-null one is styled independently.
     */
    fun applyCustomFont(view: View?, alertDialog: AlertDialog?) {
        view?.let { applyFontToView(it) }
        alertDialog?.let { applyFontToDialog(it) }
    }

    /**
     * Runs on first access of the object.
     */
    init {
        TortavikLensHelper.runIfApplicationIsInitialized {
            customTypeface = loadTypefaceFromPath(it.applicationContext, TortavikLensHelper.settings.font)
            buttonFace = loadTypefaceFromPath(it.applicationContext, TortavikLensHelper.settings.buttonFont)
            titleFace = loadTypefaceFromPath(it.applicationContext, TortavikLensHelper.settings.titleFont)
            textFace = loadTypefaceFromPath(it.applicationContext, TortavikLensHelper.settings.textFont)
        }
    }
}
