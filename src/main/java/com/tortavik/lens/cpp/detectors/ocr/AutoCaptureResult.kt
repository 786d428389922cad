package com.tortavik.lens.cpp.detectors.ocr

import org.opencv.core.Mat

/** State of OCR auto capture after a frame. */
enum class AutoCaptureState {
    AutoCaptureResultError,
    AutoCaptureResultRegexError,
    AutoCaptureResultEmpty,
    AutoCaptureResultInProgress,
    AutoCaptureResultDone,
}

/** What the native OCR returns for an auto capture frame; built by the native side. */
class AutoCaptureResult(
    val autoCaptureState: AutoCaptureState,
    val ocrScore: Double,
    val ocrText: String,
    val croppedImage: Mat,
    val fraud: Double,
)

/** Text read from an image, with its confidence, the box's image and the fraud score; built by the native side. */
data class TextReaderResult(
    val score: Double,
    val text: String,
    val convertedBitmap: Mat,
    val fraudScore: Double,
)
