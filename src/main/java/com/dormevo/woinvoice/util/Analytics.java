/*
 * Builds one tracker event per call: it is named after the event, stamped with Clock.now(), given
 * each property as a text pair, and handed over under TRACKING_ID. logEvent, logEventProperty and
 * logEventProperties all end in trackEvent; the last two first put their one or two pairs into a
 * new HashMap.
 */
package com.dormevo.woinvoice.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's named events, with their properties, to the analytics tracker.
 */
public class Analytics {

    /**
     * Read by trackEvent for every event it sends.
     */
    static final String TRACKING_ID = "analytics.example";

    public static void trackEvent(Context context, String eventName, Map<String, Object> properties) {
        com.c.a.a.d event = new com.c.a.a.d(eventName);
        event.a(Clock.now());
        // A null map sends the event with only its name and time.
        if (properties != null) {
            for (Map.Entry<String, Object> property : properties.entrySet()) {
                // String.valueOf turns a null value into "null" and any other object into its
                // toString text.
                event.a(property.getKey(), String.valueOf(property.getValue()));
            }
        }
        com.c.a.a.b_2.a(context).a(TRACKING_ID).a(event);
    }

    public static void logEvent(Context context, String eventName, Map<String, Object> properties) {
        trackEvent(context, eventName, properties);
    }

    public static void logEventProperty(Context context, String eventName, String key, Object value) {
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put(key, value);
        trackEvent(context, eventName, properties);
    }

    public static void logEventProperties(Context context, String eventName, String key1, Object value1,
                                          String key2, Object value2) {
        Map<String, Object> properties = new HashMap<String, Object>();
        // If key2 equals key1, this put replaces the first value, so only value2 is sent.
        properties.put(key1, value1);
        properties.put(key2, value2);
        trackEvent(context, eventName, properties);
    }
}
