/*
 * Posts a diagnostic message to a Slack incoming webhook through Volley and reports the outcome
 * through a callback. The message puts a fixed app label, today's server-format date and the
 * current username ahead of the JSON, which is pretty-printed. The request body wraps that text
 * under the "text" key as UTF-8 JSON. Both listeners write the result to the debug log and the
 * exported log before calling the callback: true for any response, false for any Volley error.
 */
package com.tortavik.lens.helpers

import android.content.Context
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import org.json.JSONObject

internal object AnalyticsSlackHelper {

    private const val TAG = "AnalyticsHelper"

    private const val API_SLACK_NOTIFICATION = "https://hooks.slack.com/services/YOUR_WEBHOOK_PATH"
    private const val API_SLACK_KEY_TEXT = "text"

    fun notifySlack(context: Context, msgJson: JSONObject, callback: (Boolean) -> Unit) {
        // The message is built once per call, so the getBody override below sends the text as it
        // was when notifySlack ran, even if Volley retries the request.
        val message = "Android Lens [S] " +
            "1.7.2.5 (676) " +
            "- ${DateHelper.getTodayServerFormat()} - ${HeaderHelper.getUsername()} \n msg = " + msgJson.toString(2);
        // All calls share one request queue built from the application context.
        val queue = VolleyHelper.getQueue(context)
        val stringRequest = object : StringRequest(
            Method.POST, API_SLACK_NOTIFICATION,
            Response.Listener {
                LogHelper.d(TAG, "notifySlack Response: $it");
                ExportLogsHelper.appendLog("notifySlack Response: $it", context);
                callback.invoke(true);
            },
            Response.ErrorListener { volleyError: VolleyError ->
                val statusCode: String = "Request error: " + VolleyHelper.getResponseStatusCode(volleyError);
                val apiError = VolleyHelper.getServerErrorDescription(volleyError)
                LogHelper.d(TAG, "notifySlack volleyError $statusCode  $apiError");
                ExportLogsHelper.appendLog("notifySlack $statusCode  $apiError", context);
                callback.invoke(false);
            }) {
            override fun getBodyContentType(): String {
                return "application/json";
            }

            // Volley calls this when it sends the request, which is also why getBodyContentType
            // declares JSON.
            override fun getBody(): ByteArray {
                val newJson = JSONObject()
                newJson.put(API_SLACK_KEY_TEXT, message)
                return newJson.toString().toByteArray(Charsets.UTF_8);
            }
        }
        queue.add(stringRequest)
    }
}
