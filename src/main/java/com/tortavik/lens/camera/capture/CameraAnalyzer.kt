/*
 * Hands each camera analysis frame to a callback as bytes plus size, after storing the frame's
 * crop rectangle.
 */
package com.tortavik.lens.camera.capture

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.tortavik.lens.extrahelpers.CanvasHelper

class CameraAnalyzer(private val listener: (ByteArray, Int, Int) -> Unit) :
    ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        CanvasHelper.setCropRect(image.cropRect)
        listener(ImageProxyUtils.toByteArray(image), image.width, image.height)
        // Closed last so CameraX can deliver the next frame.
        image.close()

    }

}
