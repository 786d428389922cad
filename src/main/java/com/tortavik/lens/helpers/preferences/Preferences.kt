/*
 * Gives the app typed, named access to one key-value store held by SharedPreferencesManager, with
 * one read-write property for each stored setting or captured value. Every getter reads its key
 * with a fixed default, and every setter passes the value to the manager through its indexed set
 * operator, so the class keeps no copy of any value itself. The key strings are private constants
 * in the companion object, so outside code reaches these entries only through the properties.
 * fillPreferencesCache reads a large subset of the keys up front, using the same defaults as the
 * getters, and only calls the manager's getters.
 */
package com.tortavik.lens.helpers.preferences

import android.content.Context
import android.util.Log

/**
 * Wraps one manager behind typed properties. Each Boolean getter defaults to true or false
 * depending on its key, Int and Long getters default to 0, and Float getters default to 0f except
 * zoomLevel at 1f. String getters default to null except lastOCRJson and orientation, which are
 * non-null.
 */
class Preferences(val context: Context) {
    /**
     * Created once per Preferences from the given context and never reassigned; every property
     * below reads and writes through this field.
     */
    private val sharedPreferences: SharedPreferencesManager = SharedPreferencesManager(context)

    /**
     * Reads the stored values once so that they are cached by the manager
     */
    fun fillPreferencesCache() {
        // Each result is discarded, so only the effect of the reads inside the manager matters.
        // Each default here matches the default of the matching getter below, so when a getter's
        // default changes, the same change must be made here to keep the two in step.
        sharedPreferences.getBoolean(KEY_VIA_VOICE_ANIMATION, true)
        sharedPreferences.getInt(KEY_STITCHED_FRAMES_COUNT, 0)
        sharedPreferences.getBoolean(KEY_UPLOAD_LOGS, false)
        sharedPreferences.getBoolean(KEY_SECRET_LOGS, false)
        sharedPreferences.getBoolean(KEY_PACKAGE_ENCRYPTION, false)
        sharedPreferences.getString(KEY_PASSWORD_ZIP, null)
        sharedPreferences.getString(KEY_STITCH_MODEL, null)
        sharedPreferences.getString(KEY_CROP_CARD_MODEL, null)
        sharedPreferences.getString(KEY_CROP_MODEL, null)
        sharedPreferences.getString(KEY_UPLOAD_REGIONS, null)
        sharedPreferences.getBoolean(KEY_DOCUMENT_DETECTED, true)
        sharedPreferences.getInt(KEY_ROTATION_DETECTED, 0)
        sharedPreferences.getBoolean(KEY_IS_AUTO_CROPPED, false)
        sharedPreferences.getBoolean(KEY_IS_TORCH_MODE_ENABLE, false)
        sharedPreferences.getBoolean(KEY_BLUR_DETECTED, false)
        // blurScore is the only Float read here; zoomLevel, the other Float property, is not in
        // this list.
        sharedPreferences.getFloat(KEY_BLUR_SCORE, 0f)
        sharedPreferences.getBoolean(KEY_GEOMETRIC_CORRECTION_APPLIED, false)
        sharedPreferences.getBoolean(KEY_AFTER_CLOSE_VIEW, true)
        sharedPreferences.getBoolean(KEY_COLLECT_EXTERNAL_ID, false)
        sharedPreferences.getBoolean(KEY_COLLECT_NOTES, false)
        sharedPreferences.getBoolean(KEY_COLLECT_COST_CODES, false)
        sharedPreferences.getBoolean(KEY_COLLECT_PROJECT, false)
        sharedPreferences.getBoolean(KEY_COLLECT_TAG, false)
        sharedPreferences.getBoolean(KEY_COLLECT_CATEGORY, false)
        sharedPreferences.getBoolean(KEY_HANDS_FREE_DOCUMENT_CAPTURE, true)
        sharedPreferences.getBoolean(KEY_AUTO_LIGHT_DETECTION, true)
        sharedPreferences.getBoolean(KEY_BLUR_DETECTION, true)
        sharedPreferences.getBoolean(KEY_BACK_UP_IMAGE_IN_GALLERY, true)
        sharedPreferences.getBoolean(KEY_VALID_PARTNER, true)
        // Reading this key once covers both detect and autoDocumentDetectCrop, since they share
        // it.
        sharedPreferences.getBoolean(KEY_AUTO_DOCUMENT_DETECT_CROP, true)
        sharedPreferences.getInt(KEY_STITCH_TOAST, 0)
        sharedPreferences.getInt(KEY_CROP_TOAST, 0)
        sharedPreferences.getInt(KEY_CAMERA_LANDSCAPE_TOAST, 0)
        sharedPreferences.getInt(KEY_CAMERA_TOAST, 0)
        sharedPreferences.getString(KEY_UUID, null)
        sharedPreferences.getInt(KEY_DEVICE_ANGLE, 0)
        sharedPreferences.getString(KEY_DETECTED_OBJECTS, null)
        sharedPreferences.getString(KEY_LCD_SCORES, null)
        sharedPreferences.getString(KEY_UPLOADING_SPEED, null)
        sharedPreferences.getString(KEY_UPLOADING_TIME, null)
        sharedPreferences.getBoolean(KEY_IS_FRAUD_DETECTION_ON, false)
        sharedPreferences.getBoolean(KEY_IS_GPU_TESTED, false)
        sharedPreferences.getBoolean(KEY_IS_GPU_SUPPORTED, true)
        // EXPIRATION_DATE is the only key in the class read as a Long, and it uses the same 0
        // default as expirationDate.
        sharedPreferences.getLong(EXPIRATION_DATE, 0)
        sharedPreferences.getString(KEY_BARCODES, null)
        sharedPreferences.getString(KEY_IMAGE_SOURCE, null)
        sharedPreferences.getInt(KEY_BLUR_DIALOG, 0)
        sharedPreferences.getBoolean(KEY_STITCH_GALLERY, false)
        sharedPreferences.getInt(KEY_SHOW_GUIDE_COUNTER_RECEIPT, 0)
        sharedPreferences.getInt(KEY_SHOW_GUIDE_COUNTER_LONG_RECEIPT, 0)
        sharedPreferences.getInt(KEY_LAST_SELECTED_DOCUMENT_TYPE, 0)
        sharedPreferences.getBoolean(KEY_IS_PDF_FROM_BROWSE, false)
        sharedPreferences.getInt(KEY_IMAGES_COUNT, 0)
        // The list ends here. Properties such as corners, glareDetection, multipleDocuments,
        // zoomLevel, orientation and retakeImage are not read in this method, so they are first
        // read only when a caller uses them.
        sharedPreferences.getString(KEY_SCAN_INTERNAL_SOURCE, null)
    }

