/*
 * Turns four detected corner points into a closed PathShape, adds it to the listener's box with a
 * fill paint and a stroke paint, then posts a redraw to the main thread. The document/card path
 * takes OpenCV points and the barcode path takes Android points. Both entry points run the same
 * sequence: map the corners into view coordinates, build the path, set the paints from
 * TortavikLensHelper.settings, add the shape, then refresh. The object keeps one shared cropRect.
 * The corner mappers create it from the frame size when it is null, and getPathShapeBox reads it,
 * so corner mapping must run before the path is built.
 */
package com.tortavik.lens.extrahelpers

import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.shapes.PathShape
import android.os.Handler
import android.os.Looper
import com.tortavik.lens.helpers.ImageProcessorListener
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.opencv.ImageProcessorMode
import org.opencv.core.Point

object CanvasHelper {
    /**
     * Supplies the offset and the standard size for every draw. When it is filled lazily, it keeps
     * the size of the first frame that filled it. Later frames of another size still use that
     * rectangle until setCropRect replaces it.
     */
    private var cropRect: Rect? = null

    /**
     * Passing null makes the next draw rebuild the rectangle from that call's width and height.
     */
    fun setCropRect(cropRect: Rect?) {
        this.cropRect = cropRect
    }

    fun drawDocumentBox(
        points: Array<Point>,
        width: Int,
        height: Int,
        imageProcessorListener: ImageProcessorListener,
        imageProcessorMode: ImageProcessorMode
    ) {
        // Must come before getPathShapeBox, because this call fills cropRect when it is null and
        // getPathShapeBox dereferences it with !!.
        val shapeCorners = getShapeCorners(points, width, height)
        val shape = getPathShapeBox(shapeCorners)
        val bgBoxPaint = Paint()
        val strokeBoxPaint = Paint()
        // Sets only the path effect, so the width and colour settings below leave any rounded
        // corners in place.
        drawRoundedBorders(imageProcessorMode, bgBoxPaint, strokeBoxPaint)
        // Without a stroke colour, the outline uses the fill colour and differs only in width.
        // Color.parseColor throws IllegalArgumentException on an unparseable string, which ends
        // the draw before the shape is added.
        if (TortavikLensHelper.settings.docDetectStrokeUIColor != null) {
            strokeBoxPaint.strokeWidth = `LiveLiterals$CanvasHelperKt`.`Float$arg_0$call_setStrokeWidth$branch$if$fun_drawDocumentBox$class_CanvasHelper`()
            strokeBoxPaint.color = Color.parseColor(TortavikLensHelper.settings.docDetectStrokeUIColor)
        } else {
            strokeBoxPaint.strokeWidth = `LiveLiterals$CanvasHelperKt`.`Float$arg_0$call_setStrokeWidth$else$if$fun_drawDocumentBox$class_CanvasHelper`()
            strokeBoxPaint.color = Color.parseColor(TortavikLensHelper.settings.docDetectFillUIColor)
        }
        bgBoxPaint.color = Color.parseColor(TortavikLensHelper.settings.docDetectFillUIColor)

        // The shape is added on the calling thread; only the refresh is posted.
        imageProcessorListener.getBox().addShape(shape, bgBoxPaint, strokeBoxPaint)

        // Runs onRefreshBoxView on the main looper, whatever thread made this call.
        postToUiThread { imageProcessorListener.onRefreshBoxView() }
    }

    fun drawBarcodeBox(
        points: Array<android.graphics.Point>,
        imageProcessorListener: ImageProcessorListener,
        width: Int,
        height: Int
    ) {
        // Unlike drawDocumentBox, this path has no rounded-border step and no axis swap, because
        // the barcode points keep their own x and y orientation.
        val shapeCorners = getBarcodeShapeCorners(points, width, height)
        val shape = getPathShapeBox(shapeCorners)
        val bgBoxPaint = Paint()
        val strokeBoxPaint = Paint()
        if (TortavikLensHelper.settings.docDetectStrokeUIColor != null) {
            strokeBoxPaint.strokeWidth = `LiveLiterals$CanvasHelperKt`.`Float$arg_0$call_setStrokeWidth$branch$if$fun_drawBarcodeBox$class_CanvasHelper`()
            strokeBoxPaint.color = Color.parseColor(TortavikLensHelper.settings.docDetectStrokeUIColor)
        } else {
            strokeBoxPaint.strokeWidth = `LiveLiterals$CanvasHelperKt`.`Float$arg_0$call_setStrokeWidth$else$if$fun_drawBarcodeBox$class_CanvasHelper`()
            strokeBoxPaint.color = Color.parseColor(TortavikLensHelper.settings.docDetectFillUIColor)
        }
        bgBoxPaint.color = Color.parseColor(TortavikLensHelper.settings.docDetectFillUIColor)

        imageProcessorListener.getBox().addShape(shape, bgBoxPaint, strokeBoxPaint)

        postToUiThread { imageProcessorListener.onRefreshBoxView() }
    }

