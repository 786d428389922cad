/*
 * Builds a native fraud detector from an object-detection model and an LCD model, then attaches it
 * to an existing native document-detector handle. Its queries return object results or LCD
 * probabilities from native code. Each query is timed, and the timing message goes to both the
 * export log and the logger. Model load exceptions become empty buffers, so construction goes on
 * without that model. The document type picks the LCD model, its key and the attach function.
 * `close` frees the native handle once.
 */
package com.tortavik.lens.cpp.detectors.documents

import com.tortavik.lens.cpp.__common.timeMessage
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import com.tortavik.lens.cpp.tensorflow.LcdCardDetector
import com.tortavik.lens.cpp.tensorflow.LcdDetector
import com.tortavik.lens.cpp.tensorflow.ObjectDetector
import com.tortavik.lens.cpp.tensorflow.TensorFlowModelLoader
import com.tortavik.lens.helpers.models.EventDurationTracker
import com.tortavik.lens.helpers.models.TimedEvent
import java.nio.ByteBuffer

/**
 * `documentType` defaults to RECEIPT. `cardSecretKey` is read only on the CARD path, and
 * `fraudSecretKey` on every other load.
 */
internal class FraudDetector(
    fraudSecretKey: String?,
    loader: TensorFlowModelLoader,
    private val detectorAddress: Long,
    private val exportLogs: ExportLogs,
    private val logger: Logger,
    autoDocumentDetectCrop: Boolean,
    documentType: DocumentType = DocumentType.RECEIPT,
    cardSecretKey: String? = null
) {

    private external fun attachFraudDetector(fraudDetector: Long, detector: Long)
    private external fun attachFraudCardDetector(fraudDetector: Long, detector: Long)
    private external fun initFraudDetector(
        objectModelBuffer: ByteBuffer,
        objectModelSize: Long,
        lcdModelBuffer: ByteBuffer,
        lcdModelSize: Long,
        frameRateLCD: Long,
        frameRateObject: Long,
        queueSize: Long,
    ): Long

    private external fun findObjects(labels: IntArray, fraudDetector: Long): Array<Array<ObjectResult>>
    private external fun findLCDProbabilities(fraudDetector: Long): Pair<Array<Float>, Array<Float>>
    private external fun closeFraudDetector(fraudDetector: Long)

    private var fraudDetector = 0L
    private var objectDetectorModel : TensorFlowModelLoader.TensorFlowModelData? = null
    private var lcdDetectorModel : TensorFlowModelLoader.TensorFlowModelData? = null

    init {
        // The object model is loaded only when automatic crop is on. Any Exception thrown while
        // loading is replaced by an empty zero-size buffer.
        objectDetectorModel = try{
            if (autoDocumentDetectCrop){
                loader.loadModel(ObjectDetector, fraudSecretKey)
            } else {
                TensorFlowModelLoader.TensorFlowModelData(ByteBuffer.allocate(0), 0)
            }
        } catch (e: Exception){
            TensorFlowModelLoader.TensorFlowModelData(ByteBuffer.allocate(0), 0)
        }

        // CARD loads `LcdCardDetector` with `cardSecretKey`, and RECEIPT loads `LcdDetector` with
        // `fraudSecretKey`. Both fall back to an empty buffer on an exception.
        lcdDetectorModel = try{
            when(documentType){
                DocumentType.CARD -> loader.loadModel(LcdCardDetector, cardSecretKey)
                else -> loader.loadModel(LcdDetector, fraudSecretKey)
            }
        } catch (e: Exception) {
            TensorFlowModelLoader.TensorFlowModelData(ByteBuffer.allocate(0), 0)
        }

        // The constants go by position into `frameRateLCD` 300, `frameRateObject` 1000 and
        // `queueSize` 10. A null model from `loadModel` is not an exception, so the `!!` here
        // would still throw.
        fraudDetector = initFraudDetector(
            objectDetectorModel?.model!!,
            objectDetectorModel?.size!!,
            lcdDetectorModel?.model!!,
            lcdDetectorModel?.size!!,
            300,
            1000,
            10,
        )

        // RECEIPT uses `attachFraudDetector`, and CARD uses `attachFraudCardDetector`. Both bind
        // to the document detector's `detectorAddress`.
        when (documentType) {
            DocumentType.RECEIPT -> attachFraudDetector(fraudDetector, detectorAddress)
            else -> attachFraudCardDetector(fraudDetector, detectorAddress)
        }
    }

    /**
     * Wall-clock milliseconds around the native call are turned into one message. The same message
     * is appended to the export log and written to debug output under TAG.
     */
    fun getDetectedObjects(): Array<Array<ObjectResult>> {
        val start = System.currentTimeMillis()
        // Labels 0 through 90 inclusive
        val result = findObjects(IntArray(91) { it }, fraudDetector)
        val end = System.currentTimeMillis()
        val message = timeMessage("getDetectedObjects", start, end)
        exportLogs.appendLog(message)
        logger.d(TAG, message)
        return result
    }

    fun getLCDProbabilities(): Pair<Array<Float>, Array<Float>> {
        val start = System.currentTimeMillis()
        // `EventDurationTracker` times only the native call for `inferenceLCDTime`, while start
        // and end also take in the tracker calls.
        EventDurationTracker.startTrackingDurationFor(TimedEvent.inferenceLCDTime)
        val result = findLCDProbabilities(fraudDetector)
        EventDurationTracker.stopTrackingDurationFor(TimedEvent.inferenceLCDTime)
        val end = System.currentTimeMillis()
        val message = timeMessage("getLCDProbabilities", start, end)
        exportLogs.appendLog(message)
        logger.d(TAG, message)
        return result
    }

    /**
     * The handle is reset to 0 after the native close, so a repeated call does nothing native.
     * Dropping the model references comes after the native release.
     */
    fun close() {
        if (fraudDetector != 0L) {
            closeFraudDetector(fraudDetector)
        }
        fraudDetector = 0
        objectDetectorModel = null
        lcdDetectorModel = null
    }

    companion object{
        private const val TAG = "FraudDetector"
    }

    enum class DocumentType {
        CARD, RECEIPT
    }
}
