/*
 * Packs the three planes of a YUV ImageProxy into one NV21 array. All Y rows are copied first with
 * row padding skipped, then V and U bytes are interleaved at half resolution, reading each chroma
 * sample by its plane's pixel stride.
 */
package com.tortavik.lens.camera.capture

import androidx.camera.core.ImageProxy
import kotlin.math.min

/**
 * Helper class to convert YUV camera frames to an NV21 byte array.
 */
abstract class ImageConverter {
    companion object {
        @JvmStatic
        fun yuvToByteArray(image: ImageProxy): ByteArray {
            val planes = image.planes

            val yBuffer = planes[0].buffer
            val uBuffer = planes[1].buffer
            val vBuffer = planes[2].buffer

            yBuffer.rewind()
            uBuffer.rewind()
            vBuffer.rewind()

            val ySize = yBuffer.remaining()
            var position = 0

            // Room is ySize plus one chroma pair per 2×2 block; for example, 640×480 with no
            // padding needs 307200 + 153600 = 460800 bytes.
            val nv21 = ByteArray(ySize + image.width * image.height / 2)

            // Copy Y
            for (row in 0 until image.height) {
                yBuffer.get(nv21, position, image.width)
                position += image.width
                // After copying width bytes, the position jumps one row stride past the previous
                // row start. It is capped at ySize, so a last row without padding does not move
                // past the buffer limit.
                yBuffer.position(
                    min(
                        ySize.toDouble(),
                        (yBuffer.position() - image.width + planes[0].rowStride).toDouble()
                    )
                        .toInt()
                )
            }

            val vRowStride = planes[2].rowStride
            val uRowStride = planes[1].rowStride
            val vPixelStride = planes[2].pixelStride
            val uPixelStride = planes[1].pixelStride

            // Copy VU data; NV21 format is expected to have YYYYVU packaging.
            val vByteArray = ByteArray(vRowStride)
            val uByteArray = ByteArray(uRowStride)

            // Interleave the u and v frames, filling up the rest of the buffer
            for (row in 0 until image.height / 2) {
                // Only what remains is read, since the final chroma row can be shorter than the
                // row stride.
                vBuffer.get(vByteArray, 0, min(vRowStride, vBuffer.remaining()))
                uBuffer.get(uByteArray, 0, min(uRowStride, uBuffer.remaining()))
                var vPixelIndex = 0
                var uPixelIndex = 0
                // With a pixel stride of 2, the indexes go 0, 2, 4, so each row of width 640
                // yields 320 V/U pairs.
                for (col in 0 until image.width / 2) {
                    nv21[position++] = vByteArray[vPixelIndex]
                    nv21[position++] = uByteArray[uPixelIndex]
                    vPixelIndex += vPixelStride
                    uPixelIndex += uPixelStride
                }
            }
            return nv21
        }
    }
}
