/*
 * Sends the JSON notifications that go with a document upload and other capture results to the
 * back end over Volley, then tidies local files afterward. Each notify method builds a JSONObject
 * body and picks a URL from HeaderHelper using the shared settings. It wraps both with
 * getJsonObjectRequest, which adds auth headers and logs the trace id, then applies the default
 * retry policy and adds the request to the shared queue. Replies go through the successListener
 * and errorListener factories to the caller's UploadDocumentListener. notifyServerUploadDocument
 * either posts to an endpoint chosen by document type or builds a local response; both paths post
 * a PackageUploadEvent and then run cleanPackage.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.os.Build
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.tortavik.lens.helpers.AnalyticsTortavikHelper.androidInfo
import com.tortavik.lens.helpers.HeaderHelper.AUTHORIZATION
import com.tortavik.lens.helpers.HeaderHelper.CLIENT_ID
import com.tortavik.lens.helpers.HeaderHelper.USER_AGENT
import com.tortavik.lens.helpers.NetworkStatus.Companion.getNetwork
import com.tortavik.lens.helpers.TortavikLensHelper.dataExtractionEngineName
import com.tortavik.lens.helpers.TortavikLensHelper.settings
import com.tortavik.lens.helpers.TortavikLensHelper.uploadingProcessHelper
import com.tortavik.lens.helpers.extensions.addDefaultRetryPolicy
import com.tortavik.lens.helpers.models.DocumentInformation
import com.tortavik.lens.helpers.models.DocumentParams
import com.tortavik.lens.helpers.ocr.OCRExtractor
import com.tortavik.lens.helpers.ocr.toOCRRegex
import com.tortavik.lens.helpers.preferences.Preferences
import java.io.File
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Holds no mutable state of its own: whatever persists between calls lives in the shared settings,
 * the per-upload helpers it queries and the Volley queue.
 */
internal object NotifyServerHelper {
    /**
     * Tag for the debug log lines; the same text also prefixes one exported log entry in the
     * upload success path.
     */
    private const val TAG = "TRACK_UPLOAD"

    // PARAMETERS
    private const val PARAMETER_ZIP_NAME = "zipName"

    /**
     * Prefix of the description sent with analytics error reports.
     */
    private const val SERVER_ERROR = "Server error: "
    /**
     * Sent as the method in every analytics error report built here, whatever verb the failed
     * request used.
     */
    private const val METHOD_NAME = "POST"

    /**
     * Posts the session id, extraction engine and device and document details to the partner
     * doc-ready URL before the package is sent. Because the error listener gets the upload id, a
     * failure here marks that upload as failed with the uploading process helper.
     */
    fun notifyServerBeforeUpload(uploadId: String, zipName: String, regionFolder: String,
                                 arrayFiles: Array<String>, documentListener: UploadDocumentListener,
                                 applicationContext: Context) {
        // For example, regionFolder "eu" and zipName "a.zip" give "eu/a.zip"; it is only reported
        // as the package path in analytics when the request fails.
        val documentZipPath = regionFolder + "/" + zipName
        val body = JSONObject()
        body.put(SESSION_ID, uploadId)
        body.put(DATA_EXTRACTION_ENGINE, dataExtractionEngineName)
        // Adds the device and document fields recorded for this upload id, falling back to an
        // empty DocumentInformation when none is stored.
        body.putDocumentInformation(uploadId, applicationContext)
        val urlToInformDocumentReady = HeaderHelper.getPartnerDocReadyUrl(settings)
        // One request queue is shared between calls.
        val queue = VolleyHelper.getQueue(applicationContext)
        val requestToInformDocumentReady = getJsonObjectRequest(urlToInformDocumentReady,
                body,
                beforeUploadSuccessListener(documentListener),
                beforeUploadErrorListener(uploadId, urlToInformDocumentReady, applicationContext, documentZipPath, zipName, arrayFiles, documentListener))
        // The retry policy is set before the request is queued, since the queue may dispatch it at
        // once.
        requestToInformDocumentReady.addDefaultRetryPolicy()
        queue.add(requestToInformDocumentReady)
    }

    /**
     * Sends the same body as notifyServerBeforeUpload but with different listeners: the success
     * log is labelled with the URL, and the error listener gets no upload id, so a failure is
     * reported to analytics and the caller but not recorded against the upload.
     */
    fun notifyServerOfDocumentReady(uploadId: String, zipName: String, file: File, regionFolder: String,
                                    documentListener: UploadDocumentListener, applicationContext: Context) {
        val documentZipPath = regionFolder + "/" + zipName
        val body = JSONObject()
        body.put(SESSION_ID, uploadId)
        body.put(DATA_EXTRACTION_ENGINE, dataExtractionEngineName)
        body.putDocumentInformation(uploadId, applicationContext)
        // Only the file's name is used, and only for this debug line.
        LogHelper.d(TAG, file.name)
        val urlToInformDocumentReady = HeaderHelper.getPartnerDocReadyUrl(settings)
        val queue = VolleyHelper.getQueue(applicationContext)
        val requestToInformDocumentReady = getJsonObjectRequest(urlToInformDocumentReady,
                body,
                documentReadySuccessListener(urlToInformDocumentReady, applicationContext, documentListener),
                documentReadyErrorListener(urlToInformDocumentReady, applicationContext, documentZipPath, documentListener))
        requestToInformDocumentReady.addDefaultRetryPolicy()
        queue.add(requestToInformDocumentReady)
    }

