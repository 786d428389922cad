/*
 * OkHttp interceptor that debug-logs each request's URL and headers before passing it on, then
 * logs the response code, URL and round-trip time.
 */
package com.stripe.jvmcore.client

import com.stripe.logwriter.LogWriter

import okhttp3.Interceptor
import okhttp3.Response

internal class DebugLoggingHttpInterceptor(private val logWriter: LogWriter) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        logWriter.d(TAG, "Sending request ${request.url} with headers: ${request.headers}")

        val response = chain.proceed(request)
        // Elapsed time comes from the response's own send and receive timestamps, not from a clock
        // read here.
        val responseDurationMs = response.receivedResponseAtMillis - response.sentRequestAtMillis

        logWriter.d(
            TAG,
            "Received ${response.code} response for ${response.request.url} " +
                "in $responseDurationMs millis"
        )
        return response
    }

    companion object {
        const val TAG = "DebugLoggingHttpInterceptor"
    }
}
