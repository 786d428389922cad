/*
 * Identifies which SDK hosts the engagement library, with the library name and version. The
 * constructor is private, so instances come only from the companion's values and factories.
 */
package com.amplitude.android.engagement

class DevelopmentPlatform private constructor(
    val sdk: SDKType,
    val library: String,
    val version: String
) {
    val rawValue get() = sdk.type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DevelopmentPlatform) return false
        // Only sdk takes part in equality and hashing, so two Flutter platforms with different
        // versions are equal.
        return this.sdk == other.sdk
    }

    override fun hashCode(): Int = sdk.hashCode()

    override fun toString(): String {
        return "DevelopmentPlatform(sdk=$sdk, library=$library, version=$version)"
    }
    
    companion object {
        /**
         * The Android platform's version is fixed in code rather than supplied by a caller.
         */
        val android = DevelopmentPlatform(SDKType.Android, "amplitude-engagement-android", "3.14.0")

        fun reactNative(version: String) = DevelopmentPlatform(SDKType.ReactNative, "amplitude-engagement-react-native", version)

        fun flutter(version: String) = DevelopmentPlatform(SDKType.Flutter, "amplitude-engagement-flutter", version)
    }
}
