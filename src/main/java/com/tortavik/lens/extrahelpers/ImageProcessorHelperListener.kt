package com.tortavik.lens.extrahelpers

import org.opencv.core.Mat

/**
 * Every callback has an empty default body, so implementers override only the events they need.
 */
interface ImageProcessorHelperListener {
    /**
     * Renders OCR progress for manual capture
     *
     * @param value the value
     * @param ocrText the OCR text
     */
    fun onCaptureOCRProgress(value: Double, ocrText: String) {}

    /**
     * Renders OCR data for manual capture
     *
     * @param value the value
     * @param ocrText the OCR text
     * @param ocrImage the processed image
     */
    fun onCaptureOCRDone(value: Double, ocrText: String, ocrImage: Mat) {}

    /**
     * Renders OCR progress for auto capture
     *
     * @param value the value
     * @param ocrText the OCR text
     */
    fun onAutoCaptureOCRProgress(value: Double, ocrText: String) {}

    /**
     * Renders OCR data for auto capture
     */
    fun onAutoCaptureOCRDone(value: Double, ocrText: String, ocrImage: Mat) {}

    /**
     * Called while auto capture is waiting
     */
    fun onAutoCaptureWaiting() {}
}
