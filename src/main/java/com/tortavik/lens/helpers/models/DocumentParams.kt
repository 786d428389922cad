/*
 * Builds the JSON parameters sent with an uploaded document, using one of three parameter shapes
 * chosen by document type. getParams is the entry point. It derives optional auto-tags from
 * settings and preferences, then picks Receipt, OCR or Other and returns that object's toJson
 * output, or a minimal object when only the package is uploaded. Every implementation writes its
 * fields under the shared key constants in the companion object. Passing a null value to
 * JSONObject.put removes the key instead of writing null, so absent values simply do not appear in
 * the result.
 */
package com.tortavik.lens.helpers.models

import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.TortavikLensSettings.OcrType
import com.tortavik.lens.helpers.preferences.Preferences
import org.json.JSONArray
import org.json.JSONObject

internal interface DocumentParams {

    /**
     * Location of the uploaded package and the bucket holding it. Every implementation's toJson
     * writes both, and a null value leaves its key out.
     */
    val packagePath: String?
    val bucket: String?

    val autoDelete: Boolean

    /**
     * Builds a new JSONObject on each call with nothing cached, so changes to the var fields show
     * up in the next call.
     */
    fun toJson(): JSONObject

    /**
     * Parameters for receipt types and, through the fallback branch in getParams, for any type not
     * matched elsewhere. The tag and async fields are vars and can change after construction;
     * toJson reads them when it is called.
     */
    data class Receipt(
        override val packagePath: String? = null,
        override val bucket: String? = null,
        override val autoDelete: Boolean = false,
        val tags: ArrayList<String>? = null,
        val documentType: String? = "receipt",
        val categories: ArrayList<String>? = null,
        val boundingBoxesIsOn: Boolean? = false,
        val boostModeIsOn: Boolean? = false,
        val computeIsOn: Boolean? = true,
        val parseAddressIsOn: Boolean? = false,
        val detectBlurResponseIsOn: Boolean? = false,
        val confidenceDetailsIsOn: Boolean? = false,
        var async: Boolean? = false,
        var tagDeviceId: String? = null,
        var tagDeviceLensVersion: String? = null,
        var tagPlatform: String? = null,
        val uploadingTimeMillis: Long? = null,
        val externalId: String? = null,
    ) : DocumentParams {
        override fun toJson(): JSONObject = JSONObject().apply {
            // Flags are copied as given. A null flag removes its key rather than sending false.
            put(PACKAGE_PATH, packagePath)
            put(BUCKET, bucket)
            put(AUTO_DELETE, autoDelete)
            put(DOCUMENT_TYPE, documentType)
            put(BOUNDING_BOXES, boundingBoxesIsOn)
            put(BOOST_MODE, boostModeIsOn)
            put(COMPUTE, computeIsOn)
            put(PARSE_ADDRESS, parseAddressIsOn)
            put(DETECT_BLUR, detectBlurResponseIsOn)
            put(CONFIDENCE_DETAILS, confidenceDetailsIsOn)

            // The categories array is built first and added last, so the categories key is always
            // present, as an empty array when categories is null.
            val categoriesArray = JSONArray()
            categories?.let {
                for (category in it) {
                    categoriesArray.put(category)
                }
            }

            // Tags are combined as user tags first, then the device id, lens version and platform
            // tags in that order. Empty user tags are skipped, and the tags key is written only
            // when at least one entry remains. For example, tags = [""] with no auto-tags adds
            // nothing.
            if (tags != null || tagDeviceId != null || tagDeviceLensVersion != null || tagPlatform != null) {
                val tagsArray = JSONArray()
                tags?.let {
                    for (it in it) {
                        if (it.isEmpty()) {
                            continue
                        }
                        tagsArray.put(it)
                    }
                }
                tagDeviceId?.let {
                    tagsArray.put(it)
                }
                tagDeviceLensVersion?.let {
                    tagsArray.put(it)
                }
                tagPlatform?.let {
                    tagsArray.put(it)
                }
                if (tagsArray.length() > 0) {
                    put(TAGS, tagsArray)
                }
            }
            uploadingTimeMillis?.let {
                // Converts milliseconds to seconds and clamps the result to 0.001–300. For
                // example, 2500 ms gives 2.5, 0 ms gives 0.001 and 450000 ms gives 300. The value
                // is nested as device_data.meta.upload_time_s.
                val uploadTimeSeconds = (it / 1000.0f).coerceAtLeast(0.001f).coerceAtMost(300.0f)
                put(
                    DEVICE_DATA, JSONObject().put(
                        META, JSONObject().put(UPLOAD_TIME_S, uploadTimeSeconds)
                    )
                )
            }
            // Null and empty external ids are both left out.
            if (!externalId.isNullOrEmpty()) {
                put(EXTERNAL_ID, externalId)
            }

            // to enable Async processing receipts only
            if (async != null) {
                // The receipt branch of getParams sets this from the webhook setting. The fallback
                // branch keeps the default false, so async false is sent there.
                put(ASYNC, async)
            }

            put(CATEGORIES, categoriesArray)

        }
    }

