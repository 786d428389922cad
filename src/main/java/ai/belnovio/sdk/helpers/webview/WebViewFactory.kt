/*
 * Builds a WebView from a Context; DefaultWebViewFactory is one implementation.
 */
package ai.belnovio.sdk.helpers.webview

import android.content.Context
import android.webkit.WebView

internal interface WebViewFactory {
    fun create(context: Context): WebView
}
