package com.tortavik.lens.camera.capture

import androidx.camera.core.ImageProxy

/** The bytes of a camera frame, in NV21 order. */
internal object ImageBytesHelper {
    /**
     * All conversion work is in yuvToByteArray; this only gives it a name.
     */
    fun toByteArray(image: ImageProxy): ByteArray = yuvToByteArray(image)
}
