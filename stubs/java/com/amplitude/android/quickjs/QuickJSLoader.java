// Stand-in for the QuickJS native library loader: the JS engine here is Rhino, a pure-JVM library,
// so there is nothing to load.
package com.amplitude.android.quickjs;

public final class QuickJSLoader {
    private QuickJSLoader() {
    }

    public static void init() {
    }
}
