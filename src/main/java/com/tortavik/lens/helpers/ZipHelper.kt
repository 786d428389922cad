/*
 * Packs named app files into one zip archive in the directory from FilesHelper.getFilesDir, and
 * deletes either the source files or that archive. zip and deleteZipFile build the archive path
 * the same way from zipFileName, so both need the same name. Each public method does nothing when
 * context is null and catches any exception, logging it instead of throwing, so callers get no
 * signal of failure.
 */
package com.tortavik.lens.helpers

import android.content.Context
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipHelper {
    const val TAG = "ZipHelper"
    /**
     * When true, deleteFiles and deleteZipFile throw and log before touching any file, so their
     * catch branches can be exercised.
     */
    var testEnabled = false // Used for testing

    // Constants for exceptions
    private const val EXCEPTION_TEST = "test"

    // Constants for log messages
    private const val LOG_ZIP = "zip"
    private const val LOG_DELETE_FILES = "deleteFiles"
    private const val LOG_DELETE_FILES_ERROR = "Error deleting files"
    private const val LOG_ZIP_FILE_ERROR = "Error deleting zip file:"
    private const val LOG_ZIP_FILE = "deleteZipFile"
    private const val LOG_FILE = "File"
    private const val LOG_FILE_NOT_DELETED = "was not deleted"
    private const val LOG_ZIP_FILES_ERROR = "Error zipping files"

    // Buffer size
    private const val BUFFER = 80000

    /**
     * Zip files
     * @param files files to zip
     * @param zipFileName name of zip file
     * @param context context of application
     */
    fun zip(files: Array<String>, zipFileName: String, context: Context?) {
        if (context == null) return
        // Same path scheme as deleteZipFile; an existing file at this path is truncated and
        // overwritten by FileOutputStream.
        val zipFilepath = FilesHelper.getFilesDir(context, null).toString() + "/" + zipFileName
        try {
            FileOutputStream(zipFilepath).use { dest ->
                ZipOutputStream(BufferedOutputStream(dest)).use { out ->
                    val data = ByteArray(BUFFER)
                    for (i in files.indices) {
                        // A source file that cannot be opened throws here, which ends the loop;
                        // the use blocks still close the zip stream, leaving only the entries
                        // written so far.
                        FileInputStream(FilesHelper.getFileByName(context, files[i]).absolutePath).use { fi ->
                            BufferedInputStream(fi, BUFFER).use { origin ->
                                val entryName = files[i].substringAfterLast("/")
                                val entry = ZipEntry(entryName)
                                out.putNextEntry(entry)
                                var count: Int
                                // read returns -1 at end of stream; each pass copies at most
                                // BUFFER bytes, and only count bytes are written because the last
                                // read is usually short.
                                while (origin.read(data).also { count = it } != -1) {
                                    out.write(data, 0, count)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LogHelper.d(LOG_ZIP, LOG_ZIP_FILES_ERROR, e)
        }
    }

    /**
     * Delete files
     * @param files files to delete
     * @param context context of application
     */
    fun deleteFiles(files: Array<String>, context: Context?) {
        try {
            if (context != null) {
                if (testEnabled) {
                    throw Exception(EXCEPTION_TEST)
                }
                for (i in files.indices) {
                    val file = FilesHelper.getFileByName(context, files[i])
                    // A failed delete returns false rather than throwing, so it is only logged and
                    // the loop goes on to the next name.
                    if (!file.delete()) {
                        logFileNoDeleted(files[i])
                    }
                }
            }
        } catch (e: Exception) {
            LogHelper.d(LOG_DELETE_FILES, LOG_DELETE_FILES_ERROR, e)
        }
    }

    /**
     * Delete zip file
     * @param zipFileName name of zip file
     * @param context context of application
     */
    fun deleteZipFile(zipFileName: String, context: Context?) {
        try {
            if (context != null) {
                if (testEnabled) {
                    throw Exception(EXCEPTION_TEST)
                }
                val zipFilepath = FilesHelper.getFilesDir(context, null).toString() + "/" + zipFileName
                val file = File(zipFilepath)
                if (!file.delete()) {
                    logFileNoDeleted(zipFileName)
                }
            }
        } catch (e: Exception) {
            LogHelper.d(LOG_ZIP_FILE, "$LOG_ZIP_FILE_ERROR $zipFileName", e)
        }
    }

    /**
     * Log file not deleted
     * @param fileName name of file
     */
    private fun logFileNoDeleted(fileName: String) {
        LogHelper.d("LogHelper", "$LOG_FILE $fileName $LOG_FILE_NOT_DELETED")
    }
}
