// Stand-in for Intercom's React Native module (npm-only; the messenger is a vendor service). It
// keeps the credentials that the app initializes it with.
package com.intercom.reactnative;

import android.app.Application;

public class IntercomModule {
    private static String apiKey;
    private static String appId;

    public static void initialize(Application application, String apiKey, String appId) {
        IntercomModule.apiKey = apiKey;
        IntercomModule.appId = appId;
    }
}
