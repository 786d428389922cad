/*
 * Loads two TensorFlow models, a text detector and a word reader, picked by the OCR type. It
 * builds one native OCR instance from them and routes every OCRDetectorContract call to JNI
 * functions that take that instance's Long handle. The buffer-based calls flatten the box given at
 * construction into eight rounded ints. The Mat-based call takes the caller's box and the Mat's
 * native address instead. Properties initialize in declaration order, so the loader and both
 * models exist before the native instance is created. close tears down the native side before
 * dropping the model references.
 */
package com.tortavik.lens.cpp.detectors.ocr

import android.content.Context
import com.tortavik.lens.cpp.detectors.BaseDetectorCpp
import com.tortavik.lens.cpp.detectors.models.OCRDetectorSettings
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import com.tortavik.lens.cpp.tensorflow.OCRCaps
import com.tortavik.lens.cpp.tensorflow.OCRStrips
import com.tortavik.lens.cpp.tensorflow.ReadWordCaps
import com.tortavik.lens.cpp.tensorflow.ReadWordStrips
import com.tortavik.lens.cpp.tensorflow.TensorFlowModel
import com.tortavik.lens.cpp.tensorflow.TensorFlowModelLoader
import com.tortavik.lens.helpers.TortavikLensSettings
import java.nio.ByteBuffer
import kotlin.math.roundToInt
import org.opencv.core.Mat
import org.opencv.core.Point

