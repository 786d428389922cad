package com.tortavik.lens.camera.listener

import android.view.View

/** Sets click actions that ignore repeated taps within the given interval. */
object ClickListenerHelper {
    fun setOnClickListener(view: View, intervalMillis: Long, action: (View) -> Unit) {
        // Each call installs a new debouncer, replacing any earlier click listener on the view.
        view.setOnClickListener(DebouncedClickListener(intervalMillis, action))
    }
}
