/*
 * Builds a JSON string of device, OS, locale and app properties from the platform build constants
 * and the default locale; the app version is added only when a Context is given and its package
 * lookup succeeds.
 */
package com.amplitude.android.engagement.util

import android.content.Context
import android.os.Build
import org.json.JSONObject
import java.util.Locale

internal object DeviceUserProperties {
    fun buildUserFieldsJSON(context: Context?): String {
        val locale = Locale.getDefault()
        val fields =
            linkedMapOf(
                "platform" to "Android",
                "os_name" to "android",
                "os_version" to (Build.VERSION.RELEASE ?: ""),
                "device_model" to (Build.MODEL ?: ""),
                "device_manufacturer" to (Build.MANUFACTURER ?: ""),
                "device_brand" to (Build.BRAND ?: ""),
                "language" to (locale.language ?: ""),
            )
        // Country is added only when it is non-blank, so a missing country leaves out the key
        // instead of writing an empty string.
        locale.country?.takeIf { it.isNotBlank() }?.let { fields["country"] = it }

        context?.let {
            // Any failure in the package lookup is swallowed by runCatching, and the version key
            // is then left out, as it is when the context is null.
            runCatching {
                val versionName = it.packageManager.getPackageInfo(it.packageName, 0).versionName
                versionName?.let { version -> fields["version"] = version }
            }
        }

        return JSONObject(fields).toString()
    }
}
