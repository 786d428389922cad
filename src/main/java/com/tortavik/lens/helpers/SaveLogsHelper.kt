/*
 * Saves debug copies of images under names from ExportLogsHelper.ImageType.nextImageName(), and
 * each method does nothing unless saveLogsIsOn is true. The file-based methods decode the stored
 * file into a Bitmap and save it again.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.graphics.Bitmap

object SaveLogsHelper {

    fun saveStitchedImage(context: Context, fileName: String) {
        if (TortavikLensHelper.settings.saveLogsIsOn) {
            val file = FilesHelper.getFileByName(context, fileName)
            val bitmap = BitmapHelper.fileToBitmap(file)
            BitmapHelper.saveBitmap(bitmap, ExportLogsHelper.ImageType.STITCHED.nextImageName(), context)
        }
    }

    fun saveCroppedImage(context: Context, fileName: String) {
        if (TortavikLensHelper.settings.saveLogsIsOn) {
            val file = FilesHelper.getFileByName(context, fileName)
            val bitmap = BitmapHelper.fileToBitmap(file)
            BitmapHelper.saveBitmap(bitmap, ExportLogsHelper.ImageType.CROPPED.nextImageName(), context)
        }
    }

    fun saveOriginalImage(context: Context, bitmap: Bitmap) {
        if (TortavikLensHelper.settings.saveLogsIsOn) {
            BitmapHelper.saveBitmap(bitmap, ExportLogsHelper.ImageType.ORIGINAL.nextImageName(), context)
        }
    }

    /**
     * This overload writes the given JPEG bytes to the file unchanged, so no decode or re-encode
     * happens.
     */
    fun saveOriginalImage(context: Context, jpegByteArray: ByteArray) {
        if (TortavikLensHelper.settings.saveLogsIsOn) {
            val file = FilesHelper.getFileByName(context, ExportLogsHelper.ImageType.ORIGINAL.nextImageName())
            file.writeBytes(jpegByteArray)
        }
    }
}
