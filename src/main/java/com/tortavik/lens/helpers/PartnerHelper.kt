/*
 * Validates the client ID either online against a server or offline against a cached expiry, and
 * reports a Boolean to the caller's callback; every callback invocation is posted to the
 * main-looper handler. validateClientId moves the work to a background executor, then
 * checkInternetConnectionAndValidateClientId either checks the stored expiry and region or calls
 * checkClientId, which queues a partner or client POST on the shared Volley queue. Response
 * listeners route to invalidateClient or checkRegions, which write the validation result, model
 * keys and expiry into Preferences. Error listeners route to validateError, which retries
 * rate-limited calls up to three times before failing. Partner mode adds alerts, analytics and an
 * error broadcast.
 */
package com.tortavik.lens.helpers

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.volley.NetworkResponse
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.tortavik.lens.helpers.preferences.Preferences
import java.util.concurrent.Executors
import org.json.JSONObject

internal object PartnerHelper {
    const val TAG = "PartnerHelper"
    private const val CROP_MODEL = "model_key_crop_v2"
    private const val STITCH_MODEL = "model_key_stitch_v2"
    private const val CROP_CARD_MODEL = "model_key_creditcard_v2"
    private const val IS_LOG_VIDEO_ON = "is_log_video_on"
    private const val IS_VALID = "is_valid"
    private const val STATE = "state"
    /**
     * Shown in partner alerts and broadcast error messages; MSG wraps it for the log line.
     */
    private const val ERROR_CLIENT_ID = "The Partnership Client ID used in this Camera SDK is " +
                "not authorized. Please contact Tortavik to resolve this issue"
    private const val MSG = "Show Alert: $ERROR_CLIENT_ID."
    private const val VALIDATION_TIME_WINDOW_D = "validation_time_window_d"
    private const val SHOW_POWERED_BY_TORTAVIK = "show_powered_by_tortavik"
    private const val DETECT_FRAUD_ON = "detect_fraud_on"
    private const val LENS_SETTINGS = "lens_settings"
    private const val TORTAVIK_CORE_APP_PACKAGE_NAME = "com.iqboxyinc.iqboxy"
    private const val LENS_DEMO_APP_PACKAGE_NAME = "com.tortavik.lensdemo"
    /**
     * Only this exact status counts as a valid partner response; the 503 value is the fallback
     * used when no NetworkResponse is present.
     */
    private const val STATUS_CODE_VALID = 200
    private const val STATUS_CODE_UNAVAILABLE = 503
    /**
     * Default validation window in days when the response has no validation_time_window_d.
     */
    private const val ONE_DAY = 1
    /**
     * Compared as a string with the status code from VolleyHelper; a match selects the retry path
     * and skips analytics.
     */
    private const val ERROR_CODE = "429"
    /**
     * Created lazily by checkClientId and shared by every request, including delayed retries,
     * which rely on it already existing.
     */
    var queue: RequestQueue? = null
    private const val MSG_CONNECTION = "Client is connected"
    /**
     * Callbacks and retries are posted here, so callers receive results on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * When 1, checkIsPartner returns false whatever the package name is.
     */
    var testEnabled = 0

    /**
     * Returns at once; the connectivity check and the validation run on a new single-thread
     * executor, and the result reaches callback later through handler.
     */
    fun validateClientId(
        activity: Activity?,
        context: Context,
        isPartner: Boolean,
        callback: (Boolean) -> Unit,
    ) {
        val ex = Executors.newSingleThreadExecutor()
        ex.execute {
            checkInternetConnectionAndValidateClientId(activity, context, isPartner,
                callback,)
        }
    }

    fun checkInternetConnectionAndValidateClientId(
        activity: Activity?,
        context: Context,
        isPartner: Boolean,
        callback: (Boolean) -> Unit,
    ) {
        val isConnected = ConnectivityHelper.isConnected(context)
        if (isConnected) {
            // Check client id with server
            checkClientId(activity, context, isPartner, callback)
        } else {
            // Check if connection is valid on local
            val actualDate = System.currentTimeMillis()
            val preferences = Preferences(context)
            val expirationDate = preferences.expirationDate
            // Equality still counts as valid.
            val isValid = actualDate <= expirationDate
            if (isValid) {
                val tortavikLensSettings = TortavikLensHelper.settings
                // Even inside the validity window, an invalid region makes the result false.
                val tortavikRegion = RegionHelper.getTortavikLensRegion(context, null, tortavikLensSettings)
                val isValidRegion = tortavikRegion.isValid
                if (isValidRegion) {
                    handler.post { callback(true) }
                } else {
                    ExportLogsHelper.appendLog("$MSG_CONNECTION $isConnected", context)
                    // Alerts only in partner mode when the stored isValidClient flag is false; the
                    // callback gets false either way.
                    showPartnerMessage(isPartner, context, activity, isConnected)
                    handler.post { callback(false) }
                }
            } else {
                ExportLogsHelper.appendLog("$MSG_CONNECTION $isConnected", context)
                showPartnerMessage(isPartner, context, activity, isConnected)
                handler.post { callback(false) }
            }
        }
    }

