/*
 * Declares the operations a check detector gives its wrapper: front or back scan mode, frame
 * geometry, cropping, auto capture progress, fraud results, side checks, corner validation and
 * release.
 */
package com.tortavik.lens.cpp.detectors.checks

import com.tortavik.lens.cpp.detectors.BaseDetectorContract
import com.tortavik.lens.cpp.detectors.documents.ObjectResult
import org.opencv.core.Mat
import org.opencv.core.Point

interface CheckDetectorContract: BaseDetectorContract {
    /**
     * Callers set these before the calls that read them. CheckDetector sets width and height just
     * before getRect.
     */
    var orientation: Int
    var width: Int
    var height: Int

    fun scanFront()
    fun scanBack()
    fun cropImage(
        inputMat: Mat,
        outMat1: Mat,
        outMat2: Mat,
        outMat3: Mat,
        outputProbabilities: FloatArray,
        outputRotationProbabilities: FloatArray
    ): Int

    fun getAutoCaptureProgress(): Float
    fun getDetectedObjects(): Array<Array<ObjectResult>>
    fun getLCDProbabilities(): Pair<Array<Float>, Array<Float>>
    fun isFront(mat: Mat?): Boolean
    fun isBack(mat: Mat?): Boolean
    fun validateCheckCorners(mat: Mat?, corners: ArrayList<Point>): Boolean

    fun close()
}
