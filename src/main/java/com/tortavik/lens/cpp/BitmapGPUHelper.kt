package com.tortavik.lens.cpp

import android.graphics.Bitmap

object BitmapGPUHelper {
    fun bitmapToByteArrayYUV(bitmap: Bitmap): ByteArray {
        val width = bitmap.width
        val height = bitmap.height
        return bitmapToNv21(width, height, bitmap)
    }

    /**
     * Recycles the passed bitmap after encoding, so callers must not draw or read it again.
     */
    private fun bitmapToNv21(inputWidth: Int, inputHeight: Int, scaled: Bitmap): ByteArray {
        val argb = IntArray(inputWidth * inputHeight)

        scaled.getPixels(argb, 0, inputWidth, 0, 0, inputWidth, inputHeight)

        // Y plane is width*height bytes; the VU plane holds one V and one U per 2x2 block,
        // rounding odd sizes up. For 5x3: 15 + 2*2*3 = 27 bytes.
        val yuv =
            ByteArray(inputWidth * inputHeight + 2 * Math.ceil(inputHeight / 2.0).toInt() * Math.ceil(
                inputWidth / 2.0
            ).toInt())
        encodeYUV420SP(yuv, argb, inputWidth, inputHeight)

        scaled.recycle()

        return yuv
    }

    private fun encodeYUV420SP(yuv420sp: ByteArray, argb: IntArray, width: Int, height: Int) {
        val frameSize = width * height

        var yIndex = 0
        var uvIndex = frameSize

        var R: Int
        var G: Int
        var B: Int
        var Y: Int
        var U: Int
        var V: Int
        var index = 0
        for (j in 0 until height) {
            for (i in 0 until width) {

                // Alpha is dropped; only the low 24 bits feed the conversion.
                R = argb[index] and 0xff0000 shr 16
                G = argb[index] and 0xff00 shr 8
                B = argb[index] and 0xff shr 0

                // well known RGB to YUV algorithm
                Y = ((66 * R + 129 * G + 25 * B + 128) shr 8) + 16
                U = ((-38 * R - 74 * G + 112 * B + 128) shr 8) + 128
                V = ((112 * R - 94 * G - 18 * B + 128) shr 8) + 128

                // NV21 has a plane of Y and interleaved planes of VU each sampled by a factor of 2
                //    meaning for every 4 Y pixels there are 1 V and 1 U.  Note the sampling is every other
                //    pixel AND every other scanline.
                yuv420sp[yIndex++] = (if (Y < 0) 0 else if (Y > 255) 255 else Y).toByte()
                // Tests index, not i, for evenness. The two agree only when width is even; with an
                // odd width, rows after the first sample different columns.
                if (j % 2 == 0 && index % 2 == 0) {
                    // NV21 stores V before U in each pair.
                    yuv420sp[uvIndex++] = (if (V < 0) 0 else if (V > 255) 255 else V).toByte()
                    yuv420sp[uvIndex++] = (if (U < 0) 0 else if (U > 255) 255 else U).toByte()
                }

                index++
            }
        }
    }

}