    /**
     * Sends a PUT to the attach endpoint carrying only the region's bucket and the path prefix; no
     * session id or device details are included.
     */
    fun notifyServerAttachDocument(tortavikLensRegion: TortavikLensRegion, pathPrefix: String,
                                   documentListener: UploadDocumentListener, applicationContext: Context) {
        val body = JSONObject()
        body.put(ADD_DOCUMENT_BUCKET, tortavikLensRegion.bucket)
        body.put(ADD_DOCUMENT_PATH, pathPrefix)
        val queue = VolleyHelper.getQueue(applicationContext)
        val url = HeaderHelper.getAttachBaseUrl(settings)
        val requestToInformDocumentReady = getJsonObjectRequest(url,
                body,
                attachDocumentSuccessListener(documentListener),
                attachDocumentErrorListener(applicationContext, documentListener),
                Request.Method.PUT)
        requestToInformDocumentReady.addDefaultRetryPolicy()
        queue.add(requestToInformDocumentReady)
    }

    /**
     * Main upload step. It builds the request body from the per-upload parameters and either
     * answers locally (skipRequest) or posts to the endpoint for the document type. On success it
     * enriches the reply, posts a PackageUploadEvent, cleans the package and hands the reply to
     * the listener.
     */
    fun notifyServerUploadDocument(uploadId: String, zipName: String, arrayFiles: Array<String>,
                                   oldFiles: Array<String>, tortavikLensRegion: TortavikLensRegion, documentListener: UploadDocumentListener,
                                   applicationContext: Context, uploadingTimeMillis: Long, skipRequest: Boolean) {
        // The document type stored for this upload id drives the template name, the URL choice and
        // the response post-processing.
        val documentType = ParametersHelper.getDocumentType(uploadId)
        val documentZipPath = tortavikLensRegion.folder + "/" + zipName
        // Shadows the shared settings with the value of settings.copy(); every later use of
        // settings in this method, including inside the success callback, reads this local value.
        val settings = settings.copy()
        // The upload time is sent only in the partner environment; otherwise null is passed for
        // it.
        val isPartnerEnvironment = HeaderHelper.isPartner()
        val bodyRequest = DocumentParams.getParams(
                categories = ParametersHelper.getCategories(uploadId),
                packagePath = documentZipPath,
                documentType = documentType,
                externalId = ParametersHelper.getExternalId(uploadId),
                templateName = getTemplateName(documentType),
                bucket = tortavikLensRegion.bucket,
                settings = settings,
                preferences = Preferences(applicationContext),
                uploadingTimeMillis = if (isPartnerEnvironment) uploadingTimeMillis else null,
                uploadPackageOnly = skipRequest
        )
        LogHelper.d(TAG, "Body: $bodyRequest")
        // The same body also goes to the exportable log.
        ExportLogsHelper.appendLog("notifyServerUploadDocument: $bodyRequest", applicationContext)

        // Without a request, the response is built locally from the captured files
        if (skipRequest) {
            // The local answer is built from the original captured files, not from the packaged
            // ones. The first entry gives both the thumbnail and the original path. For example,
            // three pages give a thumbnail and original path from page one plus an img_paths list
            // of all three.
            val fakeUploadedFiles: MutableList<String> = oldFiles.toMutableList()
            bodyRequest.put(IMG_THUMBNAIL_PATH, ThumbnailHelper.createThumbnail(FilesHelper.getFileByName(applicationContext, fakeUploadedFiles[0]).absolutePath, applicationContext))
            bodyRequest.put(IMG_ORIGINAL_PATH, FilesHelper.getFileByName(applicationContext, fakeUploadedFiles[0]).absolutePath)
            // A stitched PDF is added only when the copied settings ask for one.
            if (settings.returnStitchedPDF && oldFiles.isNotEmpty()) {
                bodyRequest.put(IMG_STITCHED_PDF_PATH, PDFHelper.stitchFiles(fakeUploadedFiles, applicationContext))
            }
            // The image path list is added only for multi-page captures.
            if (oldFiles.size > 1) {
                bodyRequest.put(IMAGES_PATH, PDFHelper.getJsonImagePaths(fakeUploadedFiles, applicationContext))
            }
            val response = bodyRequest.toString()
            // Response id 0, since no server assigned one.
            val event = PackageUploadEvent(uploadId, 0, response)
            EventBus.getDefault().post(event)
            // Cleanup runs after the event is posted, on the same path as a server success.
            cleanPackage(uploadId, zipName, arrayFiles, oldFiles, applicationContext)
            // Written through the shared settings object by its full name, because the plain name
            // here refers to the local copy.
            TortavikLensHelper.settings.whatsappClientStarted = false
            return
        }
        val queue = VolleyHelper.getQueue(applicationContext)
        // Maps the document type to an endpoint. For example, PASSPORT goes to the any-document
        // URL, CODE to the OCR URL, and any type not listed, including null, to getUrl.
        val url = when (documentType) {
            DocumentType.ANY_DOCUMENT.value, DocumentType.INSURANCE_CARD.value, DocumentType.PASSPORT.value,
            DocumentType.DRIVER_LICENSE.value, DocumentType.NUTRITION_FACTS.value, DocumentType.SHIPPING_LABEL.value -> HeaderHelper.getAnyDocumentUrl(settings)
            DocumentType.BUSINESS_CARD.value -> HeaderHelper.getBusinessCardUrl(settings)
            DocumentType.CHECK.value -> HeaderHelper.getCheckURL(settings)
            DocumentType.W2.value -> HeaderHelper.getW2URL(settings)
            DocumentType.W9.value -> HeaderHelper.getW9URL(settings)
            DocumentType.BANK_STATEMENTS.value -> HeaderHelper.getBankStatementsURL(settings)
            DocumentType.CODE.value -> HeaderHelper.getOcrURL(settings)
            DocumentType.PRESCRIPTION_LABEL.value -> HeaderHelper.getAnyDocumentUrl(settings)
            else -> HeaderHelper.getUrl(settings)
        }
        val requestToInformDocumentReady = getJsonObjectRequest(url,
                bodyRequest,
                {
                    ExportLogsHelper.appendLog("TRACK_UPLOAD notifyServer", applicationContext)
                    // Falls back to 0 when the reply carries no "id".
                    val id: Int = if (it.has("id")) it.getInt("id") else 0
                    // The reply is enriched before it is posted and passed on, so the event and
                    // the listener both see the added keys.
                    it.updateResponseWithExtractedOCRIfNeeded(documentType, applicationContext)
                    it.updateResponseWithOCRTypeIfNeeded(documentType, applicationContext, settings)
                    val event = PackageUploadEvent(uploadId, id, it.toString())
                    EventBus.getDefault().post(event)
                    LogHelper.d(TAG, "Response: $it")
                    ExportLogsHelper.appendLog(it.toString(2), applicationContext)
                    // Local files are removed only on this success path; the error listener leaves
                    // the package in place.
                    cleanPackage(uploadId, zipName, arrayFiles, oldFiles, applicationContext)
                    // Labelled return so the lambda returns the listener call's Unit result.
                    return@getJsonObjectRequest documentListener.onSuccessNotifyServer(it)
                },
                notifyServerUploadDocumentErrorListener(uploadId, url, applicationContext, documentZipPath, zipName, arrayFiles, documentListener))
        requestToInformDocumentReady.addDefaultRetryPolicy()
        queue.add(requestToInformDocumentReady)
    }

