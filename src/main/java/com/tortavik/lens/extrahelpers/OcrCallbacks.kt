/*
 * Listener for OCR results with empty default bodies, so implementers override only what they
 * need. Manual capture and auto capture each report progress with confidence and text, and their
 * done calls also pass the captured image as an OpenCV Mat.
 */
package com.tortavik.lens.extrahelpers

import org.json.JSONException
import org.opencv.core.Mat

@Suppress("unused")
interface OcrCallbacks {
    @Throws(JSONException::class)
    fun onCaptureOCRDone(confidence: Double, ocrText: String, ocrImage: Mat) { }
    @Throws(JSONException::class)
    fun onCaptureOCRProgress(confidence: Double, ocrText: String) { }
    fun onAutoCaptureWaiting() { }
    @Throws(JSONException::class)
    fun onAutoCaptureOCRDone(confidence: Double, ocrText: String, ocrImage: Mat) { }
    @Throws(JSONException::class)
    fun onAutoCaptureOCRProgress(confidence: Double, ocrText: String) { }
}
