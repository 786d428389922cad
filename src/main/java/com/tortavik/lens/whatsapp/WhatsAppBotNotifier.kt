/*
 * Posts a document-ready notification for a finished package to the WhatsApp Bot endpoint through
 * Volley. notifyDocumentReady reads package_id and data.package_path from the package JSON, builds
 * the body from the credentials, and queues a TraceJsonObjectRequest made by createRequest. On
 * success it only logs the response. On failure it builds an error message, marks the package as
 * failed through the upload process helper and sends an analytics event. The request class adds an
 * API-key header for document-ready URLs and records the trace-id header of every parsed response
 * in the exported logs.
 */
package com.tortavik.lens.whatsapp

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonObjectRequest
import com.tortavik.lens.helpers.AnalyticsData
import com.tortavik.lens.helpers.AnalyticsTortavikHelper
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.HeaderHelper
import com.tortavik.lens.helpers.JsonResponseHelper
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.VolleyHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * Notifies the WhatsApp Bot backend when a document is ready.
 *
 * [TraceJsonObjectRequest] overrides [JsonObjectRequest.parseNetworkResponse] to log the
 * `x-tortavik-trace-id` response header.
 */
object WhatsAppBotNotifier {

    /**
     * Sends the document-ready callback for a finished package.
     *
     * @param context The app context (used for the Volley request queue, analytics, logging).
     * @param json The package response JSON (nothing is sent without `package_id`).
     * @param credentials The WhatsApp campaign credentials.
     *
     * @throws JSONException if `data` cannot be read as a JSON object.
     */
    @Throws(JSONException::class)
    fun notifyDocumentReady(
        context: Context,
        json: JSONObject,
        credentials: WhatsAppCampaignCredentials,
    ) {
        // A missing or non-string package_id ends the call quietly, with nothing logged, queued or
        // reported.
        val packageId = try {
            json.getString("package_id")
        } catch (e: Exception) {
            return
        }
        // data may arrive either as a JSON-encoded string or as a nested object. The string form
        // is tried first, and if both fail, the getJSONObject exception propagates as the declared
        // JSONException.
        val dataObject = try {
            JSONObject(json.getString("data"))
        } catch (e: Exception) {
            json.getJSONObject("data")
        }
        // A missing path becomes an empty string, which is used only as the packageId field of the
        // failure analytics event.
        val packagePath = try {
            dataObject.getString("package_path")
        } catch (e: Exception) {
            ""
        }

        val body = WhatsAppBotParams(credentials, json)
        LogHelper.d(TAG, "Body: ${body.toJson()}")
        ExportLogsHelper.appendLog("WhatsApp document-ready package: $packageId", context)

        val queue = VolleyHelper.getQueue(context)
        // The endpoint depends on the credentials' qaLevel, which comes from the deep link's qa
        // parameter.
        val url = HeaderHelper.getWhatsAppBotDocumentReadyUrl(credentials.qaLevel)
        val request = createRequest(
            url = url,
            body = body.toJson(),
            onSuccess = SuccessLogger,
            onError = { requestError ->
                val errorMessage = when {
                    // A readable error body needs the response, its bytes and its headers, because
                    // the headers supply the charset. If any of them is missing, the message falls
                    // back to the unknown text.
                    requestError?.networkResponse != null &&
                        requestError.networkResponse.data != null &&
                        requestError.networkResponse.headers != null -> {
                        val responseError = String(
                            requestError.networkResponse.data,
                            HttpHeaderParser.parseCharset(requestError.networkResponse.headers)
                        )
                        val statusCode = VolleyHelper.getResponseStatusCode(requestError)
                        "Request error: $statusCode $responseError"
                    }
                    else -> "Request error: Unknown"
                }

                val statusCode = requestError.getStatusCode()
                processingFailed(
                    packageId,
                    JsonResponseHelper.getJsonResponseError(
                        errorMessage,
                        statusCode,
                        packageId,
                        url
                    )
                )

                AnalyticsTortavikHelper.sendAnalytics(
                    context,
                    AnalyticsData(
                        url = url,
                        note = requestError.describeError(),
                        state = "",
                        section = "POST",
                        statusCode = statusCode,
                        packageId = packagePath
                    ),
                    AnalyticsSuccessCallback
                )
            }
        )

        // The timeout is 150000 ms with one retry. With Volley's default backoff multiplier of 1,
        // the retry's timeout grows to 150000 + 150000 × 1 = 300000 ms, so the request can wait
        // about 7.5 minutes in total before onError runs.
        request.retryPolicy = DefaultRetryPolicy(
            150000,
            1,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        LogHelper.d(TAG, "Request: $request")
        queue.add(request)
    }

    /**
     * Marks the package as failed on the shared uploadingProcessHelper, keyed by package id,
     * passing along the error JSON built in onError.
     */
    private fun processingFailed(packageId: String, jsonResponseError: JSONObject) {
        val helper = TortavikLensHelper.uploadingProcessHelper
        helper.uploadFailed(packageId, jsonResponseError)
    }

    /**
     * Wraps the Kotlin callbacks in Volley listeners. POST is the default method and the only one
     * used here.
     */
    private fun createRequest(
        url: String,
        body: JSONObject,
        onSuccess: (JSONObject) -> Unit,
        onError: (VolleyError?) -> Unit,
        httpMethod: Int = Request.Method.POST,
    ): TraceJsonObjectRequest {
        // A null response body never reaches onSuccess, so SuccessLogger only ever receives a
        // non-null object.
        val successListener = Response.Listener<JSONObject> { response: JSONObject? ->
            response?.let { onSuccess(it) }
        }
        val errorListener = Response.ErrorListener { res: VolleyError? ->
            onError(res)
        }

        return TraceJsonObjectRequest(
            httpMethod,
            url,
            body,
            successListener,
            errorListener
        )
    }

    /**
     * requestUrl is kept as a property because getHeaders needs the URL to decide whether to add
     * the API key.
     */
    private class TraceJsonObjectRequest(
        httpMethod: Int,
        val requestUrl: String,
        body: JSONObject,
        successListener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) : JsonObjectRequest(
        httpMethod,
        requestUrl,
        body,
        successListener,
        errorListener
    ) {

        override fun getHeaders(): MutableMap<String, String> = HashMap<String, String>().apply {
            // Only URLs containing the document-ready path get the x-api-key header; for any other
            // URL the returned map stays empty.
            if (requestUrl.contains("/appclip/document-ready")) {
                put("x-api-key", HeaderHelper.getHeaderForXApiKey())
            }
        }

        /**
         * The trace id is logged before parsing, so it is recorded even when the body fails to
         * parse. A missing header is logged as null.
         */
        override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject> {
            response?.headers?.let {
                val traceId = it["x-tortavik-trace-id"]
                ExportLogsHelper.appendLog("x-tortavik-trace-id $traceId")
            }
            val networkResponse = super.parseNetworkResponse(response)
            return networkResponse
        }
    }

    /**
     * A null error maps to "0"; otherwise VolleyHelper supplies the code as a string.
     */
    private fun VolleyError?.getStatusCode(): String {
        if (this == null) {
            return "0"
        }
        return VolleyHelper.getResponseStatusCode(this)
    }

    private fun VolleyError?.describeError(): String {
        if (this == null) {
            return "Unknown error description"
        }
        return VolleyHelper.getServerErrorDescription(this)
    }

    private const val TAG = "NotifyWhatsAppBotHelper"

    /**
     * Singleton function objects stand in for lambdas, and SuccessLogger is the whole success
     * path, only logging the response.
     */
    private object SuccessLogger : (JSONObject) -> Unit {
        override fun invoke(it: JSONObject) {
            LogHelper.d(TAG, "Response successful: $it")
        }
    }

    /**
     * The analytics send result is ignored.
     */
    private object AnalyticsSuccessCallback : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {}
    }
}