    /**
     * Parameters for the code document type. Tags go under a different key, and no feature flags,
     * categories or auto_delete are sent.
     */
    data class OCR(
        override val packagePath: String? = null,
        override val bucket: String? = null,
        override val autoDelete: Boolean = false,
        val tags: ArrayList<String>? = null,
        var tagDeviceId: String? = null,
        var tagDeviceLensVersion: String? = null,
        var tagPlatform: String? = null,
        val ocrType: OcrType? = null,
        val fileUrl: String? = null
        ) : DocumentParams {
        override fun toJson() = JSONObject().apply {
            // Tag assembly matches Receipt's, including skipping empty user tags, but the result
            // goes under meta.tags.
            if (tags != null || tagDeviceId != null || tagDeviceLensVersion != null || tagPlatform != null) {
                val tagsArray = JSONArray()
                tags?.let {
                    for (it in it) {
                        if (it.isEmpty()) {
                            continue
                        }
                        tagsArray.put(it)
                    }
                }
                tagDeviceId?.let {
                    tagsArray.put(it)
                }
                tagDeviceLensVersion?.let {
                    tagsArray.put(it)
                }
                tagPlatform?.let {
                    tagsArray.put(it)
                }
                if (tagsArray.length() > 0) {
                    put(METATAGS, tagsArray)
                }
            }
            // Only the Strips and Caps types map to a server string. Any other or null type yields
            // null, which removes ocr_type from the object.
            val ocrTypeString = when (ocrType) {
                OcrType.Strips -> "pepsico_codes"
                OcrType.Caps -> "pepsico_caps"
                else -> null
            }
            put(OCR_TYPE, ocrTypeString)

            // An empty file URL is treated like a missing one and not written.
            fileUrl?.let {
                if (it.isEmpty()) {
                    return@let
                }
                put(FILE_URL, fileUrl)
            }
            put(PACKAGE_PATH, packagePath)
            put(BUCKET, bucket)
        }
    }

    /**
     * Parameters for template-based document types, with no tags, categories or feature flags.
     */
    data class Other(
        override val packagePath: String? = null,
        override val bucket: String? = null,
        override val autoDelete: Boolean = false,
        val templateName: String? = null,
        val externalId: String? = null,
    ) : DocumentParams {
        override fun toJson(): JSONObject = JSONObject().apply {
            // A null template name is omitted, but an empty one is still sent. externalId, by
            // contrast, also skips empty values.
            if (templateName != null) {
                put(TEMPLATE_NAME, templateName)
            }
            if (!externalId.isNullOrEmpty()) {
                put(EXTERNAL_ID, externalId)
            }
            put(PACKAGE_PATH, packagePath)
            put(BUCKET, bucket)
            put(AUTO_DELETE, autoDelete)
        }
    }

