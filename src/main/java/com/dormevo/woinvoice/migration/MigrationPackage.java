/*
 * Supplies React Native with this package's native modules and view managers. Each call to
 * createNativeModules creates a fresh MigrationModule bound to the given application context. The
 * view manager list is Collections.emptyList, which is immutable, so adding a view manager needs a
 * new list.
 */
package com.dormevo.woinvoice.migration;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Registers MigrationModule; it sits beside the module because the module's constructor is
 * package-private. It adds no views.
 */
public class MigrationPackage implements ReactPackage {

    @Nonnull
    @Override
    public List<NativeModule> createNativeModules(@Nonnull ReactApplicationContext reactContext) {
        List<NativeModule> nativeModules = new ArrayList<>();
        nativeModules.add(new MigrationModule(reactContext));
        return nativeModules;
    }

    @Nonnull
    @Override
    public List<ViewManager> createViewManagers(@Nonnull ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
