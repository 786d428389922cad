/*
 * A LinearLayoutManager that logs and swallows any exception thrown while laying out children, and
 * turns off predictive item animations.
 */
package com.tortavik.lens.camera.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.helpers.LogHelper

class LinearLayoutManagerWrapper(private val context: Context) : LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // An exception here skips that layout pass instead of crashing the app.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // inconsistency detected
            LogHelper.d(TAG, "Inconsistency detected")
        }
    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        // False makes RecyclerView skip the pre-layout pass used for predictive animations.
        return false
    }

    companion object {
        private const val TAG = "LinearLayoutManagerWrapper"
    }
}
