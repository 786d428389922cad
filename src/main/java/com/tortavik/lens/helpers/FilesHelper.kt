package com.tortavik.lens.helpers

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.tortavik.lens.helpers.models.DocumentSource
import com.tortavik.lens.helpers.preferences.Preferences
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * [To backup the information associated to the app]
 */
object FilesHelper {
    const val TAG = "FilesHelper"

    // Aproximated Size of the data
    private const val SIZE_KB = 1024L
    private const val SIZE_MB = 1048576L

    private const val GALLERY = "_gallery.jpg"
    private const val JPEG_EXTENSION = ".jpeg"
    private const val ALCATEL_3V = "Alcatel 3V"
    private const val IMAGE_JPEG_TYPE = "image/jpeg"
    private const val LOG_IMAGE_SCAN_COMPLETED = "Image scan completed"
    private const val LOG_EXCEPTION = "Exception:"

    var testException = false
    var testCaseEnabled = 0

    fun getFileDirectoryPictures(
        context: Context, fileType: String? = Environment.DIRECTORY_PICTURES,
    ): File {
        // Null when the storage permission is granted but external storage is unavailable; the
        // fallback below then applies.
        var filesDirectory: File? = getFilesDir(context, fileType)

        // Exception handling
        if (testCaseEnabled == 3) {
            filesDirectory = null
        }
        if (filesDirectory == null) {
            try {
                // Try to get the directory of the application
                val dir = (getFilesDir(context, null) ?: context.filesDir).toString()
                // fileType is appended after dir and a separator, e.g. dir "/data/files"
                // and "Pictures" give "/data/files/Pictures/".
                val file = File(dir + "/" + (fileType?.plus("/") ?: ""))

                // Exception handling
                if (!file.exists()) {
                    file.mkdirs()
                }
                if (testException) {
                    throw IOException()
                }
                filesDirectory = file
            } catch (ex: Exception) {
                // Default if we can't get the directory in any way
                filesDirectory = File(Environment.DIRECTORY_PICTURES)
            }
        }
        return filesDirectory
    }

    fun getDirectoryPictures(context: Context): String {
        return getFileDirectoryPictures(context).absolutePath
    }

    fun getFileByName(context: Context, fileName: String): File {
        val file = getFileDirectoryPictures(context)
        return File("$file/$fileName")
    }

    /**
     * [Add an image to the gallery]
     * @param file    [create an image in the gallery]
     * @param context [the context the app is running in]
     **/
    fun addImageToGallery(file: File, context: Context) {
        val preferences = Preferences(context)
        // Scanned images follow the stored preference, while gallery and file imports follow the
        // SDK settings flag.
        val backUpImageInGallerySCAN = preferences.source == DocumentSource.SCAN.toString()
                && preferences.backUpImageInGallery
        val backupDocsToGalleryGALLERY = preferences.source == DocumentSource.GALLERY.toString()
                && TortavikLensHelper.settings.backupDocsToGallery
        val backupDocsToGalleryFILE = preferences.source == DocumentSource.FILE.toString()
                && TortavikLensHelper.settings.backupDocsToGallery
        if (backUpImageInGallerySCAN || backupDocsToGalleryGALLERY || backupDocsToGalleryFILE) {
            // Images are not backed up on Alcatel 3V devices
            val deviceName = DeviceHelper().getDeviceName()
            val is3V = deviceName.contains(ALCATEL_3V)
            if (!is3V) {
                saveImageOnDevice(file, context)
            }
        }
    }

    fun backUpImagesOnGallery(context: Context, files: Array<String>) {
        val preferences = Preferences(context)
        val backUpImageInGallerySCAN = preferences.source == DocumentSource.SCAN.toString()
                && preferences.backUpImageInGallery
        val backupDocsToGalleryGALLERY = preferences.source == DocumentSource.GALLERY.toString()
                && TortavikLensHelper.settings.backupDocsToGallery
        val backupDocsToGalleryFILE = preferences.source == DocumentSource.FILE.toString()
                && TortavikLensHelper.settings.backupDocsToGallery
        if (backUpImageInGallerySCAN || backupDocsToGalleryGALLERY || backupDocsToGalleryFILE) {
            // Images are not backed up on Alcatel 3V devices
            val deviceName = DeviceHelper().getDeviceName()
            val is3V = deviceName.contains(ALCATEL_3V)
            if (!is3V) {
                files.forEach {
                    val originalFile = getFileByName(context, it)
                    if (originalFile.exists()) {
                        saveImageOnDevice(originalFile, context)
                    }
                }
            }
        }
    }

