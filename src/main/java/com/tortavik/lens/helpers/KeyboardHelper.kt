package com.tortavik.lens.helpers

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows the soft keyboard for a field and hides it from a screen.
 */
object KeyboardHelper {
    fun showKeyboard(context: Context, view: View) {
        // Focus comes first because showSoftInput is ignored for an unfocused view.
        view.requestFocus()
        context.getSystemService(InputMethodManager::class.java)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(activity: Activity?) {
        // Without a focused view there is no window token, so nothing is hidden.
        val view = activity?.currentFocus ?: return
        activity.getSystemService(InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
