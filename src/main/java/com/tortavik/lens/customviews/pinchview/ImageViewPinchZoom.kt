package com.tortavik.lens.customviews.pinchview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that zooms with two fingers (1x to 4x), pans while zoomed and fits back to the screen
 * on a double tap; a single tap is a click.
 */
class ImageViewPinchZoom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {
    private val zoom = Matrix()
    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val next = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            val factor = next / scale
            scale = next
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoom()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()

        override fun onDoubleTap(e: MotionEvent): Boolean {
            fitToScreen()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale <= MIN_SCALE) return false
            zoom.postTranslate(-distanceX, -distanceY)
            applyZoom()
            return true
        }
    })

    fun fitToScreen() {
        scale = MIN_SCALE
        zoom.reset()
        scaleType = ScaleType.FIT_CENTER
    }

    private fun applyZoom() {
        if (scaleType != ScaleType.MATRIX) {
            // Start from the fitted picture the user sees.
            zoom.preConcat(imageMatrix)
            scaleType = ScaleType.MATRIX
        }
        imageMatrix = zoom
        // While zoomed, the list around the image must not take the gesture.
        parent?.requestDisallowInterceptTouchEvent(scale > MIN_SCALE)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 4f
    }
}