    /**
     * Counter with default 0. A caller writing cameraToastCount++ runs the getter and then the
     * setter, so on a fresh store it reads 0 and stores 1.
     */
    var cameraToastCount: Int
        get() = sharedPreferences.getInt(KEY_CAMERA_TOAST, 0)
        set(value) {
            sharedPreferences[KEY_CAMERA_TOAST] = value
        }

    /**
     * Uses its own key, separate from cameraToastCount, so the two counts advance independently.
     */
    var cameraLandscapeToastCount: Int
        get() = sharedPreferences.getInt(KEY_CAMERA_LANDSCAPE_TOAST, 0)
        set(value) {
            sharedPreferences[KEY_CAMERA_LANDSCAPE_TOAST] = value
        }

    /**
     * Same counter pattern with its own key and default 0; nothing in this class caps or resets
     * it.
     */
    var cropToastCount: Int
        get() = sharedPreferences.getInt(KEY_CROP_TOAST, 0)
        set(value) {
            sharedPreferences[KEY_CROP_TOAST] = value
        }

    /**
     * Kept as a single string with null as the default, so a caller must handle null before
     * anything has been set; the class does not check the format.
     */
    var corners: String?
        get() {
            return sharedPreferences.getString(KEY_CORNERS, null)
        }
        set(value) {
            sharedPreferences[KEY_CORNERS] = value
        }

    var stitchToastCount: Int
        get() = sharedPreferences.getInt(KEY_STITCH_TOAST, 0)
        set(value) {
            // Stores whatever count the caller passes, including values that decrease or go below
            // zero.
            sharedPreferences[KEY_STITCH_TOAST] = value
        }

    // Shares its key with autoDocumentDetectCrop
    var detect: Boolean
        get() = sharedPreferences.getBoolean(KEY_AUTO_DOCUMENT_DETECT_CROP, true)
        set(value) {
            // Writing here also changes what autoDocumentDetectCrop returns, and the reverse is
            // true too, because both use KEY_AUTO_DOCUMENT_DETECT_CROP with default true.
            sharedPreferences[KEY_AUTO_DOCUMENT_DETECT_CROP] = value
        }

    /**
     * Backed by KEY_VALID_PARTNER, whose name differs from the property's. Because the default is
     * true, a client reads as valid until false is stored.
     */
    var isValidClient: Boolean
        get() = sharedPreferences.getBoolean(KEY_VALID_PARTNER, true)
        set(value) {
            sharedPreferences[KEY_VALID_PARTNER] = value
        }

