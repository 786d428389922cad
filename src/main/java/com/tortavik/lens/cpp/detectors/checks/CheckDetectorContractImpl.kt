/*
 * Binds Kotlin to a native check detector that is held as a Long handle and driven through JNI
 * external functions. Construction loads two models through TensorFlowModelLoader and creates the
 * native detector from the full model. It then attaches the fast model, sets the inside margin and
 * the optional aspect ratio limits, and creates the fraud and side helpers. Every native call
 * after that receives the handle. The mode guard keeps the front or back setting from being sent
 * again when it has not changed. close frees the handle and clears the model references, after
 * which the handle passed to native calls is 0.
 */
package com.tortavik.lens.cpp.detectors.checks

import android.content.Context
import com.tortavik.lens.cpp.detectors.BaseDetectorCpp
import com.tortavik.lens.cpp.detectors.checkside.CheckSideDetector
import com.tortavik.lens.cpp.detectors.documents.FraudDetector
import com.tortavik.lens.cpp.detectors.documents.ObjectResult
import com.tortavik.lens.cpp.detectors.models.CheckDetectorSettings
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import com.tortavik.lens.cpp.tensorflow.Check
import com.tortavik.lens.cpp.tensorflow.CheckFast
import com.tortavik.lens.cpp.tensorflow.TensorFlowModelLoader
import com.tortavik.lens.cpp.tensorflow.TensorFlowModelLoader.TensorFlowModelData
import java.nio.ByteBuffer
import org.opencv.core.Mat
import org.opencv.core.Point

