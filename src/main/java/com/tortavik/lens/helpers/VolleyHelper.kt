/*
 * Sends uploads through one lazily built Volley queue: a multipart package upload, a PDF sent as a
 * base64 data URI inside a JSON body, and a multipart Slack upload. Each method builds success and
 * error listeners, sets a retry policy with sixty times Volley's default timeout, and adds the
 * request to the queue. Package and PDF uploads report success by posting a PackageUploadEvent on
 * the default EventBus and closing the service. Their failures go to the uploading process helper,
 * analytics and the UploadDocumentListener.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.util.Base64
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import java.io.File
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

object VolleyHelper {
    private const val TEMPLATE_NAME = "template_name"
    private const val PARAM_FILE = "file"
    private const val PARAM_NAME = "name"
    private const val PARAM_ZIP = "zip"
    private const val PARAM_FILE_NAME = "file_name"
    private const val PARAM_FILE_DATA = "file_data"
    private const val PARAM_FILE_TYPE = "filetype"
    private const val URI_SCHEME_PDF = "data:application/pdf;base64,"
    private const val SERVER_ERROR = "Server error: "
    private const val REQUEST_ERROR = "Request error: "
    private const val LOG_RESPONSE = "Response:"
    private const val METHOD_NAME = "POST"

    const val TAG = "VolleyHelper"

    /**
     * Null until the first getQueue call; it is set only inside that synchronized getter, so
     * parallel first calls still build a single queue.
     */
    private var requestQueue: RequestQueue? = null

    /** The one request queue of the lens's requests, built from the application context. */
    @Synchronized
    internal fun getQueue(context: Context): RequestQueue =
        requestQueue ?: Volley.newRequestQueue(context.applicationContext).also { requestQueue = it }

    /**
     * Yields the HTTP status as text, e.g. "500", or "0" when the error carries no network
     * response, as when no reply arrived.
     */
    fun getResponseStatusCode(volleyError: VolleyError): String {
        return volleyError.networkResponse?.statusCode?.toString() ?: "0"
    }

    /**
     * Prefers the response body decoded as UTF-8; with no body it uses the exception message,
     * which appears as the text "null" when the message is absent.
     */
    fun getServerErrorDescription(volleyError: VolleyError): String {
        return if (volleyError.networkResponse != null && volleyError.networkResponse.data != null)
            SERVER_ERROR + String(volleyError.networkResponse.data, Charsets.UTF_8)
        else SERVER_ERROR + volleyError.message.toString()
    }

    fun uploadFile(
        data: VolleyHelperData,
        uploadDocumentListener: UploadDocumentListener,
        applicationContext: Context
    ) {
        // A single shared request queue, with its cache and dispatcher threads, serves every call.
        val queue = getQueue(applicationContext)
        val url = data.url

        // Reports success with status 0 and the body as UTF-8 text, then passes the package files
        // to cleanup, and only then closes the service.
        val listener = Response.Listener<NetworkResponse> { response: NetworkResponse ->
            PackageUploadEvent(data.uploadId, 0,
                String(response.data, Charsets.UTF_8)
            ).apply { EventBus.getDefault().post(this) }

            LogHelper.d("VolleyMultipartRequest", "$LOG_RESPONSE $response")

            NotifyServerHelper.cleanPackage(data.uploadId, data.fileName,
                data.arrayFiles, data.oldFiles, applicationContext)

            uploadDocumentListener.closeService()
        }

        // Failure order: the upload is marked failed with a JSON error, analytics are sent, and
        // the listener receives the server description last.
        val errorListener = Response.ErrorListener { error: VolleyError ->

            val errorMessage = REQUEST_ERROR + getResponseStatusCode(error)
            val responseStatusCode = getResponseStatusCode(error)
            TortavikLensHelper.uploadingProcessHelper.uploadFailed(
                data.uploadId,
                JsonResponseHelper.getJsonResponseError(
                    errorMessage,
                    responseStatusCode,
                    data.uploadId,
                    data.url
                )
            )

            LogHelper.d("VolleyMultipartRequest", SERVER_ERROR + " " + errorMessage + "  " + data.url)

            val description = getServerErrorDescription(error)
            // The note pairs the local file path with the server description, and packageId
            // carries the file name rather than the upload id.
            val analyticsData =  AnalyticsData(
                url = data.url,
                note = "filePath: ${data.file.path}\nserverError: $description}",
                state = AnalyticsTortavikHelper.androidInfo,
                section = METHOD_NAME,
                statusCode = responseStatusCode,
                packageId = data.fileName,
                skipSendingEmail = true
            )
            AnalyticsTortavikHelper.sendAnalytics(applicationContext, analyticsData) { }

            uploadDocumentListener.onErrorUploading(description)
        }

        val multipartRequest = UploadFileRequest(data, url, listener, errorListener)
        // Volley's default timeout is 2500 ms, so each attempt may wait 150000 ms (150 s); the
        // default of one retry allows a second attempt.
        multipartRequest.retryPolicy = DefaultRetryPolicy(
            60 * DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        queue.add(multipartRequest)
    }

    /**
     * The whole file is read into memory and Base64-encoded before any request exists; a read
     * failure throws IOException and a failed put throws JSONException to the caller.
     */
    @Throws(IOException::class, JSONException::class)
    fun uploadPDFFile(
        file: File, fileName: String, uploadId: String,
        uploadDocumentListener: UploadDocumentListener,
        applicationContext: Context,
    ) {
        // The any-document endpoint is used only when it is the sole document type and a template is set
        val isAnyDocumentEnabled = TortavikLensHelper.settings.run {
            // E.g. types [ANY_DOCUMENT] with a non-empty template select the any-document URL; two
            // types, a null list or an empty template select the regular one.
            documentTypes?.size == 1
                    && documentTypes?.contains(DocumentType.ANY_DOCUMENT) == true
                    && anyDocumentTemplate.isNotEmpty()
        }

        val url =  if (isAnyDocumentEnabled) {
            com.tortavik.lens.helpers.HeaderHelper.getAnyDocumentUrl(TortavikLensHelper.settings)
        } else {
            com.tortavik.lens.helpers.HeaderHelper.getUrl(TortavikLensHelper.settings)
        }

        val params = JSONObject().apply {
            // Base64.DEFAULT wraps lines, so the encoded body contains newlines after the data URI
            // prefix.
            put(PARAM_FILE_DATA, URI_SCHEME_PDF + Base64.encodeToString(file.readBytes(), Base64.DEFAULT))
            // The template name is sent only together with the any-document URL chosen above.
            if(isAnyDocumentEnabled) {
                put(TEMPLATE_NAME, TortavikLensHelper.settings.anyDocumentTemplate)
            }
        }
        val queue = getQueue(applicationContext)

        // Success posts the JSON reply as text with status 0 and closes the service; no package
        // cleanup runs on this path.
        val listener = Response.Listener<JSONObject> { jsonCallback ->

            PackageUploadEvent(uploadId, 0, jsonCallback.toString()).apply {
                EventBus.getDefault().post(this)
            }

            LogHelper.d("VolleyHelper", "$LOG_RESPONSE $jsonCallback")
            uploadDocumentListener.closeService()
        }
        // Same failure sequence as uploadFile, using the URL chosen above and the caller's file
        // name as packageId.
        val errorListener = Response.ErrorListener { error: VolleyError ->

            val errorMessage = REQUEST_ERROR + getResponseStatusCode(error)
            val responseStatusCode = getResponseStatusCode(error)
            TortavikLensHelper.uploadingProcessHelper.uploadFailed(
                uploadId,
                JsonResponseHelper.getJsonResponseError(errorMessage, responseStatusCode, uploadId, url)
            )

            LogHelper.d("VolleyHelper", "$SERVER_ERROR $errorMessage  $url")

            val description = getServerErrorDescription(error)
            val analyticsData =  AnalyticsData(
                url = url,
                note = "filePath: ${file.path}\nserverError: $description}",
                state = AnalyticsTortavikHelper.androidInfo,
                section = METHOD_NAME,
                statusCode = responseStatusCode,
                packageId = fileName,
                skipSendingEmail = true
            )

            AnalyticsTortavikHelper.sendAnalytics(applicationContext, analyticsData) { }

            uploadDocumentListener.onErrorUploading(description)
        }

        val request = PdfUploadRequest(url, params, listener, errorListener)
        request.retryPolicy = DefaultRetryPolicy(
            60 * DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        queue.add(request)
    }

    /**
     * Multipart upload via SlackUploadRequest that reports only to the listener: no EventBus
     * event, failure record or analytics.
     */
    fun uploadFileSlack(
        file: File,
        url: String,
        fileName: String,
        fileType: String,
        context: Context,
        uploadDocumentListener: UploadDocumentListener,
    ) {

        val queue = getQueue(context)

        val listener = Response.Listener<NetworkResponse> { response: NetworkResponse ->
            uploadDocumentListener.onSuccessUploaded(file, String(response.data, Charsets.UTF_8))
        }

        // The error text carries two prefixes, e.g. "Request error: Server error: " followed by
        // the body or message.
        val errorListener = Response.ErrorListener { error: VolleyError ->
            uploadDocumentListener.onErrorUploading(REQUEST_ERROR + getServerErrorDescription(error))
        }

        val multipartRequest = SlackUploadRequest(url, fileName, fileType, file, listener, errorListener)
        multipartRequest.retryPolicy = DefaultRetryPolicy(
            60 * DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        queue.add(multipartRequest)
    }
}
