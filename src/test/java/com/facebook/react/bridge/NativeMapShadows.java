// Stand-in for React Native's native maps and arrays under Robolectric (their storage lives in
// RN's C++ core, which needs Android's libc): Robolectric shadows that keep the values in Java.
// Registered in src/test/resources/com/dormevo/woinvoice/robolectric.properties.
package com.facebook.react.bridge;

import com.facebook.jni.HybridData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * The nested shadows keep each map's or array's contents in a Java collection on the shadow
 * object. The import methods return exactly what the put and push methods stored, in insertion
 * order.
 */
public class NativeMapShadows {

    /**
     * Maps a stored value to the ReadableType reported for it. Any value that is not null,
     * Boolean, Number, String or ReadableMap falls through to Array, which covers the
     * ReadableNativeArray values that putNativeArray and pushNativeArray store.
     */
    static ReadableType typeOf(Object value) {
        if (value == null) return ReadableType.Null;
        if (value instanceof Boolean) return ReadableType.Boolean;
        if (value instanceof Number) return ReadableType.Number;
        if (value instanceof String) return ReadableType.String;
        if (value instanceof ReadableMap) return ReadableType.Map;
        return ReadableType.Array;
    }

    /**
     * The static initialiser is emptied so nothing the real staticInit does runs under
     * Robolectric.
     */
    @Implements(ReactNativeJniCommonSoLoader.class)
    public static class ShadowSoLoader {
        @Implementation
        public static void staticInit() {
        }
    }

    /**
     * __staticInitializer__ is Robolectric's name for a class's static initialiser block, so
     * HybridData's block is skipped entirely.
     */
    @Implements(HybridData.class)
    public static class ShadowHybridData {
        @Implementation
        protected static void __staticInitializer__() {
        }
    }

    @Implements(ReadableNativeMap.class)
    public static class ShadowReadableNativeMap {
        /**
         * LinkedHashMap keeps insertion order, so importKeys, importValues and importTypes line up
         * index by index. Putting an existing key again replaces the value but keeps the key's
         * first position.
         */
        final Map<String, Object> values = new LinkedHashMap<>();

        @Implementation
        protected String[] importKeys() {
            return values.keySet().toArray(new String[0]);
        }

        @Implementation
        protected Object[] importValues() {
            return values.values().toArray();
        }

        @Implementation
        protected Object[] importTypes() {
            return values.values().stream().map(NativeMapShadows::typeOf).toArray();
        }
    }

    /**
     * Extends the readable shadow so writes go into the same values map that the inherited import
     * methods read.
     */
    @Implements(WritableNativeMap.class)
    public static class ShadowWritableNativeMap extends ShadowReadableNativeMap {
        /**
         * Emptied so that constructing a WritableNativeMap needs no native peer.
         */
        @Implementation
        protected void initHybrid() {
        }

        @Implementation
        protected void putBoolean(String key, boolean value) {
            values.put(key, value);
        }

        @Implementation
        protected void putDouble(String key, double value) {
            values.put(key, value);
        }

        @Implementation
        protected void putInt(String key, int value) {
            // Ints and longs are stored widened to double, so a read sees 3 as 3.0. A long above
            // 2^53 cannot be held exactly, so 2^53+1 is stored as 2^53.
            values.put(key, (double) value);
        }

        @Implementation
        protected void putLong(String key, long value) {
            values.put(key, (double) value);
        }

        @Implementation
        protected void putNull(String key) {
            values.put(key, null);
        }

        @Implementation
        protected void putString(String key, String value) {
            values.put(key, value);
        }

        @Implementation
        protected void putNativeMap(String key, ReadableNativeMap value) {
            // The map object itself is stored, so later writes to it show through this entry too.
            values.put(key, value);
        }

        @Implementation
        protected void putNativeArray(String key, ReadableNativeArray value) {
            values.put(key, value);
        }

        @Implementation
        protected void mergeNativeMap(ReadableNativeMap other) {
            // putAll lets the other map's entries overwrite keys of the same name here. Keys
            // present only here stay as they are.
            ShadowReadableNativeMap shadow = Shadow.extract(other);
            values.putAll(shadow.values);
        }
    }

    @Implements(ReadableNativeArray.class)
    public static class ShadowReadableNativeArray {
        /**
         * ArrayList keeps push order, and both importArray and importTypeArray follow it, so their
         * indexes match.
         */
        final List<Object> values = new ArrayList<>();

        @Implementation
        protected Object[] importArray() {
            return values.toArray();
        }

        @Implementation
        protected Object[] importTypeArray() {
            return values.stream().map(NativeMapShadows::typeOf).toArray();
        }
    }

    @Implements(WritableNativeArray.class)
    public static class ShadowWritableNativeArray extends ShadowReadableNativeArray {
        @Implementation
        protected void initHybrid() {
        }

        @Implementation
        protected void pushNull() {
            values.add(null);
        }

        @Implementation
        protected void pushBoolean(boolean value) {
            values.add(value);
        }

        @Implementation
        protected void pushDouble(double value) {
            values.add(value);
        }

        @Implementation
        protected void pushInt(int value) {
            // Widened to double like the map's putInt and putLong.
            values.add((double) value);
        }

        @Implementation
        protected void pushLong(long value) {
            values.add((double) value);
        }

        @Implementation
        protected void pushString(String value) {
            values.add(value);
        }

        @Implementation
        protected void pushNativeArray(ReadableNativeArray value) {
            values.add(value);
        }

        @Implementation
        protected void pushNativeMap(ReadableNativeMap value) {
            values.add(value);
        }
    }
}
