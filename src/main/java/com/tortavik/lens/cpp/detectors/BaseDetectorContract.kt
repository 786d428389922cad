package com.tortavik.lens.cpp.detectors

import java.nio.ByteBuffer
import org.opencv.core.Mat

/**
 * Frame calls shared by the native detectors. Both frame calls return the native result code,
 * read by FrameProcessingDelegate as a Result or AutoCaptureResult ordinal.
 */
interface BaseDetectorContract {
    fun processFrame(matBuffer: ByteBuffer, width: Int, height: Int): Int
    fun processFrameWithAutoCapture(matBuffer: ByteBuffer, width: Int, height: Int): Int
    /** Fills mat with the corners found in the last frame. */
    fun getRect(mat: Mat)
}
