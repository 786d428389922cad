// Stand-in for the analytics SDK's event (see b_2): a name, a time and string properties, among
// them the campaign fields.
package com.c.a.a;

import java.util.LinkedHashMap;
import java.util.Map;

public class d {
    public final String name;
    public long time;
    public final Map<String, String> properties = new LinkedHashMap<>();

    public d(String name) {
        this.name = name;
    }

    public void a(long time) {
        this.time = time;
    }

    public void a(String key, String value) {
        properties.put(key, value);
    }

    /** Campaign name. */
    public void a(String campaign) {
        properties.put("campaign", campaign);
    }

    /** Campaign source. */
    public void b(String source) {
        properties.put("campaign_source", source);
    }

    /** Campaign term. */
    public void c(String term) {
        properties.put("campaign_term", term);
    }

    /** Campaign medium. */
    public void d(String medium) {
        properties.put("campaign_medium", medium);
    }

    /** Campaign content. */
    public void e(String content) {
        properties.put("campaign_content", content);
    }
}