    companion object {
        /**
         * Request keys shared by every toJson implementation and by the package-only path in
         * getParams.
         */
        const val EXTERNAL_ID = "external_id"
        const val ASYNC = "async"
        const val UPLOAD_TIME_S = "upload_time_s"
        const val PARSE_ADDRESS = "parse_address"
        const val DETECT_BLUR = "detect_blur"
        const val CONFIDENCE_DETAILS = "confidence_details"
        const val BOUNDING_BOXES = "bounding_boxes"
        const val PACKAGE_PATH = "package_path"
        const val BUCKET = "bucket"
        const val AUTO_DELETE = "auto_delete"
        const val TEMPLATE_NAME = "template_name"
        const val TAGS = "tags"
        const val DOCUMENT_TYPE = "document_type"
        const val CATEGORIES = "categories"
        const val BOOST_MODE = "boost_mode"
        const val COMPUTE = "compute"
        const val DEVICE_DATA = "device_data"
        const val META = "meta"

        const val OCR_TYPE = "ocr_type"

        /**
         * Used as one literal key containing a dot. org.json does not split it into a nested meta
         * object.
         */
        const val METATAGS = "meta.tags"
        const val FILE_URL = "file_url"

        /**
         * externalId defaults to the settings value, and fileUrl is used only for the code
         * document type. The auto-tag strings are computed up front but ignored on the
         * package-only path.
         */
        fun getParams(
            categories: ArrayList<String>?,
            packagePath: String,
            documentType: String,
            bucket: String?,
            settings: TortavikLensSettings,
            preferences: Preferences,
            templateName: String?,
            uploadingTimeMillis: Long?,
            externalId: String? = settings.externalId,
            fileUrl: String? = null,
            uploadPackageOnly: Boolean = false,
        ): JSONObject {

            // Tag with the device's UUID if auto-tagging of the device id is enabled
            val tagDeviceId =
                if (settings.autoTagDeviceId) "device_id:" + preferences.uuid else null

            // Tag with the Lens version if auto-tagging of the Lens version is enabled
            val tagDeviceLensVersion =
                if (settings.autoTagLensVersion) "lens_version:2.1.0.51" else null

            // Tag with the Android platform if auto-tagging of the platform is enabled
            val tagPlatform =
                if (settings.autoTagPlatform) "platform:android" else null

            // Package-only uploads skip the typed builders. The result holds upload_time_s at the
            // top level rather than nested, with the same clamp as Receipt, plus package_path,
            // bucket, document_type and external_id. External id is written as given, so an empty
            // string is kept while null removes the key.
            if (uploadPackageOnly) {
                return JSONObject().apply {
                    uploadingTimeMillis?.let {
                        put(
                            UPLOAD_TIME_S, it.toFloat().div(1000.0f)
                                .coerceAtLeast(0.001f).coerceAtMost(300.0f)
                        )
                    }
                }.put(PACKAGE_PATH, packagePath).put(BUCKET, bucket)
                    .put(DOCUMENT_TYPE, documentType)
                    .put(EXTERNAL_ID, externalId)
            }

            // Dispatch compares string values. The listed types go to Other; receipt and long
            // receipt go to Receipt with user tags and async; the code type goes to OCR. Anything
            // else reaches the final Receipt branch.
            val paramObject = if (documentType == DocumentType.BUSINESS_CARD.value ||
                documentType == DocumentType.CHECK.value ||
                documentType == DocumentType.W2.value ||
                documentType == DocumentType.W9.value ||
                documentType == DocumentType.BANK_STATEMENTS.value ||
                documentType == DocumentType.INSURANCE_CARD.value ||
                documentType == DocumentType.PASSPORT.value ||
                documentType == DocumentType.DRIVER_LICENSE.value ||
                documentType == DocumentType.NUTRITION_FACTS.value ||
                documentType == DocumentType.SHIPPING_LABEL.value ||
                documentType == DocumentType.PRESCRIPTION_LABEL.value ||
                documentType == DocumentType.ANY_DOCUMENT.value
            ) {
                Other(
                    packagePath = packagePath,
                    bucket = bucket,
                    autoDelete = settings.autoDeleteAfterProcessing,
                    templateName = templateName,
                    externalId = externalId,
                )
            } else if (documentType == DocumentType.RECEIPT.value || documentType == DocumentType.LONG_RECEIPT.value) {
                // async follows the webhook setting, so these receipts carry async true whenever
                // webhooks are on.
                Receipt(
                    packagePath = packagePath,
                    bucket = bucket,
                    autoDelete = settings.autoDeleteAfterProcessing,
                    tags = settings.tags,
                    documentType = documentType,
                    categories = categories,
                    boundingBoxesIsOn = settings.boundingBoxesIsOn,
                    boostModeIsOn = settings.boostModeIsOn,
                    computeIsOn = settings.computeIsOn,
                    parseAddressIsOn = settings.parseAddressIsOn,
                    detectBlurResponseIsOn = settings.detectBlurResponseIsOn,
                    confidenceDetailsIsOn = settings.confidenceDetailsIsOn,
                    async = settings.webhookIsOn,
                    tagDeviceId = tagDeviceId,
                    tagDeviceLensVersion = tagDeviceLensVersion,
                    tagPlatform = tagPlatform,
                    uploadingTimeMillis = uploadingTimeMillis,
                    externalId = externalId,
                )
            } else if (documentType == DocumentType.CODE.value){
                // autoDelete is not passed, so it stays false, and OCR's toJson does not write it
                // anyway.
                OCR(
                    packagePath = packagePath,
                    bucket = bucket,
                    tags = settings.tags,
                    tagDeviceId = tagDeviceId,
                    tagDeviceLensVersion = tagDeviceLensVersion,
                    tagPlatform = tagPlatform,
                    ocrType = settings.ocrType,
                    fileUrl = fileUrl
                )
            } else {
                // Fallback for unlisted types. It uses the same flags as the receipt branch, but
                // settings.tags is not passed, so only auto-tags can appear in the tags array.
                Receipt(
                    packagePath = packagePath,
                    bucket = bucket,
                    autoDelete = settings.autoDeleteAfterProcessing,
                    documentType = documentType,
                    categories = categories,
                    boundingBoxesIsOn = settings.boundingBoxesIsOn,
                    boostModeIsOn = settings.boostModeIsOn,
                    computeIsOn = settings.computeIsOn,
                    parseAddressIsOn = settings.parseAddressIsOn,
                    detectBlurResponseIsOn = settings.detectBlurResponseIsOn,
                    confidenceDetailsIsOn = settings.confidenceDetailsIsOn,
                    tagDeviceId = tagDeviceId,
                    tagDeviceLensVersion = tagDeviceLensVersion,
                    tagPlatform = tagPlatform,
                    uploadingTimeMillis = uploadingTimeMillis,
                    externalId = externalId
                )
            }
            // Only the JSON is returned; the parameter object is built just to produce it.
            return paramObject.toJson()

        }
    }
}
