package com.tortavik.lens.camera.listener

import android.view.View

/**
 * Drops clicks arriving within intervalMillis of the last accepted one before calling action.
 */
class DebouncedClickListener(
    private val intervalMillis: Long,
    private val action: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    companion object {}

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The first click passes since lastClickTime starts at 0; with 500 ms, clicks at t, t+300
        // and t+600 run, skip, run, as skipped clicks leave the timestamp unchanged.
        if (currentTime - lastClickTime >= intervalMillis) {
            lastClickTime = currentTime
            action(v)
        }
    }
}
