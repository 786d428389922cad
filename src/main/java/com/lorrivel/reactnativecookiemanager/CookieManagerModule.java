/*
 * Implements the cookie calls of NativeCookieManagerSpec on Android's single WebView
 * CookieManager. Each call settles its Promise: store callbacks resolve it with their Boolean
 * result, and bad input or store errors reject it. putCookie turns cookie text into a map keyed by
 * name. getFromResponse also makes its own HTTP request to copy a response's Set-Cookie headers
 * into the store.
 */
package com.lorrivel.reactnativecookiemanager;

import android.webkit.CookieManager;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import javax.annotation.Nullable;

/**
 * The CookieManager module: JavaScript's view of the app's WebView cookie store
 * (android.webkit.CookieManager). Cookies come back as a map of name to {name, value}.
 */
public class CookieManagerModule extends NativeCookieManagerSpec {
  /**
   * Appended to a name, this gives an empty value with an expiry in the past, which makes the
   * store drop the cookie.
   */
  private static final String EXPIRED = "=; Expires=Thu, 01 Jan 1970 00:00:00 GMT";

  public CookieManagerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  private static CookieManager store() {
    return CookieManager.getInstance();
  }

  @Override
  public void clearAll(@Nullable Boolean includeHttpOnly, Promise promise) {
    store().removeAllCookies(promise::resolve);
  }

  @Override
  public void clearByName(String name, String domain, @Nullable Boolean secure, Promise promise) {
    String url = (Boolean.TRUE.equals(secure) ? "https://" : "http://") + domain;
    store().setCookie(url, name + EXPIRED, promise::resolve);
  }

  @Override
  public void getAll(@Nullable Boolean allSites, Promise promise) {
    // Android's cookie store answers per URL only: it has no list of every cookie
    promise.reject("get_all_unsupported", "getAll is not supported on Android");
  }

  @Override
  public void getCookies(String url, @Nullable Boolean includeHttpOnly, Promise promise) {
    WritableMap cookies = Arguments.createMap();
    String header;
    try {
      header = store().getCookie(url);
    } catch (IllegalArgumentException e) {
      promise.reject(e);
      return;
    }
    // getCookie gives null when the URL has no cookies, so the promise then resolves with an empty
    // map.
    if (header != null) {
      for (String pair : header.split(";")) {
        putCookie(cookies, pair);
      }
    }
    promise.resolve(cookies);
  }

  @Override
  public void getFromResponse(String url, Promise promise) {
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      try {
        // getResponseCode sends the request and waits for the headers, so the Set-Cookie list is
        // read only after that.
        connection.getResponseCode();
        WritableMap cookies = Arguments.createMap();
        List<String> headers = connection.getHeaderFields().get("Set-Cookie");
        if (headers != null) {
          for (String header : headers) {
            store().setCookie(url, header);
            // Each header is stored whole, with its attributes, but only its leading name=value
            // pair goes into the result.
            putCookie(cookies, header.split(";", 2)[0]);
          }
        }
        promise.resolve(cookies);
      } finally {
        connection.disconnect();
      }
    } catch (IOException e) {
      promise.reject(e);
    }
  }

  @Override
  public void removeSessionCookies(Promise promise) {
    store().removeSessionCookies(promise::resolve);
  }

  @Override
  public void flush(Promise promise) {
    store().flush();
    // flush blocks until the cookies are written to storage, so the promise resolves with null
    // after that.
    promise.resolve(null);
  }

  @Override
  public void setCookie(String url, ReadableMap cookie, @Nullable Boolean useWebKit, Promise promise) {
    if (!cookie.hasKey("name") || !cookie.hasKey("value")) {
      promise.reject("invalid_cookie", "A cookie needs a name and a value");
      return;
    }
    StringBuilder header = new StringBuilder(cookie.getString("name")).append('=').append(cookie.getString("value"));
    // For example, {name:"a", value:"1", path:"/", secure:true} builds "a=1; path=/; secure", and
    // null path, domain or expires entries are left out.
    for (String key : new String[] {"path", "domain", "expires"}) {
      if (cookie.hasKey(key) && !cookie.isNull(key)) {
        header.append("; ").append(key).append('=').append(cookie.getString(key));
      }
    }
    if (cookie.hasKey("secure") && cookie.getBoolean("secure")) {
      header.append("; secure");
    }
    if (cookie.hasKey("httpOnly") && cookie.getBoolean("httpOnly")) {
      header.append("; httponly");
    }
    try {
      store().setCookie(url, header.toString(), promise::resolve);
    } catch (IllegalArgumentException e) {
      promise.reject(e);
    }
  }

  @Override
  public void setFromResponse(String url, String cookie, Promise promise) {
    store().setCookie(url, cookie, promise::resolve);
  }

  private static void putCookie(WritableMap cookies, String pair) {
    int eq = pair.indexOf('=');
    // An eq of 0 or -1 means an empty name or no '=', so the part is skipped. A later pair with
    // the same name overwrites the earlier entry.
    if (eq <= 0) {
      return;
    }
    String name = pair.substring(0, eq).trim();
    WritableMap cookie = Arguments.createMap();
    cookie.putString("name", name);
    // Only the first '=' splits the pair, so "t=x=y" gives the name "t" and the value "x=y".
    cookie.putString("value", pair.substring(eq + 1).trim());
    cookies.putMap(name, cookie);
  }
}
