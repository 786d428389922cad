package com.tortavik.lens.cpp.detectors.cards

import com.tortavik.lens.cpp.detectors.BaseDetectorContract
import com.tortavik.lens.cpp.detectors.documents.ObjectResult
import java.nio.ByteBuffer
import org.opencv.core.Mat

/** Native card detector operations used on the capture screen. */
internal interface CardDetectorContract : BaseDetectorContract {
    fun processFrameWithAutoCaptureBusiness(matBuffer: ByteBuffer, width: Int, height: Int): Int
    fun cropImage(
        inputMat: Mat,
        outMat1: Mat,
        outMat2: Mat,
        outMat3: Mat,
        outputProbabilities: FloatArray,
        outputRotationProbabilities: FloatArray,
    ): Int
    /** Fills out with the card's corners and returns the fields read: number, name, date, date, type, CVC. */
    fun getCardTextFrame(out: Mat): Array<String>
    fun getDetectedObjects(): Array<Array<ObjectResult>>
    fun getLCDProbabilities(): Pair<Array<Float>, Array<Float>>
    fun close()
}
