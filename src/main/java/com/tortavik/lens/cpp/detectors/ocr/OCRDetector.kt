/*
 * Turns camera frames and still images into OCR results by passing them to an OCRDetectorContract
 * and reporting back through two listeners, with newlines stripped from every recognized text.
 * Continuous reading goes through processFrame, which reports each result with
 * listener.onProgress. Auto-capture goes through processFrameWithAutoCapture: each result's state
 * is stored in autoCaptureState and mapped to onWaiting, onProgress or onDone on
 * autoCaptureListener. After a Done state, later auto-capture frames are ignored. processImage
 * reads a single Mat inside a box sized from the settings and ends with listener.onDone, and close
 * releases the underlying detector after the last frame.
 */
package com.tortavik.lens.cpp.detectors.ocr

import android.content.Context
import com.tortavik.lens.cpp.__common.getBoundingBox
import com.tortavik.lens.cpp.__common.toByteBuffer
import com.tortavik.lens.cpp.detectors.models.OCRDetectorSettings
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import java.nio.ByteBuffer
import java.util.UUID
import org.json.JSONObject
import org.opencv.core.Mat
import org.opencv.core.Point

class OCRDetector constructor(
    boundingBox: Array<Point>,
    private val settings: OCRDetectorSettings,
    private val context: Context,
    private val exportLogs: ExportLogs,
    private val logger: Logger,
    private val listener: Listener,
    private val autoCaptureListener: AutoCaptureListener,
    private val detector: OCRDetectorContract = OCRDetectorContractImpl(
        boundingBox,
        context,
        exportLogs,
        logger,
        settings
    )
) {

    /**
     * Starts as InProgress and is overwritten by every auto-capture result. No method here sets it
     * back from Done, so once a capture completes, this instance skips all further auto-capture
     * frames.
     */
    private var autoCaptureState: AutoCaptureState = AutoCaptureState.AutoCaptureResultInProgress

    companion object {
        const val OCR_UUID = "ocr_uuid"
        private const val OCR_TEXT = "ocr_text"
        private const val OCR_SCORE = "ocr_score"
        private const val OCR_IMAGE = "ocr_image"
        private const val OCR_TYPE = "ocr_type"
        private val TAG = OCRDetector::class.java.simpleName
    }

    interface Listener {
        fun onDone(score: Double, text: String, convertedBitmap: Mat)
        fun onProgress(score: Double, text: String)
    }

    /**
     * onWaiting is the only callback for the error, regex-error and empty states; those states
     * deliver no text or score.
     */
    interface AutoCaptureListener : Listener {
        fun onWaiting()
    }

    /**
     * Works regardless of autoCaptureState, so continuous reading still runs after an auto-capture
     * has finished.
     */
    fun processFrame(byteArray: ByteArray, width: Int, height: Int) =
        processFrame(byteArray.toByteBuffer(), width, height)

    private fun processFrame(matBuffer: ByteBuffer, width: Int, height: Int) {
        // Uses the bounding box fixed when the detector was built; only score and text are taken
        // from the result.
        val (textConfidenceScore, text) = detector.readText(matBuffer, width, height)
        listener.onProgress(textConfidenceScore, text.clean())
    }

    fun processFrameWithAutoCapture(byteArray: ByteArray, width: Int, height: Int) {
        if (autoCaptureState == AutoCaptureState.AutoCaptureResultDone) return
        processFrameWithAutoCapture(byteArray.toByteBuffer(), width, height)
    }

    private fun processFrameWithAutoCapture(matBuffer: ByteBuffer, width: Int, height: Int) {
        val autoCaptureResult = detector.processFrameWithAutoCapture(matBuffer, width, height)
        // The state is stored before dispatching, so a Done result blocks the next call even if
        // the listener is still handling onDone.
        autoCaptureState = autoCaptureResult.autoCaptureState

        when (autoCaptureState) {
            AutoCaptureState.AutoCaptureResultError -> autoCaptureWaiting(autoCaptureResult.autoCaptureState)
            AutoCaptureState.AutoCaptureResultRegexError -> autoCaptureWaiting(autoCaptureResult.autoCaptureState)
            AutoCaptureState.AutoCaptureResultEmpty -> autoCaptureWaiting(autoCaptureResult.autoCaptureState)
            AutoCaptureState.AutoCaptureResultInProgress -> {
                message(autoCaptureResult)
                autoCaptureListener.onProgress(autoCaptureResult.ocrScore, autoCaptureResult.ocrText.clean())
            }
            AutoCaptureState.AutoCaptureResultDone -> {
                message(autoCaptureResult)
                // The fraud score is logged only for Done results, to both the exported log and
                // the debug logger.
                exportLogs.appendLog("OCR Fraud Score: ${autoCaptureResult.fraud}")
                logger.d(TAG, "OCR Fraud Score: ${autoCaptureResult.fraud}")
                autoCaptureListener.onDone(
                    autoCaptureResult.ocrScore,
                    autoCaptureResult.ocrText.clean(),
                    autoCaptureResult.croppedImage
                )
            }
        }
    }

    /**
     * The parameter shadows the field of the same name; only the enum name is logged.
     */
    private fun autoCaptureWaiting(autoCaptureState: AutoCaptureState) {
        logger.d(TAG, autoCaptureState.name)
        autoCaptureListener.onWaiting()
    }

    private fun message(autoCaptureResult: AutoCaptureResult) {
        logger.d(
            TAG,
            "${autoCaptureResult.autoCaptureState}: ${autoCaptureResult.ocrText.clean()} score: ${autoCaptureResult.ocrScore}"
        )
    }

    /**
     * The construction-time box is not used here. For the Caps type with a global ocrRadius set,
     * the box comes from the Mat size and that radius; otherwise it comes from the Mat size and
     * the foreground frame dimensions.
     */
    fun processImage(mat: Mat, frameForegroundWidth: Int, frameForegroundHeight: Int) {
        val boundingBox = if (settings.ocrType == TortavikLensSettings.OcrType.Caps &&
            TortavikLensHelper.settings.ocrRadius != null
        ) {
            getBoundingBox(mat.width(), mat.height(), TortavikLensHelper.settings.ocrRadius!!)
        } else {
            getBoundingBox(mat.width(), mat.height(), frameForegroundWidth, frameForegroundHeight)
        }
        // Destructures four components: score, text, the converted Mat passed to onDone, and the
        // fraud score that is only logged.
        val (textConfidenceScore, text, convertedBitmap, fraudScore) = detector.readText(
            mat,
            boundingBox
        )
        exportLogs.appendLog("OCR Fraud Score: $fraudScore")
        logger.d(TAG, "OCR Fraud Score: $fraudScore")
        listener.onDone(textConfidenceScore, text.clean(), convertedBitmap)
    }

    /**
     * The type value comes from settings.ocrType lowercased, so Caps gives "caps". ocrImage
     * defaults to an empty string.
     */
    fun createOCRJSON(
        ocrScore: Double,
        ocrText: String,
        ocrImage: String = "",
        ocrType: String = "",
    ): JSONObject {
        val result = JSONObject()
        // A fresh random UUID is used on every call, so two calls with identical inputs still give
        // distinct ids.
        result.put(OCR_UUID, java.util.UUID.randomUUID().toString())
        result.put(OCR_TEXT, ocrText)
        result.put(OCR_SCORE, ocrScore)
        result.put(OCR_IMAGE, ocrImage)
        result.put(OCR_TYPE, settings.ocrType.name.lowercase())
        return result
    }

    fun close() {
        detector.close()
    }

    /**
     * Removes only "\n": "AB\nC" becomes "ABC", while "\r" stays. It is applied to the text before
     * every listener call and log message.
     */
    private fun String.clean(): String {
        return this.replace("\n", "")
    }
}
