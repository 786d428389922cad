/*
 * Runs a web-based Gmail setup flow inside a WebView. onCreate shows a progress dialog and hands
 * the stored account's session token to setupWebView. Through BackgroundTask.run, setupWebView has
 * ApiClient build the setup URL, then adds a WebView wrapped in a vertical LinearLayout to the
 * content. SetupWebViewClient watches navigation. A URL containing "gmail/setup" stores
 * "email.method" as "gmail" and closes with RESULT_OK, and a load error reports the failure and
 * closes with RESULT_CANCELED. The menu offers back, reload and cookie clearing.
 */
package com.dormevo.woinvoice;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import bolts.Task;

import com.dormevo.woinvoice.cloud.ApiClient;
import com.dormevo.woinvoice.tasks.BackgroundTask;
import com.dormevo.woinvoice.h.CookieManagerHelper;
import com.dormevo.woinvoice.util.AccountProvider;
import com.dormevo.woinvoice.util.SettingsEditor;
import com.dormevo.woinvoice.view.BaseSettingsActivity;

public class GmailSetupActivity extends BaseSettingsActivity {

    /**
     * Full width and height in both directions; one shared instance applied to the WebView.
     */
    static final FrameLayout.LayoutParams webViewLayoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    /**
     * Stays null until the setupWebView task has run, which is why reload, goBack and
     * onBackPressed check it first.
     */
    private WebView webView;
    private ProgressDialog progressDialog;

    /**
     * Launches with request code 18. The caller's result handler receives RESULT_OK once Gmail is
     * enabled, or RESULT_CANCELED after a load error.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, GmailSetupActivity.class);
        activity.startActivityForResult(intent, 18);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.createWithLayout(savedInstanceState, R.layout.activity_gmail_setup);
        Log.d("GmailSetupActivity", "onCreate");

        final String tag = "GmailSetupActivity";
        setTitle(R.string.gmail);
        progressDialog = new ProgressDialog(this);
        // The title feature is requested before show() adds any content. The dialog stays up until
        // SetupWebViewClient's first onPageFinished hides it.
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setMessage(getString(R.string.progress_loading));
        progressDialog.show();

        Log.d(tag, "ParseAccountApi.getAccount");
        final AccountProvider accountProvider = new AccountProvider(this);
        // The account's sessionToken is what setupWebView receives as url and passes to
        // buildGmailSetupUrl. getAccount() must return an account here.
        setupWebView(accountProvider.getAccount().sessionToken);
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    private void setupWebView(final String url) {
        final String tag = "GmailSetupActivity";
        Log.d(tag, "setupWebView");
        BackgroundTask.run(new BackgroundTask.BackgroundTaskCallable<Void>() {
            @Override
            public Task<Void> call() {
                Log.d(tag, "setupWebView.task");
                ApiClient api = new ApiClient(GmailSetupActivity.this);
                String authUrl = api.buildGmailSetupUrl(url);
                webView = new WebView(GmailSetupActivity.this);
                webView.setVerticalScrollBarEnabled(false);
                webView.setHorizontalScrollBarEnabled(false);
                webView.setWebViewClient(new SetupWebViewClient());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.loadUrl(authUrl);
                webView.setLayoutParams(webViewLayoutParams);
                LinearLayout container = new LinearLayout(GmailSetupActivity.this);
                container.setOrientation(LinearLayout.VERTICAL);
                container.addView(webView);
                LinearLayout.LayoutParams layoutParams;
                // Both branches add the container at full size, since FILL_PARENT and MATCH_PARENT
                // hold the same value. The container is added with addContentView, on top of the
                // layout set in onCreate.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    addContentView(container, layoutParams);
                } else {
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                    addContentView(container, layoutParams);
                }
                return null;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gmail_setup, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as true so the three setup actions are reported as consumed; any other item falls
        // through to the superclass.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_back:
                goBack();
                break;
            case R.id.action_refresh:
                reloadWebView();
                break;
            case R.id.action_clear_cookies:
                clearCookies();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    private void reloadWebView() {
        if (webView != null) {
            webView.reload();
        }
    }

    private void clearCookies() {
        CookieManagerHelper.clearCookies(this);
    }

    /**
     * Unlike the back key, this menu action does nothing when the WebView has no history, so the
     * screen stays open.
     */
    private void goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key first walks back through the web history. Only at its start does it leave
        // the screen through the superclass, without the result being set here.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private class SetupWebViewClient extends WebViewClient {

        /**
         * Matching is case-insensitive through toLowerCase. Returning true stops the WebView from
         * loading the final URL, since the screen closes instead. Returning false lets every other
         * URL load normally.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The setup flow ends by redirecting to the gmail/setup page
            if (url.toLowerCase().contains("gmail/setup")) {
                App.trackEvent((Context) GmailSetupActivity.this, "gmail", "enable");
                SettingsEditor editor = settings.edit();
                editor.putString("email.method", "gmail");
                editor.save();
                setResult(RESULT_OK);
                finish();
                return true;
            }

            return false;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Log.e("GmailSetupActivity", "OAuthWebViewClient.onReceivedError " +
                    "Page error[errorCode=" + errorCode + "]: " + description);

            Exception exception = new Exception(String.format(
                    "Gmail setup failed to load url (Url=%s, ErrorCode=%d, Description=%s", failingUrl, errorCode, description));

            App.reportError(GmailSetupActivity.this, getString(R.string.err_something_went_wrong), exception);

            setResult(RESULT_CANCELED);
            finish();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d("GmailSetupActivity", "OAuthWebViewClient.onPageStarted: " + url);

            // Shown again for every page the flow navigates to. Any exception from show() is
            // swallowed so page loading carries on.
            try {
                progressDialog.show();
            } catch (Exception e) {
                // NO-OP
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("GmailSetupActivity", "OAuthWebViewClient.onPageFinished: " + url);
            // Hidden after each page, so the dialog is visible only while a page is loading.
            hideProgressDialog(progressDialog);
        }
    }
}