    /**
     * [Save an image on the gallery]
     * @param originalFile [file to be created in the gallery]
     * @param context      [the context the app is running in]
     */
    private fun saveImageOnDevice(originalFile: File, context: Context) {
        val path = getDirectoryPictures(context)
        // ".jpeg" names are renamed, e.g. "a.jpeg" becomes "a_gallery.jpg"; other names get the
        // suffix after their extension is dropped, so the copy never replaces the original.
        val fileName = originalFile.name.replace(JPEG_EXTENSION, GALLERY)
            .takeIf { it != originalFile.name } ?: (originalFile.nameWithoutExtension + GALLERY)
        val galleryFile = File(path, fileName)
        try {
            galleryFile.createNewFile()
            // Overwrite is needed because createNewFile may have just made an empty target or one
            // already exists.
            originalFile.copyTo(galleryFile, true)

            // Exception handling
            if (testCaseEnabled == 1) {
                throw IOException()
            }

            // ContentValues() using MediaStore
            val contentValues = ContentValues()
            // Q and later go through MediaStore with IS_PENDING; older versions insert a row and
            // run the media scanner.
            if (checkAndroidVersionQ()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    updateContentValues(contentValues, galleryFile, context)
                }
            } else {
                updateContentValuesOldVersion(contentValues, galleryFile, context)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * [Get an approximated size of space available per MB]
     * @param context [the context the app is running in]
     * @return [available space in megabytes]
     * */
    fun getAvailableSpaceInMB(context: Context): Long {
        getFilesDir(context, null)?.let {
            val stating = StatFs(it.path)
            val availableBlocks = stating.availableBlocksLong
            val blockSize = stating.blockSizeLong
            // Free bytes divided by 1048576, e.g. 1000 blocks of 4096 bytes give 4096000 / 1048576
            // = 3 MB after truncation.
            return availableBlocks * blockSize / SIZE_MB
        }
        // Zero is also returned when no files directory can be resolved, so callers cannot tell it
        // from a full disk.
        return 0
    }

    private fun updateContentValues(
        contentValues: ContentValues, galleryFile: File, context: Context,
    ) {
        var uriSavedImage: Uri? = null
        try {
            contentValues.apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, galleryFile.name)
                put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                // IS_PENDING hides the row from other apps until the bytes are written and it is
                // cleared below.
                put(MediaStore.MediaColumns.IS_PENDING, true)
            }
            uriSavedImage = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            context.contentResolver.openOutputStream(uriSavedImage!!).use { outputStream ->
                FileInputStream(galleryFile).use { inputStream ->
                    inputStream.copyTo(outputStream!!)
                }
            }
            contentValues.put(MediaStore.Images.Media.IS_PENDING, false)
            // Clearing IS_PENDING publishes the image; without this update it stays hidden.
            context.contentResolver.update(uriSavedImage, contentValues, null, null)

            // Exception
            if (testCaseEnabled == 4) {
                throw IOException()
            }
        } catch (e: Exception) {
            LogHelper.e(TAG, LOG_EXCEPTION, e)
            // Removes the half-written row so no empty pending entry stays in the gallery.
            uriSavedImage?.let { context.contentResolver.delete(it, null, null) }
        }
    }

    private fun updateContentValuesOldVersion(
        contentValues: ContentValues, galleryFile: File, context: Context,
    ) {
        var uriSavedImage: Uri? = null
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            }
            contentValues.apply {
                put(MediaStore.Images.Media.MIME_TYPE, IMAGE_JPEG_TYPE)
                put(MediaStore.Images.Media.DATA, galleryFile.path)
            }
            uriSavedImage = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            MediaScannerConnection.scanFile(context, arrayOf(galleryFile.absolutePath),
                arrayOf(IMAGE_JPEG_TYPE)) { _, _ ->
                LogHelper.d(TAG, LOG_IMAGE_SCAN_COMPLETED)
            }
        } catch (e: Exception) {
            LogHelper.e(TAG, LOG_EXCEPTION, e)
            uriSavedImage?.let { context.contentResolver.delete(it, null, null) }
        }
    }

    private fun checkAndroidVersionQ(): Boolean {
        // Lets tests force the pre-Q path on newer devices.
        if (testCaseEnabled == 2) return false
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    /**
     * @return the app's external files directory when the storage permission is granted,
     * otherwise its internal files directory; null if external storage is not available.
     */
    fun getFilesDir(context: Context, fileType: String?): File? {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // Without the write permission the internal files dir is used, which is never null; with
        // it, external storage may return null.
        return if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            // Access to permission is not granted
            context.filesDir
        } else { // Access to permission is granted
            context.getExternalFilesDir(fileType)
        }
    }
}
