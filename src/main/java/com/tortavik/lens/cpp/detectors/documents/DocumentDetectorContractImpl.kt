/*
 * Wraps one native document-detector handle and forwards frame processing, rectangle lookup,
 * cropping and auto-capture progress calls to JNI functions, passing that handle on every call.
 * The constructor sets things up in a fixed order: it loads the crop models, creates the native
 * detector, attaches the fast model and the optional text model, and adds an optional fraud
 * detector bound to the same handle. It then creates the blur and screenshot detectors and sets
 * the inside-check margin. The settings object is read again on each crop or auto-capture call.
 * `close` frees the native handle and sub-detectors, and later calls pass a handle of 0.
 */
package com.tortavik.lens.cpp.detectors.documents

import android.content.Context
import com.tortavik.lens.cpp.detectors.BaseDetectorCpp
import com.tortavik.lens.cpp.detectors.blur.BlurDetector
import com.tortavik.lens.cpp.detectors.models.DocumentDetectorSettings
import com.tortavik.lens.cpp.detectors.screenshot.ScreenshotDetector
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import com.tortavik.lens.cpp.tensorflow.Crop
import com.tortavik.lens.cpp.tensorflow.CropFast
import com.tortavik.lens.cpp.tensorflow.SimpleOCR
import com.tortavik.lens.cpp.tensorflow.TensorFlowModelLoader
import java.nio.ByteBuffer
import org.opencv.core.Mat

/**
 * `settings` is kept as a property because `cropDocument` and `processFrameWithAutoCapture` read
 * its flags on every call, not only during construction.
 */