    /**
     * Returns a fixed template name for each known document type. ANY_DOCUMENT uses the template
     * configured on the shared settings, and any other type gets null. For example, PASSPORT gives
     * "us_passport" and BUSINESS_CARD gives null.
     */
    private fun getTemplateName(documentType: String?): String? {
        return when (documentType) {
            DocumentType.INSURANCE_CARD.value -> "us_health_insurance_card"
            DocumentType.PASSPORT.value -> "us_passport"
            DocumentType.DRIVER_LICENSE.value -> "us_driver_license"
            DocumentType.NUTRITION_FACTS.value -> "product_nutrition_facts"
            DocumentType.SHIPPING_LABEL.value -> "shipping_label"
            DocumentType.PRESCRIPTION_LABEL.value -> "prescription_medication_label"
            DocumentType.ANY_DOCUMENT.value -> settings.anyDocumentTemplate
            else -> null
        }
    }

    /**
     * Acts only on business-card replies that have a "text" field while an any-document type is
     * configured. It turns that type into an OCR rule over the text, runs OCRExtractor with it and
     * stores the result under the rule's key, replacing any value the reply already had there.
     */
    private fun JSONObject.updateResponseWithExtractedOCRIfNeeded(
            documentType: String,
            context: Context,
    ) {
        // Read from the shared settings, not from the copy taken in notifyServerUploadDocument.
        val anyDocumentType = settings.anyDocumentType
        if (anyDocumentType == null || documentType != DocumentType.BUSINESS_CARD.value || !has(TEXT)) {
            return
        }

        val text = getString(TEXT)
        val ocr = anyDocumentType.toOCRRegex(text)
        val foundText = OCRExtractor.extract(ocr, context)
        this.put(ocr.key, foundText)
    }