    /**
     * Only queues the request; the callback is invoked later from that request's listeners.
     * broadcastClient is reset to 0 so validateError can broadcast the partner error once per
     * check.
     */
    fun checkClientId(activity: Activity?,
                              context: Context,
                              isPartner: Boolean,
                              callback: (Boolean) -> Unit,) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context)
        }
        val preferences = Preferences(context)
        preferences.broadcastClient = 0
        if (isPartner) {
            val request = generatePartnerRequest(context, activity,
                HeaderHelper.getPartnerValidateUrl(TortavikLensHelper.settings),
                          callback,)
            queue!!.add(request)
        } else {
            val request = generateClientRequest(context, activity,
                HeaderHelper.getTortavikValidateUrl(TortavikLensHelper.settings),
                          callback,)
            queue!!.add(request)
        }
    }

    /**
     * Sends an empty JSON body. A response with is_valid 0 invalidates the client, while any other
     * number goes to checkRegions. The retry counter is reset after either branch, so a later 429
     * starts counting from zero.
     */
    private fun generateClientRequest(
            context: Context,
            activity: Activity?,
            url: String,
            validateClientCallback: (Boolean) -> Unit,
    ): ClientValidationRequest {
        val body = JSONObject()
        val listener = Response.Listener<JSONObject> { response ->
            if (response.getInt(IS_VALID) == 0) {
                invalidateClient(activity, context, url, false, response, validateClientCallback)
            } else {
                checkRegions(activity, context, url, false, response, validateClientCallback)
            }
            val preferences = Preferences(context)
            preferences.validateClientRetry = 0
        }
        val errorListener = onResponseError(context, url, false, activity, validateClientCallback)
        return ClientValidationRequest(url, body, listener, errorListener)
    }

    private fun generatePartnerRequest(
            context: Context,
            activity: Activity?,
            url: String,
            validateClientCallback: (Boolean) -> Unit,
    ): PartnerValidationRequest {
        val listener = Listener {
                response: JSONObject?, networkResponse: NetworkResponse? ->
            val statusCode = networkResponse?.statusCode ?: STATUS_CODE_UNAVAILABLE
            val isValidResponse = statusCode == STATUS_CODE_VALID
            if (!isValidResponse) {
                invalidateClient(activity, context, url, true, response ?: JSONObject(),
                    validateClientCallback,)
            } else {
                checkRegions(activity, context, url, true, response ?: JSONObject(),
                    validateClientCallback,)
            }
            val preferences = Preferences(context)
            preferences.validateClientRetry = 0
        }
        val errorListener = onResponseError(context, url, true, activity, validateClientCallback)
        return PartnerValidationRequest(url, listener, errorListener)
    }

    private fun onResponseError(
            context: Context,
            url: String,
            isPartner: Boolean,
            activity: Activity?,
            callback: (Boolean) -> Unit,
    ): Response.ErrorListener {
        return Response.ErrorListener { error: VolleyError ->
            validateError(context, url, isPartner, activity, callback, error)
        }
    }

    /**
     * Handles failed requests. A 429 is retried while the counter is below 3. Any other error, or
     * a 429 once three retries were used, resets the counter and reports false.
     */
    private fun validateError(context: Context,
                              url: String,
                              isPartner: Boolean,
                              activity: Activity?,
                              callback: (Boolean) -> Unit,
                              error: VolleyError,
    ) {
        val statusCode = VolleyHelper.getResponseStatusCode(error)
        val errMsg = VolleyHelper.getServerErrorDescription(error)
        // Rate-limit responses are not sent to analytics.
        if (statusCode != ERROR_CODE) {
            val action = AnalyticsData(url, errMsg,
                AnalyticsTortavikHelper.androidInfo, "POST", statusCode, )
            AnalyticsTortavikHelper.sendAnalytics(context, action) {
                // No result
            }
        }

        val preferences = Preferences(context)
        // The counter reads 0, 1 and 2 on the first three consecutive 429s, which are retried; the
        // fourth sees 3 and falls to the else branch.
        if (preferences.validateClientRetry < 3 && statusCode == ERROR_CODE) {
            // Rate limited: wait the server's retry-after seconds, then send the request again
            preferences.validateClientRetry += 1
            // A missing header yields "0", so the retry is queued without delay.
            val serverRetry = error.networkResponse?.headers?.get("retry-after") ?: "0"
            var waitTime = 0L
            // A fraction such as "2.5" truncates to 2 seconds. A value that cannot be parsed as a
            // number leaves waitTime at 0, so the request is retried immediately.
            try {
                waitTime = serverRetry.toFloat().toLong()
            } catch (ex: Exception) {
                LogHelper.e(TAG, "${ex.message} (retry-after='$serverRetry')")
            }
            val sleepTime = waitTime * 1000
            // Waits without blocking the thread that runs the error listener, e.g. "30" queues
            // the request again after 30000 ms.
            handler.postDelayed({
                // A fresh request with new listeners is built, so the retried call goes through
                // the same success and error handling.
                if (isPartner) {
                    val request = generatePartnerRequest(context, activity, url, callback)
                    queue!!.add(request)
                } else {
                    val request = generateClientRequest(context, activity, url, callback)
                    queue!!.add(request)
                }
            }, sleepTime)
        } else {
            preferences.validateClientRetry = 0
            LogHelper.e(TAG, errMsg)
            if (isPartner) {
                // Broadcast at most once per checkClientId call, because the flag is reset there;
                // the alert itself is shown on every final failure.
                if (preferences.broadcastClient == 0) {
                    preferences.broadcastClient = 1
                    val msgError = "$ERROR_CLIENT_ID ($errMsg)"
                    BroadcastHelper.sendBroadcastGeneric(
                        PackageUploadEvent("",
                            PackageUploadEvent.UploadEventType.ERROR, msgError,),
                        context,)
                }
                showAlertMessage(context, activity)
            }
            handler.post { callback(false) }
        }
    }

    /**
     * Used only on the offline path. The stored validity flag comes from the last online check, so
     * a client that validated before sees no alert even when the expiry or region check fails.
     */
    private fun showPartnerMessage(
        isPartner: Boolean,
        context: Context,
        activity: Activity?,
        isConnected: Boolean,
    ) {
        val preferences = Preferences(context)
        val isValid = preferences.isValidClient
        val state = !isValid
        if (state && isPartner)
            showAlertMessage(context, activity, isConnected)
    }

    /**
     * Clears the stored validity and cached regions so later readers see an invalid client. In
     * partner mode it also reports the response, indented by two spaces, to analytics labelled
     * "200", broadcasts the error and shows the alert. It posts false in every case.
     */
    private fun invalidateClient(
        activity: Activity?,
        context: Context,
        url: String,
        isPartner: Boolean,
        response: JSONObject,
        validateClientCallback: (Boolean) -> Unit,
    ) {
        val preferences = Preferences(context)
        preferences.isValidClient = false
        preferences.uploadRegionsJson = null
        if (isPartner) {
            val errorMsgResponse = response.toString(2)
            val android = AnalyticsTortavikHelper.androidInfo
            val action = AnalyticsData(url, errorMsgResponse, android,
                "POST", "200",)
            AnalyticsTortavikHelper.sendAnalytics(context, action) {
                // No result
            }
            val errorMsg = "$ERROR_CLIENT_ID (response=$response)"
            BroadcastHelper.sendBroadcastGeneric(
                PackageUploadEvent("",
                    PackageUploadEvent.UploadEventType.ERROR, errorMsg,),
                context,)
            showAlertMessage(context, activity)
        }
        handler.post { validateClientCallback(false) }
    }

    /**
     * Success needs a non-empty regions array, the three model keys and is_log_video_on. A missing
     * or mistyped one throws into the catch below, which reports to analytics and posts false.
     */
    fun checkRegions(
        activity: Activity?,
        context: Context,
        url: String,
        isPartner: Boolean,
        response: JSONObject,
        callback: (Boolean) -> Unit,
    ) {
        try {
            val regions = response.getJSONArray("regions")
            Log.d(TAG, "Regions: $regions")
            // An empty array fails without touching preferences.
            if (regions.length() <= 0) {
                val action = AnalyticsData(url, "regions empty", AnalyticsTortavikHelper.androidInfo, "POST", "0")
                AnalyticsTortavikHelper.sendAnalytics(context, action) {
                    // No result
                }
                if (isPartner) {
                    showAlertMessage(context, activity)
                }
                handler.post { callback(false) }
            } else {
                // Remote settings are applied before anything is stored. The preference writes
                // below happen in order, so a throw on a later key leaves earlier writes,
                // including isValidClient = true, in place while the callback still gets false.
                checkSettings(response)
                val preferences = Preferences(context)
                // The whole response is kept, not only the regions array.
                val uploadRegionsJson = response.toString()
                preferences.uploadRegionsJson = uploadRegionsJson
                preferences.isValidClient = true
                val cropModel = response.getString(CROP_MODEL)
                preferences.cropModelKey = cropModel
                val stitchModel = response.getString(STITCH_MODEL)
                preferences.stitchModelKey = stitchModel
                val cropCardModel = response.getString(CROP_CARD_MODEL)
                preferences.cropCardModelKey = cropCardModel
                // Accepts a JSON boolean or a number: for 1, getBoolean throws and getInt maps it
                // to true, while any other number gives false.
                try {
                    preferences.isLogVideoOn = response.getBoolean(IS_LOG_VIDEO_ON)
                } catch (ex: Exception) {
                    val logVideoOn = response.getInt(IS_LOG_VIDEO_ON)
                    preferences.isLogVideoOn = (logVideoOn == 1)
                }
                // Optional; when absent, the stored flag keeps its previous value.
                if (response.has(DETECT_FRAUD_ON)) {
                    preferences.isFraudDetectionOn = response.getBoolean(DETECT_FRAUD_ON)
                }
                // This is the expiry that the offline path in
                // checkInternetConnectionAndValidateClientId compares against.
                preferences.expirationDate = getExpirationDate(response)
                // Optional, with the same boolean-or-number handling as is_log_video_on.
                if (response.has(SHOW_POWERED_BY_TORTAVIK)) {
                    try {
                        preferences.showPoweredByTortavik = response.getBoolean(
                            SHOW_POWERED_BY_TORTAVIK,)
                    } catch (ex: Exception) {
                        val eom = response.getInt(SHOW_POWERED_BY_TORTAVIK)
                        preferences.showPoweredByTortavik = (eom == 1)
                    }
                }
                LogHelper.d(TAG, "Preferences regions: ${preferences.uploadRegionsJson}")
                handler.post { callback(true) }
            }
        } catch (ex: Exception) {
            val errorMsg = ex.stackTraceToString()
            val action = AnalyticsData(url, errorMsg, AnalyticsTortavikHelper.androidInfo, "POST", "0")
            AnalyticsTortavikHelper.sendAnalytics(context, action) {
                // No result
            }
            LogHelper.e(TAG, errorMsg)
            if (isPartner) {
                showAlertMessage(context, activity)
            }
            handler.post { callback(false) }
        }
    }

    /**
     * Replaces the shared settings object with what initWithJsonObject returns for lens_settings.
     * This is skipped when the key is absent or the current settings have ignoreRemoteSettings
     * set.
     */
    private fun checkSettings(response: JSONObject) {
        val hasSettings = response.has(LENS_SETTINGS)
        if (hasSettings) {
            val currentSettings = TortavikLensHelper.settings
            if (!currentSettings.ignoreRemoteSettings) {
                val remoteSettings = response.getJSONObject(LENS_SETTINGS)
                val modifiedSettings = currentSettings.initWithJsonObject(remoteSettings)
                TortavikLensHelper.settings = modifiedSettings
            }
        }
    }

    /**
     * Passes the window in days to DateHelper, for example 7 when validation_time_window_d is 7,
     * or 1 when the key is missing.
     */
    private fun getExpirationDate(response: JSONObject): Long {
        return if (response.has(VALIDATION_TIME_WINDOW_D)) {
            val days = response.getInt(VALIDATION_TIME_WINDOW_D)
            DateHelper.getFutureDateInMillis(days)
        } else {
            DateHelper.getFutureDateInMillis(ONE_DAY)
        }
    }

    /**
     * Writes the alert text to logcat and the exported log before handing off to DialogsHelper.
     * activity may be null, and isConnected stays null except on the offline path.
     */
    private fun showAlertMessage(
        context: Context,
        activity: Activity?,
        isConnected: Boolean? = null,
    ) {
        LogHelper.d(TAG, MSG)
        ExportLogsHelper.appendLog(MSG, context)
        DialogsHelper.showAlertMessage(activity, isConnected)
    }

    /**
     * Only the core app package, or testEnabled == 1, counts as non-partner; every other package,
     * the demo app included, is a partner.
     */
    fun checkIsPartner(context: Context): Boolean {
        return if (testEnabled == 1) {
            false
        } else if (context.packageName == LENS_DEMO_APP_PACKAGE_NAME) {
            true
        } else if (context.packageName != TORTAVIK_CORE_APP_PACKAGE_NAME) {
            true
        } else {
            false
        }
    }

    /**
     * Uses the package name of the application context.
     */
    fun checkIsPartner(application: Application): Boolean {
        return checkIsPartner(application.applicationContext)
    }
}
