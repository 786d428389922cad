/*
 * Registers ErrorModule with React Native so JavaScript can call it as the "Error" module; no view
 * managers are provided.
 */
package com.dormevo.woinvoice.error;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class ErrorPackage implements ReactPackage {

    @Nonnull
    @Override
    public List<NativeModule> createNativeModules(@Nonnull ReactApplicationContext reactContext) {
        // Builds one new ErrorModule for each React application context, returned in a mutable
        // list.
        List<NativeModule> nativeModules = new ArrayList<>();
        nativeModules.add(new ErrorModule(reactContext));
        return nativeModules;
    }

    @Nonnull
    @Override
    public List<ViewManager> createViewManagers(@Nonnull ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
