/*
 * Builds a DiagnosticsContextInfo snapshot from the device's Build constants and the app's package
 * version name, recomputed on every read of contextInfo.
 */
package com.amplitude.android.diagnostics

import android.content.Context
import android.os.Build
import com.amplitude.core.diagnostics.DiagnosticsContextInfo
import com.amplitude.core.diagnostics.DiagnosticsContextProvider

/**
 * Android-specific context provider that gathers device and app information
 * to be included in diagnostic logs.
 *
 * @param context The Android application context
 */
@Deprecated(message = "Not intended for public use. Will be internal in a future release.")
class AndroidDiagnosticsContextProvider(
    private val context: Context,
) : DiagnosticsContextProvider {
    override val contextInfo: DiagnosticsContextInfo
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val platformVersion = Build.VERSION.RELEASE
            val appVersion = fetchVersionName()

            return DiagnosticsContextInfo(
                manufacturer,
                model,
                "Android",
                platformVersion,
                "Android",
                appVersion,
            )
        }

    /**
     * Looks up this package's PackageInfo with no flags and returns its versionName; any
     * exception, such as the package not being found, gives null so that reading contextInfo does
     * not throw from this lookup.
     */
    private fun fetchVersionName(): String? {
        return try {
            val pm = context.packageManager
            val info = pm.getPackageInfo(context.packageName, 0)
            info.versionName
        } catch (_: Exception) {
            null
        }
    }
}
