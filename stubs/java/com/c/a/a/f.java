// Stand-in for the analytics SDK's tracker (see b_2): it keeps the parameters set on it and, in
// place of sending them to the analytics service, the events it is given, in order.
package com.c.a.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class f {
    public final String trackingId;
    public final Map<String, String> params = Collections.synchronizedMap(new HashMap<>());
    public final List<d> sent = Collections.synchronizedList(new ArrayList<>());

    f(String trackingId) {
        this.trackingId = trackingId;
    }

    /** Sets a parameter that goes with every later event. */
    public void a(String key, String value) {
        params.put(key, value);
    }

    /** Sends an event: the tracker's parameters go with it where the event sets none. */
    public void a(d event) {
        synchronized (params) {
            params.forEach(event.properties::putIfAbsent);
        }
        sent.add(event);
    }
}
