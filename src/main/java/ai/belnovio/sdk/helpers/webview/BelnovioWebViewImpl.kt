/*
 * Numeric constants named for retries, a WebView timeout and a teardown grace period.
 */
package ai.belnovio.sdk.helpers.webview

const val RETRY_COUNT = 3
const val WEBVIEW_TIMEOUT = 20000L
const val TEARDOWN_GRACE_MS = 500L
