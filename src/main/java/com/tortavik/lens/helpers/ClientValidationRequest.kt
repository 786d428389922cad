/*
 * Volley JSON POST request that sends the given body and puts CLIENT-ID, User-Agent and whatever
 * HeaderHelper.addCustomHeaders adds into the headers of every call.
 */
package com.tortavik.lens.helpers

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import java.util.HashMap
import org.json.JSONObject

internal class ClientValidationRequest internal constructor(
    url: String,
    body: JSONObject,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) :
    JsonObjectRequest(Method.POST, url, body, listener, errorListener) {
    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String, String> {
        // A new map is built each time Volley asks for headers, so no header state is shared
        // between requests.
        val headers = HashMap<String, String>()
        headers["CLIENT-ID"] = HeaderHelper.getClientId()
        headers["User-Agent"] = HeaderHelper.getUserAgent()
        HeaderHelper.addCustomHeaders(headers)
        return headers
    }
}
