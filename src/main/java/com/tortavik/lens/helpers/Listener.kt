package com.tortavik.lens.helpers

import com.android.volley.NetworkResponse
import org.json.JSONObject

/**
 * Receives a JsonNetworkResponseRequest's parsed body together with the raw response.
 */
fun interface Listener {
    /**
     * Both arguments are nullable, and implementations must handle either missing.
     */
    fun onResponse(response: JSONObject?, networkResponse: NetworkResponse?)
}
