/*
 * Gives callers an object entry point to the YUV-to-byte-array conversion.
 */
package com.tortavik.lens.camera.capture

import androidx.camera.core.ImageProxy

object ImageProxyUtils {
    fun toByteArray(image: ImageProxy): ByteArray {
        return yuvToByteArray(image)
    }
}