    /**
     * Applies only to CODE documents: it adds the configured OCR type's enum name in lower case,
     * so Strips becomes "strips".
     */
    private fun JSONObject.updateResponseWithOCRTypeIfNeeded(
        documentType: String,
        context: Context,
        settings: TortavikLensSettings,
    ) {
        if (documentType != DocumentType.CODE.value) return
        val ocrType = settings.ocrType.name.lowercase()
        this.put(OCR_TYPE, ocrType)
    }

    /**
     * Deletes the zip and the packaged files, backs the original images up to the gallery, and
     * deletes the originals too when auto-delete is on. It then uploads the exported logs; only
     * after that upload's callback is the upload marked done and the optional document fields
     * cleared.
     */
    fun cleanPackage(uploadId: String, zipName: String, arrayFiles: Array<String>,
                     oldFiles: Array<String>, applicationContext: Context) {
        ExportLogsHelper.appendLog(LOG_CLEANING_PACKAGE, applicationContext)
        // Read before any deletion because its document type goes with the log upload; an empty
        // DocumentInformation stands in when none is stored.
        val documentInformation = DocumentHelper.getDocumentInformation(uploadId) ?: DocumentInformation()
        ExportLogsHelper.appendLog(LOG_DELETE_ZIP_FILE, applicationContext)
        ZipHelper.deleteZipFile(zipName, applicationContext)
        ExportLogsHelper.appendLog(LOG_DELETE_FILES, applicationContext)
        ZipHelper.deleteFiles(arrayFiles, applicationContext)
        ExportLogsHelper.appendLog(LOG_BACKUP_IMAGE_IN_GALLERY, applicationContext)
        // The backup has to come before the optional deletion below, which removes the same files.
        FilesHelper.backUpImagesOnGallery(applicationContext, oldFiles)
        if (settings.autoDeleteLocalResourcesAfterProcessing) {
            ExportLogsHelper.appendLog(LOG_DELETE_IMAGES, applicationContext)
            ZipHelper.deleteFiles(oldFiles, applicationContext)
        }
        ExportLogsHelper.appendLog(LOG_UPLOAD_IMAGES_TO_S3, applicationContext)
        // The trailing lambda is the completion callback of the log upload, so marking done and
        // clearing fields wait for it.
        ExportLogsHelper.uploadLogs(applicationContext, uploadId, documentInformation.documentType) {
            // The response id recorded here is 0 whatever id the server returned.
            uploadingProcessHelper.assignResponseId(uploadId, 0)
            uploadingProcessHelper.markDone(uploadId)

            // Clear the optional document data
            settings.customer = null
            settings.notes = null
            settings.tagsSelected = null
            settings.category = null
        }
    }

    /**
     * Lighter cleanup that removes only the zip and the packaged files. It leaves the original
     * images and the upload's state alone, and clears the optional fields at once rather than
     * after a log upload.
     */
    fun cleanZipPackage(zipName: String, arrayFiles: Array<String>, applicationContext: Context) {
        ZipHelper.deleteZipFile(zipName, applicationContext)
        ZipHelper.deleteFiles(arrayFiles, applicationContext)

        // Clear the optional document data
        settings.customer = null
        settings.notes = null
        settings.tagsSelected = null
        settings.category = null
    }

    /**
     * Announces, through BroadcastHelper, that the document for this upload id is ready.
     */
    fun sendSuccessNotification(uploadId: String, applicationContext: Context) {
        BroadcastHelper.sendBroadcastDocumentReady(uploadId, applicationContext)
    }

    /**
     * Same as sendSuccessNotification, but the broadcast also carries the given JSON string.
     */
    fun sendSuccessNotificationJsonString(uploadId: String, jsonString: String, applicationContext: Context) {
        BroadcastHelper.sendBroadcastDocumentReadyJsonString(uploadId, jsonString, applicationContext)
    }

