/*
 * Decides at startup whether the SDK should run as a no-op stub by fetching remote settings for
 * the platform and comparing their minimumSDKVersion with the running SDK version.
 * shouldUseNoOpStub calls fetchMinimumSDKVersion, which builds the endpoint with settingsUrl,
 * performs a GET on a new thread, and blocks the caller on a latch for up to timeoutMs. isVersion
 * and parseVersion then compare dotted numeric versions. A bad URL, a timeout, an error status,
 * bad JSON, or a missing or unparsable version all lead to false, so the SDK initializes normally.
 */
package com.amplitude.android.engagement.util

import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.AmplitudeInitOptions
import com.amplitude.android.engagement.AmplitudeServerZone
import com.amplitude.android.engagement.DevelopmentPlatform
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

internal object SDKSettings {
    /**
     * Returns true only when a valid minimum is fetched and is strictly greater than sdkVersion;
     * the calling thread is blocked for up to timeoutMs.
     */
    fun shouldUseNoOpStub(
        apiKey: String,
        options: AmplitudeInitOptions,
        sdkVersion: String,
        timeoutMs: Long,
        platform: DevelopmentPlatform,
    ): Boolean {
        val minimumSDKVersion = fetchMinimumSDKVersion(apiKey, options, timeoutMs, platform)
        if (minimumSDKVersion == null) {
            AmplitudeEngagementImpl.logger.debug {
                "No minimumSDKVersion configured for Android Platform; will initialize SDK"
            }
            return false
        }

        // With sdkVersion "1.2.0" and a minimum of "1.10", the segments are [1,2,0] and [1,10];
        // since 2 < 10 the result is true and the stub is used.
        val useNoOp = isVersion(sdkVersion, minimumSDKVersion)
        // Null means that either string failed to parse, including the SDK's own version, for
        // example a suffix such as "-beta".
        if (useNoOp == null) {
            AmplitudeEngagementImpl.logger.warn(
                "SDK settings returned invalid minimumSDKVersion '$minimumSDKVersion'. Ignoring.",
            )
            return false
        }
        if (useNoOp) {
            AmplitudeEngagementImpl.logger.warn(
                "SDK settings minimumSDKVersion '" +
                    "$minimumSDKVersion' is greater than current SDK version '$sdkVersion'. " +
                    "Using no-op stub. platform=${platform.rawValue}",
            )
            return true
        }

        return false
    }

