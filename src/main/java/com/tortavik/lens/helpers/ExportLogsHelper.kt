/*
 * Keeps a session's diagnostic files on the device and sends them out: a text log built by
 * appendLog, a logcat dump, a video and three numbered series of JPEG images whose counts live in
 * the ImageType counters. startNewLogSession clears the logcat buffer and deletes the previous
 * session's files before it resets those counters and writes a header of app, device and settings
 * details. shareDeveloperMultipleLogs passes every existing file to sendMultipleFile as content
 * URIs. uploadLogs sends the files one category at a time through AWSHelper, and a flag in the
 * stored upload-regions JSON switches each category on. File names are rebuilt from the counters,
 * so the counters must still hold the old counts whenever files are deleted or listed.
 */
package com.tortavik.lens.helpers

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.content.FileProvider

import com.tortavik.lens.helpers.EmailHelper.sendMultipleFile
import com.tortavik.lens.helpers.FilesHelper.getDirectoryPictures
import com.tortavik.lens.helpers.FilesHelper.getFileByName
import com.tortavik.lens.helpers.preferences.Preferences

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Modifier

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

internal object ExportLogsHelper {
    const val TAG = "LogHelper"

    private const val FILE_NAME = "logs.txt"
    private const val FILE_COPY_NAME = "tortavik_logs_debug.txt"
    private const val LOGCAT_NAME = "logcat.txt"
    private const val LOGCAT_COPY_NAME = "tortavik_logs_console.txt"
    const val VIDEO_NAME = "tortavik_logs_video.avi"
    /**
     * Size limit in megabytes: once the log file passes 0.5 × 1024 × 1024 = 524,288 bytes,
     * appendLog deletes it and starts a new one.
     */
    private const val MAX_SIZE = 0.5
    /**
     * Keys that uploadFileToAWS looks up in the upload-regions JSON; each one switches the upload
     * of one file category on.
     */
    private const val IS_LOG_DEBUG_ON = "is_log_debug_on"
    private const val IS_LOG_CONSOLE_ON = "is_log_console_on"
    private const val IS_LOG_VIDEO_ON = "is_log_video_on"
    private const val IS_LOG_IMAGE_ORIGINAL_ON = "is_log_image_original_on"
    private const val IS_LOG_IMAGE_CROPPED_ON = "is_log_image_cropped_on"
    private const val IS_LOG_IMAGE_STITCHED_ON = "is_log_image_stitched_on"
    /**
     * When true, appendLog, getLogCat and cleanLogCat throw an IOException after doing their work,
     * and getStringLogs throws before reading and so returns an empty string.
     */
    var testEnabled = false

    /**
     * Each constant carries a mutable counter, shared across the process, of how many names of
     * that kind were handed out this session; the other methods treat indices 0 until counter as
     * the set of files that may exist.
     */
    enum class ImageType(val filename: String, var counter: Int) {
        ORIGINAL("tortavik_logs_original_%d.jpeg", 0),
        CROPPED("tortavik_logs_cropped_%d.jpeg", 0),
        STITCHED("tortavik_logs_stitched_%d.jpeg", 0);

        fun imageNameAt(index: Int): String {
            return String.format(filename, index)
        }

        /**
         * Post-increment: with counter 2 this returns the _2 name and leaves counter at 3, so no
         * index is reused until reset.
         */
        fun nextImageName(): String {
            return String.format(filename, counter++)
        }

        fun reset() {
            counter = 0
        }
    }

    /**
     * Overload for callers without a Context: it does nothing unless the application is
     * initialized and has an application context.
     */
    @JvmStatic
    fun appendLog(text: String) {
        TortavikLensHelper.runIfApplicationIsInitialized {
            if (it.applicationContext != null) {
                appendLog(text, it.applicationContext)
            }
        }
    }

