/*
 * The token lives in the "dropbox" preferences under "access_token". getApi builds a new session
 * from the app key pair and that token on each call. setAccessToken and saveAccessToken write the
 * same entry.
 */
package com.dormevo.woinvoice.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dropbox.client2.DropboxAPI;
import com.dropbox.client2.android.AndroidAuthSession;
import com.dropbox.client2.session.AppKeyPair;

/**
 * The app's Dropbox session, linked with the access token kept from the last sign-in.
 */
public class DropboxHelper {

    private final SharedPreferences preferences;
    private final String appKey;
    private final String appSecret;

    public DropboxHelper(Context context, String appKey, String appSecret) {
        this.preferences = context.getSharedPreferences("dropbox", Context.MODE_PRIVATE);
        this.appKey = appKey;
        this.appSecret = appSecret;
    }

    public DropboxAPI<AndroidAuthSession> getApi() {
        AndroidAuthSession session = new AndroidAuthSession(new AppKeyPair(appKey, appSecret));
        // Before any token is saved, null is passed here.
        session.setOAuth2AccessToken(preferences.getString("access_token", null));
        return new DropboxAPI<>(session);
    }

    public void setAccessToken(String accessToken) {
        // apply writes to disk later, but the preferences in memory change at once, so a getApi
        // right after this sees the new token.
        preferences.edit().putString("access_token", accessToken).apply();
    }

    public void saveAccessToken(String accessToken) {
        setAccessToken(accessToken);
    }
}
