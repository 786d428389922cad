/*
 * Turns image files into Base64 text (Base64.DEFAULT, so with line breaks): unchanged, downsampled
 * when too large, or as a small JPEG thumbnail.
 */
package com.tortavik.lens.helpers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File

internal object Base64Helper {
    private const val BASE64_MAX_SIZE = 1900000
    private const val THUMB_HEIGHT = 200

    fun encoder(filePath: String): String {
        val bytes = File(filePath).readBytes()
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    /**
     * Returns the plain encoding when it is under 1,900,000 characters. Otherwise it decodes at
     * inSampleSize 2 (half width and height, a quarter of the pixels) and re-encodes as JPEG at
     * quality 95, a single pass whose output size is not checked again.
     */
    fun encoderCompress(filePath: String): String {
        val bytes = File(filePath).readBytes()
        val base64 = Base64.encodeToString(bytes, Base64.DEFAULT)
        if (base64.length < BASE64_MAX_SIZE) return base64
        val options = BitmapFactory.Options()
        options.inSampleSize = 2
        val bitmap = BitmapFactory.decodeFile(filePath, options)
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream)
        val newBytes = outputStream.toByteArray()
        return Base64.encodeToString(newBytes, Base64.DEFAULT)
    }

    fun encoderThumbnail(filePath: String): String {
        try {
            val bitmap = BitmapFactory.decodeFile(filePath)
            var thumbHeight = THUMB_HEIGHT
            if (TortavikLensHelper.settings.highQualityThumbnail) {
                thumbHeight = 400
            }
            // Width keeps the aspect ratio using integer math: a 4000x3000 image at height 200
            // gives 200*4000/3000 = 266.
            val width = thumbHeight * bitmap.width / bitmap.height
            val thumbImage = ThumbnailUtils.extractThumbnail(bitmap, width, thumbHeight)
            val outputStream = ByteArrayOutputStream()
            thumbImage.compress(Bitmap.CompressFormat.JPEG, 95, outputStream)
            val newBytes = outputStream.toByteArray()
            return Base64.encodeToString(newBytes, Base64.DEFAULT)
        } catch (ex: Exception) {
            LogHelper.e("ThumbnailHelper", "encoderThumbnail(): ${ex.stackTraceToString()}")
            return ""
        }
    }
}
