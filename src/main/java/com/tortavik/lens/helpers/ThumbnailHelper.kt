/*
 * Builds JPEG thumbnails of stored images at a height of 200 pixels, or 400 with
 * highQualityThumbnail, keeping each source's aspect ratio. createThumbnails resolves each file
 * name to its stored path and passes the list index along, so the results line up with the input.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale

object ThumbnailHelper {

    private const val THUMB_NAME = "thumbnail_%d.jpg"
    private const val THUMB_HEIGHT = 200
    const val TAG = "ThumbnailHelper"

    /**
     * Any failure is logged and yields an empty string, including an undecodable file whose null
     * bitmap throws on width. The width keeps the aspect ratio: a 4000x3000 image at height 200
     * gets width 266. Because the name is thumbnail_<index>.jpg, a later call with the same index
     * overwrites the earlier thumbnail.
     */
    fun createThumbnail(filePath: String, context: Context, index: Int = 0): String {
        return try {
            val myBitmap = BitmapFactory.decodeFile(filePath)
            val height = if (TortavikLensHelper.settings.highQualityThumbnail) {
                2 * THUMB_HEIGHT
            } else {
                THUMB_HEIGHT
            }
            val resizedBmp: Bitmap? = ThumbnailUtils.extractThumbnail(
                myBitmap,
                myBitmap.width * height / myBitmap.height,
                height,
            )
            val bos = ByteArrayOutputStream()
            if (resizedBmp == null) {
                return ""
            }
            resizedBmp.compress(Bitmap.CompressFormat.JPEG, 95, bos)
            val name = String.format(Locale.getDefault(), THUMB_NAME, index)
            BitmapHelper.saveBitmap(resizedBmp, name, context)
            val file: File = FilesHelper.getFileByName(context, name)
            file.path
        } catch (ex: Exception) {
            LogHelper.e(TAG, "createThumbnail(): ${ex.stackTraceToString()}")
            ""
        }
    }

    /**
     * A null or empty list gives an empty array, and failed entries stay in place as empty
     * strings.
     */
    fun createThumbnails(filePaths: ArrayList<String>?, context: Context): Array<String> {
        val thumbnails = ArrayList<String>()
        if (filePaths != null && filePaths.isNotEmpty()) {
            for (i in filePaths.indices) {
                val filePath = filePaths[i]
                thumbnails.add(
                    createThumbnail(
                        FilesHelper.getFileByName(
                            context,
                            filePath
                        ).absolutePath,
                        context,
                        i
                    )
                )
            }
        }
        return thumbnails.toTypedArray()
    }
}
