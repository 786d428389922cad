/*
 * Contract for starting a WebView with a session id and shutting it down.
 */
package ai.belnovio.sdk.helpers.webview

internal interface BelnovioWebView {
    fun onInit(sessionId: String, callback: BelnovioWebviewCallback)
    fun shutdown()
}
