// Stand-in for the QuickJS wrapper's JSObject: a handle on a JS object (here a Rhino Scriptable).
package com.amplitude.quickjs.wrapper;

public interface JSObject {
    void setProperty(String name, Object value);

    Object getProperty(String name);

    JSObject getJSObject(String name);

    void release();
}