    /**
     * Reports a headless credit-card capture. Only whether each card field is non-empty is sent,
     * never the values: an empty card_number gives false. org.json's getString throws
     * JSONException if cardJson lacks any of these keys.
     */
    fun notifyServerOfCreditCardReady(cardJson: JSONObject, documentListener: UploadDocumentListener, applicationContext: Context) {
        val body = JSONObject()
        body.put(SESSION_ID, cardJson.getString(CARD_UUID))
        body.put(DATA_EXTRACTION_ENGINE, MOBILE)
        // The app version is a fixed literal here, not taken from the stored document details.
        body.put(APP_VER, "2.1.0.51 101166")
        body.put(DOCUMENT_TYPE, DOCUMENT_TYPE_CREDIT_CARD)
        body.put(DEVICE_PLATFORM, Build.MODEL)
        body.put(SYSTEM_VER, Build.VERSION.SDK_INT.toString())
        body.put(SDK, LENS_HEADLESS_CREDIT_CARD)
        body.put(CARD_NUMBER, cardJson.getString(CARD_NUMBER).length > 0)
        body.put(CARD_DATES, cardJson.getString(CARD_DATES).length > 0)
        body.put(CARD_NAME, cardJson.getString(CARD_NAME).length > 0)
        body.put(CARD_CVC, cardJson.getString(CARD_CVC).length > 0)
        body.put(CARD_TYPE, cardJson.getString(CARD_TYPE).length > 0)
        // The label only tags log lines and the error report; the URL is fixed inside
        // notifyServerRequest.
        notifyServerRequest(NOTIFY_SERVER_DOCUMENT_READY, body, applicationContext, documentListener)
    }

    /**
     * Shared POST path for the card and receipt notifications. It logs the body pretty-printed
     * with two-space indent, targets the partner doc-ready URL, and threads the method label into
     * both listeners.
     */
    private fun notifyServerRequest(method: String, body: JSONObject, applicationContext: Context, documentListener: UploadDocumentListener) {
        ExportLogsHelper.appendLog(body.toString(2), applicationContext)
        val urlRequest = HeaderHelper.getPartnerDocReadyUrl(settings)
        val queue = VolleyHelper.getQueue(applicationContext)
        val requestToInformDocumentReady = getJsonObjectRequest(urlRequest,
                body,
                requestSuccessListener(method, urlRequest, applicationContext, documentListener),
                requestErrorListener(applicationContext, urlRequest, method, documentListener))
        requestToInformDocumentReady.addDefaultRetryPolicy()
        queue.add(requestToInformDocumentReady)
    }

    /**
     * Reports an on-device OCR result, sending its score and text as strings read with getString,
     * which throws if a key is missing. The success log is labelled with the URL plus the OCR
     * uuid, read with optString, so an absent uuid gives an empty label part.
     */
    fun notifyServerOfOCRReady(ocrJSON: JSONObject, documentListener: UploadDocumentListener, applicationContext: Context) {
        val body = JSONObject()
        body.put(SESSION_ID, ocrJSON.getString(OCR_UUID))
        body.put(DATA_EXTRACTION_ENGINE, MOBILE)
        body.put(APP_VER, "2.1.0.51 101166")
        body.put(DOCUMENT_TYPE, DOCUMENT_TYPE_OCR)
        body.put(DEVICE_PLATFORM, Build.MODEL)
        body.put(SYSTEM_VER, Build.VERSION.SDK_INT.toString())
        body.put(SDK, LENS_OCR)
        body.put(OCR_SCORE, ocrJSON.getString(OCR_SCORE))
        body.put(OCR_TEXT, ocrJSON.getString(OCR_TEXT))
        ExportLogsHelper.appendLog(body.toString(2), applicationContext)
        val urlRequest = HeaderHelper.getPartnerDocReadyUrl(settings)
        val queue = VolleyHelper.getQueue(applicationContext)
        val requestToInformDocumentReady = getJsonObjectRequest(urlRequest,
                body,
                ocrReadySuccessListener(urlRequest, applicationContext, ocrJSON, documentListener),
                ocrReadyErrorListener(applicationContext, urlRequest, documentListener))
        requestToInformDocumentReady.addDefaultRetryPolicy()
        queue.add(requestToInformDocumentReady)
    }

    /**
     * Asks the OCR endpoint to process an uploaded file by its URL. Only Strips and Caps map to a
     * type string; any other type gives null, which org.json's put treats as removing the key, so
     * no ocr_type is sent.
     */
    fun notifyServerUploadOCR(applicationContext: Context, fileUrl: String, ocrType: TortavikLensSettings.OcrType, documentListener: UploadDocumentListener) {
        val requestBody = JSONObject()
        val ocrTypeStd = when (ocrType) {
            TortavikLensSettings.OcrType.Strips -> "pepsico_codes"
            TortavikLensSettings.OcrType.Caps -> "pepsico_caps"
            else -> null
        }

        requestBody.put(OCR_TYPE, ocrTypeStd)
        requestBody.put(FILE_URL, fileUrl)
        val queue = VolleyHelper.getQueue(applicationContext)

        val url = HeaderHelper.getOcrURL(settings)
        val requestToInformDocumentReady = getJsonObjectRequest(url,
                requestBody,
                { documentListener.onSuccessNotifyServer(it) },
                { error ->
                    val statusCode = error.getResponseStatusCode()
                    // This error path reports to analytics with the bare SERVER_ERROR text and no
                    // package path, and writes nothing to the logs.
                    AnalyticsTortavikHelper.sendAnalytics(applicationContext, AnalyticsData(
                            url, SERVER_ERROR, androidInfo, METHOD_NAME, statusCode
                    ), {})
                    // A null error yields "0 Unknown error description".
                    documentListener.onErrorNotifyServer("$statusCode ${error.getServerErrorDescription()}")
                },
        )
        requestToInformDocumentReady.addDefaultRetryPolicy()
        queue.add(requestToInformDocumentReady)
    }