class OCRDetectorContractImpl(
    private val boundingBox: Array<Point>,
    context: Context,
    exportLogs: ExportLogs,
    logger: Logger,
    settings: OCRDetectorSettings
) : BaseDetectorCpp(), OCRDetectorContract {

    // Model loader
    private val loader = TensorFlowModelLoader(context, exportLogs, logger)

    // TensorFlow models
    private var ocrModelData: TensorFlowModelLoader.TensorFlowModelData? = loader.loadModel(
        getOcrModel(settings), settings.secretKey
    )
    /**
     * Loaded with the same secretKey as the OCR model. The ocrDetector initializer below
     * dereferences both model fields with !!, so if either is null, construction throws
     * NullPointerException. The first fixed flag is always true; isCap is true only for the Caps
     * type.
     */
    private var readWordModelData: TensorFlowModelLoader.TensorFlowModelData? = loader.loadModel(
        getReadWordModel(settings), settings.secretKey
    )

    // TensorFlow detectors
    private val ocrDetector = initLocalizedOCRCpp(
        ocrModelData!!.model,
        ocrModelData!!.size,
        readWordModelData!!.model,
        readWordModelData!!.size,
        settings.ocrRegex,
        true,
        settings.ocrType == TortavikLensSettings.OcrType.Caps,
    )

    /**
     * This when is an expression without else, so any new OcrType value stops compilation until it
     * is mapped here and in getReadWordModel.
     */
    private fun getOcrModel(settings: OCRDetectorSettings): TensorFlowModel = when (settings.ocrType) {
        TortavikLensSettings.OcrType.Strips -> OCRStrips
        TortavikLensSettings.OcrType.Caps -> OCRCaps
    }

    /**
     * Always pairs the reader model with the detector model of the same type.
     */
    private fun getReadWordModel(settings: OCRDetectorSettings): TensorFlowModel = when (settings.ocrType) {
        TortavikLensSettings.OcrType.Strips -> ReadWordStrips
        TortavikLensSettings.OcrType.Caps -> ReadWordCaps
    }

    override fun processFrameWithAutoCapture(
        matBuffer: ByteBuffer,
        matWidth: Int,
        matHeight: Int
    ): AutoCaptureResult {
        // Needs at least four points in boundingBox, in corner order 0 to 3; extra points are
        // ignored and fewer throw ArrayIndexOutOfBoundsException. Coordinates are rounded, so x =
        // 12.4 gives 12 and 12.5 gives 13.
        return processFrameWithAutoCaptureOCRCpp(
            matBuffer,
            matWidth,
            matHeight,
            boundingBox[0].x.roundToInt(),
            boundingBox[0].y.roundToInt(),
            boundingBox[1].x.roundToInt(),
            boundingBox[1].y.roundToInt(),
            boundingBox[2].x.roundToInt(),
            boundingBox[2].y.roundToInt(),
            boundingBox[3].x.roundToInt(),
            boundingBox[3].y.roundToInt(),
            ocrDetector
        )
    }

    /**
     * Same fixed box and rounding as auto-capture, but returns a TextReaderResult without changing
     * any auto-capture state on the Kotlin side.
     */
    override fun readText(matBuffer: ByteBuffer, matWidth: Int, matHeight: Int): TextReaderResult {
        return readTextOCRCpp(
            matBuffer,
            matWidth,
            matHeight,
            boundingBox[0].x.roundToInt(),
            boundingBox[0].y.roundToInt(),
            boundingBox[1].x.roundToInt(),
            boundingBox[1].y.roundToInt(),
            boundingBox[2].x.roundToInt(),
            boundingBox[2].y.roundToInt(),
            boundingBox[3].x.roundToInt(),
            boundingBox[3].y.roundToInt(),
            ocrDetector
        )
    }

    /**
     * The parameter shadows the boundingBox property, so the caller's box is used here. The Mat is
     * passed by its native address and must stay alive for the call.
     */
    override fun readText(inputMat: Mat, boundingBox: Array<Point>): TextReaderResult {
        return readTextOCRFromMatCpp(
            inputMat.nativeObj,
            boundingBox[0].x.roundToInt(),
            boundingBox[0].y.roundToInt(),
            boundingBox[1].x.roundToInt(),
            boundingBox[1].y.roundToInt(),
            boundingBox[2].x.roundToInt(),
            boundingBox[2].y.roundToInt(),
            boundingBox[3].x.roundToInt(),
            boundingBox[3].y.roundToInt(),
            ocrDetector
        )
    }

    override fun close() {
        // Both native calls get the same handle, auto-capture cleanup first. The model references
        // are cleared only after both, so the buffers stay referenced from Kotlin until the native
        // instance has been closed.
        cleanAutoCaptureOCRCpp(ocrDetector)
        closeTensorFlowOCRCpp(ocrDetector)
        ocrModelData = null
        readWordModelData = null
    }

    // TensorFlow methods
    private external fun initLocalizedOCRCpp(
        textDetectorModelBuffer: ByteBuffer,
        textDetectorModelSize: Long,
        textReaderModelBuffer: ByteBuffer,
        textReaderModelSize: Long,
        regexChecker: String?,
        isPepsi: Boolean,
        isCap: Boolean
    ): Long

    /**
     * v0 to v3 are the x and y of boundingBox points 0 to 3, and instance is the handle from
     * initLocalizedOCRCpp.
     */
    private external fun processFrameWithAutoCaptureOCRCpp(
        matBuffer: ByteBuffer,
        matWidth: Int,
        matHeight: Int,
        v0x: Int,
        v0y: Int,
        v1x: Int,
        v1y: Int,
        v2x: Int,
        v2y: Int,
        v3x: Int,
        v3y: Int,
        instance: Long
    ): AutoCaptureResult

    private external fun readTextOCRCpp(
        matBuffer: ByteBuffer,
        matWidth: Int,
        matHeight: Int,
        v0x: Int,
        v0y: Int,
        v1x: Int,
        v1y: Int,
        v2x: Int,
        v2y: Int,
        v3x: Int,
        v3y: Int,
        instance: Long
    ): TextReaderResult

    private external fun readTextOCRFromMatCpp(
        inputMatAddress: Long,
        v0x: Int,
        v0y: Int,
        v1x: Int,
        v1y: Int,
        v2x: Int,
        v2y: Int,
        v3x: Int,
        v3y: Int,
        instance: Long
    ): TextReaderResult

    private external fun cleanAutoCaptureOCRCpp(instance: Long)

    private external fun closeTensorFlowOCRCpp(instance: Long)
}
