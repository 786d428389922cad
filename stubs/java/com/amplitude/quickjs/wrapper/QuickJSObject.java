// Stand-in for the QuickJS wrapper's QuickJSObject: wraps a Rhino Scriptable (and, for functions,
// the `this` it was read from).
package com.amplitude.quickjs.wrapper;

import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class QuickJSObject implements JSFunction {
    final QuickJSContext context;
    final Scriptable scriptable;
    final Scriptable thisObj;

    QuickJSObject(QuickJSContext context, Scriptable scriptable, Scriptable thisObj) {
        this.context = context;
        this.scriptable = scriptable;
        this.thisObj = thisObj;
    }

    @Override
    public void setProperty(String name, Object value) {
        ScriptableObject.putProperty(scriptable, name, context.toJs(value));
    }

    @Override
    public Object getProperty(String name) {
        return context.toJava(ScriptableObject.getProperty(scriptable, name), scriptable);
    }

    @Override
    public JSObject getJSObject(String name) {
        Object value = getProperty(name);
        return value instanceof JSObject ? (JSObject) value : null;
    }

    @Override
    public Object call(Object... args) {
        if (!(scriptable instanceof Function)) {
            throw new IllegalStateException("not a function");
        }
        return context.callFunction((Function) scriptable, thisObj, args);
    }

    @Override
    public void release() {
    }

    @Override
    public String toString() {
        return context.stringify(scriptable);
    }
}
