/*
 * Converts, scales, rotates, crops and saves Android bitmaps, and encodes them as JPEG bytes.
 * Several methods recycle the bitmap they are given. createImage names saved files from a shared
 * rolling counter.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.math.max

internal object BitmapHelper {
    private const val TAG = "BitmapHelper"
    private const val DEFAULT_BITMAP_SIZE = 100
    /**
     * Mutable limit on the longer side used by createScaled; changing it affects every later call.
     */
    var MAX_SIZE = 2000f
    private const val ERROR_SAVING_BITMAP = "Error saving the bitmap"
    private const val ERROR_DECODING_FILE_TO_GENERATE_BITMAP = "Error decoding file to generate a bitmap"
    var imageIndex = 0
    private const val IMAGE_NAME = "image_%d.jpg"
    private const val ERROR = "Error:"

    /**
     * Copies raw bytes straight into an ARGB_8888 bitmap, so frame.data must hold width * height *
     * 4 bytes in that pixel layout.
     */
    fun frameARGBToBitmap(frame: Frame): Bitmap {

        val frameData = frame.data
        val mutableBitmap = Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888)
        mutableBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(frameData))

        return mutableBitmap
    }

    /**
     * Runs the save task synchronously on the calling thread and returns the saved file's path, or
     * an empty string when the file cannot be decoded.
     */
    fun createImage(filePath: String, context: Context): String {
        val bitmap = BitmapFactory.decodeFile(filePath)
        if (bitmap != null) {
            val saveBitmap = SaveBitmapTaskHelper(context, bitmap)
            saveBitmap.setFileName(getNextImageName())
            val fileName = saveBitmap.doInBackground()
            val savedFileName = FilesHelper.getFileByName(context, fileName)
            return savedFileName.path
        }
        return ""
    }

    private fun getNextImageName(): String {
        // Names cycle from image_0 to image_N, where N is packageMaxScans or 9. After image_9 the
        // index becomes 10, exceeds 9 and resets to 0, so names repeat.
        val fileName = String.format(Locale.getDefault(), IMAGE_NAME, imageIndex++)
        if (imageIndex > (TortavikLensHelper.settings.packageMaxScans ?: 9)) {
            imageIndex = 0
        }
        return fileName
    }

    class ScaledBitmapResult(val scale: Double, val bitmap: Bitmap)

    fun createScaled(bitmap: Bitmap): ScaledBitmapResult {
        var scale = 1.0
        val bitmapSize = max(bitmap.height, bitmap.width)
        var newBitmap = bitmap

        /**
         * scale stays 1.0 when no side exceeds MAX_SIZE; a 4000x3000 bitmap gives 2000/4000 = 0.5
         * and a 2000x1500 copy.
         */
        if (bitmapSize > MAX_SIZE) {
            scale = MAX_SIZE.toDouble() / bitmapSize
            val scaledWidth = (scale * bitmap.width).toInt()
            val scaledHeight = (scale * bitmap.height).toInt()
            newBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false)
        }
        return ScaledBitmapResult(scale, newBitmap)
    }


    fun createScaledBitmap(bitmap: Bitmap, maxSize: Float): Bitmap {
        val bitmapSize = max(bitmap.height, bitmap.width).toFloat()
        if (bitmapSize > maxSize) {
            val scale = maxSize / bitmapSize
            val width = (scale * bitmap.width).toInt()
            val height = (scale * bitmap.height).toInt()
            return Bitmap.createScaledBitmap(bitmap, width, height, false)
        }
        return bitmap
    }

    fun rotateBitmap(bitmap: Bitmap, rotation: Float): Bitmap {
        val matrix = Matrix().apply {
            postRotate(rotation)
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun saveBitmap(bitmap: Bitmap, fileName: String, context: Context) {
        try {
            val file: File = FilesHelper.getFileByName(context, fileName)
            FileOutputStream(file, false).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
            // The input bitmap is recycled only after a successful write and must not be used
            // afterwards; if the write fails it is not recycled.
            bitmap.recycle()
        } catch (e: Exception) {
            LogHelper.d(TAG, ERROR_SAVING_BITMAP)
        }
    }

    fun fileToBitmap(file: File): Bitmap =
        try {
            BitmapFactory.decodeFile(file.absolutePath)
        } catch (e: Exception) {
            // Decode exceptions give a blank 100x100 bitmap instead of throwing.
            LogHelper.d(TAG, ERROR_DECODING_FILE_TO_GENERATE_BITMAP)
            Bitmap.createBitmap(DEFAULT_BITMAP_SIZE, DEFAULT_BITMAP_SIZE, Bitmap.Config.ARGB_8888)
        }

    fun bitmapToJPEGByteArray(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val byteArray = stream.toByteArray()
        // Recycles the input, so callers lose the bitmap once the bytes are produced.
        bitmap.recycle()
        return byteArray
    }

    fun cropRegion(bitmap: Bitmap, widthPercent: Int, heightPercent: Int): Bitmap {
        val originalWidth = bitmap.width
        val originalHeight = bitmap.height

        // The crop is centered using integer math: 1000x800 at 50% and 50% gives a 500x400 region
        // starting at (250, 200).
        val width = widthPercent * originalWidth / 100
        val height = heightPercent * originalHeight / 100

        val x = (originalWidth - width) / 2
        val y = (originalHeight - height) / 2

        return Bitmap.createBitmap(bitmap, x, y, width, height)
    }
}
