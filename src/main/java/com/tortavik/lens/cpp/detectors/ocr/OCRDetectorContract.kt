package com.tortavik.lens.cpp.detectors.ocr

import java.nio.ByteBuffer
import org.opencv.core.Mat
import org.opencv.core.Point

/** Native text reading inside a bounding box of the frame. */
interface OCRDetectorContract {
    fun processFrameWithAutoCapture(matBuffer: ByteBuffer, matWidth: Int, matHeight: Int): AutoCaptureResult
    fun readText(matBuffer: ByteBuffer, matWidth: Int, matHeight: Int): TextReaderResult
    fun readText(inputMat: Mat, boundingBox: Array<Point>): TextReaderResult
    fun close()
}