    /**
     * Writes only when saveLogsIsOn and context is non-null. Each entry is a line break, a
     * timestamp and the text, followed by another line break, so a blank line separates entries.
     * IO errors are printed and swallowed.
     */
    @JvmStatic
    fun appendLog(text: String, context: Context?) {
        val saveLogsIsOn = TortavikLensHelper.settings.saveLogsIsOn
        try {
            if (saveLogsIsOn && context != null) {
                var logFile = getFileByName(context, FILE_NAME)
                if (logFile.exists()) {
                    val sizeInMB = logFile.length().toDouble() / (1024 * 1024)
                    // The size check runs before the write, so the file can pass the limit by one
                    // entry. A 600 KB file (about 0.59 MB) is deleted and recreated empty, and its
                    // earlier entries are dropped rather than rotated.
                    if (sizeInMB > MAX_SIZE) {
                        val deleted = logFile.delete()
                        if (deleted) {
                            logFile.createNewFile()
                        }
                    }
                } else {
                    logFile.createNewFile()
                }

                // The file is opened in append mode and closed after every entry, so each call
                // writes its line out to disk before returning.
                val buffer = BufferedWriter(FileWriter(logFile, true))
                buffer.append("\n${DateHelper.getTodayServerFormat()} $text")
                buffer.newLine()
                buffer.close()
                if (testEnabled) {
                    throw IOException()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Delete logs files when a new session starts
     *
     * @param context Context of the application
     * @return void
     */
    private fun deleteLogs(context: Context) {
        var logFile = getFileByName(context, FILE_NAME)
        if (logFile.exists()) {
            val deleted = logFile.delete()
            if (!deleted) {
                logFileNoDeleted(FILE_NAME)
            }
        }
        logFile = getFileByName(context, LOGCAT_NAME)
        if (logFile.exists()) {
            val deleted = logFile.delete()
            if (!deleted) {
                logFileNoDeleted(LOGCAT_NAME)
            }
        }
        deleteCopyFiles(context)
        // These loops reach only up to the current counters, so this must run before the counters
        // are reset; after a reset they remove nothing.
        val originalCounter = ImageType.ORIGINAL.counter
        for (i in 0 until originalCounter) {
            logFile = getFileByName(context, ImageType.ORIGINAL.imageNameAt(i))
            if (logFile.exists()) {
                val deleted = logFile.delete()
                if (!deleted) {
                    logFileNoDeleted(ImageType.ORIGINAL.imageNameAt(i))
                }
            }
        }
        logFile = getFileByName(context, VIDEO_NAME)
        if (logFile.exists()) {
            val deleted = logFile.delete()
            if (!deleted) {
                logFileNoDeleted(VIDEO_NAME)
            }
        }
        val croppedCounter = ImageType.CROPPED.counter
        for (i in 0 until croppedCounter) {
            logFile = getFileByName(context, ImageType.CROPPED.imageNameAt(i))
            if (logFile.exists()) {
                val deleted = logFile.delete()
                if (!deleted) {
                    logFileNoDeleted(ImageType.CROPPED.imageNameAt(i))
                }
            }
        }
        val stitchedCounter = ImageType.STITCHED.counter
        for (i in 0 until stitchedCounter) {
            logFile = getFileByName(context, ImageType.STITCHED.imageNameAt(i))
            if (logFile.exists()) {
                val deleted = logFile.delete()
                if (!deleted) {
                    logFileNoDeleted(ImageType.STITCHED.imageNameAt(i))
                }
            }
        }
    }

    /**
     * Deletes files named FILE_COPY_NAME and LOGCAT_COPY_NAME as getFileByName resolves them; a
     * failed delete is only logged.
     */
    private fun deleteCopyFiles(context: Context) {
        var debugCopy = getFileByName(context, FILE_COPY_NAME)
        if (debugCopy.exists()) {
            val deleted = debugCopy.delete()
            if (!deleted) {
                logFileNoDeleted(FILE_COPY_NAME)
            }
        }
        val consoleCopy = getFileByName(context, LOGCAT_COPY_NAME)
        if (consoleCopy.exists()) {
            val deleted = consoleCopy.delete()
            if (!deleted) {
                logFileNoDeleted(LOGCAT_COPY_NAME)
            }
        }
    }

    /**
     * Deletes the position-th image that still exists in each of the three series.
     */
    fun deleteImage(context: Context, position: Int) {
        deleteImage(context, position, ImageType.ORIGINAL)
        deleteImage(context, position, ImageType.CROPPED)
        deleteImage(context, position, ImageType.STITCHED)
    }

    private fun deleteImage(context: Context, position: Int, imageType: ImageType) {
        val counter = imageType.counter
        // index counts only files that exist. With counter 3 and image _0 already gone, position 0
        // deletes _1. Counters are not lowered, so later loops still scan every old index.
        var index = 0
        for (i in 0 until counter) {
            val logFile = getFileByName(context, imageType.imageNameAt(i))
            if (logFile.exists()) {
                if (position == index) {
                    try {
                        logFile.delete()
                    } catch (e: Exception) {
                        LogHelper.e(TAG, "Error deleting image: ${e.message}")
                    }
                }
                index++
            }
        }
    }

    private fun logFileNoDeleted(fileName: String) {
        LogHelper.d(TAG, "File $fileName was not deleted")
    }

    fun getFileLogs(context: Context): File {
        return getFileByName(context, FILE_NAME)
    }

    /**
     * Copies the current log into the pictures directory, overwriting any earlier copy, so the
     * upload works on a snapshot that uploadFileToAWS can delete. On any failure it returns an
     * empty temp file instead, so callers always get a File.
     */
    fun getCopyFileLogs(context: Context): File {
        return try {
            val baseDir = getDirectoryPictures(context)
            val logFile = getFileLogs(context)
            val copyLogFile = File(baseDir, FILE_COPY_NAME)
            copyLogFile.createNewFile()
            logFile.copyTo(copyLogFile, true)

            copyLogFile
        } catch (e: Exception) {
            File.createTempFile(FILE_COPY_NAME, "")
        }
    }

    /**
     * Same as getCopyFileLogs, but the copy is taken from a fresh logcat dump made by getLogCat.
     */
    private fun getCopyFileLogcat(context: Context): File {
        return try {
            val baseDir = getDirectoryPictures(context)
            val logCat = getLogCat(context)
            val copyLogFile = File(baseDir, LOGCAT_COPY_NAME)
            copyLogFile.createNewFile()
            logCat.copyTo(copyLogFile, true)

            copyLogFile
        } catch (e: Exception) {
            File.createTempFile(LOGCAT_COPY_NAME, "")
        }
    }

    fun getVideoFile(context: Context): File {
        return getFileByName(context, VIDEO_NAME)
    }

    /**
     * With autoDocumentDetectCrop on, images follow the ORIGINAL naming; otherwise index picks a
     * file name from the first session document's page list. Any failure, such as no session
     * documents or an index past the end of the list, yields null, which callers skip.
     */
    fun getImageFile(context: Context, index: Int): File? {
        return try {
            val preferences = Preferences(context)
            if (preferences.autoDocumentDetectCrop) {
                val imageName = ImageType.ORIGINAL.imageNameAt(index)
                getFileByName(context, imageName)
            } else {
                val pages = SessionHelper.sessionDocuments?.first()?.files
                getFileByName(context, pages!![index])
            }
        } catch (e: Exception) {
            null
        }
    }

    fun getImageCroppedFile(context: Context, index: Int): File {
        val imageName = ImageType.CROPPED.imageNameAt(index)
        return getFileByName(context, imageName)
    }

    fun getImageStitchedFile(context: Context, index: Int): File {
        val imageName = ImageType.STITCHED.imageNameAt(index)
        return getFileByName(context, imageName)
    }

    /**
     * Creates the file if needed, then runs logcat -d, which dumps the current log buffer into
     * that file and exits.
     */
    private fun getLogCat(context: Context): File {
        val logCat = getFileByName(context, LOGCAT_NAME)
        if (!logCat.exists()) {
            logCat.createNewFile()
        }

        try {
            Runtime.getRuntime().exec("logcat -d -f ${logCat.absolutePath}")
            if (testEnabled) {
                throw IOException()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return logCat
    }

    /**
     * logcat -c empties the device log buffer, so later dumps from getLogCat hold only entries
     * written after the new session began.
     */
    private fun cleanLogCat() {
        try {
            ProcessBuilder()
                .command("logcat", "-c")
                .redirectErrorStream(true)
                .start()
            if (testEnabled) {
                throw IOException()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the whole debug log as text, or an empty string when it cannot be read, for example
     * when the file does not exist yet.
     */
    fun getStringLogs(context: Context): String {
        return try {
            val logFile = getFileByName(context, FILE_NAME)
            if(testEnabled) {
                throw IOException()
            }
            logFile.inputStream().bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            LogHelper.d(TAG, e.stackTraceToString())
            ""
        }
    }
    
    /**
     * Collects content URIs under the authority packageName.provider for each file that exists, in
     * this order: debug log, video, a fresh logcat dump, then each image series in counter order.
     * Files no longer on disk, such as images removed by deleteImage, are skipped.
     */
    fun shareDeveloperMultipleLogs(activity: Activity?, context: Context) {
        val authority = "${context.packageName}.provider"
        val newList: ArrayList<Uri> = ArrayList()

        val fileLogs = getFileLogs(context)
        if (fileLogs.exists()) {
            newList.add(FileProvider.getUriForFile(context, authority, fileLogs))
        }
        val videoFile = getVideoFile(context)
        if (videoFile.exists()) {
            newList.add(FileProvider.getUriForFile(context, authority, videoFile))
        }
        val logCatFile = getLogCat(context)
        if (logCatFile.exists()) {
            newList.add(FileProvider.getUriForFile(context, authority, logCatFile))
        }
        val originalCounter = ImageType.ORIGINAL.counter
        for (i in 0 until originalCounter) {
            val image = getImageFile(context, i)
            if (image != null && image.exists()) {
                newList.add(FileProvider.getUriForFile(context, authority, image))
            }
        }
        val croppedCounter = ImageType.CROPPED.counter
        for (i in 0 until croppedCounter) {
            val image = getImageCroppedFile(context, i)
            if (image.exists()) {
                newList.add(FileProvider.getUriForFile(context, authority, image))
            }
        }
        val stitchedCounter = ImageType.STITCHED.counter
        for (i in 0 until stitchedCounter) {
            val image = getImageStitchedFile(context, i)
            if (image.exists()) {
                newList.add(FileProvider.getUriForFile(context, authority, image))
            }
        }
        sendMultipleFile(activity, newList)
    }

    /**
     * Start a new log session, cleaning the previous logs and creating a new log file
     *
     * @param context Context of the application
     * @param tortavikLensSettings Settings of the application
     * @return void
     */
    fun startNewLogSession(context: Context, tortavikLensSettings: TortavikLensSettings) {
        // Order matters: deleteLogs still sees the previous counters and so finds the old numbered
        // images; resetting first would leave them on disk.
        cleanLogCat()
        deleteLogs(context)
        ImageType.ORIGINAL.reset()
        ImageType.CROPPED.reset()
        ImageType.STITCHED.reset()
        // The header entries are written only when saving logs is switched on, because appendLog
        // checks saveLogsIsOn.
        appendLog("Lens version: ${TortavikLensHelper.getVersionName()} ${TortavikLensHelper.getVersionCode()}", context)
        appendLog("Android OS version: ${Build.VERSION.SDK_INT}", context)
        val extraDeviceInformation: (Field) -> CharSequence = { field -> "${field.name}: ${field.get(null)}" }
        // Writes every public static field of Build as "NAME: value" lines in one entry (an
        // instrumented Build, as under Robolectric, also has an instance field: left out).
        appendLog(Build::class.java.fields.filter { Modifier.isStatic(it.modifiers) }.joinToString("\n", transform = extraDeviceInformation) , context)
        appendLog("Username: ${HeaderHelper.getUsername()}", context)
        appendLog("Client id: ${HeaderHelper.getClientId()}", context)
        appendLog("Android id: ${getAndroidId(context)}", context)
        appendLog("Network: ${NetworkStatus.getNetwork(context)}")
        appendLog("Url: ${HeaderHelper.getUrl(TortavikLensHelper.settings)}", context)
        // The settings are pretty-printed with a two-space indent.
        appendLog("TortavikLensSettings: \n${tortavikLensSettings.toJSONObject().toString(2)}", context)
    }

    private fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Upload logs files to AWS
     *
     * @param context Context of the application
     * @param uploadId Id of the upload
     * @param documentType Document type of the upload
     * @param callback Callback to return the result of the upload
     * @return void
     */
    fun uploadLogs(context: Context, uploadId: String, documentType: String, callback: (Boolean) -> Unit) {
        // Chain: the debug log goes first, then the console log, and then UploadLogsCallback picks
        // the remaining uploads by document type. The debug upload's result is ignored; only the
        // later steps decide what callback receives.
        uploadLogDebug(context, uploadId) {
            uploadLogConsole(context, uploadId, UploadLogsCallback(documentType, context, uploadId, callback))
        }
    }

    /**
     *  Upload a file to AWS
     *  @param context Context of the application
     *  @param uploadId Id of the upload
     *  @param preferenceKey Key of the preference to check if the file should be uploaded
     *  @param file File to upload
     *  @param callback Callback to return the result of the upload
     */
    private fun uploadFileToAWS(context: Context, uploadId: String, preferenceKey: String, file: File?, callback: ((Boolean) -> Unit)? = null) {
        val awsHelper = AWSHelper(context, null)
        val uploadRegionsJson = Preferences(context).uploadRegionsJson

        // Every early exit below still invokes the callback, when one is given, with false, so a
        // chain that waits on it keeps going.
        if (uploadRegionsJson.isNullOrEmpty()) {
            LogHelper.d(TAG, "uploadRegionsJson is null. Skipping upload for $preferenceKey.")
            callback?.invoke(false)
            return
        }

        val jsonObject = JSONObject(uploadRegionsJson)
        var shouldUpload = false
        // The flag may be a JSON boolean or a number, where only 1 counts as on. For example,
        // {"is_log_video_on":1} uploads, while 0 or a missing key does not. A value that neither
        // parser accepts logs an error and reports false.
        if(jsonObject.has(preferenceKey)) {
            try {
                shouldUpload = jsonObject.getBoolean(preferenceKey)
            } catch (e: Exception) {
                try {
                    shouldUpload = jsonObject.getInt(preferenceKey) == 1
                } catch (ex: Exception) {
                    LogHelper.e(TAG, "Error parsing $preferenceKey from JSON: $ex")
                    callback?.invoke(false)
                    return
                }
            }
        }
        if (!shouldUpload) {
            callback?.invoke(false)
            return
        }

        if (file == null) {
            LogHelper.e(TAG, "File for $preferenceKey is null. Skipping upload.")
            callback?.invoke(false)
            return
        } else if (!file.exists()) {
            LogHelper.w(TAG, "File ${file.name} does not exist. Skipping upload.")
            callback?.invoke(false)
            return
        }

        // The uploaded file is deleted whether the upload succeeds or fails. For the debug and
        // console logs this is the copy; for the video and images it is the session file itself.
        awsHelper.uploadLogFile(file, uploadId, HeaderHelper.getClientId(), HeaderHelper.getUsername(), object: UploadDocumentListener {
            override fun onSuccessUploaded(file: File, pathPrefix: String) {
                LogHelper.d(TAG, "$preferenceKey onSuccessUploaded")
                val deleted = file.delete()
                if (!deleted) {
                    logFileNoDeleted(file.name)
                }
                callback?.invoke(true)
            }

            override fun onErrorUploading(error: String) {
                LogHelper.d(TAG, "$preferenceKey onErrorUploading: $error")
                val deleted = file.delete()
                if (!deleted) {
                    logFileNoDeleted(file.name)
                }
                callback?.invoke(false)
            }
        })
    }

    fun uploadLogDebug(context: Context, uploadId: String, callback: (Boolean) -> Unit) {
        uploadFileToAWS(context, uploadId, IS_LOG_DEBUG_ON, getCopyFileLogs(context), callback)
    }

    fun uploadLogConsole(context: Context, uploadId: String, callback: (Boolean) -> Unit) {
        uploadFileToAWS(context, uploadId, IS_LOG_CONSOLE_ON, getCopyFileLogcat(context), callback)
    }

    fun uploadLogVideo(context: Context, uploadId: String, callback: (Boolean) -> Unit) {
        uploadFileToAWS(context, uploadId, IS_LOG_VIDEO_ON, getVideoFile(context), callback)
    }

    /**
     * With no originals the callback fires at once with true. Otherwise every index is uploaded,
     * but only the last call carries the callback, so the caller hears only the last file's
     * result. With counter 3, indices 0 and 1 get null and index 2 gets callback.
     */
    fun uploadImageOriginal(context: Context, uploadId: String, callback: (Boolean) -> Unit) {
        if(ImageType.ORIGINAL.counter == 0) {
            callback(true)
            return
        }
        for (i in 0 until ImageType.ORIGINAL.counter) {
            uploadFileToAWS(context, uploadId, IS_LOG_IMAGE_ORIGINAL_ON, getImageFile(context, i), callback.takeIf { _ ->
                i == ImageType.ORIGINAL.counter - 1 })
        }
    }

    /**
     * Same pattern as uploadImageOriginal, applied to the cropped series.
     */
    fun uploadImageCropped(context: Context, uploadId: String, callback: (Boolean) -> Unit) {
        if(ImageType.CROPPED.counter == 0) {
            callback(true)
            return
        }
        for (i in 0 until ImageType.CROPPED.counter) {
            uploadFileToAWS(context, uploadId, IS_LOG_IMAGE_CROPPED_ON, getImageCroppedFile(context, i), callback.takeIf { _ ->
                i == ImageType.CROPPED.counter - 1 })
        }
    }

    /**
     * Same pattern as uploadImageOriginal, applied to the stitched series.
     */
    fun uploadImageStitched(context: Context, uploadId: String, callback: (Boolean) -> Unit) {
        if(ImageType.STITCHED.counter == 0) {
            callback(true)
            return
        }
        for (i in 0 until ImageType.STITCHED.counter) {
            uploadFileToAWS(context, uploadId, IS_LOG_IMAGE_STITCHED_ON, getImageStitchedFile(context, i), callback.takeIf { _ ->
                i == ImageType.STITCHED.counter - 1 })
        }
    }

    /**
     * Reads ocr_image, ocr_uuid and ocr_text from the saved last-OCR JSON, and throws
     * JSONException if any of them is missing. The image is renamed after the recognized text and
     * uploaded under the OCR uuid; the outcome is only logged.
     */
    @Throws(JSONException::class)
    fun uploadOCRFeedback(context: Context) {
        val awsHelper = AWSHelper(context, null)
        val jsonObject = JSONObject(Preferences(context).lastOCRJson)
        val image = File(jsonObject.getString("ocr_image"))
        val ocrId = jsonObject.getString("ocr_uuid")
        val ocrText = jsonObject.getString("ocr_text")
        // Slashes and control characters become underscores, and the text is cut to 255 - 17 - 5 =
        // 233 characters, so the whole name failed_ocr_image_<text>.jpeg stays within 255
        // characters.
        val safeOcrText = ocrText.replace(Regex("[/\\p{Cntrl}]"), "_")
            .take(255 - "failed_ocr_image_".length - ".jpeg".length)
        val newFileImage = getFileByName(context, "failed_ocr_image_$safeOcrText.jpeg")
        image.renameTo(newFileImage)
        awsHelper.uploadLogFile(newFileImage, ocrId, HeaderHelper.getClientId(), HeaderHelper.getUsername(), object : UploadDocumentListener {
            override fun onSuccessUploaded(file: File, pathPrefix: String) {
                LogHelper.d(TAG, "OCR feedback onSuccessUploaded")
            }

            override fun onErrorUploading(error: String) {
                LogHelper.d(TAG, "OCR feedback onErrorUploading: $error")
            }
        })
    }

}
