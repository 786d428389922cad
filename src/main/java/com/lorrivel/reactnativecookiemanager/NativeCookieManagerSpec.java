/*
 * Declares the React Native module contract for a cookie manager registered under the name
 * CookieManager. Each abstract method is exposed to JavaScript through @ReactMethod and reports
 * its outcome through the Promise argument, not a return value. Subclasses supply the cookie work;
 * the Boolean flags are marked nullable, so implementations must accept null for them.
 */
package com.lorrivel.reactnativecookiemanager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class NativeCookieManagerSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * getName returns this string, and the JavaScript side finds the module by that name, so
   * changing it breaks existing callers.
   */
  public static final String NAME = "CookieManager";

  public NativeCookieManagerSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  /**
   * Marked methods return void; a result or error reaches JavaScript only when the implementation
   * resolves or rejects the promise.
   */
  @ReactMethod
  public abstract void clearAll(@Nullable Boolean includeHttpOnly, Promise promise);

  @ReactMethod
  public abstract void clearByName(String name, String domain, @Nullable Boolean secure, Promise promise);

  @ReactMethod
  public abstract void getAll(@Nullable Boolean allSites, Promise promise);

  @ReactMethod
  public abstract void getCookies(String url, @Nullable Boolean includeHttpOnly, Promise promise);

  @ReactMethod
  public abstract void getFromResponse(String url, Promise promise);

  @ReactMethod
  public abstract void removeSessionCookies(Promise promise);

  @ReactMethod
  public abstract void flush(Promise promise);

  @ReactMethod
  public abstract void setCookie(String url, ReadableMap cookie, @Nullable Boolean useWebKit, Promise promise);

  @ReactMethod
  public abstract void setFromResponse(String url, String cookie, Promise promise);
}
