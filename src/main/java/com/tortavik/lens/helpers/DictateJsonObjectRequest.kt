/*
 * Sends a JSON object as a Volley POST request whose headers are rebuilt from HeaderHelper each
 * time Volley asks for them.
 */
package com.tortavik.lens.helpers

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class DictateJsonObjectRequest internal constructor(
  url: String?,
  jsonRequest: JSONObject?,
  listener: Response.Listener<JSONObject>?,
  errorListener: Response.ErrorListener?
) :
  JsonObjectRequest(Request.Method.POST, url, jsonRequest, listener, errorListener) {
  @Throws(AuthFailureError::class)
  override fun getHeaders(): MutableMap<String, String> {
    val headers: MutableMap<String, String> = HashMap()
    headers["CLIENT-ID"] = HeaderHelper.getClientId()
    headers["AUTHORIZATION"] = HeaderHelper.getHeaderForUser()
    headers["User-Agent"] = HeaderHelper.getUserAgent()
    HeaderHelper.addCustomHeaders(headers)
    return headers
  }
}
