/*
 * Holds the metadata recorded for one scanned or imported document and converts it to and from a
 * flat org.json object. The class is a mutable set of properties with defaults. Callers fill it in
 * and pass it to the companion's toJson or toJsonString. fromJson builds a fresh instance from a
 * JSON string by running six helpers, each copying a separate group of keys. fromJson assigns
 * every stored property except location, so a missing key gets the helper's fallback, which is not
 * always the constructor default.
 */
package com.tortavik.lens.helpers.models

import android.location.Location
import com.tortavik.lens.helpers.DocumentHelper
import org.json.JSONArray
import org.json.JSONObject

/**
 * Each stored property maps to one key constant in the companion. Nullable properties may be left
 * null; toJson then leaves their key out instead of writing a JSON null.
 */
class DocumentInformation {

    var appVer: String = ""
    var sdkVersion: String = ""
    /**
     * These flags are stored as Int rather than Boolean and written as JSON numbers. fromJson
     * reads them with getInt, so a numeric value such as 2.9 is truncated to 2, while a JSON true
     * or a non-numeric string throws.
     */
    var autoCropped: Int? = 0
    var blurDetected: Int? = 0
    var isBlurry: JSONObject? = null
    var categories: JSONArray? = null
    var corners: JSONArray? = null
    var carrierName: String = ""
    var country: String = ""
    var created: String = ""
    var devicePlatform: String = ""
    var deviceModel: String = ""
    /**
     * Starts at 1, and fromJson also keeps 1 when document_detected is missing, so a document
     * counts as detected unless the input says otherwise.
     */
    var documentDetected: Int? = 1
    /**
     * This is only the constructor default: fromJson stores an empty string when document_type is
     * absent.
     */
    var documentType: String = "receipt"
    var externalId: String = ""
    var framesCount: Int? = 0
    /**
     * Computed from location on every read and 0 when location is null. There is no setter, so
     * these three values change only when location is replaced.
     */
    val gpsAccuracy: Float
        get() = location?.accuracy ?: 0F
    val gpsLatitude: Double
        get() = location?.latitude ?: 0.0
    val gpsLongitude: Double
        get() = location?.longitude ?: 0.0
    var gpsSignalQuality: String = ""
    var imageCompression: Float? = 0F
    var imageBytes: Int? = 0
    var imageSize: JSONObject? = null
    /**
     * fromJson never sets this property, so a parsed instance has null here and its three gps
     * values read 0 until a Location is assigned.
     */
    var location: Location? = null
    var packageId: String = ""
    /**
     * Joins the string forms of the two enum values with an underscore. fromJson replaces it with
     * an empty string when orientation_direction is missing, not with this value.
     */
    var orientationDirection: String = "${DocumentOrientation.PORTRAIT}_${DocumentDirection.DEFAULT}"
    var reimbursable: Int? = 0
    /**
     * Like orientationDirection, this default survives only on instances built directly; fromJson
     * stores an empty string when source is absent.
     */
    var source: String = DocumentSource.SCAN.toString()
    var systemVersion: String = ""
    var sessionId: String = ""
    var torchMode: Int? = 0
    var timezoneOffset: Float? = 0F
    var timezone: String = ""
    var uuid: String = ""
    var deviceId: String = ""
    var deviceHost: String = ""
    var deviceInformation: JSONObject? = null
    var deviceAngle: Int = 0
    var detectedObjects: JSONArray? = null
    var deviceProcessingTime: Double = 0.0
    /**
     * Null by default, and fromJson also leaves it null when the key is absent, so toJson omits
     * device_user_uuid in both cases.
     */
    var deviceUserUuid: String? = null
    var events: JSONArray? = null
    var inferenceBlurTime: Double = 0.0
    var inferenceCropTime: Double = 0.0
    var inferenceLCDTime: Double = 0.0
    var isEmulator: Boolean = false
    var isPdf: Int = 0
    var lcdResults: JSONObject? = null
    var lcdScores: JSONArray? = null
    var meta: JSONObject? = null
    var settings: JSONObject? = null
    var stitches: Int = 0
    /**
     * Null on a new instance but an empty string after fromJson with the key absent. So a fresh
     * instance omits uploading_connection from toJson, while a parsed one writes it as an empty
     * string; uploadingSpeed behaves the same way.
     */
    var uploadingConnection: String? = null
    var uploadingSpeed: String? = null
    var version: String? = null
    var isOcrOk: Boolean = true
    var barcodes: JSONArray? = null
    var cropMargin: Int = 0


