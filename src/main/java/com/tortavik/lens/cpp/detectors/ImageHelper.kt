package com.tortavik.lens.cpp.detectors

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/** Image checks run on saved captures before upload. */
object ImageHelper {
    private const val SIDE = 256
    private const val SHARPNESS_THRESHOLD = 10.0

    /**
     * Whether text in the image is likely readable: the variance of the Laplacian of its luminance
     * (on a copy scaled to 256 px) is above 10, the blur detector's classical threshold. An
     * unreadable file gives false.
     */
    fun estimateOcrOkFromFile(file: File): Boolean {
        val decoded = BitmapFactory.decodeFile(file.absolutePath) ?: return false
        val bitmap = Bitmap.createScaledBitmap(decoded, SIDE, SIDE, true)
        val pixels = IntArray(SIDE * SIDE)
        bitmap.getPixels(pixels, 0, SIDE, 0, 0, SIDE, SIDE)
        val luma = DoubleArray(pixels.size) {
            val p = pixels[it]
            0.299 * (p shr 16 and 0xff) + 0.587 * (p shr 8 and 0xff) + 0.114 * (p and 0xff)
        }
        var sum = 0.0
        var sumSquares = 0.0
        var count = 0
        for (y in 1 until SIDE - 1) for (x in 1 until SIDE - 1) {
            val i = y * SIDE + x
            val laplacian = luma[i - 1] + luma[i + 1] + luma[i - SIDE] + luma[i + SIDE] - 4 * luma[i]
            sum += laplacian
            sumSquares += laplacian * laplacian
            count++
        }
        val mean = sum / count
        return sumSquares / count - mean * mean > SHARPNESS_THRESHOLD
    }
}
