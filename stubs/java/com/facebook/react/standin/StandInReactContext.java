// Part of the React Native host stand-in (see StandInReactHost): a React context without the
// native bridge. It holds the native modules that the app's packages create, and plays the JS side
// for JavaScript modules: every call (an event emitted to JS, say) is recorded in jsCalls, and so
// is every event that a spec module emits through its event emitter callback.
package com.facebook.react.standin;

import android.content.Context;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.CxxCallbackImpl;
import com.facebook.react.bridge.JavaScriptContextHolder;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.turbomodule.core.interfaces.CallInvokerHolder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;

public class StandInReactContext extends ReactApplicationContext {
    /** One call from native code to a JavaScript module: "Module.method" and its arguments. */
    public static final class JsCall {
        public final String method;
        public final List<Object> args;

        JsCall(String method, Object[] args) {
            this.method = method;
            this.args = args == null ? Collections.emptyList() : Arrays.asList(args);
        }
    }

    private static final Map<CxxCallbackImpl, Consumer<Object[]>> EMITTERS =
            Collections.synchronizedMap(new WeakHashMap<>());
    private final Map<String, NativeModule> modules = new LinkedHashMap<>();
    public final List<JsCall> jsCalls = Collections.synchronizedList(new ArrayList<>());

    public StandInReactContext(Context context) {
        super(context);
    }

    /**
     * What a spec module emits through its event emitter callback (invoke("onTrackEvent", value)),
     * recorded as the call "Module.onTrackEvent". The callback's C++ half, which hands the event to
     * JS, is absent: under Robolectric a shadow of CxxCallbackImpl calls this.
     */
    public static void emit(CxxCallbackImpl callback, Object... args) {
        EMITTERS.get(callback).accept(args);
    }

    void addEmitter(CxxCallbackImpl callback, String moduleName) {
        List<JsCall> calls = jsCalls;
        EMITTERS.put(callback, args -> calls.add(new JsCall(moduleName + "." + args[0],
                Arrays.copyOfRange(args, 1, args.length))));
    }

    void addModule(NativeModule module) {
        modules.put(module.getName(), module);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        return (T) Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[]{jsInterface},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    // The call is only recorded here, while React Native would send it on to the
                    // JS runtime.
                    jsCalls.add(new JsCall(jsInterface.getSimpleName() + "." + method.getName(), args));
                    return null;
                });
    }

    @Override
    public <T extends NativeModule> boolean hasNativeModule(Class<T> moduleInterface) {
        return getNativeModule(moduleInterface) != null;
    }

    @Override
    public Collection<NativeModule> getNativeModules() {
        return modules.values();
    }

    @Override
    public <T extends NativeModule> T getNativeModule(Class<T> moduleInterface) {
        for (NativeModule module : modules.values()) {
            if (moduleInterface.isInstance(module)) {
                return moduleInterface.cast(module);
            }
        }
        return null;
    }

    @Override
    public NativeModule getNativeModule(String moduleName) {
        return modules.get(moduleName);
    }

    @Override
    public CatalystInstance getCatalystInstance() {
        throw new UnsupportedOperationException("no bridge in the React Native host stand-in");
    }

    @Override
    public boolean hasActiveCatalystInstance() {
        return false;
    }

    @Override
    public boolean hasActiveReactInstance() {
        // This stays true even after destroy in this stub, while React Native reports whether its
        // instance is still alive.
        return true;
    }

    @Override
    public boolean hasCatalystInstance() {
        return false;
    }

    @Override
    public boolean hasReactInstance() {
        return true;
    }

    @Override
    public void destroy() {
        for (NativeModule module : modules.values()) {
            module.invalidate();
        }
    }

    @Override
    public void handleException(Exception e) {
        throw new RuntimeException(e);
    }

    @Override
    public boolean isBridgeless() {
        return true;
    }

    @Override
    public JavaScriptContextHolder getJavaScriptContextHolder() {
        return null;
    }

    @Override
    public CallInvokerHolder getJSCallInvokerHolder() {
        return null;
    }

    @Override
    public UIManager getFabricUIManager() {
        // Always null in this stub, which has no Fabric renderer to return.
        return null;
    }

    @Override
    public String getSourceURL() {
        return null;
    }

    @Override
    public void registerSegment(int segmentId, String path, Callback callback) {
    }
}
