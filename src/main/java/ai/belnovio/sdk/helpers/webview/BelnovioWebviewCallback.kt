/*
 * Callback that reports either loaded WebView data or the failure that ended loading.
 */
package ai.belnovio.sdk.helpers.webview

internal interface BelnovioWebviewCallback {
    fun onLoad(webViewType: WebViewData)
    fun onFailure(exception: Throwable)
}
