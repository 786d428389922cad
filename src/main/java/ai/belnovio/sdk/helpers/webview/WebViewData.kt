/*
 * Gson-mapped package name and optional version, delivered through BelnovioWebviewCallback.onLoad.
 */
package ai.belnovio.sdk.helpers.webview

import com.google.gson.annotations.SerializedName

data class WebViewData(
    @SerializedName("packageName")
    val packageName: String,

    @SerializedName("version")
    val version: String?
)
