/*
 * Runs a card detector over camera frames and reports the results to listeners. Plain and
 * auto-capture frames go through a FrameProcessingDelegate that holds this object as its
 * AutoCaptureStrategy, so the delegate calls back into autoCaptureWaiting and autoCaptureDone.
 * Business-card auto-capture skips the delegate: the detector's integer result is matched against
 * AutoCaptureResult ordinals here, and only the Done state is written back to the delegate.
 * Construction also writes settings, logger and exportLogs into the shared CardExtraction object,
 * so the most recently built CardDetector sets them for every user of it.
 */
package com.tortavik.lens.cpp.detectors.cards

import android.content.Context
import com.tortavik.lens.cpp.__common.timeMessage
import com.tortavik.lens.cpp.__common.toByteBuffer
import com.tortavik.lens.cpp.detectors.AutoCaptureCreditCardListener
import com.tortavik.lens.cpp.detectors.FrameProcessingDelegate
import com.tortavik.lens.cpp.detectors.Listener
import com.tortavik.lens.cpp.detectors.documents.ObjectResult
import com.tortavik.lens.cpp.detectors.models.AutoCaptureResult
import com.tortavik.lens.cpp.detectors.models.CardDetectorSettings
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import java.nio.ByteBuffer
import kotlin.Pair
import org.json.JSONArray
import org.json.JSONObject
import org.opencv.core.Mat