internal class DocumentDetectorContractImpl(context: Context, exportLogs: ExportLogs, logger: Logger, private val settings: DocumentDetectorSettings) :
    BaseDetectorCpp(), DocumentDetectorContract {

    /**
     * The input Mat, the three output Mat addresses and both float arrays belong to the caller and
     * are handed to native code as they are. The seven flags and the handle pick how native code
     * crops.
     */
    private external fun cropDocumentImageCpp(
        matAddress: Long,
        outMat1Address: Long,
        outMat2Address: Long,
        outMat3Address: Long,
        outputProbabilities: FloatArray,
        outputRotationProbabilities: FloatArray,
        cleanBorders: Boolean,
        autoRotate: Boolean,
        autoCapture: Boolean,
        isDocumentDetected: Boolean,
        autoSkewCorrection: Boolean,
        dewarp: Boolean,
        documentDetector: Long,
    ): Int

    override external fun softBinarization(matAddress: Long): Mat

    override external fun softBinarizationItself(matAddress: Long)

    private external fun setInsideCheckerCpp(
        margin: Double,
        documentDetector: Long,
    )

    private external fun initDocumentDetectorCpp(
        modelBuffer: ByteBuffer,
        modelSize: Long,
        gpuEnabled: Boolean,
        framesToFinish: Int,
    ): Long

    private external fun initTextModelCpp(
        modelBuffer: ByteBuffer,
        modelSize: Long,
        documentDetector: Long,
    )

    private external fun setDocumentFastModelCpp(
        modelBuffer: ByteBuffer,
        modelSize: Long,
        documentDetector: Long,
    )

    private external fun processFrameDocumentDetectorCpp(
        matBuffer: ByteBuffer,
        width: Int,
        height: Int,
        documentDetector: Long,
    ): Int

    private external fun processFrameDocumentAutoCaptureCpp(
        matBuffer: ByteBuffer,
        width: Int,
        height: Int,
        forceInside: Boolean,
        documentDetector: Long,
    ): Int

    private external fun getDocumentAutoCaptureProgress(documentDetector: Long): Float

    private external fun getDocumentRectCpp(matAddress: Long, documentDetector: Long)

    private external fun deleteDocumentDetectorCpp(documentDetector: Long)

    /**
     * Holds the native handle returned by `initDocumentDetectorCpp`, and 0 means no detector.
     * `close` resets it to 0, so a second `close` skips the native delete.
     */
    private var documentDetector = 0L

    private var cropModel: TensorFlowModelLoader.TensorFlowModelData? = null
    private var cropFastModel: TensorFlowModelLoader.TensorFlowModelData? = null
    private var simpleOCRModel: TensorFlowModelLoader.TensorFlowModelData? = null
    private var blurDetector: BlurDetector? = null
    private val loader = TensorFlowModelLoader(context, exportLogs, logger)

    private var fraudDetector: FraudDetector? = null
    private var screenshotDetector: ScreenshotDetector? = null

    init {
        // When automatic crop is off, an empty zero-size buffer still gives the native init a
        // non-null model buffer and a size of 0.
        cropModel = if (settings.autoDocumentDetectCrop) {
            loader.loadModel(Crop, settings.secretKey)
        } else {
            TensorFlowModelLoader.TensorFlowModelData(ByteBuffer.allocate(0), 0)
        }
        cropFastModel = if (settings.autoDocumentDetectCrop) {
            loader.loadModel(CropFast, settings.secretKey)
        } else {
            TensorFlowModelLoader.TensorFlowModelData(ByteBuffer.allocate(0), 0)
        }
        // The `!!` calls throw NullPointerException if `loadModel` returned null. Nothing here
        // catches that, so construction fails.
        documentDetector = initDocumentDetectorCpp(
            cropModel?.model!!,
            cropModel?.size!!,
            settings.gpuEnabled,
            settings.framesToFinish,
        )
        // This must run after `initDocumentDetectorCpp` because it needs the handle that call
        // returns.
        setDocumentFastModelCpp(cropFastModel?.model!!, cropFastModel?.size!!, documentDetector = documentDetector)
        if (settings.autoSkewCorrectionIsOn) {
            // The OCR model is loaded only when skew correction is on. `cropDocument` passes the
            // same setting as its `autoSkewCorrection` flag.
            simpleOCRModel = loader.loadModel(SimpleOCR, settings.secretKey)
            initTextModelCpp(
                modelBuffer = simpleOCRModel?.model!!,
                modelSize = simpleOCRModel?.size!!,
                documentDetector = documentDetector,
            )
        }
        if (settings.isFraudDetectionOn) {
            // The fraud detector is given the live native handle and attaches itself to it during
            // its own init, so it must be built after the handle exists.
            fraudDetector = FraudDetector(settings.secretKey, loader, documentDetector, exportLogs, logger, settings.autoDocumentDetectCrop)
        }
        blurDetector = BlurDetector(settings.secretKey, loader, exportLogs, logger)
        screenshotDetector = ScreenshotDetector(settings.secretKey, loader, exportLogs, logger)
        // The margin depends on whether auto capture is on. For example, with auto capture on and
        // `autoCaptureMarginRatio` 0.1, native code gets 0.1. With it off, it gets
        // `captureMarginRatio` instead.
        setInsideCheckerCpp(
            if (settings.autoCaptureIsOn) {
                settings.autoCaptureMarginRatio
            } else {
                settings.captureMarginRatio
            },
            documentDetector,
        )
    }

    override fun processFrame(matBuffer: ByteBuffer, width: Int, height: Int): Int =
        processFrameDocumentDetectorCpp(
            matBuffer,
            width,
            height,
            documentDetector,
        )

    /**
     * Only the Mat's native address is passed, so native code works on the caller's Mat in place
     * and nothing is returned.
     */
    override fun getRect(mat: Mat) {
        getDocumentRectCpp(
            matAddress = mat.nativeObj,
            documentDetector,
        )
    }

    /**
     * Only `isDocumentDetected` comes from the caller. Every other flag is taken from `settings`
     * at call time.
     */
    override fun cropDocument(
        matAddress: Long,
        outMat1Address: Long,
        outMat2Address: Long,
        outMat3Address: Long,
        outputProbabilities: FloatArray,
        outputRotationProbabilities: FloatArray,
        isDocumentDetected: Boolean,
    ): Int = cropDocumentImageCpp(
        matAddress,
        outMat1Address,
        outMat2Address,
        outMat3Address,
        outputProbabilities,
        outputRotationProbabilities,
        settings.cleanBorderIsOn,
        settings.autoRotateIsOn,
        settings.autoCaptureIsOn,
        isDocumentDetected,
        settings.autoSkewCorrectionIsOn,
        settings.dewarpingIsOn,
        documentDetector,
    )

    /**
     * `forceInside` is derived from `autoCaptureMarginRatio` alone, even when auto capture is off.
     * A ratio of 0.05 gives true, and 0.0 or less gives false.
     */
    override fun processFrameWithAutoCapture(matBuffer: ByteBuffer, width: Int, height: Int): Int =
        processFrameDocumentAutoCaptureCpp(
            matBuffer,
            width,
            height,
            settings.autoCaptureMarginRatio > 0,
            documentDetector,
        )

    override fun getAutoCaptureProgress(): Float =
        getDocumentAutoCaptureProgress(documentDetector)

    /**
     * When fraud detection is off there is no fraud detector, so this returns an empty array
     * instead of calling native code.
     */
    override fun getDetectedObjects(): Array<Array<ObjectResult>> {
        return fraudDetector?.getDetectedObjects() ?: emptyArray()
    }

    /**
     * Without a fraud detector, both arrays in the pair are empty.
     */
    override fun getLCDProbabilities(): Pair<Array<Float>, Array<Float>> {
        return fraudDetector?.getLCDProbabilities() ?: Pair(emptyArray(), emptyArray())
    }

    /**
     * The fallback (false, 0f) applies only when `blurDetector` is null.
     */
    override fun isBlurred(mat: Mat?): Pair<Boolean, Float> {
        return blurDetector?.isBlurred(mat) ?: Pair(false, 0f)
    }

    override fun isScreenshot(mat: Mat?): Boolean {
        return screenshotDetector?.isScreenshot(mat) ?: false
    }

    /**
     * Native memory is released in this order: the document detector is deleted first, then the
     * blur and screenshot detectors are closed, and the fraud detector that was attached to the
     * handle is closed last.
     */
    override fun close() {
        if (documentDetector != 0L) {
            deleteDocumentDetectorCpp(documentDetector)
        }
        documentDetector = 0
        blurDetector?.close()
        screenshotDetector?.close()
        cropModel = null
        cropFastModel = null
        simpleOCRModel = null
        fraudDetector?.close()
    }
}
