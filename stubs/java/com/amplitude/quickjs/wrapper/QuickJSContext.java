// Stand-in for the QuickJS wrapper's QuickJSContext (the engagement SDK embeds QuickJS through a
// JNI library that is not served). It hands every call on to Mozilla Rhino, a JS engine for the
// JVM, in ES6 mode: scripts really run, native functions set on objects are really called from JS,
// and Promise jobs run after each evaluation or call. A context is used from the thread that
// created it (the SDK's JS thread). Modules are evaluated as plain scripts.
package com.amplitude.quickjs.wrapper;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class QuickJSContext {

    public interface Console {
        void log(String info);

        void info(String info);

        void warn(String info);

        void error(String info);

        void debug(String info);
    }

    private final ScriptableObject scope;
    private final QuickJSObject globalObject;

    private QuickJSContext() {
        Context cx = enter();
        try {
            scope = cx.initStandardObjects();
            ScriptableObject.putProperty(scope, "globalThis", scope);
            globalObject = new QuickJSObject(this, scope, scope);
        } finally {
            Context.exit();
        }
    }

    public static QuickJSContext create() {
        return new QuickJSContext();
    }

    private static Context enter() {
        boolean nested = Context.getCurrentContext() != null;
        Context cx = Context.enter();
        if (nested) return cx;
        cx.setLanguageVersion(Context.VERSION_ES6);
        cx.setOptimizationLevel(-1);
        return cx;
    }

    public JSObject getGlobalObject() {
        return globalObject;
    }

    public JSObject createNewJSObject() {
        Context cx = enter();
        try {
            return new QuickJSObject(this, cx.newObject(scope), null);
        } finally {
            Context.exit();
        }
    }

    public Object evaluate(String script) {
        return evaluate(script, "script.js");
    }

    public Object evaluate(String script, String fileName) {
        Context cx = enter();
        try {
            Object result = cx.evaluateString(scope, script, fileName, 1, null);
            cx.processMicrotasks();
            return toJava(result, null);
        } finally {
            Context.exit();
        }
    }

    public Object evaluateModule(String script) {
        return evaluate(script, "module.js");
    }

    public Object getProperty(JSObject object, String name) {
        return object.getProperty(name);
    }

    public void setConsole(final Console console) {
        JSObject consoleObject = createNewJSObject();
        consoleObject.setProperty("log", (JSCallFunction) args -> { console.log(join(args)); return null; });
        consoleObject.setProperty("info", (JSCallFunction) args -> { console.info(join(args)); return null; });
        consoleObject.setProperty("warn", (JSCallFunction) args -> { console.warn(join(args)); return null; });
        consoleObject.setProperty("error", (JSCallFunction) args -> { console.error(join(args)); return null; });
        consoleObject.setProperty("debug", (JSCallFunction) args -> { console.debug(join(args)); return null; });
        globalObject.setProperty("console", consoleObject);
    }

    private static String join(Object[] args) {
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(arg);
        }
        return sb.toString();
    }

    public void close() {
    }

    Object callFunction(Function function, Scriptable thisObj, Object[] args) {
        Context cx = enter();
        try {
            Object[] jsArgs = new Object[args == null ? 0 : args.length];
            for (int i = 0; i < jsArgs.length; i++) jsArgs[i] = toJs(args[i]);
            Object result = function.call(cx, scope, thisObj == null ? scope : thisObj, jsArgs);
            cx.processMicrotasks();
            return toJava(result, null);
        } finally {
            Context.exit();
        }
    }

    String stringify(Scriptable object) {
        Context cx = enter();
        try {
            Object json = NativeJSON.stringify(cx, scope, object, null, null);
            return json instanceof CharSequence ? json.toString() : String.valueOf(json);
        } finally {
            Context.exit();
        }
    }

    Object toJava(Object value, Scriptable thisObj) {
        if (value == null || value instanceof Undefined || value == Scriptable.NOT_FOUND) return null;
        if (value instanceof CharSequence) return value.toString();
        if (value instanceof Number || value instanceof Boolean) return value;
        if (value instanceof Scriptable) return new QuickJSObject(this, (Scriptable) value, thisObj);
        return value;
    }

    Object toJs(Object value) {
        if (value == null || value instanceof JSNull) return null;
        if (value instanceof QuickJSObject) return ((QuickJSObject) value).scriptable;
        if (value instanceof JSCallFunction) {
            final JSCallFunction function = (JSCallFunction) value;
            return new BaseFunction(scope, ScriptableObject.getFunctionPrototype(scope)) {
                @Override
                public Object call(Context cx, Scriptable callScope, Scriptable thisObj, Object[] args) {
                    Object[] javaArgs = new Object[args.length];
                    for (int i = 0; i < args.length; i++) javaArgs[i] = toJava(args[i], null);
                    return toJs(function.call(javaArgs));
                }
            };
        }
        if (value instanceof Long || value instanceof Integer) return ((Number) value).doubleValue();
        if (value instanceof String || value instanceof Number || value instanceof Boolean) return value;
        return Context.javaToJS(value, scope);
    }
}