    private fun getBarcodeShapeCorners(
        points: Array<android.graphics.Point>,
        width: Int,
        height: Int
    ): Array<PointF> {
        // When built here, the rectangle's right is width and its bottom is height, whereas
        // getShapeCorners swaps them.
        if (cropRect == null) {
            cropRect = Rect(
                `LiveLiterals$CanvasHelperKt`.`Int$arg_0$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getBarcodeShapeCorners$class_CanvasHelper`(),
                `LiveLiterals$CanvasHelperKt`.`Int$arg_1$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getBarcodeShapeCorners$class_CanvasHelper`(),
                width,
                height
            )
        }
        val literals = `LiveLiterals$CanvasHelperKt`
        // Each x is shifted by cropRect.top, not by left, while each y is used unchanged. For
        // example, x 500 with top 40 gives 460.
        val drawX0 = points[literals.`Int$arg_0$call_get$$this$call_toFloat$val_x1$fun_getBarcodeShapeCorners$class_CanvasHelper`()].x.toFloat() - cropRect!!.top
        val drawX1 = points[literals.`Int$arg_0$call_get$$this$call_toFloat$val_x2$fun_getBarcodeShapeCorners$class_CanvasHelper`()].x.toFloat() - cropRect!!.top
        val drawX2 = points[literals.`Int$arg_0$call_get$$this$call_toFloat$val_x3$fun_getBarcodeShapeCorners$class_CanvasHelper`()].x.toFloat() - cropRect!!.top
        val drawX3 = points[literals.`Int$arg_0$call_get$$this$call_toFloat$val_x4$fun_getBarcodeShapeCorners$class_CanvasHelper`()].x.toFloat() - cropRect!!.top
        val drawY0 = points[literals.`Int$arg_0$call_get$$this$call_toFloat$val_y1$fun_getBarcodeShapeCorners$class_CanvasHelper`()].y.toFloat()
        val drawY1 = points[literals.`Int$arg_0$call_get$$this$call_toFloat$val_y2$fun_getBarcodeShapeCorners$class_CanvasHelper`()].y.toFloat()
        val drawY2 = points[literals.`Int$arg_0$call_get$$this$call_toFloat$val_y3$fun_getBarcodeShapeCorners$class_CanvasHelper`()].y.toFloat()
        val drawY3 = points[literals.`Int$arg_0$call_get$$this$call_toFloat$val_y4$fun_getBarcodeShapeCorners$class_CanvasHelper`()].y.toFloat()

        return arrayOf(
            PointF(drawX0, drawY0),
            PointF(drawX1, drawY1),
            PointF(drawX2, drawY2),
            PointF(drawX3, drawY3)
        )
    }

    // Maps the detected OpenCV corners into view space, swapping the axes of the rotated frame.
    private fun getShapeCorners(points: Array<Point>, width: Int, height: Int): Array<PointF> {
        // Converted to Float so the subtractions below are done in floating point.
        val cvWidth = width.toFloat()
        val cvHeight = height.toFloat()
        // Right is set to the frame height and bottom to the frame width, matching the swapped
        // axes of the mapped corners.
        if (cropRect == null) {
            cropRect = Rect(
                `LiveLiterals$CanvasHelperKt`.`Int$arg_0$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getShapeCorners$class_CanvasHelper`(),
                `LiveLiterals$CanvasHelperKt`.`Int$arg_1$call_$init$$arg_0$call_$set_cropRect$$branch$if$fun_getShapeCorners$class_CanvasHelper`(),
                cvHeight.toInt(),
                cvWidth.toInt()
            )
        }
        val literals = `LiveLiterals$CanvasHelperKt`
        // View x comes from the source y, mirrored against the frame height and then shifted by
        // cropRect.top. For example, height 1080, y 200 and top 40 give 1080 - 200 - 40 = 840.
        val drawX0 =
            (cvHeight - points[literals.`Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x1$fun_getShapeCorners$class_CanvasHelper`()].y.toFloat()) - cropRect!!.top
        val drawX1 =
            (cvHeight - points[literals.`Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x2$fun_getShapeCorners$class_CanvasHelper`()].y.toFloat()) - cropRect!!.top
        val drawX2 =
            (cvHeight - points[literals.`Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x3$fun_getShapeCorners$class_CanvasHelper`()].y.toFloat()) - cropRect!!.top
        val drawX3 =
            (cvHeight - points[literals.`Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$arg_0$call_minus$val_x4$fun_getShapeCorners$class_CanvasHelper`()].y.toFloat()) - cropRect!!.top

        // View y is the source x with no offset applied.
        val drawY0 = points[literals.`Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y1$fun_getShapeCorners$class_CanvasHelper`()].x.toFloat()
        val drawY1 = points[literals.`Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y2$fun_getShapeCorners$class_CanvasHelper`()].x.toFloat()
        val drawY2 = points[literals.`Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y3$fun_getShapeCorners$class_CanvasHelper`()].x.toFloat()
        val drawY3 = points[literals.`Int$arg_0$call_get$arg_0$call_CHECK_NOT_NULL$$this$call_toFloat$val_y4$fun_getShapeCorners$class_CanvasHelper`()].x.toFloat()

        return arrayOf(
            PointF(drawX0, drawY0),
            PointF(drawX1, drawY1),
            PointF(drawX2, drawY2),
            PointF(drawX3, drawY3)
        )
    }

