/*
 * Declares the JavaScript-facing contract of the PluginEngagementReactNative module as abstract
 * methods that a concrete subclass must implement. newInstance returns a numeric id that every
 * other method takes as instanceId, so one module can serve several instances. Most methods are
 * asynchronous bridge calls with no return value, while newInstance, handleURL and list block the
 * JavaScript thread so their results come back directly. Data flows back to JavaScript through
 * three protected emit helpers, each tagging a map with a fixed event name.
 */
package com.amplitude.pluginengagementreactnative;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Superclass for the native PluginEngagementReactNative module.
 */
public abstract class NativePluginEngagementReactNativeSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * Module name that JavaScript uses to look up this native module; getName returns it.
   */
  public static final String NAME = "PluginEngagementReactNative";

  public NativePluginEngagementReactNativeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  /**
   * Blocking synchronous so the new instance id is returned straight to the caller rather than
   * through a promise or callback.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract double newInstance(String apiKey, @Nullable ReadableMap config);

  /**
   * Ids arrive as double because JavaScript numbers cross the bridge as doubles.
   */
  @ReactMethod
  public abstract void boot(double instanceId, @Nullable String userId, @Nullable String sessionId, @Nullable ReadableMap eventCallbacks);

  @ReactMethod
  public abstract void updateLanguage(double instanceId, String language);

  @ReactMethod
  public abstract void shutdown(double instanceId);

  @ReactMethod
  public abstract void reset(double instanceId, String userId, double ms);

  @ReactMethod
  public abstract void setRouter(double instanceId);

  @ReactMethod
  public abstract void unsetRouter(double instanceId);

  /**
   * Blocking so JavaScript learns at once whether the URL was handled.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract boolean handleURL(double instanceId, String url);

  @ReactMethod
  public abstract void screen(double instanceId, String value);

  /**
   * Blocking so the array is returned synchronously.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract WritableArray list(double instanceId);

  @ReactMethod
  public abstract void enable(double instanceId);

  @ReactMethod
  public abstract void disable(double instanceId);

  @ReactMethod
  public abstract void setThemeMode(double instanceId, String mode);

  @ReactMethod
  public abstract void show(double instanceId, String id, double ms);

  @ReactMethod
  public abstract void closeAll(double instanceId);

  @ReactMethod
  public abstract void addCallback(double instanceId, String id);

  @ReactMethod
  public abstract void forwardEvent(double instanceId, ReadableMap event);

  @Nonnull
  @Override
  public String getName() {
    // React Native registers and resolves the module by this name.
    return NAME;
  }

  /**
   * Emits the onTrackEvent event to JavaScript.
   */
  protected final void emitOnTrackEvent(ReadableMap value) {
      // Uses the emitter callback inherited from the base module; the first argument is the event
      // name JavaScript listeners subscribe to.
      mEventEmitterCallback.invoke("onTrackEvent", value);
  }

  /**
   * Emits the onInvokeCallback event to JavaScript.
   */
  protected final void emitOnInvokeCallback(ReadableMap value) {
      mEventEmitterCallback.invoke("onInvokeCallback", value);
  }

  /**
   * Emits the onInvokeRouter event to JavaScript.
   */
  protected final void emitOnInvokeRouter(ReadableMap value) {
      mEventEmitterCallback.invoke("onInvokeRouter", value);
  }
}
