package com.tortavik.lens.helpers

import android.content.Context
import android.graphics.Bitmap
import java.util.UUID

/**
 * Saves a bitmap as a JPEG in the lens's files, compressed to the configured size, and gives the
 * file name.
 */
class SaveBitmapTaskHelper(
    private val context: Context,
    private val bitmap: Bitmap,
) {
    /**
     * 16 characters of a random UUID, which include its first two hyphens.
     */
    private var fileName: String = UUID.randomUUID().toString().substring(0..15) + ".jpeg"

    /**
     * This only takes effect when called before doInBackground.
     */
    fun setFileName(fileName: String) {
        this.fileName = fileName
    }

    /**
     * Returns the file name, not the path; callers resolve it with FilesHelper.getFileByName.
     */
    fun doInBackground(): String {
        SaveMatTaskCommonCodeHelper.compressBitmapToSize(context, bitmap, fileName)
        val file = FilesHelper.getFileByName(context, fileName)
        // compressBitmapToSize writes nothing on Wi-Fi with noCompressOnWifi: keep the full image
        if (!file.exists()) {
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }
        return fileName
    }
}
