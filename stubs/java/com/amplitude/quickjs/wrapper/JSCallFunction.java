// Stand-in for the QuickJS wrapper's JSCallFunction (the engagement SDK's JS engine is a native
// QuickJS library that is not served): a native function that JS can call. QuickJSContext hands it
// on to Rhino.
package com.amplitude.quickjs.wrapper;

public interface JSCallFunction {
    Object call(Object... args);
}
