// Stand-in for the QuickJS wrapper's JSFunction: a JS function handle, called with the object it
// was read from as `this`.
package com.amplitude.quickjs.wrapper;

public interface JSFunction extends JSObject {
    Object call(Object... args);
}
