package com.tortavik.lens.cpp.detectors.stitching

import org.opencv.core.Mat

/** Joins the frames of a long receipt. processFrame returns a StitchingDetector.StitchingResult ordinal. */
interface StitchingDetectorContract {
    fun detectRectangle(frame: Mat)
    fun getRect(corners: Mat)
    fun processFrame(frame: Mat): Int
    fun getStitchedPreview(preview: Mat)
    fun getStitchedImage(image: Mat)
    fun crop(inputMat: Mat, outputMat: Mat)
    fun close()
}
