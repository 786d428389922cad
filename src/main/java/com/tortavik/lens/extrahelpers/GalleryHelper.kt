/*
 * Wraps the system photo picker and a few MediaStore reads that turn gallery images into paths or
 * bitmaps. createImagePickerLauncher must be called while the fragment can still register for
 * results, and the launcher it returns is then passed to requestGallery. Whichever picker contract
 * was chosen, the callback receives a list of Uris. getBitmap and getLastImageTakenByUser log
 * failures at debug level and return null instead of throwing.
 */
package com.tortavik.lens.extrahelpers

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.tortavik.lens.helpers.BitmapHelper
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.models.DocumentSource
import java.io.File

object GalleryHelper {
    /**
     * The picker mode is fixed when the launcher is registered. A later change to the multi-select
     * setting or to the source affects only launchers registered afterwards.
     */
    fun createImagePickerLauncher(
        fragment: Fragment,
        resultsCallback: (List<Uri>) -> Unit
    ): ActivityResultLauncher<PickVisualMediaRequest> {
        // Multi-select is used only when it is enabled and the source is SCAN. With no
        // packageMaxScans set, the picker's own limit applies.
        return if (
            TortavikLensHelper.settings.galleryMultipleSelectionIsOn &&
            TortavikLensHelper.preferences.source == DocumentSource.SCAN.toString()
        ) {
            fragment.registerForActivityResult(
                TortavikLensHelper.settings.packageMaxScans?.let { ActivityResultContracts.PickMultipleVisualMedia(it) }
                    ?: ActivityResultContracts.PickMultipleVisualMedia()
            ) { uriList ->
                deliverUris(resultsCallback, uriList)
            }
        } else {
            // A cancelled single pick yields null, which deliverUri turns into an empty list.
            fragment.registerForActivityResult(
                ActivityResultContracts.PickVisualMedia()
            ) { uri ->
                deliverUri(resultsCallback, uri)
            }
        }
    }

    fun requestGallery(
        fragment: Fragment,
        launcher: ActivityResultLauncher<PickVisualMediaRequest>?
    ) {
        // The fragment argument is unused, and a null launcher makes this a no-op. The request
        // limits the picker to images, even in multi-select mode.
        launcher?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun deliverUris(resultsCallback: (List<Uri>) -> Unit, uris: List<Uri>) {
        resultsCallback(uris)
    }

    private fun deliverUri(resultsCallback: (List<Uri>) -> Unit, uri: Uri?) {
        resultsCallback(listOfNotNull(uri))
    }

    /**
     * Reads the DATA column of the first row. If the resolver returns no cursor, it falls back to
     * the uri's own path. An empty cursor gives null.
     */
    fun getPath(activity: Activity, uri: Uri?): String? {
        val path: String?
        if (uri == null) {
            path = null
        } else {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = activity.contentResolver.query(uri, projection, null, null, null)
            if (cursor != null) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider does not
                // return the DATA column.
                val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                path = if (cursor.moveToFirst()) cursor.getString(column_index) else null
                cursor.close()
            } else {
                path = uri.path
            }
        }
        return path
    }

    fun getBitmap(context: Context, uri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // Below API 28 the MediaStore decoder is used. From API 28 ImageDecoder is used, and
            // it returns an immutable bitmap.
            if (Build.VERSION.SDK_INT < 28) {
                bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            } else {
                val source: ImageDecoder.Source = ImageDecoder.createSource(context.contentResolver, uri)
                bitmap = ImageDecoder.decodeBitmap(source)
            }
        } catch (e: Exception) {
            LogHelper.d("GalleryHelper", e.message ?: "")
        }
        return bitmap
    }

    /**
     * Runs only on Android 10 (Q) and later; on older versions it returns null without querying.
     */
    fun getLastImageTakenByUser(context: Context): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val photo = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val imageOrientation = MediaStore.Images.Media.ORIENTATION

                val projection = arrayOf(
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_TAKEN,
                    MediaStore.Images.Media.MIME_TYPE,
                    imageOrientation
                )

                // Make the query.
                val query: Cursor? = context.contentResolver.query(
                    photo,
                    projection,
                    null,
                    null,
                    "${MediaStore.Images.Media.DATE_TAKEN} DESC"
                )

                query?.let {
                    // The newest photo by DATE_TAKEN comes first because of the DESC sort.
                    if (query.moveToFirst()) {
                        // Columns are read by their position in the projection: 1 is DATA and 5 is
                        // ORIENTATION. Reordering the projection breaks these reads.
                        val path: String = query.getString(1)// fetch the image path
                        val imageOrientationValue: String = query.getString(5)
                        LogHelper.d("GalleryHelper", "imageOrientation: $imageOrientationValue")

                        val imgFile = File(path)
                        if (imgFile.exists()) {
                            query.close()
                            val myBitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
                            // Scales the decoded image with a 100f argument, then rotates it by
                            // the stored orientation in degrees. A null decode fails at !!, and a
                            // null orientation fails when read into a non-null String; both
                            // exceptions are caught and the result stays null.
                            bitmap = BitmapHelper.rotateBitmap(
                                BitmapHelper.createScaledBitmap(myBitmap!!, 100f),
                                imageOrientationValue.toFloat()
                            )
                        } else {
                            bitmap = null
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LogHelper.d("GalleryHelper", e.message ?: "")
        }
        return bitmap
    }

}
