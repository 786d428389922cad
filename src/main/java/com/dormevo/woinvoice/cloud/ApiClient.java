package com.dormevo.woinvoice.cloud;

import android.content.Context;
import android.net.Uri;

import com.dormevo.woinvoice.R;
import com.dormevo.woinvoice.util.SettingsFactory;

/**
 * Addresses of the app's cloud API. Its base address is the setting "api.url" (by default the
 * string oldscreens_api_url), so a run points it at a server of its own.
 */
public class ApiClient {

    private final String baseUrl;

    public ApiClient(Context context) {
        String url = new SettingsFactory(context).getString("api.url");
        // An empty setting falls back to the address bundled in the string resource.
        if (url.isEmpty()) {
            url = context.getString(R.string.oldscreens_api_url);
        }
        // Ensures one trailing slash, so paths can be appended: ".../api" becomes ".../api/".
        baseUrl = url.endsWith("/") ? url : url + "/";
    }

    public String getPasswordResetUrl() {
        return baseUrl + "users/password-reset";
    }

    public String getCheckEmailUrl(String email) throws java.io.UnsupportedEncodingException {
        // Form encoding: a space becomes "+" and "@" becomes "%40".
        return baseUrl + "users/check?email=" + java.net.URLEncoder.encode(email, "UTF-8");
    }

    public String getSubscriptionUrl() {
        return baseUrl + "subscription";
    }

    public String getOrderEmailUrl(String orderId) {
        // Uri.encode also encodes "/", so an id like "a/b" stays one path segment: "a%2Fb".
        return baseUrl + "subscriptions/" + Uri.encode(orderId) + "/email";
    }

    /** Where the signed-in account's copy of the database is sent. */
    public String getSyncUrl() {
        return baseUrl + "sync";
    }

    /** The page where the signed-in user links Gmail; it ends on ".../gmail/setup". */
    public String buildGmailSetupUrl(String sessionToken) {
        // The builder encodes the token. A null token is sent as an empty value.
        return Uri.parse(baseUrl + "gmail/auth").buildUpon()
                .appendQueryParameter("sessionToken", sessionToken == null ? "" : sessionToken).build().toString();
    }
}
