/*
 * Draws a dimming overlay across the whole view and leaves a rounded-rectangle window uncovered.
 * On the first draw, initRectangle works out the window from the view's width and height,
 * rateWidth, rateHeight and roundedCorner, and caches the result in rectangle and roundedCorners.
 * centerOfCanvas also serves as the marker that this setup has run. Each onDraw rebuilds path from
 * the cached values, turns it into an inverse fill, clips the canvas to it and fills the clip, so
 * only the area outside the window is painted.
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

/**
 * The constructor takes a non-null AttributeSet, and it is the only constructor, so every instance
 * is created with attributes supplied.
 */
class FocusView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    /**
     * Null until the first draw; initRectangle treats it as a run-once flag, so the window is not
     * recomputed afterwards, even if the size or the public properties change.
     */
    private var centerOfCanvas: PointF? = null
    private val transparentPaint: Paint = Paint()
    private val semiBlackPaint: Paint = Paint()
    private val path: Path = Path()
    /**
     * Radius used for both axes of every corner; it is copied into roundedCorners only on the
     * first draw.
     */
    var roundedCorner = 100.0f
    /**
     * rateWidth and rateHeight set the window's extent relative to the view's width and height.
     * Each is divided by a Float accessor, so the arithmetic stays in floating point and is not
     * truncated.
     */
    var rateWidth = 80
    var rateHeight = 10
    private var rectangle = RectF()
    /**
     * Path.addRoundRect reads the radii as x/y pairs for the four corners, so this array needs at
     * least eight entries.
     */
    private var roundedCorners = FloatArray(8)

    init {
        transparentPaint.color = Color.TRANSPARENT
        // Both paints get a fully transparent colour, so their own draw calls leave no visible
        // pixels; the stroke widths come from accessor functions.
        transparentPaint.strokeWidth = `LiveLiterals$FocusViewKt`.`Float$arg_0$call_setStrokeWidth$class_FocusView`()
        semiBlackPaint.color = Color.TRANSPARENT
        semiBlackPaint.strokeWidth = `LiveLiterals$FocusViewKt`.`Float$arg_0$call_setStrokeWidth_1$class_FocusView`()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Must run before the path is built, because on the first frame rectangle stays empty
        // until initRectangle fills it.
        initRectangle()

        // reset clears the previous frame's contour; without it each draw would add another
        // rectangle and the even-odd rule would flip the fill where they overlap.
        path.reset()
        path.addRoundRect(rectangle, roundedCorners, Path.Direction.CW)
        // Inverse even-odd makes the fill region everything outside the rounded rectangle, and the
        // clip below relies on that region.
        path.fillType = Path.FillType.INVERSE_EVEN_ODD

        canvas.drawRoundRect(rectangle, roundedCorner, roundedCorner, transparentPaint)
        canvas.drawPath(path, semiBlackPaint)
        // After clipping to the inverse path, drawColor reaches only the area around the window
        // and leaves the window's pixels as they were.
        canvas.clipPath(path)
        // parseColor reads the string as #AARRGGBB, so its alpha byte decides how much of the
        // content underneath shows through.
        canvas.drawColor(Color.parseColor("#A6000000"))
    }

    // Computes the focus rectangle around the view's centre once, on the first draw.
    private fun initRectangle() {
        if (centerOfCanvas == null) {

            // The array length comes from an accessor; every slot receives roundedCorner, so all
            // four corners share one radius on both axes.
            roundedCorners = FloatArray(`LiveLiterals$FocusViewKt`.`Int$arg_0$call_$init$$arg_0$call_$set_roundedCorners$$branch$if$fun_initRectangle$class_FocusView`())
            for (i in roundedCorners.indices) {
                roundedCorners[i] = roundedCorner
            }

            // Uses width and height as they are at the first draw; if both are still zero, every
            // edge below works out to zero and the window collapses onto the origin.
            val centerOfCanvas = PointF(
                width / `LiveLiterals$FocusViewKt`.`Float$arg_0$call_div$arg_0$call_$init$$arg_0$call_$set_centerOfCanvas$$branch$if$fun_initRectangle$class_FocusView`(),
                height / `LiveLiterals$FocusViewKt`.`Float$arg_0$call_div$arg_1$call_$init$$arg_0$call_$set_centerOfCanvas$$branch$if$fun_initRectangle$class_FocusView`()
            )
            this.centerOfCanvas = centerOfCanvas
            // Each edge is the centre minus or plus (rate / divisor) * size / divisor. Left and
            // right use width, top and bottom use height, so the window stays symmetric about the
            // centre.
            val left = (centerOfCanvas.x
                    - (rateWidth / `LiveLiterals$FocusViewKt`.`Float$arg_0$call_div$$this$call_times$$this$call_div$arg_0$call_minus$val_left$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_initRectangle$class_FocusView`()) * width
                    / `LiveLiterals$FocusViewKt`.`Int$arg_0$call_div$arg_0$call_minus$val_left$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_initRectangle$class_FocusView`())
            val top = (centerOfCanvas.y
                    - (rateHeight / `LiveLiterals$FocusViewKt`.`Float$arg_0$call_div$$this$call_times$$this$call_div$arg_0$call_minus$val_top$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_initRectangle$class_FocusView`()) * height
                    / `LiveLiterals$FocusViewKt`.`Int$arg_0$call_div$arg_0$call_minus$val_top$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_initRectangle$class_FocusView`())
            val right = (centerOfCanvas.x
                    + (rateWidth / `LiveLiterals$FocusViewKt`.`Float$arg_0$call_div$$this$call_times$$this$call_div$arg_0$call_plus$val_right$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_initRectangle$class_FocusView`()) * width
                    / `LiveLiterals$FocusViewKt`.`Int$arg_0$call_div$arg_0$call_plus$val_right$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_initRectangle$class_FocusView`())
            val bottom = (centerOfCanvas.y
                    + (rateHeight / `LiveLiterals$FocusViewKt`.`Float$arg_0$call_div$$this$call_times$$this$call_div$arg_0$call_plus$val_bottom$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_initRectangle$class_FocusView`()) * height
                    / `LiveLiterals$FocusViewKt`.`Int$arg_0$call_div$arg_0$call_plus$val_bottom$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_initRectangle$class_FocusView`())

            // Replaces the RectF instance rather than mutating it; onDraw reads this field on
            // every later frame.
            rectangle = RectF(left, top, right, bottom)
        }
    }

    companion object
}
