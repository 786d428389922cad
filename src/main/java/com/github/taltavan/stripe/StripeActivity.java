/*
 * Shows the page named by the "url" extra in a full-screen, JavaScript-enabled WebView with a
 * custom client. It returns the outcome to the calling activity. parseQueryParams turns a URL's
 * query string into a map of value lists. returnToken and returnError read the first values from
 * that map and finish with result code 1 or 2.
 */
package com.github.taltavan.stripe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StripeActivity extends Activity {

	ProgressDialog progressDialog;
	String callbackUrl;
	private String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read before initWebView because loadUrl uses it; a missing extra leaves it null.
		url = getIntent().getStringExtra("url");
		callbackUrl = getIntent().getStringExtra("callbackUrl");
		initWebView();
	}

	static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT);

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	private void initWebView() {
		// Created and configured here but not shown; the field is package-visible.
		progressDialog = new ProgressDialog(this);
		progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		progressDialog.setMessage("Loading...");


		WebView webView = new WebView(this);

		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
		webView.setWebViewClient(new StripeWebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(url);
		webView.setLayoutParams(FULL_SCREEN_PARAMS);

		LinearLayout webLayout = new LinearLayout(this);
		webLayout.setOrientation(LinearLayout.VERTICAL);
		webLayout.addView(webView);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			addContentView(webLayout, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		} else {
			addContentView(webLayout,
					new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
							LinearLayout.LayoutParams.FILL_PARENT));
		}

		StripeUtils.setUp(this);
	}

	/**
	 * Splits the URL at '?' and keeps only the second piece, then splits that on '&' and each pair
	 * on '='. Only the first two pieces of a pair are used, and a pair with no '=' gets the value
	 * "". Repeated keys collect their values in order. For example, "cb?token=t1&key=k&token=t2"
	 * gives token to [t1, t2] and key to [k]. A URL with no '?' gives an empty map.
	 */
	public static Map<String, List<String>> parseQueryParams(String url) {
		Map<String, List<String>> params = new HashMap<String, List<String>>();
		String[] splits = url.split("\\?");
		if (splits.length > 1) {
			for (String param : splits[1].split("&")) {
				String[] vals = param.split("=");
				try {
					String key = URLDecoder.decode(vals[0], "UTF-8");
					String value = vals.length > 1 ? URLDecoder.decode(vals[1],
							"UTF-8") : "";
					List<String> current = params.get(key);
					if (current == null) {
						current = new ArrayList<String>();
						params.put(key, current);
					}
					current.add(value);
				} catch (UnsupportedEncodingException e) {
					// UTF-8 support is required on every Java platform, so this branch is not
					// expected to run.
					Log.e("StripeActivity", "Failed to decode value", e);
				}
			}
		}
		return params;
	}

	void returnToken(Map<String, List<String>> params) {
		// Both "token" and "key" must be present; only the first value of each is returned.
		String accessToken = params.get("token").get(0);
		String publishableKey = params.get("key").get(0);
		Intent intent = new Intent();
		intent.putExtra("accessToken", accessToken);
		intent.putExtra("publishableKey", publishableKey);
		// Callers tell success from failure by this code (1) versus returnError's 2, not by
		// RESULT_OK.
		setResult(1, intent);
		finish();
	}

	final void returnError(Map<String, List<String>> params) {
		Intent intent = new Intent();
		// Both "error" and "error_description" must be present; only their first values are passed
		// on.
		intent.putExtra("error", params.get("error").get(0));
		intent.putExtra("error_description", params.get("error_description")
				.get(0));
		setResult(2, intent);
		finish();
	}

}
