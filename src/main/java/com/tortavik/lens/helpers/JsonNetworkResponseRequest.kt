/*
 * A Volley request that parses the response body as JSON and gives the listener both that object
 * and the raw response. parseNetworkResponse stores the parsed object in a field, and
 * deliverResponse reads that field later.
 */
package com.tortavik.lens.helpers

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import org.json.JSONObject

open class JsonNetworkResponseRequest(
  method: Int,
  url: String,
  val listener: Listener,
  errorListener: Response.ErrorListener
) : Request<NetworkResponse>(method, url, errorListener) {
  private var responseObject: JSONObject? = null
  override fun parseNetworkResponse(networkResponse: NetworkResponse): Response<NetworkResponse> {
    return try {
      // If the body is not valid JSON, the request ends with a ParseError sent to the error
      // listener, and deliverResponse is not called.
      responseObject = String(networkResponse.data, Charsets.UTF_8).let { JSONObject(it) }
      Response.success(
        networkResponse,
        HttpHeaderParser.parseCacheHeaders(networkResponse)
      )
    } catch (e: Exception) {
      Response.error(ParseError(e))
    }
  }

  override fun deliverResponse(networkResponse: NetworkResponse) {
    listener.onResponse(responseObject, networkResponse)
  }
}
