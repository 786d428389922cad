/*
 * Gives React Native the events and notifications modules, each built on the context it passes in,
 * and contributes no view managers.
 */
package com.dormevo.woinvoice.background;

import com.dormevo.woinvoice.util.EventsModule;
import com.dormevo.woinvoice.util.NotificationsModule;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Registers the app's modules that no other package registers: events and notifications. It adds
 * no views.
 */
public class BackgroundPackage implements ReactPackage {

    @Nonnull
    @Override
    public List<NativeModule> createNativeModules(@Nonnull ReactApplicationContext reactContext) {
        // A new list and new module objects are built on every call.
        List<NativeModule> nativeModules = new ArrayList<>();
        nativeModules.add(new EventsModule(reactContext));
        nativeModules.add(new NotificationsModule(reactContext));
        return nativeModules;
    }

    @Nonnull
    @Override
    public List<ViewManager> createViewManagers(@Nonnull ReactApplicationContext reactContext) {
        // An empty list, because this package adds no native UI components.
        return Collections.emptyList();
    }
}
