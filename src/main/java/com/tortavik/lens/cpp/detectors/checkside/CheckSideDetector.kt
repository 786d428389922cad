package com.tortavik.lens.cpp.detectors.checkside

import com.tortavik.lens.cpp.detectors.BaseDetectorCpp
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import com.tortavik.lens.cpp.tensorflow.DetectCheckSide
import com.tortavik.lens.cpp.tensorflow.TensorFlowModelLoader
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.models.EventDurationTracker
import com.tortavik.lens.helpers.models.TimedEvent
import java.nio.ByteBuffer
import org.opencv.core.Mat

/**
 * Helper class for the check side CNN model
 */
internal class CheckSideDetector(
    secretKey: String?,
    loader: TensorFlowModelLoader,
    private val exportLogs: ExportLogs,
    private val logger: Logger
) : BaseDetectorCpp() {

    /**
     * Never null after init, since both fallbacks build an empty model, so only close() makes it
     * null.
     */
    private var checkSideModel: TensorFlowModelLoader.TensorFlowModelData?
    private var checkSideDetectorCPPObjectAddress: Long = 0 // Native check side detector address

    init {
        // Fall back to an empty model when validation is off or loading fails
        checkSideModel = try {
            // With validation off, no model is loaded and the native detector is still initialised
            // with a zero-size buffer.
            if (TortavikLensHelper.settings.validateCheckSides) {
                loader.loadModel(DetectCheckSide, secretKey)
            } else {
                val model = ByteBuffer.allocate(0)
                TensorFlowModelLoader.TensorFlowModelData(model, 0L)
            }
        } catch (ex: Exception) {
            // Any loading failure is swallowed here, so a bad key or missing model looks the same
            // as validation being off.
            val model = ByteBuffer.allocate(0)
            TensorFlowModelLoader.TensorFlowModelData(model, 0L)
        }

        checkSideModel?.let {
            // Zero means no native detector exists, and close() and detectCheckSide() rely on that
            // value.
            checkSideDetectorCPPObjectAddress = initCheckSideDetector(
                it.model,
                it.size
            )
        }
    }

    /**
     * Call this if checkside doesn't need to be called anymore
     */
    fun close() {
        // Guards against a double close, because the address is reset to zero right after the
        // first call.
        if (checkSideDetectorCPPObjectAddress != 0L) {
            closeCheckSideDetector(checkSideDetectorCPPObjectAddress)
        }
        checkSideDetectorCPPObjectAddress = 0
        // After this, detectCheckSide() returns null for every frame, since it checks the model
        // and not the address.
        checkSideModel = null // Explicitly allow GC
    }

    /**
     * Apply a CNN to detect type based of input image
     * @param orientedCodeImage Mat to find text inside in which orientation is set
     * @return Triple of [front, back, other] probabilities
     */
    fun detectCheckSide(orientedCodeImage: Mat?): Triple<Float, Float, Float>? {
        orientedCodeImage?.let {
            if (checkSideModel != null) {
                // Mark inference Start Time
                EventDurationTracker.startTrackingDurationFor(TimedEvent.inferenceCheckSideTime)

                val startTimestamp = System.currentTimeMillis()
                // Timing with wall clock here is separate from the tracked event and is used only
                // for the log line.
                val result = detectCheckSide(orientedCodeImage.nativeObj, checkSideDetectorCPPObjectAddress)
                val endTimestamp = System.currentTimeMillis()

                // Mark inference End Time
                EventDurationTracker.stopTrackingDurationFor(TimedEvent.inferenceCheckSideTime)

                result?.let {
                    // The native array is read by position as front, back, other, so it must hold
                    // at least three values.
                    val frontSideProb = result[0]
                    val backSideProb = result[1]
                    val otherSideProb = result[2]

                    // Print message with diagnostic info
                    val duration = endTimestamp - startTimestamp
                    val message = "detectCheckSide(): frontSideProb=$frontSideProb, backSideProb=$backSideProb, otherSideProb=$otherSideProb ($duration ms)"
                    exportLogs.appendLog("$TAG - $message")
                    logger.d(TAG, message)

                    // Check if model failed which would returns -1.0
                    if (frontSideProb == -1.0f && backSideProb == -1.0f && otherSideProb == -1.0f) {
                        val errorMessage = "Check side model failed with -1.0"
                        exportLogs.appendLog("$TAG - $errorMessage")
                        logger.d(TAG, errorMessage)

                        return null
                    }

                    return Triple(frontSideProb, backSideProb, otherSideProb)
                } ?: run {
                    val errorMessage = "detectCheckSide() returned null"
                    exportLogs.appendLog("$TAG - $errorMessage")
                    logger.d(TAG, errorMessage)
                }
            }
        }
        // Reached for a null image, a closed detector, a null native result or the failure marker.
        return null
    }

    /**
     * Check if code image is submission of the front side
     * @param orientedCodeImage Mat to find text inside in which orientation is set
     * @return True if front side
     */
    fun isFront(orientedCodeImage: Mat?): Boolean {
        val probs = detectCheckSide(orientedCodeImage) ?: return false
        // Ties count as not front. For example front 0.4 and back 0.4 gives false.
        return probs.first > probs.second.coerceAtLeast(probs.third)
    }

    /**
     * Check if code image is submission of the back side
     * @param orientedCodeImage Mat to find text inside in which orientation is set
     * @return True if back side
     */
    fun isBack(orientedCodeImage: Mat?): Boolean {
        val probs = detectCheckSide(orientedCodeImage) ?: return false
        // Ties count as not back, so a triple of equal values is neither front nor back.
        return probs.second > probs.first.coerceAtLeast(probs.third)
    }

    private external fun initCheckSideDetector(objectModelBuffer: ByteBuffer, objectModelSize: Long): Long
    private external fun detectCheckSide(inputImageNativeObjAddr: Long, detectorCPPObjectAddress: Long): FloatArray?
    private external fun closeCheckSideDetector(detectorCPPObjectAddress: Long)

    companion object {
        private const val TAG = "CheckSideDetectorHelper"
    }
}
