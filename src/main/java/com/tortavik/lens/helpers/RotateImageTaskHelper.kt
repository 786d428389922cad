/*
 * Decodes the file, rotates the bitmap with a 90-degree matrix and overwrites the same path as a
 * quality-100 JPEG.
 */
package com.tortavik.lens.helpers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import java.io.File

/**
 * Turns the image file a quarter turn clockwise in place.
 */
class RotateImageTaskHelper(private val filePath: String) {
    fun doInBackground(): String {
        // A file that cannot be decoded is left untouched, and its path is still returned.
        val bitmap = BitmapFactory.decodeFile(filePath) ?: return filePath
        val matrix = Matrix().apply { postRotate(90f) }
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        File(filePath).outputStream().use { rotated.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return filePath
    }
}