    /**
     * Reports a headless receipt capture: the whole receipt JSON is nested under "data", and its
     * own session_id becomes the body's session id.
     */
    fun notifyServerOfCaptureReady(receiptJson: JSONObject, documentListener: UploadDocumentListener, applicationContext: Context) {
        val body = JSONObject()
        body.put(SESSION_ID, receiptJson.getString(SESSION_ID))
        body.put(DATA_EXTRACTION_ENGINE, MOBILE)
        body.put(APP_VER, "2.1.0.51 101166")
        body.put(DOCUMENT_TYPE, DOCUMENT_TYPE_RECEIPT)
        body.put(DEVICE_PLATFORM, Build.MODEL)
        body.put(SYSTEM_VER, Build.VERSION.SDK_INT.toString())
        body.put(SDK, LENS_HEADLESS_RECEIPTS)
        body.put(DATA, receiptJson)
        notifyServerRequest(NOTIFY_SERVER_DOCUMENT_READY, body, applicationContext, documentListener)
    }

    /**
     * Copies the stored device and document details for the upload id into this body, plus the
     * last uploading time and speed kept in Preferences and the current network type. A new
     * Preferences is created for each read, so the values are whatever was last saved.
     */
    private fun JSONObject.putDocumentInformation(uploadId: String, applicationContext: Context) {
        val documentInformation = DocumentHelper.getDocumentInformation(uploadId) ?: DocumentInformation()
        ExportLogsHelper.appendLog("$LOG_DOCUMENT_INFORMATION \n ${DocumentInformation.toJson(documentInformation).toString(2)}", applicationContext)
        this.put(APP_VER, documentInformation.appVer)
        this.put(DOCUMENT_TYPE, documentInformation.documentType)
        this.put(DEVICE_PLATFORM, documentInformation.devicePlatform)
        this.put(SYSTEM_VER, documentInformation.systemVersion)
        this.put(DETECTED_OBJECTS, documentInformation.detectedObjects)
        this.put(LCD_SCORES, documentInformation.lcdScores)
        this.put(LCD_RESPONSES, documentInformation.lcdResults)
        this.put(IMAGE_SIZE, documentInformation.imageSize)
        this.put(CORNERS, documentInformation.corners)
        this.put(IS_EMULATOR, documentInformation.isEmulator)
        this.put(DEVICE_ID, documentInformation.uuid)
        this.put(DEVICE_USER_UUID, documentInformation.deviceUserUuid)
        this.put(UPLOADING_TIME, Preferences(applicationContext).uploadingTime)
        this.put(UPLOADING_SPEED, Preferences(applicationContext).uploadingSpeed)
        this.put(UPLOADING_CONNECTION, getNetwork(applicationContext))
    }

