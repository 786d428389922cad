package com.tortavik.lens.camera.capture

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable

/**
 * The capture tour's animation. Its frames are placeholder art: the tour images are not in the
 * tree, so the frames are plain colours that show the animation runs.
 */
internal object TourAnimationHelper {
    private const val FRAME_MILLIS = 500

    /**
     * Never returns null, despite the nullable return type.
     */
    fun getAnimationDrawable(context: Context): AnimationDrawable? =
        AnimationDrawable().apply {
            addFrame(ColorDrawable(Color.argb(160, 0x1E, 0x88, 0xE5)), FRAME_MILLIS)
            addFrame(ColorDrawable(Color.argb(160, 0x43, 0xA0, 0x47)), FRAME_MILLIS)
            // Loops until stopped; each frame shows for 500 ms, so one cycle takes 1 s.
            isOneShot = false
        }
}
