// Stand-in for the QuickJS wrapper's JSNull: returned by a native function to give JS `null`.
package com.amplitude.quickjs.wrapper;

public final class JSNull {
    public static final JSNull VALUE = new JSNull();

    private JSNull() {
    }
}
