/*
 * Draws a dimming layer over the whole view, leaving an undimmed window in the middle shaped as a
 * rounded rectangle, a circle or an oval, with a border stroke around it. Each onDraw clears and
 * rebuilds two paths. maskPath uses an inverse fill, so its region is everything outside the
 * window. cutoutPath carries the border stroke. The rectangle and the oval share a focus rectangle
 * that initFocusRect computes once, while the circle is worked out again on every draw.
 */
package com.tortavik.lens.customviews.focusview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.tortavik.lens.helpers.ColorHelper
import kotlin.math.max
import kotlin.math.min

class FocusOverlayView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    enum class ShapeType { Rectangle, Circle, Oval }

    private val cutoutPaint = Paint()
    private val maskPaint = Paint()
    private val borderPaint = Paint()
    private val maskPath = Path()
    private val cutoutPath = Path()

    /**
     * rateWidth, rateHeight and circleDiameter are percentages of the view's width or height,
     * while roundedCorner and borderWidth are in pixels.
     */
    var roundedCorner = 100f
    var rateWidth = 80
    var rateHeight = 10
    var borderColor: String? = null
    var borderWidth = 10
    var circleDiameter = 60
    var shape = ShapeType.Rectangle
    var verticalOffset = 0
    /**
     * Scaled to 0–255 when the dim colour is drawn, so 0.5 becomes 127 after truncation.
     */
    var overlayAlpha = 0.0
    /**
     * Eight values, an x and a y radius for each of the four corners, in the form
     * Path.addRoundRect takes.
     */
    private var cornerRadii: FloatArray = FloatArray(8)

    companion object {
        const val STROKE_WIDTH = 10f
    }

    init {
        cutoutPaint.color = Color.TRANSPARENT
        cutoutPaint.strokeWidth = STROKE_WIDTH
        maskPaint.color = Color.TRANSPARENT
        maskPaint.strokeWidth = STROKE_WIDTH
        borderPaint.color = Color.TRANSPARENT
        borderPaint.style = Paint.Style.STROKE
    }

    /**
     * Null until the first initFocusRect call, and serves as the marker that focusRect is already
     * built, so the sizing fields are read into it only once.
     */
    private var center: PointF? = null
    private var focusRect = RectF()

    // Computed once, on the first draw that needs the focus rectangle
    private fun initFocusRect() {
        // Example: width 1000, height 2000, rateWidth 80, rateHeight 10 and verticalOffset 0 give
        // center (500, 1000) and focusRect (100, 900, 900, 1100).
        if (center == null) {
            cornerRadii = FloatArray(8) { _ -> roundedCorner }
            // A positive verticalOffset moves the window up by that many pixels.
            center =
                PointF(
                    (width / 2f),
                    (height / 2f) - verticalOffset
                )

            center?.let {
                val left = (it.x - (rateWidth / 100f) * width / 2)
                val top = (it.y - (rateHeight / 100f) * height / 2)
                val right = (it.x + (rateWidth / 100f) * width / 2)
                val bottom = (it.y + (rateHeight / 100f) * height / 2)
                focusRect =
                    RectF(
                        left,
                        top,
                        right,
                        bottom
                    )
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        ColorHelper.colorFromString(borderColor)?.let { borderPaint.color = it }
        borderPaint.strokeWidth = borderWidth.toFloat()
        maskPath.reset()
        cutoutPath.reset()

        when (shape) {
            ShapeType.Rectangle -> {
                initFocusRect()
                maskPath.addRoundRect(focusRect, cornerRadii, Path.Direction.CW)
                // The inverse fill makes the path stand for the area outside the rounded
                // rectangle, which the clip at the end of onDraw relies on.
                maskPath.fillType = Path.FillType.INVERSE_EVEN_ODD
                // The inset is half the border width, using integer division (10 gives 5). A
                // stroke centred on this inset outline then ends at the focusRect edge instead of
                // spilling outside the window.
                val adjustedRect =
                    RectF(
                        focusRect.left + (borderWidth / 2),
                        focusRect.top + (borderWidth / 2),
                        focusRect.right - (borderWidth / 2),
                        focusRect.bottom - (borderWidth / 2)
                    )
                cutoutPath.addRoundRect(adjustedRect, cornerRadii, Path.Direction.CW)
                canvas.drawRoundRect(
                    focusRect,
                    roundedCorner,
                    roundedCorner,
                    cutoutPaint
                )
            }

            ShapeType.Circle -> {
                val cx = width / 2f
                val cy = height / 2f
                // Clamped to 1–100 because it is a percentage of the view width.
                circleDiameter = max(min(circleDiameter, 100), 1)
                // Example: width 1000, diameter 60 and border 10 give radius 300 and mask radius
                // 305. The border stroke centred on 300 reaches 305, which is exactly the mask
                // edge.
                val radiusWithOffset = ((circleDiameter / 100f) * width / 2f) + (borderWidth / 2)
                val radius = ((circleDiameter / 100f) * width / 2f)
                maskPath.addCircle(cx, cy, radiusWithOffset, Path.Direction.CW)
                maskPath.fillType = Path.FillType.INVERSE_EVEN_ODD
                cutoutPath.addCircle(cx, cy, radius, Path.Direction.CW)
                canvas.drawCircle(cx, cy, radius, cutoutPaint)
            }

            ShapeType.Oval -> {
                initFocusRect()
                maskPath.addOval(focusRect, Path.Direction.CW)
                maskPath.fillType = Path.FillType.INVERSE_EVEN_ODD
                val adjustedRect =
                    RectF(
                        focusRect.left + (borderWidth / 2),
                        focusRect.top + (borderWidth / 2),
                        focusRect.right - (borderWidth / 2),
                        focusRect.bottom - (borderWidth / 2)
                    )
                cutoutPath.addOval(adjustedRect, Path.Direction.CW)
                canvas.drawOval(focusRect, cutoutPaint)
            }
        }
        canvas.drawPath(maskPath, maskPaint)
        canvas.drawPath(cutoutPath, borderPaint)
        // Clipping to the inverse-filled mask keeps the following fill outside the window, so the
        // window and its border are not dimmed.
        canvas.clipPath(maskPath)
        ColorHelper.colorFromString("#A6000000")?.let {
            canvas.drawColor(ColorHelper.setAlpha(it, (overlayAlpha * 255).toInt()))
        }
    }
}