    /**
     * Wraps a JsonObjectRequest around the two callbacks, with POST as the default verb.
     */
    private fun getJsonObjectRequest(url: String, jsonObject: JSONObject,
                                     onSuccess: (JSONObject) -> Unit,
                                     onError: (VolleyError?) -> Unit,
                                     method: Int = Request.Method.POST): JsonObjectRequest {
        // A null parsed reply is dropped, so onSuccess is never called with null; in that case
        // neither callback runs.
        val successListener = Response.Listener<JSONObject> {
            it?.let {
                onSuccess(it)
            }
        }
        val errorListener = Response.ErrorListener { onError(it) }
        return object : JsonObjectRequest(method, url, jsonObject, successListener, errorListener) {
            /**
             * Headers are rebuilt on every call, so the current client id, authorization and user
             * agent are used each time.
             */
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers[CLIENT_ID] = HeaderHelper.getClientId()
                headers[AUTHORIZATION] = HeaderHelper.getHeaderForUser()
                headers[USER_AGENT] = HeaderHelper.getUserAgent()
                // Custom headers are added after the three fixed ones.
                HeaderHelper.addCustomHeaders(headers)
                return headers
            }

            /**
             * Logs the trace id header of every reply, then leaves parsing to the default JSON
             * handling.
             */
            override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject> {
                response?.let {
                    it.headers?.let { headers ->
                        ExportLogsHelper.appendLog("$X_TORTAVIK_TRACE_ID ${headers[X_TORTAVIK_TRACE_ID]}")
                    }
                }
                return super.parseNetworkResponse(response)
            }

        }
    }

    /**
     * Success logs for the before-upload call carry a fixed label and no context.
     */
    private fun beforeUploadSuccessListener(documentListener: UploadDocumentListener): (JSONObject) -> Unit =
            successListener(METHOD_BEFORE_UPLOAD, null, null, documentListener)

    private fun beforeUploadErrorListener(uploadId: String, url: String, applicationContext: Context, documentZipPath: String,
                                          zipName: String, arrayFiles: Array<String>, documentListener: UploadDocumentListener): (VolleyError?) -> Unit =
            errorListener(applicationContext, url, documentZipPath, uploadId, documentListener)

    private fun documentReadySuccessListener(url: String, applicationContext: Context, documentListener: UploadDocumentListener): (JSONObject) -> Unit =
            successListener(url, applicationContext, null, documentListener)

    /**
     * No upload id is given, so a failed doc-ready call is not recorded against the upload.
     */
    private fun documentReadyErrorListener(url: String, applicationContext: Context, documentZipPath: String,
                                           documentListener: UploadDocumentListener): (VolleyError?) -> Unit =
            errorListener(applicationContext, url, documentZipPath, null, documentListener)

    private fun attachDocumentSuccessListener(documentListener: UploadDocumentListener): (JSONObject) -> Unit =
            successListener(METHOD_ATTACH, null, null, documentListener)

    /**
     * The attach URL is looked up again when the listener is built, not passed in.
     */
    private fun attachDocumentErrorListener(applicationContext: Context, documentListener: UploadDocumentListener): (VolleyError?) -> Unit =
            errorListener(applicationContext, HeaderHelper.getAttachBaseUrl(settings), null, null, documentListener)

    private fun notifyServerUploadDocumentErrorListener(uploadId: String, url: String, applicationContext: Context, documentZipPath: String,
                                                        zipName: String, arrayFiles: Array<String>,
                                                        documentListener: UploadDocumentListener): (VolleyError?) -> Unit =
            errorListener(applicationContext, url, documentZipPath, uploadId, documentListener)

    /**
     * Labels the log line as "method url".
     */
    private fun requestSuccessListener(method: String, url: String, applicationContext: Context,
                                       documentListener: UploadDocumentListener): (JSONObject) -> Unit =
            successListener("$method $url", applicationContext, null, documentListener)

    private fun requestErrorListener(applicationContext: Context, url: String, method: String,
                                     documentListener: UploadDocumentListener): (VolleyError?) -> Unit =
            errorListener(applicationContext, url, method, null, documentListener)

    /**
     * Label is the URL followed by the OCR uuid, or by an empty string if the uuid is absent.
     */
    private fun ocrReadySuccessListener(url: String, applicationContext: Context, ocrJSON: JSONObject,
                                        documentListener: UploadDocumentListener): (JSONObject) -> Unit =
            successListener("$url ${ocrJSON.optString(OCR_UUID)}", applicationContext, null, documentListener)

    private fun ocrReadyErrorListener(applicationContext: Context, url: String, documentListener: UploadDocumentListener): (VolleyError?) -> Unit =
            errorListener(applicationContext, url, null, null, documentListener)

    /**
     * Logs the back end's answer and hands it to the listener.
     */
    private fun successListener(label: String, applicationContext: Context?, uploadId: String?,
                                documentListener: UploadDocumentListener): (JSONObject) -> Unit = { response ->
        LogHelper.d(TAG, "$LOG_URL $label $LOG_RESPONSE $response")
        ExportLogsHelper.appendLog("$LOG_URL $label $LOG_RESPONSE $response", applicationContext)
        documentListener.onSuccessNotifyServer(response)
    }

    /**
     * Reports a failed call to analytics; for an upload it also marks the upload failed, so it can
     * be retried.
     */
    private fun errorListener(applicationContext: Context, url: String, packagePath: String?, uploadId: String?,
                              documentListener: UploadDocumentListener): (VolleyError?) -> Unit = { error ->
        val statusCode = error.getResponseStatusCode()
        val description = error.getServerErrorDescription()
        LogHelper.d(TAG, "$REQUEST_ERROR $statusCode $description $LOG_URL $url")
        ExportLogsHelper.appendLog("$REQUEST_ERROR $statusCode $description $LOG_URL $url", applicationContext)
        AnalyticsTortavikHelper.sendAnalytics(applicationContext, AnalyticsData(
                url, "$SERVER_ERROR $description", androidInfo, METHOD_NAME, statusCode, packagePath
        )) {}
        uploadId?.let {
            // Marks the upload failed only when the uploading process helper has been set up;
            // otherwise the failure goes only to the logs, analytics and the caller.
            TortavikLensHelper.runIfUploadingProcessHelperIsInitialized { helper ->
                helper.uploadFailed(it, JsonResponseHelper.getJsonResponseError(description, statusCode, it, url))
            }
        }
        documentListener.onErrorNotifyServer("$statusCode $description")
    }

    /**
     * A null error reports status "0".
     */
    private fun VolleyError?.getResponseStatusCode(): String {
        if (this == null) return UNKNOWN_RESPONSE_STATUS_CODE
        return VolleyHelper.getResponseStatusCode(this)
    }

    /**
     * A null error reports the fixed unknown description.
     */
    private fun VolleyError?.getServerErrorDescription(): String {
        if (this == null) return UNKNOWN_ERROR_DESCRIPTION
        return VolleyHelper.getServerErrorDescription(this)
    }

    /**
     * Label naming the document-ready notification in log lines and error reports.
     */
    private const val NOTIFY_SERVER_DOCUMENT_READY = "notifyServerOfDocumentReady"
    private const val DOCUMENT_TYPE_RECEIPT = "receipt"
    private const val RECEIPT_ID_K = "id"
    private const val DATA = "data"
    private const val SDK = "sdk"
    private const val LENS_HEADLESS_RECEIPTS = "lens-headless-receipts"
    private const val DOCUMENT_TYPE_CREDIT_CARD = "credit_card"
    private const val LENS_HEADLESS_CREDIT_CARD = "lens-headless-credit-card"
    private const val SYSTEM_VER = "system_ver"
    private const val APP_VER = "app_ver"
    private const val DOCUMENT_TYPE = "document_type"
    private const val DETECTED_OBJECTS = "detected_objects"
    private const val LCD_SCORES = "lcd_scores"
    private const val LCD_RESPONSES = "lcd_reponses"
    private const val IMAGE_SIZE = "image size"
    private const val CORNERS = "corners"
    private const val IS_EMULATOR = "is_emulator"
    private const val DEVICE_PLATFORM = "device_platform"
    private const val STATE = "Android (SDK)"
    private const val MOBILE = "mobile"
    private const val OCR_UUID = "ocr_uuid"
    private const val OCR_SCORE = "ocr_score"
    private const val OCR_TYPE = "ocr_type"
    private const val OCR_TEXT = "ocr_text"
    private const val TEXT = "text"
    private const val DOCUMENT_TYPE_OCR = "mobile_ocr"
    private const val LENS_OCR = "lens-ocr"
    private const val CARD_UUID = "card_uuid"
    private const val CARD_NUMBER = "card_number"
    private const val CARD_DATES = "card_dates"
    private const val CARD_NAME = "card_name"
    private const val CARD_CVC = "card_cvc"
    private const val CARD_TYPE = "card_type"
    private const val SESSION_ID = "session_id"
    private const val DATA_EXTRACTION_ENGINE = "data_extraction_engine"
    private const val UPLOADING_SPEED = "uploading_speed"
    private const val UPLOADING_CONNECTION = "uploading_connection"
    private const val ADD_DOCUMENT_BUCKET = "add_document_bucket"
    private const val ADD_DOCUMENT_PATH = "add_document_path"
    private const val UPLOADING_TIME = "uploading_time"
    private const val DEVICE_ID = "device_id"
    private const val DEVICE_USER_UUID = "device_user_uuid"
    private const val FILE_URL = "file_url"
    private const val IMG_THUMBNAIL_PATH = "img_thumbnail_path"
    private const val IMG_STITCHED_PDF_PATH = "img_stitched_pdf_path"
    private const val IMG_ORIGINAL_PATH = "img_original_path"
    private const val IMAGES_PATH = "img_paths"
    private const val LOG_URL = "url:"
    private const val METHOD_BEFORE_UPLOAD = "before upload"
    private const val METHOD_ATTACH = "attach document"
    private const val LOG_RESPONSE = "Response:"
    private const val REQUEST_ERROR = "Request error:"
    private const val UNKNOWN_ERROR_DESCRIPTION = "Unknown error description"
    /**
     * Status text used when Volley hands over no error object.
     */
    private const val UNKNOWN_RESPONSE_STATUS_CODE = "0"
    /**
     * Name of the response header whose value is logged for each reply.
     */
    private const val X_TORTAVIK_TRACE_ID = "x-tortavik-trace-id"
    private const val LOG_UPLOAD_IMAGES_TO_S3 = "Upload logs to S3"
    private const val LOG_CLEANING_PACKAGE = "Cleaning package"
    private const val LOG_DELETE_ZIP_FILE = "deleteZipFile"
    private const val LOG_DELETE_FILES = "deleteFiles"
    private const val LOG_DOCUMENT_INFORMATION = "Document Information:"
    private const val LOG_DELETE_IMAGES = "delete Images"
    private const val LOG_BACKUP_IMAGE_IN_GALLERY = "backUpImagesOnGallery"
}
