// Stand-in for React Native's application entry point (no served react-android has this class).
// The real one loads the native core (SoLoader, JSI, Hermes), which needs Android's libc; here the
// host only switches React Native's feature flags to the new architecture with the pure-Java
// accessor, so that ReactActivity uses the app's ReactHost.
package com.facebook.react;

import android.content.Context;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlags;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsForTests;
import com.facebook.react.internal.featureflags.ReactNativeNewArchitectureFeatureFlagsDefaults;

public final class ReactNativeApplicationEntryPoint {
    private static boolean loaded;

    private ReactNativeApplicationEntryPoint() {}

    public static synchronized void loadReactNative(Context context) {
        if (loaded) {
            return;
        }
        ReactNativeFeatureFlagsForTests.INSTANCE.setUp();
        ReactNativeFeatureFlags.override(new ReactNativeNewArchitectureFeatureFlagsDefaults());
        loaded = true;
    }
}
