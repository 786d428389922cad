/*
 * Sends a JSON body as a POST with Volley and attaches client, authorization and user-agent
 * headers from HeaderHelper to each request; the reply and any error go to the listeners passed
 * in.
 */
package com.tortavik.lens.helpers

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import java.util.HashMap
import org.json.JSONObject

class PdfUploadRequest(
    url: String,
    params: JSONObject,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) :
    JsonObjectRequest(Request.Method.POST, url, params, listener, errorListener) {

    override fun getHeaders(): MutableMap<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        headers["CLIENT-ID"] = HeaderHelper.getClientId()
        headers["AUTHORIZATION"] = HeaderHelper.getHeaderForUser()
        headers["User-Agent"] = HeaderHelper.getUserAgent()
        // This runs after the three fixed headers are set, so any key it adds under the same name
        // replaces that value.
        HeaderHelper.addCustomHeaders(headers)
        return headers
    }
}
