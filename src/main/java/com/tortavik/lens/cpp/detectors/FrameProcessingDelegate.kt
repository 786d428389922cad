/*
 * Feeds camera frames into the detector's native processing and turns its integer result codes
 * into listener callbacks. In the plain path, failure codes go to listener.onError, and success
 * codes copy the detected corners into a new Mat for listener.onCornersDetected. In the
 * auto-capture path, codes go to autoCaptureListener and strategy, and reaching Done latches
 * autoCaptureState so later frames are skipped. Both paths time the native call and write the same
 * message to logger and exportLogs. Codes are matched against enum ordinals, so the native
 * numbering must follow the declaration order of Result and AutoCaptureResult.
 */
package com.tortavik.lens.cpp.detectors

import com.tortavik.lens.cpp.__common.timeMessage
import com.tortavik.lens.cpp.__common.toByteBuffer
import com.tortavik.lens.cpp.detectors.models.AutoCaptureResult
import com.tortavik.lens.cpp.detectors.models.Result
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger

import java.nio.ByteBuffer

import org.opencv.core.Mat

@Suppress("unused")
internal class FrameProcessingDelegate(
    private val detector: BaseDetectorContract,
    private val logger: Logger,
    private val exportLogs: ExportLogs,
    private val strategy: AutoCaptureStrategy,
    private val listener: Listener,
    private val autoCaptureListener: AutoCaptureListener
) {

    companion object {
        private const val TAG = "ProcessFrameDelegate"
    }

    interface AutoCaptureStrategy {
        fun autoCaptureDone()
        fun autoCaptureWaiting(width: Int, height: Int)
    }

    /**
     * Only autoCaptureDone changes this within the class, and nothing here sets it back to
     * Waiting, so after Done the auto-capture path stays idle unless it is reassigned from
     * outside.
     */
    internal var autoCaptureState: AutoCaptureResult = AutoCaptureResult.Waiting

    fun processFrame(byteArray: ByteArray, width: Int, height: Int) {
        val matBuffer = byteArray.toByteBuffer()
        processFrame(matBuffer, width, height)
    }

    private fun processFrame(matBuffer: ByteBuffer, matWidth: Int, matHeight: Int) {
        val result = getDetectorResult(matBuffer, matWidth, matHeight)

        // The when has no else branch, so a code matching none of these ordinals calls no listener
        // at all.
        when (result) {
            Result.FastModelFalse.ordinal -> {
                error("FastModelFalse")
            }
            Result.OpenCVFalse.ordinal -> {
                error("OpenCVFalse")
            }
            Result.DocumentNotDetectedError.ordinal -> {
                error("DocumentNotDetectedError")
            }
            Result.NormalModelFalse.ordinal -> {
                error("NormalModelFalse")
            }
            Result.NormalModelTrue.ordinal -> {
                cornersDetected("NormalModelTrue", matWidth, matHeight)
            }
            Result.FastModelTrue.ordinal -> {
                cornersDetected("FastModelTrue", matWidth, matHeight)
            }
            Result.OpenCVTrue.ordinal -> {
                cornersDetected("OpenCVTrue", matWidth, matHeight)
            }
        }
    }

    private fun getDetectorResult(byteBuffer: ByteBuffer, width: Int, height: Int): Int {
        val startTime = System.currentTimeMillis()
        val result = detector.processFrame(byteBuffer, width, height)
        val endTime = System.currentTimeMillis()
        val message =
            timeMessage("processFrameCpp (result=${result})", startTime, endTime)
        logger.d(TAG, message)
        exportLogs.appendLog(message)
        return result
    }

    private fun cornersDetected(name: String, matWidth: Int, matHeight: Int) {
        logger.d(TAG, name)
        // A fresh empty Mat is passed to getRect to be filled, then handed to the listener
        // together with the frame size.
        val mat = Mat()
        detector.getRect(mat)
        listener.onCornersDetected(mat, matWidth, matHeight)
    }

    private fun error(name: String) {
        logger.d(TAG, name)
        listener.onError(name)
    }

    fun processFrameWithAutoCapture(byteArray: ByteArray, width: Int, height: Int) {
        val matBuffer = byteArray.toByteBuffer()
        processFrameWithAutoCapture(matBuffer, width, height)
    }

    private fun processFrameWithAutoCapture(byteBuffer: ByteBuffer, width: Int, height: Int) {
        // Once Done, frames return before reaching the native detector, so no further callbacks
        // fire.
        if (autoCaptureState == AutoCaptureResult.Done) {
            return
        }

        val result = getAutoCaptureResult(byteBuffer, width, height)

        when (result) {
            AutoCaptureResult.ErrorDocumentNotDetected.ordinal -> autoCaptureError("ErrorDocumentNotDetected")
            AutoCaptureResult.NoModelDetected.ordinal -> autoCaptureError("NoModelDetected")
            AutoCaptureResult.Waiting.ordinal -> autoCaptureWaiting(width, height)
            AutoCaptureResult.Done.ordinal -> autoCaptureDone()
        }
    }

    private fun autoCaptureError(name: String) {
        logger.d(TAG, name)
        autoCaptureListener.onError(name)
    }

    /**
     * Waiting notifies both the listener and the strategy, and only the strategy also receives the
     * frame size.
     */
    private fun autoCaptureWaiting(matWidth: Int, matHeight: Int) {
        logger.d(TAG, "Waiting")
        autoCaptureListener.onWaiting()
        strategy.autoCaptureWaiting(matWidth, matHeight)
    }

    private fun autoCaptureDone() {
        logger.d(TAG, "Done")
        // State is set before the strategy call, so a frame submitted from inside that callback on
        // the same thread is already skipped.
        autoCaptureState = AutoCaptureResult.Done
        strategy.autoCaptureDone()
    }

    private fun getAutoCaptureResult(byteBuffer: ByteBuffer, width: Int, height: Int): Int {
        // Wall-clock milliseconds around the native call only; the ByteBuffer conversion and the
        // listener work are not part of the logged time.
        val startTime = System.currentTimeMillis()
        val result = detector.processFrameWithAutoCapture(byteBuffer, width, height)
        val endTime = System.currentTimeMillis()

        val message =
            timeMessage(
                "processFrameAutoCaptureCpp (result=${result})",
                startTime,
                endTime
            )
        logger.d(TAG, message)
        exportLogs.appendLog(message)
        return result
    }
}
