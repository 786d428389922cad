/*
 * Guesses whether the app runs on an emulator from Build fields. Any single match among the checks
 * is enough to return true, so a real device whose build names match one of them is also reported
 * as an emulator.
 */
package com.tortavik.lens.helpers

import android.os.Build

/**
 * Tells an emulator from a device by the build's names.
 */
object EmulatorHelper {
    @JvmStatic
    fun isProbablyRunningOnEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.startsWith("unknown") ||
            Build.MODEL.contains("google_sdk") ||
            Build.MODEL.contains("Emulator") ||
            Build.MODEL.contains("Android SDK built for") ||
            Build.MANUFACTURER.contains("Genymotion") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
            Build.PRODUCT == "google_sdk" ||
            Build.HARDWARE.contains("goldfish") ||
            Build.HARDWARE.contains("ranchu")
}
