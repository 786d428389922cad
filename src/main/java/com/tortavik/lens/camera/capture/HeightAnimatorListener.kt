package com.tortavik.lens.camera.capture

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Sets the view's height to [finalHeight] when its height animation ends. */
internal class HeightAnimatorListener(private val view: View, private val finalHeight: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Reassigning layoutParams, rather than only changing height, makes the view request a new
        // layout.
        view.layoutParams = view.layoutParams.apply { height = finalHeight }
    }
}
