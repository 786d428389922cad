/*
 * Registers the Share native module with React Native, creating one new module instance for each
 * application context and no view managers.
 */
package com.dormevo.woinvoice.share;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class SharePackage implements ReactPackage {

  @Override
  @Nonnull
  public List<NativeModule> createNativeModules(@Nonnull ReactApplicationContext reactContext) {
    List<NativeModule> modules = new ArrayList<>();
    modules.add(new ShareModule(reactContext));
    return modules;
  }

  @Override
  @Nonnull
  public List<ViewManager> createViewManagers(@Nonnull ReactApplicationContext reactContext) {
      // The module has no native UI components, so the list of view managers is empty.
      return Collections.emptyList();
  }
}
