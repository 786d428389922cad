/*
 * Routes camera frames through a FrameProcessingDelegate that shares this class's detector and is
 * handed this class as its auto-capture strategy. While capture is waiting, the detector's corners
 * and progress go to the AutoCaptureListener; when it is done, that listener is told. Cropping
 * calls the detector directly and then may binarize outputs in place. Detected objects are turned
 * into JSON using labels read from an asset file.
 */
package com.tortavik.lens.cpp.detectors.documents

import android.content.Context
import com.tortavik.lens.cpp.detectors.AutoCaptureListener
import com.tortavik.lens.cpp.detectors.FrameProcessingDelegate
import com.tortavik.lens.cpp.detectors.FraudDetectorContract
import com.tortavik.lens.cpp.detectors.Listener
import com.tortavik.lens.cpp.detectors.models.DocumentDetectorSettings
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import org.json.JSONArray
import org.json.JSONObject
import org.opencv.core.Mat

/**
 * Document detector that delegates to a DocumentDetectorContract and drives auto capture
 */
internal class DocumentDetector(
    private val settings: DocumentDetectorSettings,
    private val context: Context,
    private val exportLogs: ExportLogs,
    private val logger: Logger,
    listener: Listener,
    private val autoCaptureListener: AutoCaptureListener,
    private val detector: DocumentDetectorContract = DocumentDetectorContractImpl(context, exportLogs, logger, settings),
) : FrameProcessingDelegate.AutoCaptureStrategy, FraudDetectorContract {

    /**
     * Built once at construction with the same detector instance, so frame processing and the
     * direct calls below act on one shared detector.
     */
    private val frameProcessingDelegate = FrameProcessingDelegate(detector, logger, exportLogs, this, listener, autoCaptureListener)

    fun processFrame(byteArray: ByteArray, width: Int, height: Int) =
        frameProcessingDelegate.processFrame(byteArray, width, height)

    fun getRect(corners: Mat) = detector.getRect(corners)

    fun cropImage(
        inputMat: Mat,
        outMat1: Mat,
        outMat2: Mat,
        outMat3: Mat,
        outputProbabilities: FloatArray,
        outputRotationProbabilities: FloatArray,
        isDocumentDetected: Boolean
    ): Int {
        // The three output Mats are passed by native address and filled by the detector. The two
        // probability arrays are handed over for the detector to fill, and the returned status is
        // passed back unchanged after binarization.
        val status = detector.cropDocument(
            inputMat.nativeObj,
            outMat1.nativeObj,
            outMat2.nativeObj,
            outMat3.nativeObj,
            outputProbabilities,
            outputRotationProbabilities,
            isDocumentDetected
        )

        // Binarization runs after the crop, in place, on the first and third outputs when it is
        // on; the second is the crop without binarization.
        applySoftBinarization(outMat1)
        applySoftBinarization(outMat3)

        return status
    }

    fun applySoftBinarization(inputMat: Mat) {
        // The empty check keeps a Mat that the crop left unfilled from being sent to binarization.
        if (settings.softBinarizationIsOn && !inputMat.empty()) {
            detector.softBinarizationItself(inputMat.nativeObj)
        }
    }

    fun processFrameWithAutoCapture(byteArray: ByteArray, width: Int, height: Int) =
        frameProcessingDelegate.processFrameWithAutoCapture(byteArray, width, height)

    override fun autoCaptureWaiting(width: Int, height: Int) {
        // A fresh Mat is made on each waiting call and filled by getRect, so the listener receives
        // a new corners object every time.
        val corners = Mat()
        detector.getRect(corners)
        // Progress is reported to the listener before the corners.
        val progress = detector.getAutoCaptureProgress()
        autoCaptureListener.onProgress(progress)
        autoCaptureListener.onCornersDetected(corners, width, height)
    }

    override fun autoCaptureDone() = autoCaptureListener.onDone()

    override fun getDetectedObjects() = JSONArray().apply {
        // When automatic detect-crop is off, the result is an empty JSON array.
        if (settings.autoDocumentDetectCrop) {
            // Labels are read and parsed from assets on every call rather than cached.
            val labels = context.getLabels()

            val detectedObjects = detector.getDetectedObjects()
            for (i in detectedObjects.indices) {
                val detectedObject = detectedObjects[i]
                put(
                    JSONArray().apply {
                        for (detectObject in detectedObject) {
                            put(
                                JSONObject().apply {
                                    // Each object becomes a one-key JSON object mapping its label
                                    // to its score; value is an index into the label list, so a
                                    // value of 2 picks the third entry of labels.json.
                                    put(
                                        labels[detectObject.value].toString(),
                                        detectObject.score
                                    )
                                }
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Reads the whole asset as text, closing the reader afterwards, and parses it as a JSON array;
     * a missing asset makes assets.open throw.
     */
    private fun Context.getLabels() =
        JSONArray(assets.open(LABELS_FILE_NAME).bufferedReader().use { it.readText() })

    override fun getLCDProbabilities() =
        detector.getLCDProbabilities()

    fun isBlurred(mat: Mat?) = detector.isBlurred(mat)

    fun isScreenshot(mat: Mat?) = detector.isScreenshot(mat)

    fun close() = detector.close()

    companion object {
        private const val LABELS_FILE_NAME = "labels.json"
    }
}
