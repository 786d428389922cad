package com.github.taltavan.stripe;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;
import java.util.Map;

/**
 * Follows the pages of the authorization flow in StripeActivity: shows its progress dialog while a
 * page loads and ends the activity when the flow redirects to the callback URL.
 */
class StripeWebViewClient extends WebViewClient {

	private final StripeActivity activity;

	StripeWebViewClient(StripeActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Any other page loads in the WebView as usual.
		if (!url.startsWith(activity.callbackUrl)) {
			return false;
		}
		Map<String, List<String>> params = StripeActivity.parseQueryParams(url);
		// An "error" parameter decides the outcome whatever else the URL holds. Returning true
		// keeps the callback page from loading.
		if (params.containsKey("error")) {
			activity.returnError(params);
		} else {
			activity.returnToken(params);
		}
		return true;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// Not shown for a finishing activity. The check also stops a second show when a redirect
		// starts a new page.
		if (!activity.isFinishing() && !activity.progressDialog.isShowing()) {
			activity.progressDialog.show();
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
	}
}
