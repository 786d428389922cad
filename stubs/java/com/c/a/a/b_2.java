// Stand-in for the analytics SDK's entry point that the app reaches under shrunk names (com.c.a.a;
// the SDK is not served and can't be told from its use). It hands out one tracker per tracking id.
package com.c.a.a;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    private static b_2 instance;
    private final Map<String, f> trackers = new HashMap<>();

    /** The analytics instance of the application. */
    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    /** The tracker of one tracking id. */
    public synchronized f a(String trackingId) {
        f tracker = trackers.get(trackingId);
        if (tracker == null) {
            tracker = new f(trackingId);
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }
}
