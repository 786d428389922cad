/*
 * Exposes a React Native module that lets JavaScript post local broadcasts inside the app.
 * sendNotification uses the given name as the Intent action and copies a JavaScript object into
 * the Intent's extras via toBundle. toBundle and toJavaList turn React Native maps and arrays into
 * Bundle and ArrayList values, recursing into nested containers.
 */
package com.dormevo.woinvoice.util;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;

import java.util.ArrayList;

public class NotificationsModule extends ReactContextBaseJavaModule {

    private ReactContext reactContext;

    public NotificationsModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "NotificationsModule";
    }

    @ReactMethod
    public void sendNotification(String name, ReadableMap map) {
        // LocalBroadcastManager delivers only to receivers registered in this process, such as the
        // "emailerStop" receiver of BackgroundEmailerService.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(reactContext);
        final Intent intent = new Intent(name);
        intent.putExtras(toBundle(map));
        broadcastManager.sendBroadcast(intent);
    }

    /**
     * Numbers always become doubles, so 3 is stored with putDouble as 3.0. Null stores a null
     * Bundle, so the key still exists. Nested maps become nested Bundles, while arrays and any
     * other type are left out.
     */
    public static Bundle toBundle(ReadableMap readableMap) {
        Bundle result = new Bundle();
        ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            switch (readableMap.getType(key)) {
                case Null:
                    result.putBundle(key, null);
                    break;
                case Boolean:
                    result.putBoolean(key, readableMap.getBoolean(key));
                    break;
                case Number:
                    result.putDouble(key, readableMap.getDouble(key));
                    break;
                case String:
                    result.putString(key, readableMap.getString(key));
                    break;
                case Map:
                    result.putBundle(key, toBundle(readableMap.getMap(key)));
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * Unlike toBundle, this handles arrays by recursing into them. Map elements become Bundles and
     * numbers become Doubles, so [1, "a", null] gives [1.0, "a", null].
     */
    public static ArrayList<Object> toJavaList(ReadableArray array) {
        ArrayList<Object> result = new ArrayList<Object>();
        for (int i = 0; i < array.size(); i++) {
            switch (array.getType(i)) {
                case Null:
                    result.add(i, null);
                    break;
                case Boolean:
                    result.add(i, array.getBoolean(i));
                    break;
                case Number:
                    result.add(i, array.getDouble(i));
                    break;
                case String:
                    result.add(i, array.getString(i));
                    break;
                case Map:
                    result.add(i, toBundle(array.getMap(i)));
                    break;
                case Array:
                    result.add(i, toJavaList(array.getArray(i)));
                    break;
                default:
                    break;
            }
        }
        return result;
    }
}
