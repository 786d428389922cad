/*
 * Turns four detected corners into a closed four-sided overlay, styles it with theme colors, adds
 * it to the listener's box view and then posts a view refresh to the main thread. Both draw
 * methods follow the same path: mapCorners into screen space, then buildPathShape, paint setup,
 * addShape and the refresh. The shared cropRect is read by every mapping and gives the shape its
 * reference size. If nothing has set it, the first mapCorners call fixes it to that frame's size,
 * and it stays until setCropRect replaces it.
 */
package com.tortavik.lens.extrahelpers

import android.content.Context
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.shapes.PathShape
import android.os.Handler
import android.os.Looper
import com.tortavik.lens.helpers.ImageProcessorListener
import com.tortavik.lens.helpers.ScreenHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.opencv.DetectorMode

@Suppress("unused")
object BoxDrawer {

    /**
     * Lives for the whole process. A null here is filled in by mapCorners, so later frames of a
     * different size reuse the first frame's rect unless setCropRect is called.
     */
    private var cropRect: Rect? = null

    fun setCropRect(cropRect: Rect?) {
        this.cropRect = cropRect
    }

    private fun refreshBarcodeBox(imageProcessorListener: ImageProcessorListener) {
        imageProcessorListener.onRefreshBoxView()
    }

    /**
     * Unlike drawDocumentBox, the corners are not rotated and no card path effect is applied.
     */
    fun drawBarcodeBox(corners: Array<Point>, imageProcessorListener: ImageProcessorListener, w: Int, h: Int) {
        val finalCorners = mapCorners(corners, w, h)

        val shape = buildPathShape(finalCorners, imageProcessorListener.getContext())

        val drawPaint = Paint()

        val boxPaint = Paint()
        // A configured stroke color gives a 5 px outline in that color. Otherwise the outline is 1
        // px and reuses the fill color, and if ThemeColorHelper returns null the Paint keeps its
        // default color.
        if (TortavikLensHelper.settings.docDetectStrokeUIColor != null) {
            boxPaint.strokeWidth = 5f
            ThemeColorHelper.getDocDetectStrokeUIColor(imageProcessorListener.getContext())?.let {
                boxPaint.color = it
            }
        } else {
            boxPaint.strokeWidth = 1f
            ThemeColorHelper.getDocDetectFillUIColor(imageProcessorListener.getContext())?.let {
                boxPaint.color = it
            }
        }

        ThemeColorHelper.getDocDetectFillUIColor(imageProcessorListener.getContext())?.let {
            drawPaint.color = it
        }

        // The shape is added on the calling thread; only the view refresh is posted to the main
        // thread.
        imageProcessorListener.getBox().addShape(shape, drawPaint, boxPaint)
        runOnMainThread {
            refreshBarcodeBox(imageProcessorListener)
        }
    }

    private fun refreshDocumentBox(imageProcessorListener: ImageProcessorListener) {
        imageProcessorListener.onRefreshBoxView()
    }

    /**
     * Rounds the corners with a 20 px radius on both paints. This happens only in card mode when
     * the first configured document type's value is "credit_card"; in every other case the paints
     * are left untouched.
     */
    private fun applyCardEffect(detectorMode: DetectorMode?, drawPaint: Paint, boxPaint: Paint) {
        if (detectorMode == DetectorMode.CardDetectorMode) {
            val documentTypes = TortavikLensHelper.settings.documentTypes
            if (!documentTypes.isNullOrEmpty()) {
                val type = TortavikLensHelper.settings.documentTypes?.first()?.value
                if (type == "credit_card") {
                    val effect = CornerPathEffect(20f)
                    drawPaint.pathEffect = effect
                    boxPaint.pathEffect = effect
                }
            }
        }
    }

    fun drawDocumentBox(
        corners: Array<org.opencv.core.Point?>,
        w: Int,
        h: Int,
        imageProcessorListener: ImageProcessorListener,
        detectorMode: DetectorMode?
    ) {
        val finalCorners = mapCorners(corners, w, h)
        val shape = buildPathShape(finalCorners, imageProcessorListener.getContext())

        val drawPaint = Paint()
        val boxPaint = Paint()
        applyCardEffect(detectorMode, drawPaint, boxPaint)

        if (TortavikLensHelper.settings.docDetectStrokeUIColor != null) {
            boxPaint.strokeWidth = 5f
            ThemeColorHelper.getDocDetectStrokeUIColor(imageProcessorListener.getContext())?.let {
                boxPaint.color = it
            }
        } else {
            boxPaint.strokeWidth = 1f
            ThemeColorHelper.getDocDetectFillUIColor(imageProcessorListener.getContext())?.let {
                boxPaint.color = it
            }
        }

        ThemeColorHelper.getDocDetectFillUIColor(imageProcessorListener.getContext())?.let {
            drawPaint.color = it
        }

        imageProcessorListener.getBox().addShape(shape, drawPaint, boxPaint)
        runOnMainThread {
            refreshDocumentBox(imageProcessorListener)
        }
    }

