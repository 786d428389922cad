/*
 * Decides whether a Mat is blurry through a native model-based detector, and uses a classical
 * native measure when the model yields -1. Model bytes are loaded at construction, a native handle
 * is created from them in init, isBlurred uses that handle per frame, and close releases it. After
 * close, isBlurred returns (false, 0) without native calls. Each check is timed and logged to
 * exportLogs, logger and ExportLogsCpp.
 */
package com.tortavik.lens.cpp.detectors.blur

import com.tortavik.lens.cpp.ExportLogsCpp
import com.tortavik.lens.cpp.__common.timeMessage
import com.tortavik.lens.cpp.detectors.BaseDetectorCpp
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import com.tortavik.lens.cpp.tensorflow.Blur
import com.tortavik.lens.cpp.tensorflow.TensorFlowModelLoader
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.models.EventDurationTracker
import com.tortavik.lens.helpers.models.TimedEvent

import java.nio.ByteBuffer

import org.opencv.core.Mat

/**
 * BlurDetector
 *
 * Takes CPP neural network model to detect blurry frames.
 *
 */
internal class BlurDetector(
    secretKey: String?,
    loader: TensorFlowModelLoader,
    private val exportLogs: ExportLogs,
    private val logger: Logger
) : BaseDetectorCpp() {

    companion object {
        private const val TAG = "BlurHelper"
        private const val BLUR_DETECTOR_THRESHOLD = 0.5
        private const val BLUR_FALLBACK_THRESHOLD_LEVEL = 10.0
    }

    /**
     * When blur detection is off or loading throws, a zero-size buffer with size 0 is used
     * instead, so the field stays non-null and init still passes it to initBlurDetector.
     */
    private var blurModel: TensorFlowModelLoader.TensorFlowModelData? = try {
        if (TortavikLensHelper.settings.blurDetectionIsOn) {
            loader.loadModel(Blur, secretKey)
        } else {
            val emptyBuffer = ByteBuffer.allocate(0)
            TensorFlowModelLoader.TensorFlowModelData(emptyBuffer, 0)
        }
    } catch (e: Exception) {
        val emptyBuffer = ByteBuffer.allocate(0)
        TensorFlowModelLoader.TensorFlowModelData(emptyBuffer, 0) // if loading model failed assume empty
    }
    /**
     * Native handle; 0 means none has been created or close has released it.
     */
    private var blurDetector: Long = 0

    init {
        blurModel?.let {
            blurDetector = initBlurDetector(it.model, it.size, BLUR_DETECTOR_THRESHOLD)
        }
    }

    /**
     * Returns if given mat is blurry
     *
     * @param mat the mat to evaluate
     */
    fun isBlurred(mat: Mat?): Pair<Boolean, Float> {
        if (mat == null) return Pair(false, 0f)
        // blurModel becomes null in close, so a closed detector reports not blurred with quality
        // 0.
        if (blurModel == null) return Pair(false, 0f)
        EventDurationTracker.startTrackingDurationFor(TimedEvent.inferenceBlurTime)

        var isBlurred: Boolean
        var usingFallback = false
        val startTime = System.currentTimeMillis()
        var blurValue = detectBlur(mat.nativeObj, blurDetector)

        val imageQuality: Float
        // Model returned -1, use the classical fallback
        if (blurValue == -1.0) {
            blurValue = blurDetectionCpp(mat.nativeObj)
            isBlurred = blurValue <= BLUR_FALLBACK_THRESHOLD_LEVEL
            usingFallback = true
            imageQuality = -1f
        } else {
            // Model scores above 0.5 are blurred, and quality is the confidence of the chosen
            // side: 0.8 gives blurred with 0.8, and 0.3 gives sharp with 0.7.
            isBlurred = blurValue > BLUR_DETECTOR_THRESHOLD
            imageQuality = if (isBlurred) {
                blurValue.toFloat()
            } else {
                (1 - blurValue).toFloat()
            }
        }
        val endTime = System.currentTimeMillis()
        EventDurationTracker.stopTrackingDurationFor(TimedEvent.inferenceBlurTime)

        ExportLogsCpp.appendLog("BlurHelper blur: $blurValue")

        val subtitle =
            "isBlurred (blur=${blurValue}  fallback=${usingFallback})"
        val message = timeMessage(subtitle, startTime, endTime)
        exportLogs.appendLog(message)
        logger.d(TAG, message)

        return Pair(isBlurred, imageQuality)
    }

    fun close() {
        // Zeroing the handle afterwards makes a second close skip the native release.
        if (blurDetector != 0L)
            closeBlurDetector(blurDetector)
        blurDetector = 0
        blurModel = null
    }

    //region Native C++
    private external fun initBlurDetector(
        objectModelBuffer: ByteBuffer?,
        objectModelSize: Long,
        threshold: Double
    ): Long

    private external fun detectBlur(matAddress: Long, blurDetector: Long): Double
    private external fun closeBlurDetector(blurDetector: Long)

    //endregion fallback for classical CV

    private external fun blurDetectionCpp(matAddress: Long): Double
}
