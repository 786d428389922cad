/*
 * Declares the abstract React Native bridge module that exposes session replay operations to
 * JavaScript under the name AMPNativeSessionReplay. A subclass supplies each operation, and every
 * operation reports its outcome through the Promise it receives rather than a return value.
 */
package com.amplitude.sessionreplayreactnative;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class NativeAmpSessionReplaySpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "AMPNativeSessionReplay";

  public NativeAmpSessionReplaySpec(ReactApplicationContext context) { super(context); }

  @Override
  @Nonnull
  public String getName() {
    // Returning NAME ties this module to the name JavaScript uses to look it up, so changing the
    // constant breaks that lookup.
    return NAME;
  }

  @ReactMethod
  public abstract void setup(ReadableMap config, Promise promise);

  @ReactMethod
  public abstract void getSessionReplayProperties(Promise promise);

  @ReactMethod
  public abstract void getSessionId(Promise promise);

  /**
   * The id arrives as a double because the bridge carries JavaScript numbers that way.
   */
  @ReactMethod
  public abstract void setSessionId(double sessionId, Promise promise);

  /**
   * deviceId may be null, so implementations must handle an absent id.
   */
  @ReactMethod
  public abstract void setDeviceId(@Nullable String deviceId, Promise promise);

  @ReactMethod
  public abstract void start(Promise promise);

  @ReactMethod
  public abstract void stop(Promise promise);

  @ReactMethod
  public abstract void flush(Promise promise);
}
