/*
 * Crops each camera frame to its bright receipt area and stacks the crops into one growing image.
 * detectRectangle must run on a frame first, because it stores the bounding rectangle that
 * getRect, crop and processFrame read; with no rectangle, processFrame returns ErrorRectEmpty.
 * close ends the current stitch so the next processFrame starts a new one, while the last
 * rectangle is kept.
 */
package com.tortavik.lens.cpp.detectors.stitching

import android.content.Context
import com.tortavik.lens.cpp.detectors.BaseDetectorCpp
import com.tortavik.lens.cpp.detectors.models.StitchingDetectorSettings
import com.tortavik.lens.cpp.detectors.stitching.StitchingDetector.StitchingResult
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Rect
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

/**
 * Stitches with OpenCV: the receipt is the bright region of each frame (Otsu threshold), and each
 * new frame's receipt is scaled to the stitched width and joined below it.
 */
class StitchingDetectorContractImpl(
    context: Context,
    private val exportLogs: ExportLogs,
    private val logger: Logger,
    settings: StitchingDetectorSettings,
) : BaseDetectorCpp(), StitchingDetectorContract {

    private var rect = Rect()
    private var stitched = Mat()

    override fun detectRectangle(frame: Mat) {
        val gray = Mat()
        Imgproc.cvtColor(frame, gray, if (frame.channels() == 4) Imgproc.COLOR_RGBA2GRAY else Imgproc.COLOR_RGB2GRAY)
        val mask = Mat()
        // With THRESH_OTSU the 0.0 threshold is ignored and a threshold is chosen from the
        // histogram; pixels above it become 255.
        Imgproc.threshold(gray, mask, 0.0, 255.0, Imgproc.THRESH_BINARY or Imgproc.THRESH_OTSU)
        val points = Mat()
        Core.findNonZero(mask, points)
        // This is the bounding box of every bright pixel, so a stray bright spot far from the
        // receipt widens it; a frame with no bright pixel gives an empty Rect.
        rect = if (points.empty()) Rect() else Imgproc.boundingRect(points)
        gray.release()
        mask.release()
        points.release()
    }

    override fun getRect(corners: Mat) {
        if (rect.area() <= 0) return
        corners.create(4, 1, CvType.CV_32SC2)
        // Corners run clockwise from the top-left: a rect at x 10, y 20, sized 100 by 50, gives
        // (10,20), (110,20), (110,70), (10,70).
        corners.put(
            0, 0,
            intArrayOf(rect.x, rect.y, rect.x + rect.width, rect.y, rect.x + rect.width, rect.y + rect.height, rect.x, rect.y + rect.height)
        )
    }

    override fun processFrame(frame: Mat): Int {
        if (rect.area() <= 0) return StitchingResult.ErrorRectEmpty.ordinal
        val part = Mat()
        crop(frame, part)
        if (stitched.empty()) {
            // The first crop becomes the stitched image itself, so it is not released here.
            stitched = part
        } else {
            val scaled = Mat()
            // The width is set to the stitched width and the height scaled to keep the aspect
            // ratio: a 200x300 crop joined onto a 400-wide image becomes 400x600, so vconcat gets
            // equal widths.
            Imgproc.resize(part, scaled, Size(stitched.width().toDouble(), part.height() * stitched.width() / part.width().toDouble()))
            val joined = Mat()
            Core.vconcat(listOf(stitched, scaled), joined)
            part.release()
            scaled.release()
            stitched.release()
            stitched = joined
        }
        logger.d(TAG, "stitched ${stitched.width()}x${stitched.height()}")
        return StitchingResult.Stitched.ordinal
    }

    /**
     * Both getters copy, so the caller's Mat does not share data with the stitch.
     */
    override fun getStitchedPreview(preview: Mat) = stitched.copyTo(preview)

    override fun getStitchedImage(image: Mat) = stitched.copyTo(image)

    override fun crop(inputMat: Mat, outputMat: Mat) {
        if (rect.area() <= 0) inputMat.copyTo(outputMat) else inputMat.submat(rect).copyTo(outputMat)
    }

    override fun close() {
        exportLogs.appendLog("$TAG: closed after ${stitched.height()} rows")
        stitched = Mat()
    }

    private companion object {
        const val TAG = "StitchingDetector"
    }
}
