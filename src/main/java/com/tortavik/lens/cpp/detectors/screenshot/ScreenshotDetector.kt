/*
 * Classifies a camera frame as a screenshot or not by running a TensorFlow model through native
 * code. The constructor loads the model bytes and passes them to initScreenshotDetector, keeping
 * the returned native handle. isScreenshot sends a Mat's native address with that handle to
 * detectScreenshot and reads three class probabilities from the result. close releases the handle
 * and clears the model, after which isScreenshot returns false.
 */
package com.tortavik.lens.cpp.detectors.screenshot

import com.tortavik.lens.cpp.detectors.BaseDetectorCpp
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import com.tortavik.lens.cpp.tensorflow.Screenshot
import com.tortavik.lens.cpp.tensorflow.TensorFlowModelLoader
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.models.EventDurationTracker
import com.tortavik.lens.helpers.models.TimedEvent
import java.nio.ByteBuffer
import kotlin.math.max
import org.opencv.core.Mat

class ScreenshotDetector(
    secretKey: String?,
    loader: TensorFlowModelLoader,
    private val exportLogs: ExportLogs,
    private val logger: Logger,
): BaseDetectorCpp() {

    private var screenshotModel: TensorFlowModelLoader.TensorFlowModelData? = null
    /**
     * Native handle from initScreenshotDetector, where 0 means none; close resets it to 0, so a
     * second close skips the native release.
     */
    private var screenshotDetector: Long = 0L

    init {
        screenshotModel = try {
            // The model is loaded only when submitting screenshots is not allowed; otherwise an
            // empty, zero-size buffer takes its place.
            if (!TortavikLensHelper.settings.allowSubmittingScreenshots) {
                loader.loadModel(Screenshot, secretKey)
            } else {
                TensorFlowModelLoader.TensorFlowModelData(ByteBuffer.allocate(0), 0)
            }
        } catch (e: Exception) {
            // A load failure falls back to the same empty buffer, so loading errors do not escape
            // the constructor.
            TensorFlowModelLoader.TensorFlowModelData(ByteBuffer.allocate(0), 0)
        }

        // screenshotModel is non-null after every branch above, so the native init runs even with
        // the empty buffer.
        screenshotModel?.let {
            screenshotDetector = initScreenshotDetector(it.model, it.size)
        }
    }

    fun isScreenshot(mat: Mat?): Boolean {
        if (mat == null) return false
        if (screenshotModel == null) return false

        // The duration is recorded twice: once through the shared event tracker and once as
        // wall-clock time for the log line below.
        EventDurationTracker.startTrackingDurationFor(TimedEvent.inferenceScreenshotTime)
        val startTimestamp = System.currentTimeMillis()
        val detectResult = detectScreenshot(mat.nativeObj, screenshotDetector)
        val endTimestamp = System.currentTimeMillis()
        EventDurationTracker.stopTrackingDurationFor(TimedEvent.inferenceScreenshotTime)

        if (detectResult == null) {
            exportLogs.appendLog("$TAG - detectScreenshot() returned null")
            logger.d(TAG, "detectScreenshot() returned null")
            return false
        }

        // Indexes 0 to 2 are read with no size check, in the order non-screenshot, mobile
        // screenshot, other.
        val nonScreenshotProbability: Float = detectResult.get(0)
        val mobileScreenshotProbability: Float = detectResult.get(1)
        val otherProbability: Float = detectResult.get(2)

        val message = "detectScreenshot(): " +
                "nonScreenshotProb=$nonScreenshotProbability, " +
                "mobileScreenshotProb=$mobileScreenshotProbability, " +
                "otherScreenshotProb=$otherProbability" +
                " (${endTimestamp - startTimestamp} ms)"
        exportLogs.appendLog("$TAG - $message")
        logger.d(TAG, message)

        // All three values at -1.0 are treated as a model failure, not as probabilities.
        if (mobileScreenshotProbability == -1.0f && nonScreenshotProbability == -1.0f && otherProbability == -1.0f) {
            exportLogs.appendLog("$TAG - Screenshot model failed with -1.0")
            logger.d(TAG, "Screenshot model failed with -1.0")
            return false
        }

        // Example: for (non 0.2, mobile 0.7, other 0.1) the max is 0.7, which beats 0.2 and
        // exceeds 0.5, so the result is true. For (0.3, 0.35, 0.35) the max is 0.35, which does
        // not exceed 0.5, so the result is false. A tie between non and max falls through to the
        // threshold check.
        val maxScreenshotProbability = max(mobileScreenshotProbability, otherProbability)
        if (nonScreenshotProbability > maxScreenshotProbability) return false
        if (maxScreenshotProbability > 0.5f) return true

        return false
    }

    private external fun initScreenshotDetector(objectModelBuffer: ByteBuffer, objectModelSize: Long): Long

    private external fun detectScreenshot(matAddress: Long, screenshotDetector: Long): FloatArray?

    private external fun closeScreenshotDetector(screenshotDetector: Long)

    fun close() {
        if (this.screenshotDetector != 0L) {
            closeScreenshotDetector(this.screenshotDetector)
        }
        this.screenshotDetector = 0L
        this.screenshotModel = null
    }

    companion object {
        private const val TAG = "ScreenshotDetectorHelper"
    }
}
