/*
 * Registers BrazeInAppMessageGateModule with React Native so JavaScript reaches it as
 * "BrazeInAppMessageGate"; no views are added.
 */
package com.dormevo.woinvoice.braze;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class BrazeInAppMessageGatePackage implements ReactPackage {

    @Nonnull
    @Override
    public List<NativeModule> createNativeModules(@Nonnull ReactApplicationContext reactContext) {
        // A new module is built for each React context, but the display flag it sets is static, so
        // every instance shares it.
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new BrazeInAppMessageGateModule(reactContext));
        return modules;
    }

    @Nonnull
    @Override
    public List<ViewManager> createViewManagers(@Nonnull ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
