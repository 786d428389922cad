/*
 * Drives frame-by-frame stitching of a document. Each frame goes to a StitchingDetectorContract,
 * and its corners, merge preview and errors are pushed to a Listener. processMat runs
 * detectRectangle, then getRect, then processFrame, and on a merge it fetches the stitched
 * preview. Any other integer result is mapped to an error message through the StitchingResult
 * ordinals. Two counters track frames submitted and frames merged, and the final image is pulled
 * on demand with stitchedImage.
 */
package com.tortavik.lens.cpp.detectors.stitching

import android.content.Context
import com.tortavik.lens.cpp.__common.timeMessage
import com.tortavik.lens.cpp.detectors.models.StitchingDetectorSettings
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import org.opencv.core.Mat

/**
 * By default the detector is built from the same context, logs, logger and settings; another
 * contract implementation can be passed in its place.
 */
class StitchingDetector(
    private val settings: StitchingDetectorSettings,
    private val context: Context,
    private val exportLogs: ExportLogs,
    private val logger: Logger,
    private val listener: Listener,
    private val detector: StitchingDetectorContract = StitchingDetectorContractImpl(context, exportLogs, logger, settings),
) {
    /**
     * Counts every processMat call, including empty frames that are rejected before detection.
     */
    private var processedImageCount: Int = 0
    /**
     * Counts only frames whose result was Stitched; getStitchedFramesCount returns it.
     */
    private var mergedCount: Int = 0

    fun processMat(frame: Mat) {
        processedImageCount++
        logger.d(TAG, "processedImageCount: $processedImageCount")

        // An empty frame is reported with the rect-empty message and never reaches the detector.
        if (frame.empty()) return listener.onError(ErrorRectEmptyMessage)

        var startTimestamp = System.currentTimeMillis()
        detector.detectRectangle(frame)
        var endTimestamp = System.currentTimeMillis()
        val detectRectLog: String = timeMessage(
            "detectRectangleStitcherCpp",
            startTimestamp,
            endTimestamp
        )
        logger.d(TAG, detectRectLog)
        exportLogs.appendLog("processedImageCount: $processedImageCount")
        exportLogs.appendLog(detectRectLog)

        // getRect is called after detectRectangle on the same frame, the same order getCorners
        // uses.
        val corners = Mat()
        detector.getRect(corners)
        // Corners are reported before stitching, so the listener receives them even when the merge
        // then fails.
        listener.onCornersDetected(corners, frame.width(), frame.height())

        var stitchResult = getStitchResult(frame)
        // This Mat is allocated on every call but filled only in the merged branch.
        val stitchedImage = Mat()

        // Results are compared to enum ordinals, so the enum order must match the integers
        // processFrame returns. For example, 0 means Stitched and 4 means ErrorNoChangeThreshold.
        if (stitchResult == StitchingResult.Stitched.ordinal) {
            logger.d(TAG, StitchedMessage)
            mergedCount += 1
            detector.getStitchedPreview(stitchedImage)
            listener.onUpdatePreview(stitchedImage)
        } else {
            if (stitchResult == StitchingResult.ErrorNoKeyPoints.ordinal) return error(ErrorNoKeyPointsMessage)
            if (stitchResult == StitchingResult.ErrorNoMatches.ordinal) return error(ErrorNoMatchesMessage)
            if (stitchResult == StitchingResult.ErrorNoChangeMinCol.ordinal) return error(ErrorNoChangeMinColMessage)
            if (stitchResult == StitchingResult.ErrorNoChangeThreshold.ordinal) return error(ErrorNoChangeThresholdMessage)
            if (stitchResult == StitchingResult.ErrorNoChangeMaxCol.ordinal) return error(ErrorNoChangeMaxColMessage)
            if (stitchResult == StitchingResult.ErrorNotAligned.ordinal) return error(ErrorNotAlignedMessage)
            if (stitchResult == StitchingResult.ErrorHomographEmpty.ordinal) return  error(ErrorHomographEmptyMessage)
            if (stitchResult == StitchingResult.ErrorHomograph.ordinal) return error(ErrorHomographMessage)
            if (stitchResult == StitchingResult.ErrorHomographZoomOut.ordinal) return error(ErrorHomographZoomOutMessage)
            if (stitchResult == StitchingResult.ErrorHomographZoomIn.ordinal) return error(ErrorHomographZoomInMessage)
            if (stitchResult == StitchingResult.ErrorImageStitchedEmpty.ordinal) return error(ErrorImageStitchedEmptyMessage)
            if (stitchResult == StitchingResult.ErrorRectEmpty.ordinal) return error(ErrorRectEmptyMessage)
            if (stitchResult == StitchingResult.ErrorTopRect.ordinal) return error(ErrorTopRectMessage)
            // Any code outside the listed ordinals 1 to 13, such as a negative value or 14, ends
            // here.
            return error(ErrorUnknownMessage)
        }
    }

    /**
     * Logs the message and forwards it to the listener; it returns Unit so processMat can write
     * return error(...).
     */
    private fun error(message: String) {
        logger.d(TAG, message)
        listener.onError(message)
    }

    /**
     * Each call returns a fresh Mat filled by the detector with the full stitched image.
     */
    fun stitchedImage(): Mat {
        val stitchedImage = Mat()
        detector.getStitchedImage(stitchedImage)
        return stitchedImage
    }

    fun getStitchedFramesCount(): Int {
        return mergedCount
    }

    /**
     * Times processFrame, logs the duration to both sinks, and returns the raw integer code
     * unchanged.
     */
    private fun getStitchResult(frame: Mat): Int {
        val startTimestamp = System.currentTimeMillis()
        val stitchResult = detector.processFrame(frame)
        val endTimestamp = System.currentTimeMillis()
        val processFrameLog: String = timeMessage(
            "processFrameStitcherCpp",
            startTimestamp,
            endTimestamp
        )
        logger.d(TAG, processFrameLog)
        exportLogs.appendLog(processFrameLog)
        return stitchResult
    }

    /**
     * A direct pass-through to the detector's crop, with no counters or listener calls.
     */
    fun testCropWithTensorFlowLite(inputMat: Mat, outputMat: Mat) {
        detector.crop(inputMat, outputMat)
    }

    /**
     * Detects and reports corners without stitching and without touching either counter.
     */
    fun getCorners(inputMat: Mat) {
        detector.detectRectangle(inputMat)
        val corners = Mat()
        detector.getRect(corners)
        listener.onCornersDetected(corners, inputMat.width(), inputMat.height())
    }

    fun close() {
        detector.close()
    }

    interface Listener {
        fun onError(message: String)
        fun onCornersDetected(corners: Mat, width: Int, height: Int)
        fun onUpdatePreview(preview: Mat)
    }

    /**
     * The message constants are public, so code that receives onError strings can match against
     * them.
     */
    companion object {
        private const val TAG: String = "StitchingHelper"

        const val ErrorNoKeyPointsMessage: String = "Stitching error: keyPoints.size() < 100"
        const val ErrorNoMatchesMessage: String = "Stitching error: filteredMatches.size() < 30"
        const val ErrorNoChangeMinColMessage: String = "Stitching error: filteredMatches.size() < 30"
        const val ErrorNoChangeThresholdMessage: String = "Stitching error: < image.cols * 0.05"
        const val ErrorNoChangeMaxColMessage: String = "Stitching error: > image.cols"
        const val ErrorNotAlignedMessage: String = "Stitching error: discarded - not aligned"
        const val ErrorHomographEmptyMessage: String = "Stitching error: homograph empty"
        const val ErrorHomographMessage: String = "Stitching error: abs(hom01) > 0.1 || abs(hom10) > 0.1"
        const val ErrorHomographZoomOutMessage: String = "Stitching error: homograph zoom out"
        const val ErrorHomographZoomInMessage: String = "Stitching error: homograph zoom in"
        const val ErrorImageStitchedEmptyMessage: String = "Stitching error: imageStitched empty"
        const val ErrorRectEmptyMessage: String = "Stitching error: rect empty"
        const val ErrorTopRectMessage: String = "Stitching error: the top of the receipt should be above mid-height"
        const val ErrorUnknownMessage: String = "Stitching error: unknown error"
        const val StitchedMessage: String = "Stitching: merged"
    }

    /**
     * The enum is used only through its ordinals: Stitched is 0, ErrorHomographZoomIn is 9,
     * ErrorHomographZoomOut is 10, and ErrorTopRect is 13.
     */
    enum class StitchingResult {
        Stitched,
        ErrorNoKeyPoints,
        ErrorNoMatches,
        ErrorNoChangeMinCol,
        ErrorNoChangeThreshold,
        ErrorNoChangeMaxCol,
        ErrorNotAligned,
        ErrorHomographEmpty,
        ErrorHomograph,
        ErrorHomographZoomIn,
        ErrorHomographZoomOut,
        ErrorImageStitchedEmpty,
        ErrorRectEmpty,
        ErrorTopRect,
    }
}