    /**
     * The stored key string differs from the constant's name. Only the string value is passed to
     * the manager.
     */
    var backUpImageInGallery: Boolean
        get() = sharedPreferences.getBoolean(KEY_BACK_UP_IMAGE_IN_GALLERY, true)
        set(value) {
            sharedPreferences[KEY_BACK_UP_IMAGE_IN_GALLERY] = value
        }

    /**
     * Same key and same default as detect, so the two properties always return the same value.
     */
    var autoDocumentDetectCrop: Boolean
        get() = sharedPreferences.getBoolean(KEY_AUTO_DOCUMENT_DETECT_CROP, true)
        set(value) {
            sharedPreferences[KEY_AUTO_DOCUMENT_DETECT_CROP] = value
        }

    /**
     * This setting defaults to true. blurDetected and blurScore further down use separate keys and
     * default to false and 0f.
     */
    var blurDetection: Boolean
        get() = sharedPreferences.getBoolean(KEY_BLUR_DETECTION, true)
        set(value) {
            sharedPreferences[KEY_BLUR_DETECTION] = value
        }

    /**
     * Defaults to true and is not read in fillPreferencesCache.
     */
    var glareDetection: Boolean
        get() = sharedPreferences.getBoolean(KEY_GLARE_DETECTION, true)
        set(value) {
            sharedPreferences[KEY_GLARE_DETECTION] = value
        }

    /**
     * Defaults to true, so it reads as enabled until false is stored; it is not read in
     * fillPreferencesCache.
     */
    var multipleDocuments: Boolean
        get() = sharedPreferences.getBoolean(KEY_MULTIPLE_DOCUMENT, true)
        set(value) {
            sharedPreferences[KEY_MULTIPLE_DOCUMENT] = value
        }

    var autoLightDetection: Boolean
        get() = sharedPreferences.getBoolean(KEY_AUTO_LIGHT_DETECTION, true)
        set(value) {
            sharedPreferences[KEY_AUTO_LIGHT_DETECTION] = value
        }

    var handsFreeDocumentCapture: Boolean
        get() = sharedPreferences.getBoolean(KEY_HANDS_FREE_DOCUMENT_CAPTURE, true)
        set(value) {
            sharedPreferences[KEY_HANDS_FREE_DOCUMENT_CAPTURE] = value
        }

    /**
     * All six collect properties from here on default to false, so each one stays off until true
     * is stored.
     */
    var collectCategory: Boolean
        get() = sharedPreferences.getBoolean(KEY_COLLECT_CATEGORY, false)
        set(value) {
            sharedPreferences[KEY_COLLECT_CATEGORY] = value
        }

    var collectTag: Boolean
        get() = sharedPreferences.getBoolean(KEY_COLLECT_TAG, false)
        set(value) {
            sharedPreferences[KEY_COLLECT_TAG] = value
        }

    /**
     * Backed by KEY_COLLECT_PROJECT, whose string does not contain the word customer. Keep that
     * string unchanged so that previously stored values are still found.
     */
    var collectProjectCustomer: Boolean
        get() = sharedPreferences.getBoolean(KEY_COLLECT_PROJECT, false)
        set(value) {
            sharedPreferences[KEY_COLLECT_PROJECT] = value
        }

    var collectCostCodes: Boolean
        get() = sharedPreferences.getBoolean(KEY_COLLECT_COST_CODES, false)
        set(value) {
            sharedPreferences[KEY_COLLECT_COST_CODES] = value
        }

    var collectNotes: Boolean
        get() = sharedPreferences.getBoolean(KEY_COLLECT_NOTES, false)
        set(value) {
            sharedPreferences[KEY_COLLECT_NOTES] = value
        }

    var collectExternalId: Boolean
        get() = sharedPreferences.getBoolean(KEY_COLLECT_EXTERNAL_ID, false)
        set(value) {
            sharedPreferences[KEY_COLLECT_EXTERNAL_ID] = value
        }

    /**
     * Defaults to true, unlike most of the Boolean flags around it.
     */
    var afterCaptureCloseView: Boolean
        get() = sharedPreferences.getBoolean(KEY_AFTER_CLOSE_VIEW, true)
        set(value) {
            sharedPreferences[KEY_AFTER_CLOSE_VIEW] = value
        }