internal class CardDetector(
    private val settings: CardDetectorSettings,
    private val context: Context,
    private val exportLogs: ExportLogs,
    private val logger: Logger,
    listener: Listener,
    private val autoCaptureListener: AutoCaptureCreditCardListener,
    private val detector: CardDetectorContract = CardDetectorContractImpl(
        context,
        exportLogs,
        logger,
        settings,
    ),

    ) : FrameProcessingDelegate.AutoCaptureStrategy {

    companion object {
        private const val TAG = "CardDetector"
        private const val LABELS_FILE_NAME = "labels.json"
    }

    /**
     * The delegate receives this instance as its strategy, which routes its auto-capture waiting
     * and done events back to the overrides below.
     */
    private val frameProcessingDelegate: FrameProcessingDelegate = FrameProcessingDelegate(
        detector,
        logger,
        exportLogs,
        this,
        listener,
        this.autoCaptureListener,
    )

    /**
     * Property initializers and init blocks run in declaration order, so the delegate exists
     * before the shared CardExtraction fields are set.
     */
    init {
        CardExtraction.exportLogs = exportLogs
        CardExtraction.logger = logger
        CardExtraction.settings = settings
    }

    fun processFrame(byteArray: ByteArray, width: Int, height: Int) {
        frameProcessingDelegate.processFrame(byteArray, width, height)
    }

    fun getRect(corners: Mat) {
        detector.getRect(corners)
    }

    fun processFrameWithAutoCapture(byteArray: ByteArray, width: Int, height: Int) {
        frameProcessingDelegate.processFrameWithAutoCapture(byteArray, width, height)
    }

    /**
     * The detector fills the empty Mat with corner data, which goes to the listener together with
     * the frame size.
     */
    override fun autoCaptureWaiting(width: Int, height: Int) {
        val corners = Mat()
        detector.getRect(corners)
        autoCaptureListener.onCornersDetected(corners, width, height)
    }

    override fun autoCaptureDone() {
        val corners = Mat()

        // The detector fills corners, and its returned text frame is stored in CardExtraction
        // before the listener is notified.
        CardExtraction.setExtractedData(detector.getCardTextFrame(corners))

        detector.getCardTextFrame(corners)
        autoCaptureListener.onCreditCardDone(corners)
    }

    fun processFrameWithBusinessAutoCapture(byteArray: ByteArray, width: Int, height: Int) {
        // After autoCaptureDoneForBusiness sets Done, later frames return here without reaching
        // the detector.
        if (frameProcessingDelegate.autoCaptureState == AutoCaptureResult.Done) return

        processFrameWithBusinessAutoCapture(
            byteArray.toByteBuffer(),
            width,
            height,
        )
    }

    private fun processFrameWithBusinessAutoCapture(matBuffer: ByteBuffer, width: Int, height: Int) {
        val result = getBusinessCardAutoCaptureResult(matBuffer, width, height)

        // The native result is compared with enum ordinals, so it must follow AutoCaptureResult's
        // declaration order. An integer that matches none of these four branches does nothing.
        when (result) {
            AutoCaptureResult.ErrorDocumentNotDetected.ordinal -> {
                autoCaptureError("ErrorDocumentNotDetected")
            }

            AutoCaptureResult.NoModelDetected.ordinal -> {
                autoCaptureError("NoModelDetected")
            }

            AutoCaptureResult.Waiting.ordinal -> {
                autoCaptureWaiting(width, height)
            }

            AutoCaptureResult.Done.ordinal -> {
                autoCaptureDoneForBusiness()
            }
        }
    }

    private fun autoCaptureError(error: String) {
        logger.d(TAG, error)
        autoCaptureListener.onError(error)
    }

    private fun getBusinessCardAutoCaptureResult(matBuffer: ByteBuffer, width: Int, height: Int): Int {
        val startTimestamp = System.currentTimeMillis()
        val result = detector.processFrameWithAutoCaptureBusiness(
            matBuffer,
            width,
            height,
        )
        // The elapsed time is measured in wall-clock milliseconds and goes to both the debug log
        // and the exported logs.
        val log = timeMessage(
            "processFrameWithAutoCaptureCardDetectorCpp",
            startTimestamp,
            System.currentTimeMillis(),
        )
        logger.d(TAG, log)
        exportLogs.appendLog(log)
        return result
    }

    private fun autoCaptureDoneForBusiness() {
        frameProcessingDelegate.autoCaptureState = AutoCaptureResult.Done
        logger.d(TAG, "Done")
        autoCaptureListener.onDone()
    }

    fun getDetectedObjects(): JSONArray {
        val jsonArray = JSONArray()
        // The labels asset is read and parsed again on every call.
        val labelsJsonArray: JSONArray = getLabels(context)
        val detectedObjects: Array<Array<ObjectResult>> = detector.getDetectedObjects()
        for (objectResults in detectedObjects) {
            val singleDetection = JSONArray()
            for (objectResult in objectResults) {
                val jsonObject = JSONObject()
                // The object's value indexes the labels array, and the label becomes the key for
                // its score. For example, a value of 2 with a score of 0.9 yields an object
                // mapping the third label to 0.9. A value outside the array makes JSONArray.get
                // throw JSONException.
                jsonObject.put(labelsJsonArray[objectResult.value].toString(), objectResult.score)
                singleDetection.put(jsonObject)
            }
            jsonArray.put(singleDetection)
        }
        return jsonArray
    }

    private fun getLabels(context: Context): JSONArray {
        val labelsFileContent = context.assets
            .open(LABELS_FILE_NAME)
            .bufferedReader()
            .use { it.readText() }
        // The asset must hold a JSON array, or this constructor throws JSONException.
        return JSONArray(labelsFileContent)
    }

    fun getLCDProbabilities(): Pair<Array<Float>, Array<Float>> {
        return detector.getLCDProbabilities()
    }

    fun cropImage(
        inputMat: Mat,
        outMat1: Mat,
        outMat2: Mat,
        outMat3: Mat,
        outputProbabilities: FloatArray,
        outputRotationProbabilities: FloatArray,
    ): Int {
        // The three output Mats and both probability arrays are passed to the detector to fill in,
        // and its integer result is returned unchanged.
        return detector.cropImage(
            inputMat,
            outMat1,
            outMat2,
            outMat3,
            outputProbabilities,
            outputRotationProbabilities,
        )
    }

    fun close() {
        detector.close()
    }
}
