/*
 * Hooks the engagement module into React Native: when the framework asks this package, it gets one
 * module bound to the app's React context and no view managers.
 */
package com.amplitude.pluginengagementreactnative

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/**
 * Registers the engagement SDK's React Native module ("PluginEngagementReactNative"); it adds no
 * views.
 */
class PluginEngagementReactNativePackage : ReactPackage {
  /**
   * Builds a fresh module on each call.
   */
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
    listOf(PluginEngagementReactNativeModule(reactContext))

  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> =
    emptyList()
}