    /**
     * Moves to one vertex, draws lines to three more, then closes back to the start, giving a
     * four-sided outline. The x and y of each vertex are read through separate index accessors.
     */
    private fun getPathShapeBox(points: Array<PointF>): PathShape {
        val path = Path()
        val literals = `LiveLiterals$CanvasHelperKt`
        path.moveTo(
            points[literals.`Int$arg_0$call_get$arg_0$call_moveTo$fun_getPathShapeBox$class_CanvasHelper`()].x,
            points[literals.`Int$arg_0$call_get$arg_1$call_moveTo$fun_getPathShapeBox$class_CanvasHelper`()].y
        )
        path.lineTo(
            points[literals.`Int$arg_0$call_get$arg_0$call_lineTo$fun_getPathShapeBox$class_CanvasHelper`()].x,
            points[literals.`Int$arg_0$call_get$arg_1$call_lineTo$fun_getPathShapeBox$class_CanvasHelper`()].y
        )
        path.lineTo(
            points[literals.`Int$arg_0$call_get$arg_0$call_lineTo_1$fun_getPathShapeBox$class_CanvasHelper`()].x,
            points[literals.`Int$arg_0$call_get$arg_1$call_lineTo_1$fun_getPathShapeBox$class_CanvasHelper`()].y
        )
        path.lineTo(
            points[literals.`Int$arg_0$call_get$arg_0$call_lineTo_2$fun_getPathShapeBox$class_CanvasHelper`()].x,
            points[literals.`Int$arg_0$call_get$arg_1$call_lineTo_2$fun_getPathShapeBox$class_CanvasHelper`()].y
        )
        path.close()

        // PathShape scales the path from this standard size to the bounds it is drawn in. The
        // standard width here is cropRect.height() and the standard height is cropRect.width().
        // The !! holds only after a corner mapper has run or setCropRect has set a rectangle.
        return PathShape(path, cropRect!!.height().toFloat(), cropRect!!.width().toFloat())
    }


    /**
     * Creates a new main-looper Handler on each call. post only queues the runnable, so this
     * returns before the refresh runs.
     */
    private fun postToUiThread(runnable: Runnable) {
        Handler(Looper.getMainLooper()).post(runnable)
    }

    private fun drawRoundedBorders(
        imageProcessorMode: ImageProcessorMode,
        bgBoxPaint: Paint,
        strokeBoxPaint: Paint
    ) {
        // Only card detector mode can get rounded corners; in other modes both paints keep no path
        // effect.
        if (imageProcessorMode == ImageProcessorMode.CardDetectorMode) {
            // isEmpty() != false is also true when documentTypes is null, so a null or empty list
            // returns early.
            if (TortavikLensHelper.settings.documentTypes?.isEmpty() != false) return
            // Only the first configured type is checked. Both paints share the same
            // CornerPathEffect instance, so the fill and the outline round with the same radius.
            if (TortavikLensHelper.settings.documentTypes!!.first().value == "credit_card") {
                val corner = CornerPathEffect(`LiveLiterals$CanvasHelperKt`.`Float$val_radius$branch$if$fun_drawRoundedBorders$class_CanvasHelper`())
                bgBoxPaint.pathEffect = corner
                strokeBoxPaint.pathEffect = corner
            }
        }
    }
}
