/*
 * Callback pair that reports either a session id or the failure that prevented one.
 */
package ai.belnovio.sdk.helpers.webview

internal interface BelnovioSessionCallback {
    fun onSuccess(sessionId: String)
    fun onFailure(exception: Throwable)
}
