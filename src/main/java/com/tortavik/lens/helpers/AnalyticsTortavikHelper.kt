/*
 * Posts an error report as JSON to the analytics URL supplied by HeaderHelper, either through a
 * Volley queue or through a raw HttpURLConnection on a background executor. Both senders first
 * check Preferences.isRunningTest, and when it is set they report success without any network
 * call. Otherwise they build the body with getJsonObject, log it through AnalyticsHelper, attach
 * client id, authorization, user agent and custom headers, and report the outcome through a
 * Boolean callback. getJsonObject fills fixed fields, adds optional ones only when present, and
 * derives skip_sending_email from the data flag or the current username.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.os.Build
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.tortavik.lens.helpers.preferences.Preferences
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap
import java.util.concurrent.Executors
import org.json.JSONObject

internal object AnalyticsTortavikHelper {
    private const val TAG = "AnalyticsHelper"

    /**
     * JSON keys written by getJsonObject; platform is always set to the android value below.
     */
    private const val ANALYTICS_REGION = "pool_region"
    private const val ANALYTICS_POOL_ID = "pool_id"
    private const val ANALYTICS_BUCKET_NAME = "bucket_name"
    private const val ANALYTICS_BUCKET_REGION = "bucket_region"
    private const val ANALYTICS_FOLDER = "folder"
    private const val ANALYTICS_RETRY = "retry"
    private const val ANALYTICS_AMAZON_MODE = "transfer_mode"
    private const val ANALYTICS_NOTE = "note"
    private const val ANALYTICS_PACKAGE_PATH = "package_path"
    private const val ANALYTICS_SKIP_EMAIL = "skip_sending_email"
    private const val ANALYTICS_PLATFORM = "platform"
    private const val ANALYTICS_ANDROID = "android"
    private const val ANALYTICS_STATE = "state"
    private const val ANALYTICS_SECTION = "section"
    private const val ANALYTICS_STATUS = "status_code"
    private const val ANALYTICS_URL_K = "url"

    /**
     * Usernames for which checkSkipEmailNotifications returns true, forcing skip_sending_email to
     * "1".
     */
    private const val ANALYTICS_UNIT_TEST_USERNAME = "partner-unit-test-android"
    private const val ANALYTICS_UNIT_TEST_USERNAME2 = "botuser"
    private const val ANALYTICS_UNIT_TEST_USERNAME3 = "partner-botuser-android"

    /**
     * Queues a Volley POST and reports true from the success listener and false from the error
     * listener; in test mode the callback runs at once with true.
     */
    fun sendAnalytics(context: Context, data: AnalyticsData, callback: (Boolean) -> Unit) {
        val preferences = Preferences(context)
        if (preferences.isRunningTest) {
            callback(true)
            return
        }

        val json = getJsonObject(data)

        // The full JSON body is logged before sending, under the same event in both senders.
        AnalyticsHelper.log(AnalyticsEvent.NOTIFICATION_INTERNAL_ERROR, context, AnalyticsParams.VALUE, json.toString())

        val queue = VolleyHelper.getQueue(context)
        val url = HeaderHelper.getAnalyticsUrl(TortavikLensHelper.settings)

        val responseListener = Response.Listener<JSONObject> { response ->
            LogHelper.d(TAG, "Analytics Response: $response")
            ExportLogsHelper.appendLog("Analytics Response: $response", context)
            callback(true)
        }

        val errorListener = Response.ErrorListener { error ->
            val statusCode = "Request error: " + VolleyHelper.getResponseStatusCode(error)
            val errorDescription = VolleyHelper.getServerErrorDescription(error)
            LogHelper.d(TAG, "Analytics volleyError $statusCode  $errorDescription")
            ExportLogsHelper.appendLog("Analytics $statusCode  $errorDescription", context)
            callback(false)
        }

        // Volley asks for headers when it performs the request, so the HeaderHelper values are
        // read at send time rather than when this object is created.
        val jsonObjectRequest = object : JsonObjectRequest(Request.Method.POST, url, json, responseListener, errorListener) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = HashMap<String, String>()
                headers["CLIENT-ID"] = HeaderHelper.getClientId()
                headers["AUTHORIZATION"] = HeaderHelper.getHeaderForUser()
                headers["User-Agent"] = HeaderHelper.getUserAgent()
                HeaderHelper.addCustomHeaders(headers)
                return headers
            }
        }

        // The timeout is 15 * 10000 = 150000 ms, with one retry and the default backoff
        // multiplier.
        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(15 * 10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        queue.add(jsonObjectRequest)
    }

    /**
     * Sends the same report as sendAnalytics, but with HttpURLConnection on a new single-thread
     * executor, so the callback runs on that background thread; success means exactly HTTP 201.
     */
    fun sendAnalyticsWithUrlConnection(context: Context, data: AnalyticsData, callback: (Boolean) -> Unit) {
        val preferences = Preferences(context)
        if (preferences.isRunningTest) {
            callback(true)
            return
        }
        val json = getJsonObject(data)
        AnalyticsHelper.log(AnalyticsEvent.NOTIFICATION_INTERNAL_ERROR, context, AnalyticsParams.VALUE, json.toString())
        val analyticsURL = HeaderHelper.getAnalyticsUrl(TortavikLensHelper.settings)
        val url = URL(analyticsURL)
        // openConnection only creates the connection object here; the request is configured and
        // sent inside the executor task.
        val connection = url.openConnection() as HttpURLConnection
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("CLIENT-ID", HeaderHelper.getClientId())
                connection.setRequestProperty("AUTHORIZATION", HeaderHelper.getHeaderForUser())
                connection.setRequestProperty("User-Agent", HeaderHelper.getUserAgent())

                val customHeaders = TortavikLensHelper.settings.customHeaders
                // Custom headers are copied only when both name and value are non-empty; a null
                // map adds nothing.
                customHeaders?.let {
                    for ((headerName, headerValue) in customHeaders) {
                        if (headerName.isNotEmpty() && headerValue.isNotEmpty()) {
                            connection.setRequestProperty(headerName, headerValue)
                        }
                    }
                }

                connection.setRequestProperty("Content-Type", "application/json")
                OutputStreamWriter(connection.outputStream).use { writer ->
                    writer.write(json.toString())
                    writer.flush()
                }

                val responseCode = connection.responseCode
                LogHelper.d(TAG, "CrashLogger responseCode: $responseCode")
                // Any status other than 201 reads the error stream, while 201 reads the normal
                // input stream; the body is read only for logging.
                val errorStream = if (responseCode != HttpURLConnection.HTTP_CREATED) {
                    connection.errorStream
                } else {
                    connection.inputStream
                }

                val reader = BufferedReader(InputStreamReader(errorStream))
                val response = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    response.append(line)
                }
                reader.close()

                LogHelper.d(TAG, "CrashLogger response: $response")
                callback(responseCode == HttpURLConnection.HTTP_CREATED)
            } catch (e: Exception) {
                LogHelper.d(TAG, "CrashLogger exception: ${e.message}")
                callback(false)
            }
        }
    }

    /**
     * Builds the request body; retry, transfer mode and package path are added only when they are
     * non-null.
     */
    private fun getJsonObject(data: AnalyticsData): JSONObject {
        val json = JSONObject()

        json.put(ANALYTICS_URL_K, data.url)
        json.put(ANALYTICS_NOTE, data.note)
        json.put(ANALYTICS_STATE, data.state)
        json.put(ANALYTICS_SECTION, data.section)
        json.put(ANALYTICS_STATUS, data.statusCode)
        json.put(ANALYTICS_PLATFORM, ANALYTICS_ANDROID)

        // Sent as the string "1" or "0", not as a boolean; "1" when the caller asked to skip or
        // the current username is one of the three listed above.
        val skipSending = if (data.skipSendingEmail || checkSkipEmailNotifications(HeaderHelper.getUsername())) "1" else "0"
        json.put(ANALYTICS_SKIP_EMAIL, skipSending)

        data.retry?.let { retry ->
            json.put(ANALYTICS_RETRY, retry)
        }

        data.amazonMode?.let { mode ->
            json.put(ANALYTICS_AMAZON_MODE, mode)
        }

        data.packageId?.let { packageId ->
            json.put(ANALYTICS_PACKAGE_PATH, packageId)
        }

        // Both region lookups run before any region key is written, so a null pool or bucket
        // region (the !! throws) or a failing lookup leaves every region key out. The exception is
        // only logged, and the rest of the body is still returned. The pool region is written by
        // its name, the bucket region as the object RegionHelper returns.
        data.tortavikLensRegion?.let { region ->

            try {
                val regionFromPool = RegionHelper.getRegion(region.poolRegion!!)
                val poolId = region.poolId
                val regionFromBucket = RegionHelper.getRegion(region.bucketRegion!!)

                json.put(ANALYTICS_REGION, regionFromPool.name)
                json.put(ANALYTICS_POOL_ID, poolId)
                json.put(ANALYTICS_BUCKET_NAME, region.bucket.toString())
                json.put(ANALYTICS_BUCKET_REGION, regionFromBucket)
                json.put(ANALYTICS_FOLDER, region.folder.toString())
            } catch (e: Exception) {
                LogHelper.d(TAG, "notifySlack tortavikLensRegion exception ${e.message}")
            }
        }
        return json
    }

    /**
     * Uses exact, case-sensitive comparison; null or any other username gives false.
     */
    private fun checkSkipEmailNotifications(username: String?): Boolean {
        if (username == ANALYTICS_UNIT_TEST_USERNAME) {
            return true
        } else if (username == ANALYTICS_UNIT_TEST_USERNAME2) {
            return true
        } else if (username == ANALYTICS_UNIT_TEST_USERNAME3) {
            return true
        }
        return false
    }

    /**
     * Recomputed on every read: the SDK label followed by the device API level, manufacturer and
     * model from Build.
     */
    val androidInfo: String get() {
        val versionCode = "Tortavik Lens SDK 2.1.0.51 (101166)"
        val apiLevel = Build.VERSION.SDK_INT
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return "$versionCode API Level: [$apiLevel]  Manufacturer: [$manufacturer]  Model: [$model]"
    }
}
