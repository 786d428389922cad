/*
 * Exposes a React Native module named "EventsModule". Its trackEvent method forwards an event name
 * and a JavaScript object to Analytics.trackEvent, after toMap has converted the object into a
 * plain Java map.
 */
package com.dormevo.woinvoice.util;

import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;

import java.util.HashMap;
import java.util.Map;

public class EventsModule extends ReactContextBaseJavaModule {

    private static final String TAG = "EventsModule";
    private ReactContext reactContext;

    /**
     * JavaScript looks the module up by this name, and the same string serves as the log tag.
     */
    @Override
    public String getName() {
        return TAG;
    }

    public EventsModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @ReactMethod
    public void trackEvent(String eventName, ReadableMap map) {
        Analytics.trackEvent(reactContext, eventName, toMap(map));
        Log.i(TAG, TAG + " just fired an event called : " + eventName);
    }

    /**
     * Recursively copies a ReadableMap into a HashMap. Numbers always become Double, so {"count":
     * 3} yields count=3.0. A Null value keeps its key with null. Nested maps recurse. Arrays and
     * any other type fall to default, and their key is left out.
     */
    public static Map<String, Object> toMap(ReadableMap readableMap) {
        Map<String, Object> result = new HashMap<String, Object>();
        ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            switch (readableMap.getType(key)) {
                case Null:
                    result.put(key, null);
                    break;
                case Boolean:
                    result.put(key, readableMap.getBoolean(key));
                    break;
                case Number:
                    result.put(key, readableMap.getDouble(key));
                    break;
                case String:
                    result.put(key, readableMap.getString(key));
                    break;
                case Map:
                    result.put(key, toMap(readableMap.getMap(key)));
                    break;
                default:
                    break;
            }
        }
        return result;
    }
}