    /**
     * Converts the corners to floats and shifts each x by cropRect.top, leaving y unchanged; at
     * least four points are expected. With a lazily created rect the top is 0, so the points pass
     * through unchanged.
     */
    private fun mapCorners(corners: Array<Point>, w: Int, h: Int): Array<PointF> {
        if (cropRect == null)
            cropRect = Rect(0,0, w, h)

        val a = PointF(corners[0].x.toFloat(), corners[0].y.toFloat())
        val b = PointF(corners[1].x.toFloat(), corners[1].y.toFloat())
        val c = PointF(corners[2].x.toFloat(), corners[2].y.toFloat())
        val d = PointF(corners[3].x.toFloat(), corners[3].y.toFloat())

        cropRect?.let { rect ->
            a.x -= rect.top
            b.x -= rect.top
            c.x -= rect.top
            d.x -= rect.top
        }

        return arrayOf(a, b, c, d)
    }

    /**
     * Swaps the frame's axes: the new x is h minus the old y, and the new y is the old x. For h =
     * 1080, a corner at (200, 300) becomes (780, 200). A null corner reads as (0, 0) and so maps
     * to (1080, 0).
     */
    private fun mapCorners(corners: Array<org.opencv.core.Point?>, w: Int, h: Int): Array<PointF> {
        val finalW = h.toFloat()
        val finalH = w.toFloat()
        if (cropRect == null)
            cropRect = Rect(0,0, finalW.toInt(), finalH.toInt())

        fun yValueOrZero(pt: org.opencv.core.Point?): Float = pt?.y?.toFloat() ?: 0f
        fun xValueOrZero(pt: org.opencv.core.Point?): Float = pt?.x?.toFloat() ?: 0f
        //h - y >> rotation, x > y >> mirroring
        val a = PointF(finalW - yValueOrZero(corners[0]), xValueOrZero(corners[0]))
        val b = PointF(finalW - yValueOrZero(corners[1]), xValueOrZero(corners[1]))
        val c = PointF(finalW - yValueOrZero(corners[2]), xValueOrZero(corners[2]))
        val d = PointF(finalW - yValueOrZero(corners[3]), xValueOrZero(corners[3]))

        cropRect?.let { rect ->
            a.x -= rect.top
            b.x -= rect.top
            c.x -= rect.top
            d.x -= rect.top
        }

        return arrayOf(a, b, c, d)
    }

    /**
     * Joins the corners in the order A-B-C-D. The returned PathShape takes cropRect's height as
     * its standard width and its width as its standard height. cropRect is non-null here because
     * both draw methods call mapCorners first.
     */
    private fun buildPathShape(corners: Array<PointF>, context: Context): PathShape {
        val path = Path()
        val a = corners[0]
        val b = corners[1]
        val c = corners[2]
        val d = corners[3]
        // start building from A corner
        path.apply {
            moveTo(a.x, a.y)
            // add segment from A to B corner
            lineTo(b.x, b.y)
            // add segment from B to C corner
            lineTo(c.x, c.y)
            // add segment from C to D corner
            lineTo(d.x, d.y)
            // add segment from D to A corner to close path
            close()
        }

        val screenHeight = ScreenHelper.getScreenHeight(context)
        val screenWidth = ScreenHelper.getScreenWidth(context)
        val aspectRatio = maxOf(screenWidth, screenHeight).toDouble() / minOf(screenWidth, screenHeight)
        // shift the box vertically on screens that are close to square
        if (aspectRatio <= 1.2) {
            // For a 1000 x 1100 screen the ratio is 1.1. The offset is then ((1333.3 - 1100) ×
            // (1.1 - 1.3333)) / 2 - 5 ≈ -32.2, which moves the box up about 32 px.
            val matrix = Matrix().apply {
                setTranslate(
                    0f,
                    (((screenWidth * 1.3333333 - screenHeight) * (aspectRatio - 1.3333333)).toFloat() / 2) - 5)
            }
            path.transform(matrix)
        }

        // add custom path to PathShape
        return PathShape(path, cropRect?.height()?.toFloat() ?: 0f, cropRect?.width()?.toFloat() ?: 0f)
    }

    /**
     * A new Handler on the main looper is made for each call, and the block runs later on the UI
     * thread, after this method returns.
     */
    private fun runOnMainThread(block: Runnable) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
