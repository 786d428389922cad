/*
 * Prepares each captured image for upload. It stamps document data into the image's EXIF, writes a
 * JSON description for each frame and copies the image under an indexed name into the pictures
 * directory. createJsonFiles drives the loop, refilling one shared DocumentInformation per frame
 * before JsonObjectHelper turns it into JSON. The result holds file names in pairs, JSON name then
 * image name, or is empty if any step fails.
 */
package com.tortavik.lens.helpers

import android.content.Context
import androidx.exifinterface.media.ExifInterface
import com.tortavik.lens.helpers.models.DocumentInformation
import java.io.File
import java.io.FileWriter
import org.json.JSONObject

object JsonFilesHelper {
  const val TAG = "JsonFilesHelper"

  private const val LOG_JSON_FILE_HELPER = "JsonFilesHelper:"
  private const val LOG_UPLOAD_ID = "UploadID:"
  private const val LOG_SESSION = "Session:"
  private const val LOG_FILE = "File:"

  private const val ORIGINAL_MAKER_NOTE = "original_maker_note"
  private const val ORIGINAL_USER_COMMENT = "original_user_comment"

  private const val EXCEPTION_UNIT_TEST = "Unit test"

  /**
   * When true, createJsonFiles throws at once and takes the error path: analytics are sent and an
   * empty list is returned.
   */
  var testEnabled = false

  fun createJsonFiles(
    context: Context,
    files: List<String>,
    uploadId: String,
    documentInformation: DocumentInformation,
    isOcrOk: List<Boolean>,
    meta: List<JSONObject>? = null
  ): List<String> {
    val arrayList = mutableListOf<String>()

    // An exception in any frame clears the names of frames already done and returns an empty list.
    // Files already written are not removed.
    try {
      if (testEnabled) throw Exception(EXCEPTION_UNIT_TEST)

      for (i in files.indices) {
        val fileName = files[i]
        val imageFile = FilesHelper.getFileByName(context, fileName)

        // This runs before this frame's fields are set, so the image_bytes stamped into EXIF is
        // the value documentInformation already held, from the previous frame or from the caller.
        checkExifInformation(imageFile, documentInformation)

        // Counts down from the end. With uploadId "u" and 3 files, frames 0, 1 and 2 get "u-2-3",
        // "u-1-3" and "u-0-3".
        val sessionId = "${uploadId}-${(files.size - i - 1)}-${files.size}"

        LogHelper.d(TAG, "$LOG_UPLOAD_ID $uploadId $LOG_SESSION $sessionId $LOG_FILE $fileName")

        documentInformation.sessionId = sessionId
        documentInformation.imageBytes = imageFile.length().toInt()
        documentInformation.framesCount = files.size
        // isOcrOk needs an entry for every file; a shorter list throws here and the whole call
        // returns empty.
        documentInformation.isOcrOk = isOcrOk[i]
        // A null meta list, or one without this index, falls back to the empty meta instead of
        // failing the frame.
        documentInformation.meta = try {
          meta!![i]
        } catch (e: Exception) {
          DocumentHelper.emptyMeta
        }

        val jsonObject = JsonObjectHelper.getJsonObject(documentInformation, i)
        val jsonFileName = "server$i.json"
        val directoryPictures = FilesHelper.getDirectoryPictures(context)
        val jsonFilePath = "${directoryPictures}/${jsonFileName}"
        // The FileWriter below truncates, so an existing serverN.json is replaced.
        File(jsonFilePath).createNewFile()

        FileWriter(jsonFilePath).apply {
          write(jsonObject.toString())
          close()
        }

        val imgName = "image$i.${imageFile.extension}"
        val newImageFile = File(FilesHelper.getDirectoryPictures(context), imgName)
        newImageFile.createNewFile()
        // The overwrite flag replaces an earlier imageN copy, and the copy keeps the source's
        // extension.
        imageFile.copyTo(newImageFile, true)

        arrayList.add(jsonFileName)
        arrayList.add(imgName)
      }
    } catch (e: Exception) {
      LogHelper.e(TAG, "$LOG_JSON_FILE_HELPER $e")
      // Carries the exception message, code "500" and the uploadId so the failure can be traced to
      // this upload.
      val analyticsData = AnalyticsData("", e.message.orEmpty(), AnalyticsTortavikHelper.androidInfo, TAG, "500", uploadId)
      AnalyticsTortavikHelper.sendAnalytics(context, analyticsData) { }
      arrayList.clear()
    }

    return arrayList
  }

  /**
   * Keeps any existing maker note and user comment under the original_* keys, adds document
   * fields, and writes the same JSON into both EXIF tags. If the image was stamped before, the
   * kept "originals" are that earlier JSON. Errors are only logged, so a file whose EXIF cannot be
   * read or saved is still processed by createJsonFiles.
   */
  private fun checkExifInformation(imageFile: File, documentInformation: DocumentInformation) {
    try {
      val exif = ExifInterface(imageFile.absolutePath)

      val originalMakerNote = exif.getAttribute(ExifInterface.TAG_MAKER_NOTE)
      val originalUserComment = exif.getAttribute(ExifInterface.TAG_USER_COMMENT)

      val jsonObject = JSONObject()
      originalMakerNote?.let { jsonObject.put(ORIGINAL_MAKER_NOTE, it) }
      originalUserComment?.let { jsonObject.put(ORIGINAL_USER_COMMENT, it) }

      jsonObject.apply {
        put("package_id", documentInformation.packageId)
        put("uuid", documentInformation.uuid)
        put("device_oem_id", documentInformation.deviceId)
        put("device_host", documentInformation.deviceHost)
        put("device_model", documentInformation.devicePlatform)
        put("device_model", documentInformation.deviceInformation)
        put("app_ver", documentInformation.appVer)
        put("system_ver", documentInformation.systemVersion)
        put("carrier_name", documentInformation.carrierName)
        put("country", documentInformation.country)
        put("created", documentInformation.created)
        put("document_type", documentInformation.documentType)
        put("gps_latitude", documentInformation.gpsLatitude)
        put("gps_longitude", documentInformation.gpsLongitude)
        put("gps_signal_quality", documentInformation.gpsSignalQuality)
        put("gps_accuracy", documentInformation.gpsAccuracy)
        put("image_bytes", documentInformation.imageBytes)
        put("image_compression", documentInformation.imageCompression)
        put("orientation_direction", documentInformation.orientationDirection)
        put("source", documentInformation.source)
        put("timezone", documentInformation.timezone)
        put("timezone_offset", documentInformation.timezoneOffset)
        put("torch_mode", documentInformation.torchMode)
        put("auto_cropped", documentInformation.autoCropped)
        put("blur_detected", documentInformation.blurDetected)
        put("document_detected", documentInformation.documentDetected)
        put("device_angle", documentInformation.deviceAngle)
      }

      val newMakerNote = jsonObject.toString()

      exif.apply {
        setAttribute(ExifInterface.TAG_MAKER_NOTE, newMakerNote)
        setAttribute(ExifInterface.TAG_USER_COMMENT, newMakerNote)
        saveAttributes()
      }
    } catch (e: Exception) {
      LogHelper.e(TAG, "CheckExifInformation(): ${e.message}")
    }
  }
}
