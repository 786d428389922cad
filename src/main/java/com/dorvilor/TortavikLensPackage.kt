/*
 * Tells React Native which native modules and view managers this package contributes.
 */
package com.dorvilor

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/** Registers the lens's React Native module ("TortavikLens"); it adds no views. */
class TortavikLensPackage : ReactPackage {
    /**
     * A new TortavikLensModule is built on each call, bound to the React context passed in.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        listOf(TortavikLensModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> =
        emptyList()
}
