/*
 * POST request built on JsonNetworkResponseRequest with no body argument. Its Listener receives
 * both the parsed JSON and the NetworkResponse, so the caller can read the status code.
 */
package com.tortavik.lens.helpers

import com.android.volley.AuthFailureError
import com.android.volley.Response
import java.util.HashMap

internal class PartnerValidationRequest internal constructor(
        url: String,
        listener: Listener,
        errorListener: Response.ErrorListener,
) : JsonNetworkResponseRequest(Method.POST, url, listener, errorListener) {
    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String, String> {
        // Same header set as ClientValidationRequest, rebuilt on each call.
        val headers = HashMap<String, String>()
        headers["CLIENT-ID"] = HeaderHelper.getClientId()
        headers["User-Agent"] = HeaderHelper.getUserAgent()
        HeaderHelper.addCustomHeaders(headers)
        return headers
    }
}