    /**
     * Key strings shared by fromJson and toJson; editing one renames the field for both reading
     * and writing.
     */
    companion object {

        const val APP_VER = "app_ver"
        const val AUTO_CROPPED = "auto_cropped"
        const val BLUR_DETECTED = "blur_detected"
        const val BARCODES = "barcodes"
        const val CARRIER_NAME = "carrier_name"
        const val CATEGORIES = "categories"
        const val CATEGORY = "category"
        const val CORNERS = "corners"
        const val COST_CODE_ID = "cost_code_id"
        const val COUNTRY = "country"
        const val CREATED = "created"
        const val CUSTOMER_ID = "contact_id"
        const val CROP_MARGIN = "crop_margin"
        const val DETECTED_OBJECTS = "detected_objects"
        const val DEVICE_ANGLE = "device_angle"
        const val DEVICE_INFORMATION = "device_information"
        const val DEVICE_HOST = "device_host"
        const val DEVICE_ID = "device_oem_id"
        const val DEVICE_PLATFORM = "device_platform"
        const val DEVICE_MODEL = "device_model"
        const val DEVICE_PROCESSING_TIME = "device_processing_time"
        const val DEVICE_USER_UUID = "device_user_uuid"
        const val DOCUMENT_DETECTED = "document_detected"
        const val DOCUMENT_TYPE = "document_type"
        const val EXTERNAL_ID = "external_id"
        const val FRAMES_COUNT = "frames_count"
        const val GPS_SIGNAL = "gps_signal_quality"
        const val GPS_LATITUDE = "gps_latitude"
        const val GPS_LONGITUDE = "gps_longitude"
        const val GPS_ACCURACY = "gps_accuracy"
        const val IMAGE_BYTES = "image_bytes"
        const val IMAGE_COMPRESSION = "image_compression"
        const val LCD_SCORES = "lcd_scores"
        const val LCD_RESULTS = "lcd_result"
        const val IMAGE_SIZE = "image_size"
        const val INFERENCE_CROP_TIME = "inference_time_crop"
        const val INFERENCE_BLUR_TIME = "inference_time_blur"
        const val INFERENCE_LCD_TIME = "inference_time_lcd"
        const val IS_EMULATOR = "is_emulator"
        const val IS_OCR_OK = "is_ocr_ok"
        const val IS_PDF = "is_pdf"
        const val IS_REIMBURSABLE = "is_reimbursable"
        const val IS_BLURRY = "is_blurry"
        const val SETTINGS = "lens_settings"
        const val META = "meta"
        const val ORIENTATION_DIRECTION = "orientation_direction"
        const val NOTES = "notes"
        const val PACKAGE_ID = "package_id"
        const val PROJECT_ID = "project_id"
        const val SDK_VERSION = "sdk_version"
        const val SESSION_ID = "session_id"
        const val STITCHES = "stitches"
        const val SOURCE = "source"
        const val SYSTEM_VER = "system_ver"
        const val TIMEZONE_OFFSET = "timezone_offset"
        const val TAGS = "tags"
        const val TIMEZONE = "timezone"
        const val TORCH_MODE = "torch_mode"
        const val UPLOADING_CONNECTION = "uploading_connection"
        const val UPLOADING_SPEED = "uploading_speed"
        const val UUID_UUID = "uuid"
        const val VERSION = "version"
        const val EVENTS = "events"
        const val DOCUMENT_INFORMATION = "document_information"
        /**
         * Holds the same string as DEVICE_MODEL, so anything using this constant reads or writes
         * the device_model field.
         */
        const val DEVICE_MANUFACTURER = "device_model"


        /**
         * Parses a JSON object string into a new instance. Any key the input lacks gets the
         * fallback chosen by the helper that owns it.
         */
        fun fromJson(data: String?): DocumentInformation {
            // A null string returns constructor defaults. An empty object such as {} instead runs
            // the helpers, so documentType becomes an empty string rather than receipt.
            if (data == null) return DocumentInformation()
            // Throws JSONException if the text is not a JSON object; nothing in this method
            // catches it.
            val json = JSONObject(data)
            val document = DocumentInformation()

            // No two helpers assign the same field, so their order does not affect the result. A
            // type mismatch inside any helper aborts the whole call.
            firstPartFromJson(json, document)
            secondPartFromJson(json, document)
            thirdPartFromJson(json, document)
            fourPartFromJson(json, document)
            fifthPartFromJson(json, document)
            sixthPartFromJson(json, document)

            return document
        }

        /**
         * Device identity fields. A missing device_information becomes an empty JSONObject, not
         * null.
         */
        private fun firstPartFromJson(json: JSONObject, document: DocumentInformation) {
            document.sessionId = if (json.has(SESSION_ID)) json.getString(SESSION_ID) else ""
            document.uuid = if (json.has(UUID_UUID)) json.getString(UUID_UUID) else ""
            document.devicePlatform = if (json.has(DEVICE_PLATFORM)) json.getString(DEVICE_PLATFORM) else ""
            document.deviceModel = if (json.has(DEVICE_MODEL)) json.getString(DEVICE_MODEL) else ""
            document.deviceId = if (json.has(DEVICE_ID)) json.getString(DEVICE_ID) else ""
            document.deviceHost = if (json.has(DEVICE_HOST)) json.getString(DEVICE_HOST) else ""
            document.deviceInformation = if (json.has(DEVICE_INFORMATION)) json.getJSONObject(DEVICE_INFORMATION) else JSONObject()
        }

        private fun secondPartFromJson(json: JSONObject, document: DocumentInformation) {
            document.appVer = if (json.has(APP_VER)) json.getString(APP_VER) else ""
            document.sdkVersion = if (json.has(SDK_VERSION)) json.getString(SDK_VERSION) else ""
            document.systemVersion = if (json.has(SYSTEM_VER)) json.getString(SYSTEM_VER) else ""
            document.country = if (json.has(COUNTRY)) json.getString(COUNTRY) else ""
            document.created = if (json.has(CREATED)) json.getString(CREATED) else ""
            // The offset is read as a double and narrowed to Float. For example, 5.5 stays exact,
            // but digits beyond about seven significant figures are lost; imageCompression below
            // is narrowed the same way.
            document.timezoneOffset = if (json.has(TIMEZONE_OFFSET)) json.getDouble(TIMEZONE_OFFSET).toFloat() else 0F
            document.timezone = if (json.has(TIMEZONE)) json.getString(TIMEZONE) else ""
            document.imageCompression = if (json.has(IMAGE_COMPRESSION)) json.getDouble(IMAGE_COMPRESSION).toFloat() else 0F
        }

        private fun thirdPartFromJson(json: JSONObject, document: DocumentInformation) {
            document.carrierName = if (json.has(CARRIER_NAME)) json.getString(CARRIER_NAME) else ""
            // getInt throws when the value is present but neither a number nor a numeric string,
            // which ends fromJson with that exception.
            document.autoCropped = if (json.has(AUTO_CROPPED)) json.getInt(AUTO_CROPPED) else 0
            document.orientationDirection = if (json.has(ORIENTATION_DIRECTION)) json.getString(ORIENTATION_DIRECTION) else ""
            document.source = if (json.has(SOURCE)) json.getString(SOURCE) else ""
            document.torchMode = if (json.has(TORCH_MODE)) json.getInt(TORCH_MODE) else 0
            document.imageBytes = if (json.has(IMAGE_BYTES)) json.getInt(IMAGE_BYTES) else 0
            document.gpsSignalQuality = if (json.has(GPS_SIGNAL)) json.getString(GPS_SIGNAL) else ""
        }

        private fun fourPartFromJson(json: JSONObject, document: DocumentInformation) {
            // A missing key keeps 1, matching the constructor default.
            document.documentDetected = if (json.has(DOCUMENT_DETECTED)) json.getInt(DOCUMENT_DETECTED) else 1
            document.blurDetected = if (json.has(BLUR_DETECTED)) json.getInt(BLUR_DETECTED) else 0
            // Unlike most JSON-typed fields, isBlurry stays null when absent instead of becoming
            // an empty container, so toJson will omit is_blurry.
            document.isBlurry = if (json.has(IS_BLURRY)) json.getJSONObject(IS_BLURRY) else null
            document.framesCount = if (json.has(FRAMES_COUNT)) json.getInt(FRAMES_COUNT) else 0
            document.externalId = if (json.has(EXTERNAL_ID)) json.getString(EXTERNAL_ID) else ""
            document.deviceUserUuid = if (json.has(DEVICE_USER_UUID)) json.getString(DEVICE_USER_UUID) else null
            // Missing arrays become empty JSONArray instances, so these fields are non-null after
            // parsing and toJson writes them as [].
            document.categories = if (json.has(CATEGORIES)) json.getJSONArray(CATEGORIES) else JSONArray()
        }

        private fun fifthPartFromJson(json: JSONObject, document: DocumentInformation) {
            // Falls back to an empty string, not the constructor default of receipt.
            document.documentType = if (json.has(DOCUMENT_TYPE)) json.getString(DOCUMENT_TYPE) else ""
            document.packageId = if (json.has(PACKAGE_ID)) json.getString(PACKAGE_ID) else ""
            document.reimbursable = if (json.has(IS_REIMBURSABLE)) json.getInt(IS_REIMBURSABLE) else 0
            document.deviceAngle = if (json.has(DEVICE_ANGLE)) json.getInt(DEVICE_ANGLE) else 0
            document.detectedObjects = if (json.has(DETECTED_OBJECTS)) json.getJSONArray(DETECTED_OBJECTS) else JSONArray()
            document.lcdScores = if (json.has(LCD_SCORES)) json.getJSONArray(LCD_SCORES) else JSONArray()
            document.corners = if (json.has(CORNERS)) json.getJSONArray(CORNERS) else JSONArray()
        }

        private fun sixthPartFromJson(json: JSONObject, document: DocumentInformation) {
            document.imageSize = if (json.has(IMAGE_SIZE)) json.getJSONObject(IMAGE_SIZE) else JSONObject()
            document.stitches = if (json.has(STITCHES)) json.getInt(STITCHES) else 0
            // Only lcd_result and barcodes are guarded. If "lcd_result" is present but holds a
            // string such as "none", getJSONObject throws and the catch substitutes an empty
            // object. The same kind of mismatch on any other key propagates out of fromJson.
            document.lcdResults = if (json.has(LCD_RESULTS)) {
                try {
                    json.getJSONObject(LCD_RESULTS)
                } catch (error: Exception) {
                    JSONObject()
                }
            } else JSONObject()
            document.uploadingConnection = if (json.has(UPLOADING_CONNECTION)) json.getString(UPLOADING_CONNECTION) else ""
            document.uploadingSpeed = if (json.has(UPLOADING_SPEED)) json.getString(UPLOADING_SPEED) else ""
            // getBoolean accepts a JSON boolean or the strings true and false; any other value
            // throws.
            document.isEmulator = if (json.has(IS_EMULATOR)) json.getBoolean(IS_EMULATOR) else false
            // A missing meta falls back to DocumentHelper.emptyMeta instead of a new JSONObject,
            // unlike settings and the other object fields here.
            document.meta = if (json.has(META)) json.getJSONObject(META) else DocumentHelper.emptyMeta
            document.version = if (json.has(VERSION)) json.getString(VERSION) else ""
            document.settings = if (json.has(SETTINGS)) json.getJSONObject(SETTINGS) else JSONObject()
            // Missing is_ocr_ok counts as true, matching the constructor default.
            document.isOcrOk = if (json.has(IS_OCR_OK)) json.getBoolean(IS_OCR_OK) else true
            document.isPdf = if (json.has(IS_PDF)) json.getInt(IS_PDF) else 0
            document.deviceProcessingTime = if (json.has(DEVICE_PROCESSING_TIME)) json.getDouble(DEVICE_PROCESSING_TIME) else 0.0
            document.inferenceCropTime = if (json.has(INFERENCE_CROP_TIME)) json.getDouble(INFERENCE_CROP_TIME) else 0.0
            document.inferenceBlurTime = if (json.has(INFERENCE_BLUR_TIME)) json.getDouble(INFERENCE_BLUR_TIME) else 0.0
            document.inferenceLCDTime = if (json.has(INFERENCE_LCD_TIME)) json.getDouble(INFERENCE_LCD_TIME) else 0.0
            document.events = if (json.has(EVENTS)) json.getJSONArray(EVENTS) else JSONArray()
            // Guarded like lcd_result: a barcodes value that is not an array becomes an empty
            // JSONArray instead of aborting the parse.
            document.barcodes = if (json.has(BARCODES)) {
                try {
                    json.getJSONArray(BARCODES)
                } catch (error: Exception) {
                    JSONArray()
                }
            } else JSONArray()
            document.cropMargin = if (json.has(CROP_MARGIN)) json.getInt(CROP_MARGIN) else 0
        }

        /**
         * Builds a new flat JSONObject on each call, with one key per stored property except
         * location. Null values remove their key, so the set of keys varies with which nullable
         * properties are filled.
         */
        fun toJson(documentInformation: DocumentInformation): JSONObject {
            val json = JSONObject()
            json.put(APP_VER, documentInformation.appVer)
            json.put(SDK_VERSION, documentInformation.sdkVersion)
            json.put(AUTO_CROPPED, documentInformation.autoCropped)
            json.put(BLUR_DETECTED, documentInformation.blurDetected)
            // JSONObject.put with a null value removes the key. A null isBlurry, autoCropped,
            // deviceUserUuid, version or uploading field therefore leaves its key out of the
            // result.
            json.put(IS_BLURRY, documentInformation.isBlurry)
            json.put(CARRIER_NAME, documentInformation.carrierName)
            json.put(CATEGORIES, documentInformation.categories)
            json.put(CORNERS, documentInformation.corners)
            json.put(COUNTRY, documentInformation.country)
            json.put(CREATED, documentInformation.created)
            json.put(DEVICE_ANGLE, documentInformation.deviceAngle)
            json.put(DEVICE_HOST, documentInformation.deviceHost)
            json.put(DEVICE_ID, documentInformation.deviceId)
            json.put(DEVICE_INFORMATION, documentInformation.deviceInformation)
            json.put(DEVICE_PLATFORM, documentInformation.devicePlatform)
            json.put(DEVICE_MODEL, documentInformation.deviceModel)
            json.put(DEVICE_USER_UUID, documentInformation.deviceUserUuid)
            json.put(DETECTED_OBJECTS, documentInformation.detectedObjects)
            json.put(DOCUMENT_DETECTED, documentInformation.documentDetected)
            json.put(DOCUMENT_TYPE, documentInformation.documentType)
            json.put(EXTERNAL_ID, documentInformation.externalId)
            json.put(FRAMES_COUNT, documentInformation.framesCount)
            // Location is written only as these three numbers. fromJson reads none of them, so an
            // instance parsed from this output writes 0 for all three until location is set.
            json.put(GPS_ACCURACY, documentInformation.gpsAccuracy)
            json.put(GPS_LATITUDE, documentInformation.gpsLatitude)
            json.put(GPS_LONGITUDE, documentInformation.gpsLongitude)
            json.put(GPS_SIGNAL, documentInformation.gpsSignalQuality)
            // The explicit fallback keeps image_bytes present even when imageBytes is null;
            // lcd_result below gets the same treatment with an empty object.
            json.put(IMAGE_BYTES, documentInformation.imageBytes ?: 0)
            json.put(IMAGE_COMPRESSION, documentInformation.imageCompression)
            json.put(IMAGE_SIZE, documentInformation.imageSize)
            json.put(IS_EMULATOR, documentInformation.isEmulator)
            json.put(IS_REIMBURSABLE, documentInformation.reimbursable)
            json.put(LCD_RESULTS, documentInformation.lcdResults ?: JSONObject())
            json.put(LCD_SCORES, documentInformation.lcdScores)
            json.put(ORIENTATION_DIRECTION, documentInformation.orientationDirection)
            json.put(PACKAGE_ID, documentInformation.packageId)
            json.put(SESSION_ID, documentInformation.sessionId)
            json.put(SOURCE, documentInformation.source)
            json.put(STITCHES, documentInformation.stitches)
            json.put(SYSTEM_VER, documentInformation.systemVersion)
            json.put(TIMEZONE, documentInformation.timezone)
            json.put(TIMEZONE_OFFSET, documentInformation.timezoneOffset)
            json.put(TORCH_MODE, documentInformation.torchMode)
            json.put(UPLOADING_CONNECTION, documentInformation.uploadingConnection)
            json.put(UPLOADING_SPEED, documentInformation.uploadingSpeed)
            json.put(UUID_UUID, documentInformation.uuid)
            json.put(META, documentInformation.meta)
            json.put(VERSION, documentInformation.version)
            json.put(SETTINGS, documentInformation.settings)
            json.put(IS_OCR_OK, documentInformation.isOcrOk)
            json.put(IS_PDF, documentInformation.isPdf)
            json.put(DEVICE_PROCESSING_TIME, documentInformation.deviceProcessingTime)
            json.put(INFERENCE_CROP_TIME, documentInformation.inferenceCropTime)
            json.put(INFERENCE_BLUR_TIME, documentInformation.inferenceBlurTime)
            json.put(INFERENCE_LCD_TIME, documentInformation.inferenceLCDTime)
            json.put(EVENTS, documentInformation.events)
            json.put(BARCODES, documentInformation.barcodes)
            json.put(CROP_MARGIN, documentInformation.cropMargin)

            return json
        }

        /**
         * Compact text form of toJson. Passing it back to fromJson refills the properties from the
         * written keys, with absent keys taking fromJson's fallbacks and location left null.
         */
        fun toJsonString(documentInformation: DocumentInformation): String {
            return toJson(documentInformation).toString()
        }
    }
}
