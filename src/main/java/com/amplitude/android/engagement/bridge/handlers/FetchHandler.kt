/*
 * Performs an HTTP request described by a JSON argument object and passes a JSON summary of the
 * response to the callback. perform reads the url and the options (method, body, headers) and
 * opens an HttpURLConnection with 15-second connect and read timeouts. It writes a body only for
 * methods other than GET and HEAD, then reads either the success stream or the error stream. The
 * summary holds the status, status text, raw body text, response headers and an ok flag. Because
 * the network work blocks, the callback runs on the calling thread before perform returns null,
 * and any exception becomes an Error result instead.
 */
package com.amplitude.android.engagement.bridge.handlers

import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.bridge.AsyncNativeBridge
import com.amplitude.android.engagement.bridge.AsyncNativeBridgeResult

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class FetchHandler : AsyncNativeBridge.AsyncHandler {
    override val name: String = "fetch"

    override fun perform(msgId: String, args: JsonObject, callback: (result: AsyncNativeBridgeResult) -> Unit): String? {
        try {
            // A missing or null url becomes the empty string, which URL rejects with
            // MalformedURLException; the catch below turns that into an Error result.
            val url = args["url"]?.jsonPrimitive?.contentOrNull ?: ""
            val options = args["options"]?.jsonObject ?: buildJsonObject { }
            // The method string is passed unchanged to requestMethod, and HttpURLConnection throws
            // ProtocolException for verbs it does not support, such as PATCH.
            val method = options["method"]?.jsonPrimitive?.contentOrNull ?: "GET"
            val body = options["body"]?.jsonPrimitive?.contentOrNull ?: ""
            val headers = options["headers"]?.jsonObject ?: buildJsonObject { }

            AmplitudeEngagementImpl.logger.debug("About to fetch; url=$url, method=$method")

            val connection = (URL(url).openConnection() as HttpURLConnection).apply {
                requestMethod = method
                connectTimeout = 15000
                readTimeout = 15000
                // Header values that are JSON null are skipped. jsonPrimitive throws if a value is
                // an object or array, which fails the whole request.
                headers.forEach { (key, value) ->
                    value.jsonPrimitive.contentOrNull?.let { setRequestProperty(key, it) }
                }
            }

            val requestHeaders = headers.mapNotNull { (key, value) ->
                value.jsonPrimitive.contentOrNull?.let { key to it }
            }.toMap()

            // A body is sent only when it is non-empty and the method allows one. For example, a
            // POST with an empty body writes nothing.
            if (method != "GET" && method != "HEAD" && body.isNotEmpty()) {
                connection.doOutput = true
                connection.outputStream.use { os ->
                    val input = body.toByteArray(Charsets.UTF_8)
                    os.write(input)
                    os.flush()
                }
            }

            // Reading responseCode sends the request and blocks until the status line arrives, so
            // it must come after the body has been written.
            val statusCode = connection.responseCode
            // For statuses of 400 or above the error stream is read, and it can be null; in that
            // case the body falls back to "".
            val inputStream = if (statusCode >= 400) {
                connection.errorStream
            } else {
                connection.inputStream
            }

            // Lines are concatenated without separators
            val responseBody = inputStream?.let { stream ->
                BufferedReader(InputStreamReader(stream)).use { reader ->
                    val response = StringBuilder()
                    while (true) {
                        val line = reader.readLine() ?: break
                        response.append(line)
                    }
                    response.toString()
                }
            } ?: ""
            // A blank body is replaced with "{}", so a 204 response reports data as "{}" rather
            // than an empty string.
            val responseBodyForData = responseBody.ifBlank { "{}" }

            val responseJson = buildJsonObject {
                put("status", JsonPrimitive(statusCode))
                put("statusText", JsonPrimitive(connection.responseMessage ?: ""))
                // The body is stored as a JSON string, not parsed, so the receiver must decode it
                // itself.
                put("data", JsonPrimitive(responseBodyForData))
                put("headers", buildJsonObject {
                    // headerFields lists the status line under a null key, which is skipped.
                    // Repeated headers are joined, so two Set-Cookie values a and b become "a, b".
                    connection.headerFields.forEach { (key, value) ->
                        if (key != null) {
                            put(key, JsonPrimitive(value.joinToString(", ")))
                        }
                    }
                })
                // Only statuses below 400 count as ok, so redirects such as 302 report true.
                put("ok", JsonPrimitive(statusCode < 400))
            }
            callback(AsyncNativeBridgeResult.Success(responseJson.toString()))
        } catch (e: Exception) {
            AmplitudeEngagementImpl.logger.error("Error during network request", e)
            callback(AsyncNativeBridgeResult.Error("Fetch error: ${e.message}"))
        }
        return null
    }
}
