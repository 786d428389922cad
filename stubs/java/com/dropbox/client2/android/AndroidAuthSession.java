package com.dropbox.client2.android;

import android.content.Context;

import com.dropbox.client2.session.AppKeyPair;

import java.util.UUID;

/**
 * STAND-IN for the Dropbox v1 SDK's Android session. Sign-in is a stand-in too: starting the
 * authentication approves it at once, as if the user had approved the app in Dropbox; the screen
 * then finishes it on resume and keeps the access token.
 */
public class AndroidAuthSession {

    private final AppKeyPair appKeyPair;
    private String accessToken;
    private String approvedToken;

    public AndroidAuthSession(AppKeyPair appKeyPair) {
        this.appKeyPair = appKeyPair;
    }

    public String getAppKey() {
        return appKeyPair.key;
    }

    public void setOAuth2AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void startOAuth2Authentication(Context context) {
        // Approves at once in this stub, while the Dropbox SDK opens its sign-in screen.
        approvedToken = "standin-" + UUID.randomUUID();
    }

    public boolean authenticationSuccessful() {
        return approvedToken != null;
    }

    public void finishAuthentication() {
        if (approvedToken == null) {
            throw new IllegalStateException("No authentication to finish");
        }
        accessToken = approvedToken;
        approvedToken = null;
    }

    public String getOAuth2AccessToken() {
        return accessToken;
    }

    public boolean isLinked() {
        return accessToken != null;
    }
}
