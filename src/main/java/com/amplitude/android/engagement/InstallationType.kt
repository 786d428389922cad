/*
 * Records whether the SDK was installed as a plugin or standalone.
 */
package com.amplitude.android.engagement

internal enum class InstallationType(val displayName: String) {
    Plugin("Plugin"), Standalone("Standalone")
}
