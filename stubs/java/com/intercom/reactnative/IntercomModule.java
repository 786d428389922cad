// Stand-in for Intercom's React Native module (npm-only; the messenger is a vendor service). It
// keeps the credentials that the app initializes it with, the device's push token, and the pushes
// that are the messenger's (those whose data carries an "intercom" entry).
package com.intercom.reactnative;

import android.app.Application;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IntercomModule {
    private static String apiKey;
    private static String appId;
    public static volatile String pushToken;
    public static final List<RemoteMessage> handledPushes = Collections.synchronizedList(new ArrayList<>());

    public static void initialize(Application application, String apiKey, String appId) {
        IntercomModule.apiKey = apiKey;
        IntercomModule.appId = appId;
    }

    public static void sendTokenToIntercom(Application application, String token) {
        // Only stored here; Intercom's module registers the token with Intercom.
        pushToken = token;
    }

    public static boolean isIntercomPush(RemoteMessage message) {
        return message.getData().containsKey("intercom");
    }

    public static void handleRemotePushMessage(Application application, RemoteMessage message) {
        handledPushes.add(message);
    }
}
