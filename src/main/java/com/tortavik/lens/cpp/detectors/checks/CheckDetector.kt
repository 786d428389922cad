/*
 * Wraps a check detector so a camera or host layer can scan the front or back of a check, crop it,
 * and read fraud and side results. Before each frame, the companion flag isBackSide chooses which
 * side the detector scans. The frame then goes to a FrameProcessingDelegate built from the same
 * detector and listeners. The delegate is given this object as its AutoCaptureStrategy, and the
 * two overrides below report auto capture progress, corners and completion to autoCaptureListener.
 * The other methods pass straight through to the detector, which close releases.
 */
package com.tortavik.lens.cpp.detectors.checks

import android.content.Context
import com.tortavik.lens.cpp.detectors.AutoCaptureListener
import com.tortavik.lens.cpp.detectors.FrameProcessingDelegate
import com.tortavik.lens.cpp.detectors.FraudDetectorContract
import com.tortavik.lens.cpp.detectors.Listener
import com.tortavik.lens.cpp.detectors.models.CheckDetectorSettings
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import org.json.JSONArray
import org.json.JSONObject
import org.opencv.core.Mat
import org.opencv.core.Point

class CheckDetector(
    private val settings: CheckDetectorSettings,
    private val context: Context,
    private val exportLogs: ExportLogs,
    private val logger: Logger,
    listener: Listener,
    private val autoCaptureListener: AutoCaptureListener,
    private val detector: CheckDetectorContract = CheckDetectorContractImpl(
        context,
        exportLogs,
        logger,
        settings
    ),
): FrameProcessingDelegate.AutoCaptureStrategy, FraudDetectorContract {

    // Delegate
    private val frameProcessingDelegate = FrameProcessingDelegate(
        detector, logger, exportLogs, this, listener, autoCaptureListener
    )

    // Frame processing
    fun setOrientation(orientation: Int) {
        detector.orientation = orientation
    }

    fun processFrame(byteArray: ByteArray, width: Int, height: Int) {
        // The side is set before the delegate runs so that the frame is scanned as front or back.
        // scanFront and scanBack return at once when the mode is unchanged, so calling them on
        // every frame costs little.
        if (isBackSide) {
            detector.scanBack()
        } else {
            detector.scanFront()
        }
        frameProcessingDelegate.processFrame(byteArray, width, height)
    }

    fun getRect(cornersMat: Mat, width: Int, height: Int) {
        // The detector reads width and height inside getRect, so they must be set before the call.
        detector.width = width
        detector.height = height
        detector.getRect(cornersMat)
    }

    fun cropImage(
        inputMat: Mat,
        outMat1: Mat,
        outMat2: Mat,
        outMat3: Mat,
        outputProbabilities: FloatArray,
        outputRotationProbabilities: FloatArray
    ): Int {
        return detector.cropImage(
            inputMat,
            outMat1,
            outMat2,
            outMat3,
            outputProbabilities,
            outputRotationProbabilities
        )
    }

    fun processFrameWithAutoCapture(byteArray: ByteArray, width: Int, height: Int) {
        // The side is chosen the same way as in processFrame before the frame goes to the auto
        // capture path.
        if (isBackSide) {
            detector.scanBack()
        } else {
            detector.scanFront()
        }
        frameProcessingDelegate.processFrameWithAutoCapture(byteArray, width, height)
    }

    /**
     * Reports auto capture progress and the detected corners to the listener
     */
    override fun autoCaptureWaiting(width: Int, height: Int) {
        // The corners are read into a new Mat and then handed to the listener together with the
        // progress value from the detector.
        val cornersMat = Mat()
        getRect(cornersMat, width, height)
        val progress = detector.getAutoCaptureProgress()
        autoCaptureListener.onProgress(progress)
        autoCaptureListener.onCornersDetected(cornersMat, width, height)
    }

    override fun autoCaptureDone() {
        autoCaptureListener.onDone()
    }

    /**
     * Get detected objects, one array of label to score entries per detection
     */
    override fun getDetectedObjects(): JSONArray {
        val result = JSONArray()
        val labels = getLabels(context)

        // Each inner detection list becomes its own JSON array, so the result keeps one entry per
        // detection. Each item is a one-key object that maps the label name to the score. For
        // example, a result with value 2 and score 0.9 becomes {labels[2]: 0.9}.
        detector.getDetectedObjects().forEach { detectionResults ->
            val columnsArray = JSONArray()

            detectionResults.forEach { detectionResult ->
                val item = JSONObject()
                item.put(labels[detectionResult.value].toString(), detectionResult.score)
                columnsArray.put(item)
            }
            result.put(columnsArray)
        }

        return result
    }

    /**
     * Labels are an array whose index is an object's value
     */
    private fun getLabels(context: Context): JSONArray {
        // The asset is read and parsed again on every call. A missing file throws from
        // assets.open.
        val jsonString = context.assets.open(LABELS_FILE_NAME)
            .bufferedReader().use { it.readText() }
        return JSONArray(jsonString)
    }

    /**
     * Extract LCD display probabilities
     */
    override fun getLCDProbabilities(): Pair<Array<Float>, Array<Float>> {
        return detector.getLCDProbabilities()
    }

    fun isFront(mat: Mat?): Boolean {
        return detector.isFront(mat)
    }

    fun isBack(mat: Mat?): Boolean {
        return detector.isBack(mat)
    }

    fun validateCheckCorners(mat: Mat?, corners: ArrayList<Point>): Boolean {
        return detector.validateCheckCorners(mat, corners)
    }

    fun close() {
        detector.close()
    }

    companion object {
        /**
         * This flag is held in the companion, so it is shared by every CheckDetector instance, and
         * processFrame reads it on each frame.
         */
        var isBackSide: Boolean = false

        private const val LABELS_FILE_NAME = "labels.json"
    }
}
