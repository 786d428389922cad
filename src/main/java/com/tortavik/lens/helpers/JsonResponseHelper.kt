package com.tortavik.lens.helpers

import org.json.JSONObject

/**
 * Builds the error text that a failed upload carries to its listeners.
 */
object JsonResponseHelper {
    /**
     * statusCode goes in as a string.
     */
    fun getJsonResponseError(error: String, statusCode: String, uploadId: String, url: String? = null): String {
        val json = JSONObject()
        json.put("status", "failed")
        json.put("msg", error)
        json.put("status_code", statusCode)
        json.put("package_id", uploadId)
        // Without a url, the key is absent rather than null.
        url?.let { json.put("url", it) }
        return json.toString()
    }
}
