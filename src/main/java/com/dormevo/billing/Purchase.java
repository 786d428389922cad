/*
 * Parses the store's purchase JSON once, at construction, into final fields, and keeps the raw
 * JSON and the signature as received. Missing fields fall back to the JSONObject opt defaults,
 * empty text or zero, instead of failing.
 */
package com.dormevo.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase the store knows of, read from the store's purchase data.
 */
public class Purchase {
    private final String itemType;
    private final String originalJson;
    private final String signature;
    private final String orderId;
    private final String sku;
    private final long purchaseTime;
    private final int purchaseState;
    private final String purchaseToken;

    public Purchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        this.itemType = itemType;
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        // Throws JSONException for text that is not a JSON object; queryInventory turns this into
        // an IabException.
        JSONObject json = new JSONObject(jsonPurchaseInfo);
        orderId = json.optString("orderId");
        sku = json.optString("productId");
        purchaseTime = json.optLong("purchaseTime");
        purchaseState = json.optInt("purchaseState");
        // Prefers "purchaseToken" and falls back to "token" when the first key is absent. With
        // neither key, the token is empty text.
        purchaseToken = json.optString("purchaseToken", json.optString("token"));
    }

    public String getItemType() {
        return itemType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSku() {
        return sku;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getToken() {
        return purchaseToken;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
