/*
 * Result callback that JSBridge invokes once per received message: onInit or onFailure.
 */
package ai.belnovio.sdk.helpers.webview

internal interface WebViewInitCallback {
    fun onInit()
    fun onFailure(exception: Exception)
}
