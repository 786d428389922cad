/*
 * Sends a single file as a multipart/form-data POST through Volley. MultipartRequest writes the
 * body and passes the raw NetworkResponse to its listener. UploadFileRequest adds the lens's
 * client, authorization and user-agent headers for package zips, and SlackUploadRequest uses the
 * bare request.
 */
package com.tortavik.lens.helpers

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID

/**
 * POST of one file as multipart/form-data; the raw response goes to the listener.
 */
open class MultipartRequest(
    url: String,
    private val fieldName: String,
    private val fileName: String,
    private val fileType: String,
    private val file: File,
    private val listener: Response.Listener<NetworkResponse>,
    errorListener: Response.ErrorListener,
) : com.android.volley.Request<NetworkResponse>(Method.POST, url, errorListener) {
    /**
     * A fresh random boundary per request makes it unlikely the delimiter appears inside the file.
     * The content type and the body both use it, so the two must agree.
     */
    private val boundary = "lens-" + UUID.randomUUID().toString()

    override fun getBodyContentType(): String = "multipart/form-data; boundary=$boundary"

    /**
     * Reads the whole file into memory on each call. The body is one part: the opening delimiter,
     * a disposition with field and file name, the content type, a blank line, the bytes, then a
     * closing delimiter ending in two dashes.
     */
    override fun getBody(): ByteArray {
        val body = ByteArrayOutputStream()
        body.write("--$boundary\r\n".toByteArray())
        body.write("Content-Disposition: form-data; name=\"$fieldName\"; filename=\"$fileName\"\r\n".toByteArray())
        body.write("Content-Type: $fileType\r\n\r\n".toByteArray())
        body.write(file.readBytes())
        body.write("\r\n--$boundary--\r\n".toByteArray())
        return body.toByteArray()
    }

    /**
     * Any response that reaches parsing is delivered as a success, with cache headers taken from
     * the response.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<NetworkResponse> =
        Response.success(response, HttpHeaderParser.parseCacheHeaders(response))

    override fun deliverResponse(response: NetworkResponse) {
        listener.onResponse(response)
    }
}

/**
 * A package zip sent to the back end with the lens's headers.
 */
class UploadFileRequest(
    data: VolleyHelperData,
    url: String,
    listener: Response.Listener<NetworkResponse>,
    errorListener: Response.ErrorListener,
) : MultipartRequest(url, "file", data.fileName, "application/zip", data.file, listener, errorListener) {
    /**
     * Headers are built afresh on each call, and custom headers are added after the three fixed
     * ones.
     */
    override fun getHeaders(): MutableMap<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        headers[HeaderHelper.CLIENT_ID] = HeaderHelper.getClientId()
        headers[HeaderHelper.AUTHORIZATION] = HeaderHelper.getHeaderForUser()
        headers[HeaderHelper.USER_AGENT] = HeaderHelper.getUserAgent()
        HeaderHelper.addCustomHeaders(headers)
        return headers
    }
}

/**
 * A log file posted to a Slack webhook.
 */
class SlackUploadRequest(
    url: String,
    fileName: String,
    fileType: String,
    file: File,
    listener: Response.Listener<NetworkResponse>,
    errorListener: Response.ErrorListener,
) : MultipartRequest(url, "file", fileName, fileType, file, listener, errorListener)
