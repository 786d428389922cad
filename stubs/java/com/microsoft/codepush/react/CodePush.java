// Stand-in for CodePush's React Native module (npm-only; its update server is a vendor service).
// It keeps the deployment key and app version it is given; no update is ever downloaded, so the
// JS bundle is the one shipped in the app's assets.
package com.microsoft.codepush.react;

import android.content.Context;

public class CodePush {
    private static final String ASSETS_BUNDLE_PREFIX = "assets://";
    private static final String DEFAULT_JS_BUNDLE_NAME = "index.android.bundle";
    private static String appVersion;
    private static CodePush instance;

    private final String deploymentKey;
    private final Context context;
    private final boolean isDebugMode;

    private CodePush(String deploymentKey, Context context, boolean isDebugMode) {
        this.deploymentKey = deploymentKey;
        this.context = context.getApplicationContext();
        this.isDebugMode = isDebugMode;
    }

    public static void overrideAppVersion(String version) {
        appVersion = version;
    }

    public static synchronized CodePush getInstance(String deploymentKey, Context context, boolean isDebugMode) {
        if (instance == null) {
            instance = new CodePush(deploymentKey, context, isDebugMode);
        }
        return instance;
    }

    /**
     * Always the assets bundle; CodePush gives a downloaded update's bundle if present.
     */
    public static String getJSBundleFile() {
        return ASSETS_BUNDLE_PREFIX + DEFAULT_JS_BUNDLE_NAME;
    }
}
