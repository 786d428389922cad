/*
 * Helpers that read a content Uri's display name and MIME type, and copy its bytes into a new file
 * in the app's pictures directory.
 */
package com.tortavik.lens.camera.extensions

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.tortavik.lens.helpers.FilesHelper
import java.io.File
import java.io.FileOutputStream

fun Uri.createTempFile(context: Context): String {
    // Name split example: "scan.v2.jpg" gives base "scan.v2" and extension "jpg"; "report" has no
    // dot, so the base is "report" and the extension falls back to "pdf".
    val fileName = getFileName(context) ?: "tortavik-temp-file.pdf"
    val fileNameWithoutExtension = fileName.substringBeforeLast('.', fileName)
    val fileExtension = fileName.substringAfterLast('.', "").ifEmpty { "pdf" }

    // createTempFile adds random characters between prefix and suffix, so repeated copies of one
    // Uri never collide; the "_tortavik" tail also meets its three-character prefix minimum.
    val tempFile = File.createTempFile(
        "${fileNameWithoutExtension}_tortavik",
        ".$fileExtension",
        FilesHelper.getFileDirectoryPictures(context)
    )

    // If the resolver returns no stream, the empty temp file still exists and its name is still
    // returned.
    context.contentResolver.openInputStream(this)?.use { inputStream ->
        FileOutputStream(tempFile).use { outputStream ->
            inputStream.copyTo(outputStream)
        }
    }

    // Only the bare name is returned; callers must rebuild the path from the pictures directory.
    return tempFile.name
}

fun Uri.getFileName(context: Context): String? {
    var name: String? = null
    // Only the first row's DISPLAY_NAME is read; no rows, a missing column or a null cursor all
    // yield null.
    context.contentResolver.query(this, null, null, null, null)?.use {
        if (it.moveToFirst()) {
            val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index != -1) {
                name = it.getString(index)
            }
        }
    }
    return name
}

fun Uri.isImage(context: Context): Boolean {
    val contentResolver = context.contentResolver
    val mimeType: String? = contentResolver.getType(this)
    return mimeType != null && mimeType.startsWith("image/")
}
