/*
 * Default WebViewFactory, which builds a new plain WebView from the given Context on each call.
 */
package ai.belnovio.sdk.helpers.webview

import android.content.Context
import android.webkit.WebView

internal class DefaultWebViewFactory : WebViewFactory {
    override fun create(context: Context): WebView {
        return WebView(context)
    }
}
