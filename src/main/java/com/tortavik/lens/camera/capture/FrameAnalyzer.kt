package com.tortavik.lens.camera.capture

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.tortavik.lens.extrahelpers.BoxDrawer

/**
 * Our custom image analysis class.
 *
 * <p>Stores the crop rect of each frame and hands the frame bytes, its size and the
 * image itself to the listener.
 */
internal class FrameAnalyzer(
    private val listener: (
        imageBytes: ByteArray,
        imageWidth: Int,
        imageHeight: Int,
        image: ImageProxy
    ) -> Unit
) : ImageAnalysis.Analyzer {

    /**
     * Publishes the frame's crop rect before the listener runs, so BoxDrawer holds the current
     * frame's rect during processing.
     */
    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(image: ImageProxy) {

        BoxDrawer.setCropRect(image.cropRect)
        // Passes the ImageProxy itself, so closing it is left to the listener.
        listener(
            ImageBytesHelper.toByteArray(image),
            image.width,
            image.height,
            image
        )
    }
}
