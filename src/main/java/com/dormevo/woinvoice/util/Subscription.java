package com.dormevo.woinvoice.util;

import org.json.JSONObject;

/**
 * The account's subscription as the cloud API reports it: status "active", "grace", "expired"
 * or "none", and when it ends (ms, 0 unknown).
 */
public class Subscription {

    private final String status;
    private final long expiresAt;

    public Subscription(String status, long expiresAt) {
        this.status = status;
        this.expiresAt = expiresAt;
    }

    static Subscription fromJson(JSONObject json) {
        // A missing status reads as "none", and a missing expiresAt reads as 0.
        return new Subscription(json.optString("status", "none"), json.optLong("expiresAt", 0));
    }

    public String getStatus() {
        return status;
    }

    public long getExpiresAt() {
        return expiresAt;
    }
}