    private fun fetchMinimumSDKVersion(
        apiKey: String,
        options: AmplitudeInitOptions,
        timeoutMs: Long,
        platform: DevelopmentPlatform,
    ): String? {
        val initConfigUrl = settingsUrl(options, platform)
        if (initConfigUrl == null) {
            AmplitudeEngagementImpl.logger.warn("Failed to build SDK settings URL.")
            return null
        }

        // The latch is counted down in the finally block, so every exit of the worker releases the
        // waiting caller, including its early returns.
        val latch = CountDownLatch(1)
        // These locals are written by the worker and read after await; the latch makes the
        // worker's writes visible once await returns true.
        var responseError: Throwable? = null
        var responseMinimumSDKVersion: String? = null
        var connection: HttpURLConnection? = null
        Thread {
            try {
                val newConnection = URL(initConfigUrl).openConnection() as HttpURLConnection
                newConnection.requestMethod = "GET"
                // The timeout is applied separately to connect and to read, so the worker can
                // outlive the caller's wait on the latch.
                newConnection.connectTimeout = timeoutMs.toInt()
                newConnection.readTimeout = timeoutMs.toInt()
                newConnection.setRequestProperty("Authorization", "Api-Key $apiKey")
                newConnection.setRequestProperty("Accept", "application/json")
                newConnection.setRequestProperty("Content-Type", "application/json")
                connection = newConnection
                val status = connection?.responseCode ?: 0
                // Any non-2xx status is stored as an error; a status of 0, used when no connection
                // is present, falls into the same path.
                if (status !in 200..<300) {
                    responseError = IllegalStateException("Unexpected status code: $status")
                    return@Thread
                }
                // readLine drops line terminators, so the lines are joined without separators,
                // which still leaves JSON parseable.
                val body =
                    connection?.inputStream?.use { stream ->
                        BufferedReader(InputStreamReader(stream)).use { reader ->
                            buildString {
                                var line = reader.readLine()
                                while (line != null) {
                                    append(line)
                                    line = reader.readLine()
                                }
                            }
                        }
                    }.orEmpty()
                // A blank body leaves both results null, which the caller treats as having no
                // minimum configured.
                if (body.isBlank()) {
                    return@Thread
                }
                val json = JSONObject(body)
                // A value that is not a JSON string, such as a number, becomes null through the
                // safe cast, and a blank string is also turned into null.
                responseMinimumSDKVersion = json.opt("minimumSDKVersion") as? String
                if (responseMinimumSDKVersion?.isBlank() == true) {
                    responseMinimumSDKVersion = null
                }
            } catch (t: Throwable) {
                responseError = t
            } finally {
                connection?.disconnect()
                latch.countDown()
            }
        }.start()

        // On timeout the caller proceeds with the SDK enabled, and the disconnect tries to abort
        // the request if a connection has already been assigned.
        if (!latch.await(timeoutMs, TimeUnit.MILLISECONDS)) {
            connection?.disconnect()
            AmplitudeEngagementImpl.logger.warn(
                "SDK settings request timed out. Continuing with default behavior (SDK enabled); " +
                    "initConfigUrl=$initConfigUrl",
            )
            return null
        }

        responseError?.let {
            AmplitudeEngagementImpl.logger.warn(
                "Failed to fetch SDK settings. Continuing with default behavior (SDK enabled); " +
                    "initConfigUrl=$initConfigUrl, responseError=${it.localizedMessage}",
            )
            return null
        }

        return responseMinimumSDKVersion
    }

    private fun settingsUrl(
        options: AmplitudeInitOptions,
        platform: DevelopmentPlatform,
    ): String? {
        // A non-blank serverUrl takes priority; otherwise the EU zone selects the EU host, and
        // every other zone selects the default host.
        val baseUrl =
            options.serverUrl?.takeIf { it.isNotBlank() }
                ?: when (options.serverZone) {
                    AmplitudeServerZone.EU -> "https://gs.eu.amplitude.com"
                    else -> "https://gs.amplitude.com"
                }
        val encodedPlatform =
            URLEncoder.encode(platform.rawValue, StandardCharsets.UTF_8.toString())
        // trimEnd removes all trailing slashes, so a serverUrl ending in "/" does not produce a
        // doubled slash before the path, and the platform value is URL-encoded as a query
        // parameter.
        return baseUrl.trimEnd('/') + "/sdk/v1/init_config?platform=$encodedPlatform"
    }

    /**
     * Returns true if [lhs] is strictly less than [lessThan] (dotted numeric version).
     * Returns null if either string is not a valid dotted version.
     */
    @Suppress("ReturnCount")
    fun isVersion(
        lhs: String,
        lessThan: String,
    ): Boolean? {
        val lhsSegments = parseVersion(lhs) ?: return null
        val rhsSegments = parseVersion(lessThan) ?: return null

        // The shorter list is padded with zeros, so "1.2" compared with "1.2.1" becomes [1,2,0]
        // against [1,2,1], and the result is true.
        val maxLength = maxOf(lhsSegments.size, rhsSegments.size)
        for (index in 0 until maxLength) {
            val left = lhsSegments.getOrElse(index) { 0 }
            val right = rhsSegments.getOrElse(index) { 0 }
            if (left < right) {
                return true
            }
            if (left > right) {
                return false
            }
        }

        // Equal numeric version (e.g. 8.0 vs 8.0.0); SDK should initialize.
        return false
    }

    private fun parseVersion(version: String): List<Int>? {
        val segments = version.split(".")
        if (segments.isEmpty()) return null
        // The non-local return makes the whole function return null as soon as any segment is not
        // an integer, as in "1..2" or "1.2.0-beta".
        return segments.map { it.toIntOrNull() ?: return null }
    }
}
