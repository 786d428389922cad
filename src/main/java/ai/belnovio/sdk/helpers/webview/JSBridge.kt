/*
 * Receives JSON strings posted from JavaScript inside the WebView and turns each one into exactly
 * one WebViewInitCallback call: onInit when a non-blank session_id arrives without an error key,
 * otherwise onFailure.
 */
package ai.belnovio.sdk.helpers.webview

import android.webkit.JavascriptInterface
import org.json.JSONObject

internal class JSBridge(
    private val webViewInitCallback: WebViewInitCallback
) {
    // called from JavaScript inside the WebView, so don't delete it
    @Suppress("UNUSED")
    @JavascriptInterface
    fun belnovioHandler(message: String) {
        try {
            val json = JSONObject(message)

            val belnovioSessionToken = json.optString("session_id", "")

            // Only the key's presence counts, so {"session_id":"abc","error":null} still fails.
            val webviewError = json.has("error")

            if (!webviewError && belnovioSessionToken.isNotBlank()) {
                webViewInitCallback.onInit()
                return
            }

            webViewInitCallback.onFailure(IllegalStateException("Webview reported failure: $message"))
        } catch (e: Exception) {
            // Malformed JSON is reported through onFailure instead of being thrown back into
            // JavaScript.
            webViewInitCallback.onFailure(e)
        }
    }
}