    /**
     * Uses a different key from geometricCorrectionApplied below, which defaults to false, so
     * writing one never changes the other.
     */
    var geometricCorrection: Boolean
        get() = sharedPreferences.getBoolean(KEY_GEOMETRIC_CORRECTION, true)
        set(value) {
            sharedPreferences[KEY_GEOMETRIC_CORRECTION] = value
        }

    /**
     * Defaults to false and is not read in fillPreferencesCache.
     */
    var userSettingsEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_USER_SETTINGS, false)
        set(value) {
            sharedPreferences[KEY_USER_SETTINGS] = value
        }

    var geometricCorrectionApplied: Boolean
        get() = sharedPreferences.getBoolean(KEY_GEOMETRIC_CORRECTION_APPLIED, false)
        set(value) {
            sharedPreferences[KEY_GEOMETRIC_CORRECTION_APPLIED] = value
        }

    var blurDetected: Boolean
        get() = sharedPreferences.getBoolean(KEY_BLUR_DETECTED, false)
        set(value) {
            sharedPreferences[KEY_BLUR_DETECTED] = value
        }

    /**
     * Defaults to false and has its own key, separate from blurDetected. It is not read in
     * fillPreferencesCache.
     */
    var screenshotDetected: Boolean
        get() = sharedPreferences.getBoolean(KEY_SCREENSHOT_DETECTED, false)
        set(value) {
            sharedPreferences[KEY_SCREENSHOT_DETECTED] = value
        }

    /**
     * Float with default 0f, so this getter alone cannot tell a stored score of 0 from a score
     * that was never stored.
     */
    var blurScore: Float
        get() = sharedPreferences.getFloat(KEY_BLUR_SCORE, 0f)
        set(value) {
            sharedPreferences[KEY_BLUR_SCORE] = value
        }

    /**
     * Method to get wether flash was turned on or not
     */
    var isTorchModeEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_TORCH_MODE_ENABLE, false)
        set(value) {
            sharedPreferences[KEY_IS_TORCH_MODE_ENABLE] = value
        }
    /**
     * Method to get wether the document was auto cropped
     */
    var isAutoCropped: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_AUTO_CROPPED, false)
        set(value) {
            sharedPreferences[KEY_IS_AUTO_CROPPED] = value
        }

    /**
     * Method to get imageSize of current scanned file
     */
    var imageSize: String?
        get() {
            // Kept as a string with default null, so a caller must handle null when nothing has
            // been stored.
            return sharedPreferences.getString(KEY_IMAGE_SIZE,null)
        }
        set(value) {
            sharedPreferences[KEY_IMAGE_SIZE] = value
        }


    /**
     * Method to get camera rotation info
     */
    var rotationDetected: Int
        get() = sharedPreferences.getInt(KEY_ROTATION_DETECTED, 0)
        set(value) {
            // 0 is both the default and a possible stored value, so an unset rotation reads as 0.
            sharedPreferences[KEY_ROTATION_DETECTED] = value
        }
    /**
     * Method to get wether document detected or not
     */
    var documentDetected: Boolean
        get() = sharedPreferences.getBoolean(KEY_DOCUMENT_DETECTED, true)
        set(value) {
            // Defaults to true, so a document counts as detected until false is stored.
            sharedPreferences[KEY_DOCUMENT_DETECTED] = value
        }
    /**
     * Method to get region details
     */
    var uploadRegionsJson: String?
        get() {
            return sharedPreferences.getString(KEY_UPLOAD_REGIONS, null)
        }
        set(value) {
            // Logs the incoming value at debug level under TAG before storing it, so every set,
            // including a null one, leaves a log line.
            Log.d(TAG, "Set tortavikLensRegion value: $value")
            sharedPreferences[KEY_UPLOAD_REGIONS] = value
        }
    /**
     * Method to get crop model being used
     */
    var cropModelKey: String?
        get() {
            // Default null; the getter returns whatever string was last stored here, without
            // checking it.
            return sharedPreferences.getString(KEY_CROP_MODEL, null)
        }
        set(value) {
            sharedPreferences[KEY_CROP_MODEL] = value
        }
    /**
     * Method to get crop card model being used
     */
    var cropCardModelKey: String?
        get() {
            // Uses a separate key from cropModelKey, so the two model strings are stored and read
            // independently.
            return sharedPreferences.getString(KEY_CROP_CARD_MODEL, null)
        }
        set(value) {
            sharedPreferences[KEY_CROP_CARD_MODEL] = value
        }
    /**
     * Method to get if "powered by tortavik" should be shown
     */
    var showPoweredByTortavik: Boolean
        get() = sharedPreferences.getBoolean(KEY_SHOW_POWERED_BY_TORTAVIK, false)
        set(value) {
            // Defaults to false and is not read in fillPreferencesCache.
            sharedPreferences[KEY_SHOW_POWERED_BY_TORTAVIK] = value
        }
    /**
     * Method to get if video logging is enable or not
     */
    var isLogVideoOn: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_LOG_VIDEO_ON, false)
        set(value) {
            // Defaults to false and is not read in fillPreferencesCache.
            sharedPreferences[KEY_IS_LOG_VIDEO_ON] = value
        }
    /**
     * Method to get source of image
     */
    var source: String?
        get() {
            // Backed by KEY_IMAGE_SOURCE, which is a separate key from the one behind
            // scanInternalSource further down.
            return sharedPreferences.getString(KEY_IMAGE_SOURCE, null)
        }
        set(value) {
            sharedPreferences[KEY_IMAGE_SOURCE] = value
        }

    var stitchModelKey: String?
        get() {
            return sharedPreferences.getString(KEY_STITCH_MODEL, null)
        }
        set(value) {
            sharedPreferences[KEY_STITCH_MODEL] = value
        }
    var passwordZipKey: String?
        get() {
            // Same string pattern as the other nullable entries: null until a value is set through
            // this property.
            return sharedPreferences.getString(KEY_PASSWORD_ZIP, null)
        }
        set(value) {
            sharedPreferences[KEY_PASSWORD_ZIP] = value
        }
    var isPackageEncryptionOn: Boolean
        get() {
            // Defaults to false, so the flag reads as off on a fresh store.
            return sharedPreferences.getBoolean(KEY_PACKAGE_ENCRYPTION, false)
        }
        set(value) {
            sharedPreferences[KEY_PACKAGE_ENCRYPTION] = value
        }
    var isSecretLogsOn: Boolean
        get() {
            return sharedPreferences.getBoolean(KEY_SECRET_LOGS, false)
        }
        set(value) {
            sharedPreferences[KEY_SECRET_LOGS] = value
        }

    var stitchedFramesCount: Int
        get() {
            // Integer count with default 0; the class does not check the value against anything
            // when it is stored.
            return sharedPreferences.getInt(KEY_STITCHED_FRAMES_COUNT, 0)
        }
        set(value) {
            sharedPreferences[KEY_STITCHED_FRAMES_COUNT] = value
        }
    var viaVoiceAnimation: Boolean
        get() {
            // Defaults to true, the same default used for this key in fillPreferencesCache.
            return sharedPreferences.getBoolean(KEY_VIA_VOICE_ANIMATION, true)
        }
        set(value) {
            sharedPreferences[KEY_VIA_VOICE_ANIMATION] = value
        }
    var uuid: String?
        get() {
            // Null until a caller stores a value. Nothing in this class generates one, so a caller
            // has to check for null and set it.
            return sharedPreferences.getString(KEY_UUID, null)
        }
        set(value) {
            sharedPreferences[KEY_UUID] = value
        }
    var deviceAngle: Int
        get() {
            // Int with default 0; the getter returns whatever the caller stored, without checking
            // its range.
            return sharedPreferences.getInt(KEY_DEVICE_ANGLE, 0)
        }
        set(value) {
            sharedPreferences[KEY_DEVICE_ANGLE] = value
        }
    var isRunningTest: Boolean
        get() {
            // Backed by RUNNING_TEST, whose string has no key_ prefix. It is not read in
            // fillPreferencesCache.
            return sharedPreferences.getBoolean(RUNNING_TEST, false)
        }
        set(value) {
            sharedPreferences[RUNNING_TEST] = value
        }
    var detectedObjects: String?
        get() {
            return sharedPreferences.getString(KEY_DETECTED_OBJECTS, null)
        }
        set(value) {
            sharedPreferences[KEY_DETECTED_OBJECTS] = value
        }
    var lcdScores: String?
        get() {
            // Stores the whole string as given, with no parsing in this class.
            return sharedPreferences.getString(KEY_LCD_SCORES, null)
        }
        set(value) {
            sharedPreferences[KEY_LCD_SCORES] = value
        }
    var lcdResults: String?
        get() {
            // Uses a separate key from lcdScores and, unlike lcdScores, is not read in
            // fillPreferencesCache.
            return sharedPreferences.getString(KEY_LCD_RESULTS, null)
        }
        set(value) {
            sharedPreferences[KEY_LCD_RESULTS] = value
        }
    var uploadingTime: String?
        get() {
            // Stored as a string rather than a number, so callers convert it themselves and handle
            // null.
            return sharedPreferences.getString(KEY_UPLOADING_TIME, null)
        }
        set(value) {
            sharedPreferences[KEY_UPLOADING_TIME] = value
        }
    var uploadingSpeed: String?
        get() {
            return sharedPreferences.getString(KEY_UPLOADING_SPEED, null)
        }
        set(value) {
            sharedPreferences[KEY_UPLOADING_SPEED] = value
        }
    var barcodes: String?
        get() {
            // Backed by the key string "barcodes", which has no key_ prefix.
            return sharedPreferences.getString(KEY_BARCODES, null)
        }
        set(value) {
            sharedPreferences[KEY_BARCODES] = value
        }
    var isFraudDetectionOn: Boolean
        get() {
            return sharedPreferences.getBoolean(KEY_IS_FRAUD_DETECTION_ON, false)
        }
        set(value) {
            sharedPreferences[KEY_IS_FRAUD_DETECTION_ON] = value
        }
    var isGPUSupported: Boolean
        get() {
            // isGPUSupported defaults to true and isGPUTested defaults to false, so on a fresh
            // store the pair reads as supported but not yet tested.
            return sharedPreferences.getBoolean(KEY_IS_GPU_SUPPORTED, true)
        }
        set(value) {
            sharedPreferences[KEY_IS_GPU_SUPPORTED] = value
        }
    var isGPUTested: Boolean
        get() {
            return sharedPreferences.getBoolean(KEY_IS_GPU_TESTED, false)
        }
        set(value) {
            sharedPreferences[KEY_IS_GPU_TESTED] = value
        }
    var expirationDate: Long
        get() {
            // Returns 0 when nothing is stored, so callers see 0 for an expiration that was never
            // set.
            return sharedPreferences.getLong(EXPIRATION_DATE, 0)
        }
        set(value) {
            sharedPreferences[EXPIRATION_DATE] = value
        }
    var zoomLevel: Float
        get() {
            // Defaults to 1f rather than 0f, so an unset zoom level reads as 1.0. It is backed by
            // KEY_ZOOM_CHECKED and is not read in fillPreferencesCache.
            return sharedPreferences.getFloat(KEY_ZOOM_CHECKED, 1f)
        }
        set(value) {
            sharedPreferences[KEY_ZOOM_CHECKED] = value
        }
    var galleryCounter: Int
        get() {
            return sharedPreferences.getInt(GALLERY_COUNTER, 0)
        }
        set(value) {
            sharedPreferences[GALLERY_COUNTER] = value
        }
    var validateClientRetry: Int
        get() {
            // Counter with default 0. Incrementing on a fresh store reads 0 and writes 1, and
            // nothing here caps or resets the count.
            return sharedPreferences.getInt(VALIDATE_CLIENT_RETRY, 0)
        }
        set(value) {
            sharedPreferences[VALIDATE_CLIENT_RETRY] = value
        }
    var broadcastClient: Int
        get() {
            // Int with default 0, stored under BROADCAST_CLIENT with no key_ prefix.
            return sharedPreferences.getInt(BROADCAST_CLIENT, 0)
        }
        set(value) {
            sharedPreferences[BROADCAST_CLIENT] = value
        }
    var lastOCRJson: String
        get() {
            // The manager's getString returns a nullable value, so the elvis turns any null into
            // an empty string and the property keeps its non-null String type. It is backed by
            // OCR_LAST_TEXT.
            return sharedPreferences.getString(OCR_LAST_TEXT, "") ?: ""
        }
        set(value) {
            sharedPreferences[OCR_LAST_TEXT] = value
        }
    var blurDialogCount: Int
        get() {
            // Counter with default 0, read in fillPreferencesCache with the same default.
            return sharedPreferences.getInt(KEY_BLUR_DIALOG, 0)
        }
        set(value) {
            sharedPreferences[KEY_BLUR_DIALOG] = value
        }
    var stitchGallery: Boolean
        get() {
            // Defaults to false, so the flag reads as off on a fresh store.
            return sharedPreferences.getBoolean(KEY_STITCH_GALLERY, false)
        }
        set(value) {
            sharedPreferences[KEY_STITCH_GALLERY] = value
        }

    var guideCounterReceipt: Int
        get() {
            // Each of the two guide counters has its own key, so updating one never changes the
            // other.
            return sharedPreferences.getInt(KEY_SHOW_GUIDE_COUNTER_RECEIPT, 0)
        }
        set(value) {
            sharedPreferences[KEY_SHOW_GUIDE_COUNTER_RECEIPT] = value
        }
    var guideCounterLongReceipt: Int
        get() {
            return sharedPreferences.getInt(KEY_SHOW_GUIDE_COUNTER_LONG_RECEIPT, 0)
        }
        set(value) {
            sharedPreferences[KEY_SHOW_GUIDE_COUNTER_LONG_RECEIPT] = value
        }
    var lastSelectedDocumentType : Int
        get() {
            // Returns 0 before any type has been stored, so 0 also means that nothing was stored.
            return sharedPreferences.getInt(KEY_LAST_SELECTED_DOCUMENT_TYPE, 0)
        }
        set(value) {
            sharedPreferences[KEY_LAST_SELECTED_DOCUMENT_TYPE] = value
        }

    var isPDFBrowse: Boolean
        get() {
            // Defaults to false and is backed by a key string with no key_ prefix.
            return sharedPreferences.getBoolean(KEY_IS_PDF_FROM_BROWSE, false)
        }
        set(value) {
            sharedPreferences[KEY_IS_PDF_FROM_BROWSE] = value
        }
    var imagesCount: Int
        get() {
            // Int with default 0; stored as given, with no bounds check.
            return sharedPreferences.getInt(KEY_IMAGES_COUNT, 0)
        }
        set(value) {
            sharedPreferences[KEY_IMAGES_COUNT] = value
        }

    var scanInternalSource: String?
        get() {
            // Default null. This key is separate from the image source key behind source.
            return sharedPreferences.getString(KEY_SCAN_INTERNAL_SOURCE, null)
        }
        set(value) {
            sharedPreferences[KEY_SCAN_INTERNAL_SOURCE] = value
        }

    var orientation: String
        get() {
            // Same null handling as lastOCRJson: an absent entry and a null from getString both
            // read as "portrait".
            return sharedPreferences.getString(KEY_ORIENTATION, "portrait") ?: "portrait"
        }
        set(value) {
            sharedPreferences[KEY_ORIENTATION] = value
        }

    var retakeImage: Boolean
        get() {
            // Defaults to false and is not read in fillPreferencesCache.
            return sharedPreferences.getBoolean(KEY_RETAKE_IMAGE, false)
        }
        set(value) {
            sharedPreferences[KEY_RETAKE_IMAGE] = value
        }

    /**
     * Each value is the key string passed to the manager. If a string changes, values stored under
     * the old string can no longer be reached through the property, which then returns its
     * default.
     */
    companion object {
        /**
         * Used only by the log call in the uploadRegionsJson setter.
         */
        private const val TAG = "Preferences"

        private const val KEY_DOCUMENT_META = "key_document_meta"
        private const val KEY_CORNERS = "key_corners"
        private const val KEY_RETAKE_IMAGE = "key_retake_image"
        private const val KEY_IS_AUTO_CROPPED = "key_is_auto_cropped"
        private const val KEY_IS_TORCH_MODE_ENABLE = "key_is_torch_mode_enable"
        private const val KEY_BLUR_DETECTED = "key_blur_detected"
        private const val KEY_SCREENSHOT_DETECTED ="key_screenshot_detected"
        private const val KEY_BLUR_SCORE = "key_blur_score"
        /**
         * The string leaves out the word correction, which keeps this entry distinct from
         * KEY_GEOMETRIC_CORRECTION.
         */
        private const val KEY_GEOMETRIC_CORRECTION_APPLIED = "key_geometric_applied"
        private const val KEY_AFTER_CLOSE_VIEW = "key_after_close_view"

        private const val KEY_DOCUMENT_DETECTED = "key_document_detected"
        private const val KEY_ROTATION_DETECTED = "key_rotation_detected"
        private const val KEY_IMAGE_SIZE = "key_image_size"


        /**
         * The string keeps the word partner even though the property using it is isValidClient.
         */
        private const val KEY_VALID_PARTNER = "key_valid_partner"
        private const val KEY_SHOW_POWERED_BY_TORTAVIK = "key_show_powered_by_tortavik"
        private const val KEY_IS_LOG_VIDEO_ON = "key_is_log_video_on"
        private const val KEY_IS_FRAUD_DETECTION_ON = "key_is_fraud_detection_on"

        private const val KEY_BACK_UP_IMAGE_IN_GALLERY = "key_back_up_scan_photo_gallery"
        private const val KEY_BLUR_DETECTION = "key_blur_detection"
        private const val KEY_GLARE_DETECTION = "key_glare_detection"
        /**
         * Shared by detect and autoDocumentDetectCrop.
         */
        private const val KEY_AUTO_DOCUMENT_DETECT_CROP = "key_auto_document_detect_crop"
        private const val KEY_MULTIPLE_DOCUMENT = "key_multiple_document"
        private const val KEY_AUTO_LIGHT_DETECTION = "key_auto_light_detection"
        private const val KEY_HANDS_FREE_DOCUMENT_CAPTURE = "key_hands_free_document_capture"
        private const val KEY_COLLECT_EXTERNAL_ID = "key_collect_external_id"
        private const val KEY_COLLECT_NOTES = "key_collect_notes"
        private const val KEY_COLLECT_COST_CODES = "key_collect_cost_codes"
        private const val KEY_COLLECT_PROJECT = "key_collect_project"
        private const val KEY_COLLECT_TAG = "key_collect_tag"
        private const val KEY_COLLECT_CATEGORY = "key_collect_category"
        private const val KEY_VIA_VOICE_ANIMATION = "key_via_voice_animation"

        private const val KEY_IMAGE_SOURCE = "key_image_source"

        private const val KEY_GEOMETRIC_CORRECTION = "key_geometric_correction"
        private const val KEY_USER_SETTINGS = "key_user_settings"

        private const val KEY_PACKAGE_ENCRYPTION = "key_package_encryption"
        private const val KEY_CROP_MODEL = "key_crop_model"
        private const val KEY_CROP_CARD_MODEL = "key_crop_card_model"
        private const val KEY_UPLOAD_REGIONS = "key_upload_regions"

        private const val KEY_STITCH_MODEL = "key_stitch_model"
        private const val KEY_PASSWORD_ZIP = "key_password_zip"
        private const val KEY_SECRET_LOGS = "key_secret_logs"
        private const val KEY_UPLOAD_LOGS = "key_upload_logs"
        private const val KEY_STITCHED_FRAMES_COUNT = "key_stitched_frames_count"
        private const val KEY_STITCH_TOAST = "key_stitch_toast"
        private const val KEY_CROP_TOAST = "key_crop_toast"
        private const val KEY_CAMERA_LANDSCAPE_TOAST = "key_camera_landscape_toast"
        private const val KEY_CAMERA_TOAST = "key_camera_toast"
        private const val KEY_UUID = "key_uuid"
        private const val KEY_DEVICE_ANGLE = "key_device_angle"
        /**
         * Has no key_ prefix, like several constants below; each of these strings must stay
         * exactly as written.
         */
        private const val RUNNING_TEST = "running_test"
        private const val KEY_DETECTED_OBJECTS = "key_detected_objects"
        private const val KEY_LCD_SCORES = "key_lcd_scores"
        private const val KEY_LCD_RESULTS = "key_lcd_results"
        private const val KEY_UPLOADING_SPEED = "key_uploading_speed"
        private const val KEY_UPLOADING_TIME = "key_uploading_time"
        private const val KEY_BARCODES = "barcodes"
        private const val KEY_IS_GPU_TESTED = "key_is_gpu_tested"
        private const val KEY_IS_GPU_SUPPORTED = "key_is_gpu_supported"
        private const val EXPIRATION_DATE = "expiration_date"
        /**
         * Backs zoomLevel, whose name differs from this constant's.
         */
        private const val KEY_ZOOM_CHECKED = "zoom_checked"
        private const val GALLERY_COUNTER = "gallery_counter"
        private const val VALIDATE_CLIENT_RETRY = "validate_client_retry"
        private const val BROADCAST_CLIENT = "broadcast_client"
        /**
         * Backs lastOCRJson, whose name differs from this constant's.
         */
        private const val OCR_LAST_TEXT = "ocr_last_text"
        private const val KEY_BLUR_DIALOG = "key_blur_dialog"
        private const val KEY_STITCH_GALLERY = "key_stitch_gallery"
        private const val KEY_SHOW_GUIDE_COUNTER_RECEIPT = "key_show_guide_counter_receipt"
        private const val KEY_SHOW_GUIDE_COUNTER_LONG_RECEIPT = "key_show_guide_counter_long_receipt"
        /**
         * The string has no key_ prefix even though the constant's name has one; the same holds
         * for the next three keys.
         */
        private const val KEY_LAST_SELECTED_DOCUMENT_TYPE = "last_selected_document_type"
        private const val KEY_IMAGES_COUNT = "images_count"

        private const val KEY_IS_PDF_FROM_BROWSE = "is_pdf_from_browse"

        private const val KEY_SCAN_INTERNAL_SOURCE = "scan_internal_source"
        /**
         * Backs orientation, whose getter supplies "portrait" when nothing is stored.
         */
        private const val KEY_ORIENTATION = "key_orientation"


    }
}
