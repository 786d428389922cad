/*
 * Lists the host SDK kinds, each with its wire string.
 */
package com.amplitude.android.engagement

enum class SDKType(val type: String) {
    ReactNative("react-native"),
    Flutter("flutter"),
    Android("android")
}
