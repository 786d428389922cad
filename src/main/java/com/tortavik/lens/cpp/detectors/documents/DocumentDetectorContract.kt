/*
 * Declares the detector operations DocumentDetector relies on, beyond the base contract. Images
 * are passed either as Mat objects or as Long native addresses of Mats, which the implementation
 * reads or writes in place.
 */
package com.tortavik.lens.cpp.detectors.documents

import com.tortavik.lens.cpp.detectors.BaseDetectorContract
import org.opencv.core.Mat

/**
 * Native document detector operations
 */
internal interface DocumentDetectorContract : BaseDetectorContract {

    /** Soft binarization */
    fun softBinarizationItself(matAddress: Long)
    fun softBinarization(matAddress: Long): Mat

    /** Blur and screenshot checks */
    fun isBlurred(image: Mat?): Pair<Boolean, Float>
    fun isScreenshot(image: Mat?): Boolean

    /**
     * Writes three result Mats through their addresses, fills the two given arrays, and returns an
     * integer status.
     */
    fun cropDocument(
        orientedInputMatAddr: Long,
        resultOrientedRotatedRealCropMatAddr: Long,
        resultOrientedRotatedNoBinarizationMatAddr: Long,
        orientedRotatedSmallCropMatAddr: Long,
        probabilities: FloatArray,
        rotationProbabilities: FloatArray,
        isDocumentDetected: Boolean
    ): Int

    fun close()
    fun getLCDProbabilities(): Pair<Array<Float>, Array<Float>>
    fun getDetectedObjects(): Array<Array<ObjectResult>>
    fun getAutoCaptureProgress(): Float
}