class CheckDetectorContractImpl(
    context: Context,
    exportLogs: ExportLogs,
    logger: Logger,
    private val settings: CheckDetectorSettings
): BaseDetectorCpp(), CheckDetectorContract {

    // Mode
    private sealed interface ScanMode {
        object Front : ScanMode
        object Back : ScanMode
    }
    /**
     * Starting in Back lets the scanFront call at the end of init pass its guard and actually send
     * the front setting to the native side.
     */
    private var scanMode: ScanMode = ScanMode.Back

    // Frame geometry
    override var orientation: Int = 0
    override var width: Int = 0
    override var height: Int = 0

    // Detection models
    private val loader: TensorFlowModelLoader = TensorFlowModelLoader(context, exportLogs, logger)
    /**
     * Both models are loaded with the settings' key. A null result makes the !! in init throw, so
     * construction fails.
     */
    private var cropModel: TensorFlowModelData? = loader.loadModel(
        Check, settings.getSecretKey()
    )
    private var cropFastModel: TensorFlowModelData? = loader.loadModel(
        CheckFast, settings.getSecretKey()
    )
    /**
     * This holds the native handle returned by initCheckDetectorCpp. It is 0 after close.
     */
    private var checkDetector: Long

    // Detectors
    private var fraudDetector: FraudDetector? = null
    private var checkSideDetector: CheckSideDetector? = null

    init {
        // The full crop model is used to create the native detector. framesToFinish is passed
        // along with the GPU flag.
        checkDetector = initCheckDetectorCpp(
            modelBuffer = cropModel!!.model,
            modelSize = cropModel!!.size,
            gpuEnabled = settings.getGpuEnabled(),
            framesToFinish = settings.framesToFinish,
        )

        setFastCheckModelCpp(
            modelBuffer = cropFastModel!!.model,
            modelSize = cropFastModel!!.size,
            checkDetector = checkDetector,
        )

        // The margin depends on the capture mode: autoCaptureMarginRatio when auto capture is on,
        // otherwise the value from getCaptureMarginRatio.
        setInsideCheckerCpp(
            if (settings.getAutoCaptureIsOn()) {
                settings.autoCaptureMarginRatio
            } else {
                settings.getCaptureMarginRatio()
            },
            checkDetector
        )

        // The limits are sent only when both are positive. With min 1.5 and max 0.0, for example,
        // setCheckAspectRatioCpp is not called at all. This call takes no detector handle.
        if (settings.minAspectRatio > 0.0 && settings.maxAspectRatio > 0.0) {
            setCheckAspectRatioCpp(
                settings.minAspectRatio,
                settings.maxAspectRatio,
            )
        }

        // With fraud detection off, fraudDetector stays null, and getDetectedObjects and
        // getLCDProbabilities then return empty results.
        if (settings.isFraudDetectionOn) {
            fraudDetector = FraudDetector(
                settings.getSecretKey(),
                loader,
                checkDetector,
                exportLogs,
                logger,
                autoDocumentDetectCrop = true
            )
        }

        // The side detector is always created, so isFront and isBack only fall back to false while
        // it is null.
        checkSideDetector = CheckSideDetector(
            settings.getSecretKey(),
            loader,
            exportLogs,
            logger
        )

        // Default mode is front
        scanFront()
    }

    // Frame processing
    override fun scanFront() {
        // Identity on the object singletons is enough to tell the mode. The native setter is
        // called only when the mode actually changes.
        if (scanMode === ScanMode.Front) { return }
        scanMode = ScanMode.Front
        setCheckFrontCpp(checkDetector)
    }

    override fun scanBack() {
        if (scanMode === ScanMode.Back) { return }
        scanMode = ScanMode.Back
        setCheckBackCpp(checkDetector)
    }

    /**
     * The stored orientation goes with every frame, so setOrientation affects the next frame
     * processed.
     */
    override fun processFrame(matBuffer: ByteBuffer, width: Int, height: Int): Int {
        return processFrameCheckDetectorCpp(matBuffer, width, height, orientation, checkDetector)
    }

    override fun processFrameWithAutoCapture(matBuffer: ByteBuffer, width: Int, height: Int): Int {
        // A positive auto capture margin turns on the inside check for this path. For example,
        // 0.05 gives true and 0.0 gives false.
        val forceInside = settings.autoCaptureMarginRatio > 0.0
        return processFrameCheckAutoCaptureCpp(
            matBuffer,
            width,
            height,
            orientation,
            forceInside,
            checkDetector
        )
    }

    /**
     * The Mat is passed by its native address, and the native side fills it with the corners.
     * width and height are the fields the wrapper set beforehand.
     */
    override fun getRect(mat: Mat) {
        getCheckRectCpp(mat.nativeObj, width, height, orientation, checkDetector)
    }

    override fun getAutoCaptureProgress(): Float {
        return getCheckAutoCaptureProgress(checkDetector)
    }

    override fun cropImage(
        inputMat: Mat,
        outMat1: Mat,
        outMat2: Mat,
        outMat3: Mat,
        outputProbabilities: FloatArray,
        outputRotationProbabilities: FloatArray
    ): Int {
        // The three output Mats and both probability arrays are filled on the native side.
        // isDocumentDetected is always passed as true here, and the crop margin comes from
        // checksCropMargin.
        return cropCheckImageCpp(
            inputMat.nativeObj,
            outMat1.nativeObj,
            outMat2.nativeObj,
            outMat3.nativeObj,
            outputProbabilities,
            outputRotationProbabilities,
            settings.getAutoCaptureIsOn(),
            true,
            orientation,
            settings.checksCropMargin,
            checkDetector
        )
    }

    /**
     * Get objects detected by the fraud detector, empty if it is off
     */
    override fun getDetectedObjects(): Array<Array<ObjectResult>> {
        return this.fraudDetector?.getDetectedObjects() ?: emptyArray()
    }

    /**
     * Extract LCD display probabilities
     */
    override fun getLCDProbabilities(): Pair<Array<Float>, Array<Float>> {
        // Without a fraud detector this returns a pair of two empty arrays.
        return this.fraudDetector?.getLCDProbabilities()
            ?: Pair(emptyArray(), emptyArray())
    }

    override fun isFront(mat: Mat?): Boolean {
        // A null Mat is forwarded to the side detector unchanged.
        return this.checkSideDetector?.isFront(mat) ?: false
    }

    override fun isBack(mat: Mat?): Boolean {
        return this.checkSideDetector?.isBack(mat) ?: false
    }

    override fun validateCheckCorners(mat: Mat?, corners: ArrayList<Point>): Boolean {
        // A null Mat or an empty corner list gives false without any native call.
        return mat?.let {
            if (corners.isNotEmpty()) {
                // The points are split into parallel x and y arrays. For example, (10,20) and
                // (30,40) become x=[10,30] and y=[20,40].
                validateCheckCorners(
                    mat.nativeObj,
                    DoubleArray(corners.size) { corners[it].x },
                    DoubleArray(corners.size) { corners[it].y },
                    checkDetector,
                )
            } else {
                false
            }
        } ?: false
    }

    override fun close() {
        // The handle is freed only when it is non-zero and is then set to 0, so a second close
        // does not free it again. After close, the other native calls receive handle 0.
        if (checkDetector != 0L) {
            deleteCheckDetectorCpp(checkDetector)
        }
        checkDetector = 0
        // Dropping the model references lets their buffers be collected once nothing else holds
        // them.
        cropModel = null
        cropFastModel = null
    }

    // Native Methods
    private external fun deleteCheckDetectorCpp(checkDetector: Long)
    private external fun processFrameCheckDetectorCpp(
        matBuffer: ByteBuffer,
        width: Int,
        height: Int,
        deviceOrientation: Int,
        checkDetector: Long
    ): Int
    private external fun processFrameCheckAutoCaptureCpp(
        matBuffer: ByteBuffer,
        width: Int,
        height: Int,
        deviceOrientation: Int,
        insideAutocaptureFrames: Boolean,
        checkDetector: Long
    ): Int
    private external fun getCheckRectCpp(
        matAddress: Long,
        width: Int,
        height: Int,
        deviceOrientation: Int,
        checkDetector: Long
    )
    private external fun getCheckAutoCaptureProgress(checkDetector: Long): Float
    /**
     * This returns the handle that every other native call here takes as checkDetector.
     */
    private external fun initCheckDetectorCpp(
        modelBuffer: ByteBuffer,
        modelSize: Long,
        gpuEnabled: Boolean,
        framesToFinish: Int
    ): Long
    private external fun setFastCheckModelCpp(
        modelBuffer: ByteBuffer,
        modelSize: Long,
        checkDetector: Long
    )
    private external fun setCheckBackCpp(checkDetector: Long)
    private external fun setCheckFrontCpp(checkDetector: Long)
    private external fun setInsideCheckerCpp(margin: Double, checkDetector: Long)
    /**
     * The Mat arguments are native addresses obtained from Mat.nativeObj, not Kotlin objects.
     */
    private external fun cropCheckImageCpp(
        matAddress: Long,
        outMat1Address: Long,
        outMat2Address: Long,
        outMat3Address: Long,
        outputProbabilities: FloatArray,
        outputRotationProbabilities: FloatArray,
        autoCaptureOn: Boolean,
        isDocumentDetected: Boolean,
        deviceOrientation: Int,
        cropMargin: Int,
        checkDetector: Long
    ): Int
    private external fun setCheckAspectRatioCpp(
        minAspectRatio: Double,
        maxAspectRatio: Double
    )
    /**
     * The native corner check takes x and y as two arrays of equal length.
     */
    private external fun validateCheckCorners(
        matAddress: Long,
        x: DoubleArray,
        y: DoubleArray,
        checkDetector: Long,
    ): Boolean
}
