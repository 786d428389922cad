package com.github.taltavan.stripe;

import android.app.Activity;
import android.webkit.CookieManager;

/**
 * Helpers of StripeActivity.
 */
final class StripeUtils {

	private StripeUtils() {
	}

	/** Lets the sign-in pages of the flow keep their session cookies across its redirects. */
	static void setUp(Activity activity) {
		// This is process-wide: it turns on cookies for every WebView in the app.
		CookieManager.getInstance().setAcceptCookie(true);
	}
}
