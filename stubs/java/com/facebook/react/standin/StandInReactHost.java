// Stand-in for React Native's ReactHost (the real ReactHostImpl runs the JS bundle on the native
// JSI/Hermes core, which needs Android's libc). It keeps the app's ReactPackages: start() creates
// every package's native modules in a StandInReactContext, where each module can be reached by
// name. Like RN's host it gives the context its message-queue threads (UI on the main looper,
// native modules, JS) before any module is created, and gives each spec (TurboModule) module its
// event emitter callback as it creates it. Its surface is a plain root view that names the JS component it stands for.
package com.facebook.react.standin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.react.MemoryPressureRouter;
import com.facebook.react.ReactHost;
import com.facebook.react.ReactInstanceEventListener;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.CxxCallbackImpl;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.queue.ReactQueueConfiguration;
import com.facebook.react.bridge.queue.ReactQueueConfigurationImpl;
import com.facebook.react.bridge.queue.ReactQueueConfigurationSpec;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.devsupport.interfaces.DevSupportManager;
import com.facebook.react.interfaces.TaskInterface;
import com.facebook.react.interfaces.fabric.ReactSurface;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.runtime.internal.bolts.Task;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class StandInReactHost implements ReactHost {
    private final Context context;
    private final List<ReactPackage> packages;
    public final String jsMainModulePath;
    public final String jsBundleFilePath;
    private final List<ReactInstanceEventListener> listeners = new ArrayList<>();
    private StandInReactContext reactContext;
    private ReactQueueConfigurationImpl queueConfiguration;
    private LifecycleState state = LifecycleState.BEFORE_CREATE;

    public StandInReactHost(Context context, List<ReactPackage> packages, String jsMainModulePath,
                            String jsBundleFilePath) {
        this.context = context;
        this.packages = packages;
        this.jsMainModulePath = jsMainModulePath;
        this.jsBundleFilePath = jsBundleFilePath;
    }

    @Override
    public synchronized TaskInterface<Void> start() {
        if (reactContext == null) {
            reactContext = new StandInReactContext(context);
            queueConfiguration = ReactQueueConfigurationImpl.create(ReactQueueConfigurationSpec.createDefault(),
                    reactContext::handleException);
            reactContext.initializeMessageQueueThreads(queueConfiguration);
            for (ReactPackage reactPackage : packages) {
                for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                    if (module instanceof TurboModule) {
                        setEventEmitter((BaseJavaModule) module);
                    }
                    reactContext.addModule(module);
                }
            }
            for (NativeModule module : reactContext.getNativeModules()) {
                module.initialize();
            }
            for (ReactInstanceEventListener listener : new ArrayList<>(listeners)) {
                listener.onReactContextInitialized(reactContext);
            }
        }
        // The task completes at once, after the modules are created and initialized, unlike React
        // Native, whose start task completes only after the JS bundle has loaded.
        return Task.forResult(null);
    }

    /**
     * RN's TurboModule manager (C++, through JNI) hands a new spec module its event emitter
     * callback; here the callback's events go to the context's jsCalls
     * (StandInReactContext.emit).
     */
    private void setEventEmitter(BaseJavaModule module) {
        try {
            Constructor<CxxCallbackImpl> create = CxxCallbackImpl.class.getDeclaredConstructor();
            create.setAccessible(true);
            CxxCallbackImpl callback = create.newInstance();
            reactContext.addEmitter(callback, module.getName());
            Method set = BaseJavaModule.class.getDeclaredMethod("setEventEmitterCallback", CxxCallbackImpl.class);
            set.setAccessible(true);
            set.invoke(module, callback);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The context that holds the modules; starts the host on first use. */
    @Override
    public synchronized StandInReactContext getCurrentReactContext() {
        start();
        return reactContext;
    }

    @Override
    public LifecycleState getLifecycleState() {
        return state;
    }

    @Override
    public DevSupportManager getDevSupportManager() {
        // Gives null here, unlike React Native's host, which always has a dev support manager.
        return null;
    }

    @Override
    public ReactQueueConfiguration getReactQueueConfiguration() {
        return queueConfiguration;
    }

    @Override
    public MemoryPressureRouter getMemoryPressureRouter() {
        return null;
    }

    @Override
    public boolean onBackPressed() {
        // Always reports the back press as unhandled, unlike React Native, which hands it to JS
        // once a context exists.
        return false;
    }

    @Override
    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler handler) {
        onHostResume(activity);
    }

    @Override
    public void onHostResume(Activity activity) {
        state = LifecycleState.RESUMED;
        getCurrentReactContext().onHostResume(activity);
    }

    @Override
    public void onHostLeaveHint(Activity activity) {
    }

    @Override
    public void onHostPause(Activity activity) {
        onHostPause();
    }

    @Override
    public void onHostPause() {
        state = LifecycleState.BEFORE_RESUME;
        if (reactContext != null) {
            reactContext.onHostPause();
        }
    }

    @Override
    public void onHostDestroy() {
        state = LifecycleState.BEFORE_CREATE;
        if (reactContext != null) {
            reactContext.onHostDestroy();
        }
    }

    @Override
    public void onHostDestroy(Activity activity) {
        onHostDestroy();
    }

    @Override
    public ReactSurface createSurface(Context surfaceContext, String moduleName, Bundle initialProps) {
        // The initial props are ignored here, unlike React Native, which passes them to the JS
        // component.
        return new Surface(surfaceContext, moduleName);
    }

    @Override
    public TaskInterface<Void> reload(String reason) {
        // Does nothing here, unlike React Native, which tears down the instance and loads the
        // bundle again.
        return Task.forResult(null);
    }

    @Override
    public TaskInterface<Void> destroy(String reason, Exception ex) {
        return destroy(reason, ex, destroyed -> Unit.INSTANCE);
    }

    @Override
    public synchronized TaskInterface<Void> destroy(String reason, Exception ex,
                                                    Function1<? super Boolean, Unit> onDestroyFinished) {
        if (reactContext != null) {
            reactContext.destroy();
            reactContext = null;
            queueConfiguration.destroy();
            queueConfiguration = null;
        }
        onDestroyFinished.invoke(true);
        return Task.forResult(null);
    }

    @Override
    public void invalidate() {
        destroy("invalidate", null);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (reactContext != null) {
            reactContext.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    @Override
    public void onWindowFocusChange(boolean hasFocus) {
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (reactContext != null) {
            reactContext.onNewIntent(reactContext.getCurrentActivity(), intent);
        }
    }

    @Override
    public void onConfigurationChanged(Context updatedContext) {
    }

    /**
     * Listeners are not kept here, so destroy never calls them, unlike React Native, which runs
     * them before tearing down.
     */
    @Override
    public void addBeforeDestroyListener(Function0<Unit> onBeforeDestroy) {
    }

    @Override
    public void removeBeforeDestroyListener(Function0<Unit> onBeforeDestroy) {
    }

    @Override
    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.remove(listener);
    }

    /** The root view that stands where React Native would render the JS component. */
    private final class Surface implements ReactSurface {
        private final Context surfaceContext;
        private final String moduleName;
        private ReactRootView view;
        private boolean running;

        Surface(Context surfaceContext, String moduleName) {
            this.surfaceContext = surfaceContext;
            this.moduleName = moduleName;
        }

        @Override
        public int getSurfaceID() {
            // Each surface gets the same ID 1 here, unlike React Native, which numbers each
            // surface.
            return 1;
        }

        @Override
        public String getModuleName() {
            return moduleName;
        }

        @Override
        public boolean isRunning() {
            return running;
        }

        @Override
        public ViewGroup getView() {
            if (view == null) {
                // React Native lays out a root view's children from JS; here the one text is laid
                // out by the view itself.
                view = new ReactRootView(surfaceContext) {
                    @Override
                    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                        for (int i = 0; i < getChildCount(); i++) {
                            View child = getChildAt(i);
                            child.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY),
                                    MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.AT_MOST));
                            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
                        }
                    }
                };
                TextView text = new TextView(surfaceContext);
                text.setText("React Native component \"" + moduleName + "\" (" + jsMainModulePath
                        + ", " + jsBundleFilePath + "): " + packages.size() + " packages, "
                        + getCurrentReactContext().getNativeModules().size() + " native modules");
                view.addView(text);
            }
            return view;
        }

        @Override
        public Context getContext() {
            return surfaceContext;
        }

        @Override
        public TaskInterface<Void> prerender() {
            return Task.forResult(null);
        }

        @Override
        public TaskInterface<Void> start() {
            StandInReactHost.this.start();
            running = true;
            return Task.forResult(null);
        }

        @Override
        public TaskInterface<Void> stop() {
            running = false;
            return Task.forResult(null);
        }

        @Override
        public void clear() {
        }

        @Override
        public void detach() {
        }
    }
}
