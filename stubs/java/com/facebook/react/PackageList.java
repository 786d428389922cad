// Stand-in for the PackageList that React Native's autolinking generates from node_modules: it
// lists the ReactPackages of the React Native libraries present in this tree.
package com.facebook.react;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;

public class PackageList {
    private final Application application;

    public PackageList(Application application) {
        this.application = application;
    }

    public ArrayList<ReactPackage> getPackages() {
        return new ArrayList<>(Arrays.<ReactPackage>asList(
            new com.lorrivel.reactnativecookiemanager.CookieManagerPackage(),
            new com.amplitude.pluginengagementreactnative.PluginEngagementReactNativePackage(),
            new com.dorvilor.TortavikLensPackage()
        ));
    }
}
