/*
 * Builds the upload JSON for one document from a DocumentInformation plus the global settings and
 * preferences. getJsonObject copies the document fields, then checkSettings adds barcodes,
 * category, tags, customer, cost code and notes. In org.json, putting a null value removes the
 * key. So each nullable field either disappears or is replaced by an explicit default where the
 * code supplies one.
 */
package com.tortavik.lens.helpers

import com.tortavik.lens.helpers.models.DocumentInformation
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonObjectHelper {
  const val TAG = "JsonObjectHelper"

  @Throws(JSONException::class)
  fun getJsonObject(
    documentParams: DocumentInformation,
    index: Int = 0
  ): JSONObject {
    val `object` = JSONObject()
    `object`.apply {
      put("package_id", documentParams.packageId)
      put("session_id", documentParams.sessionId)
      put("uuid", documentParams.uuid)
      put("device_oem_id", documentParams.deviceId)
      put("device_user_uuid", documentParams.deviceUserUuid)
      put("device_host", documentParams.deviceHost)
      put("device_model", documentParams.deviceModel)
      // Missing device information is sent as {} instead of dropping the key.
      put("device_information", documentParams.deviceInformation ?: JSONObject())
      put("device_platform", documentParams.devicePlatform)
      put("app_ver", documentParams.appVer)
      put("system_ver", documentParams.systemVersion)
      put("sdk_version", documentParams.sdkVersion)
      put("carrier_name", documentParams.carrierName)
      put("country", documentParams.country)
      put("created", documentParams.created)
      put("corners", documentParams.corners)
      put("document_type", documentParams.documentType)
      put("gps_latitude", documentParams.gpsLatitude)
      put("gps_longitude", documentParams.gpsLongitude)
      put("gps_signal_quality", documentParams.gpsSignalQuality)
      put("gps_accuracy", documentParams.gpsAccuracy)
      // imageBytes must be set before this call, because a null throws NullPointerException.
      // createJsonFiles sets it for every frame.
      put("image_bytes", documentParams.imageBytes!!)
      put("image_compression", documentParams.imageCompression)
      put("image_size", documentParams.imageSize)
      put("orientation_direction", documentParams.orientationDirection)
      put("source", documentParams.source)
      put("timezone", documentParams.timezone)
      put("timezone_offset", documentParams.timezoneOffset)
      put("torch_mode", documentParams.torchMode)
      // Read from the global settings, not from the document, and sent as 1 or 0.
      put("is_reimbursable", if (TortavikLensHelper.settings.isReimbursableDefault) 1 else 0)
      put("auto_cropped", documentParams.autoCropped)
      put("blur_detected", documentParams.blurDetected)
      // An explicit JSON null keeps the key when there is no blur result. A field put directly,
      // such as corners, would vanish instead.
      put("is_blurry", documentParams.isBlurry ?: JSONObject.NULL)
      put("document_detected", documentParams.documentDetected)
      put("frames_count", documentParams.framesCount)
      put("external_id", documentParams.externalId)
      put("device_user_uuid", documentParams.deviceUserUuid)
      // The categories key is left out entirely when there are no categories.
      if (documentParams.categories != null) {
        put("categories", documentParams.categories)
      }
      put("device_angle", documentParams.deviceAngle)
      put("detected_objects", documentParams.detectedObjects ?: JSONArray())
      put("lcd_scores", documentParams.lcdScores ?: JSONArray())
      put("stitches", documentParams.stitches)
      put("lcd_result", documentParams.lcdResults ?: JSONObject.NULL)
      put("uploading_connection", documentParams.uploadingConnection)
      put("uploading_speed", documentParams.uploadingSpeed)
      put("version", documentParams.version)
      put("is_ocr_ok", documentParams.isOcrOk)
      put("is_pdf", documentParams.isPdf)
      put("device_processing_time", documentParams.deviceProcessingTime)
      put("inference_time_crop", documentParams.inferenceCropTime)
      put("inference_time_blur", documentParams.inferenceBlurTime)
      put("inference_time_lcd", documentParams.inferenceLCDTime)
      put("events", documentParams.events)
      put("lens_settings", documentParams.settings)
      put("meta", documentParams.meta)
      put("crop_margin", documentParams.cropMargin)
      checkSettings(`object`, index)
    }

    return `object`
  }

  @Throws(JSONException::class)
  private fun checkSettings(jsonObject: JSONObject, index: Int) {
    val jsonArray = JSONArray()

    // Preferences keep barcodes as JSON array text. "[]" and a missing value both give barcodes:
    // null, while unreadable text throws JSONException out through getJsonObject.
    TortavikLensHelper.preferences.barcodes?.let {
      val barcodesArray = JSONArray(it)
      if (barcodesArray.length() > 0) {
        jsonObject.put("barcodes", barcodesArray)
      } else {
        jsonObject.put("barcodes", JSONObject.NULL)
      }
    } ?: jsonObject.put("barcodes", JSONObject.NULL)

    TortavikLensHelper.settings.category?.let {
      // Only the category's name is sent.
      jsonObject.put("category", it.name)
    }

    TortavikLensHelper.settings.tagsSelected?.let { tags ->
      val jsonTags = JSONArray()
      for (tag in tags) {
        jsonTags.put(tag)
      }
      jsonObject.put("tags", jsonTags)
    }

    // A customer always adds contact_id. project_id is added, using customer.id, only when
    // isProject is true; null and false both skip it.
    TortavikLensHelper.settings.customer?.let { customer ->
      jsonObject.put("contact_id", customer.customerId)
      customer.isProject?.takeIf { it }?.let {
        jsonObject.put("project_id", customer.id)
      }
    }

    TortavikLensHelper.settings.costCode?.let {
      jsonObject.put("cost_code_id", it.id)
    }

    TortavikLensHelper.settings.notes?.let {
      jsonObject.put("notes", it)
    }
  }
}
