/*
 * Packs the three planes of a YUV image into one byte array. The Y plane is copied row by row
 * without stride padding, then V and U samples are interleaved per chroma row, V first. Both
 * passes share one write cursor, so the chroma data lands right after the luma bytes.
 */
@file:JvmName("ImageProxyUtilsKt")

package com.tortavik.lens.camera.capture

import androidx.camera.core.ImageProxy

/*
    Function to convert a YUV420 image to a ByteArray
     */
fun yuvToByteArray(image: ImageProxy): ByteArray {
    val literals = `LiveLiterals$ImageProxyUtilsKt`
    val planes = image.planes
    val yPlane = planes[literals.`Int$arg_0$call_get$val_yPlane$fun_yuvToByteArray`()]
    val uPlane = image.planes[literals.`Int$arg_0$call_get$val_uPlane$fun_yuvToByteArray`()]
    val vPlane = image.planes[literals.`Int$arg_0$call_get$val_vPlane$fun_yuvToByteArray`()]

    val yBuffer = yPlane.buffer
    val uBuffer = uPlane.buffer
    val vBuffer = vPlane.buffer

    // Rewinding sets each buffer's position to zero, so copying starts at the plane's first byte
    // even if the buffer was read before.
    yBuffer.rewind()
    uBuffer.rewind()
    vBuffer.rewind()

    val ySize = yBuffer.remaining()
    var position = literals.`Int$val_position$fun_yuvToByteArray`()
    // Sized from the full Y buffer length, which includes row padding, plus a share of width times
    // height for chroma.
    val nv21 =
        ByteArray(image.width * image.height / literals.`Int$arg_0$call_div$arg_0$call_plus$arg_0$call_$init$$val_nv21$fun_yuvToByteArray`() + ySize)
    // Copy the Y plane row by row, skipping any row padding
    for (row in 0 until image.height) {
        // Each row copies exactly width bytes, then the position jumps to the next row start. With
        // width 640 and rowStride 704, row 0 ends at 640 and moves to 704. The minOf clamp keeps
        // the jump within ySize, because the last row may lack padding and a position past the
        // limit would throw.
        yBuffer.get(nv21, position, image.width)
        position += image.width
        yBuffer.position(
            minOf(
                ySize,
                yBuffer.position() - image.width + yPlane.rowStride
            )
        )
    }

    // Copy VU data; NV21 format is expected to have YYYYVU packaging
    val chromaHeight = image.height / literals.`Int$arg_0$call_div$val_chromaHeight$fun_yuvToByteArray`()
    val chromaWidth = image.width / literals.`Int$arg_0$call_div$val_chromaWidth$fun_yuvToByteArray`()
    val vRowStride = vPlane.rowStride
    val uRowStride = uPlane.rowStride
    val vPixelStride = vPlane.pixelStride
    val uPixelStride = uPlane.pixelStride
    val vLineBuffer = ByteArray(vRowStride)
    val uLineBuffer = ByteArray(uRowStride)

    // Interleave the v and u samples, filling up the rest of the buffer
    for (row in 0 until chromaHeight) {
        // Reads at most one stride, and fewer on the final row, where the buffer may end before a
        // full stride.
        vBuffer.get(
            vLineBuffer,
            literals.`Int$arg_1$call_get$body$loop_1$fun_yuvToByteArray`(),
            minOf(vRowStride, vBuffer.remaining())
        )
        uBuffer.get(
            uLineBuffer,
            literals.`Int$arg_1$call_get_1$body$loop_1$fun_yuvToByteArray`(),
            minOf(uRowStride, uBuffer.remaining())
        )
        var vLineBufferPosition = literals.`Int$val_vLineBufferPosition$body$loop_1$fun_yuvToByteArray`()
        var uLineBufferPosition = literals.`Int$val_uLineBufferPosition$body$loop_1$fun_yuvToByteArray`()
        // Stepping by pixel stride picks out each sample; with a pixelStride of 2, every other
        // byte of the line buffer is skipped.
        for (col in 0 until chromaWidth) {
            nv21[position++] = vLineBuffer[vLineBufferPosition]
            nv21[position++] = uLineBuffer[uLineBufferPosition]
            vLineBufferPosition += vPixelStride
            uLineBufferPosition += uPixelStride
        }
    }

    return nv21
}
