/*
 * Keeps purchases keyed by product id, in insertion order. A second purchase with the same id
 * replaces the first. getAllPurchases returns a new list copy on each call, so callers cannot
 * change the map through it.
 */
package com.dormevo.billing;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The purchases that the store holds for this user, by product.
 */
public class Inventory {
    private final Map<String, Purchase> purchases = new LinkedHashMap<String, Purchase>();

    void addPurchase(Purchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }

    public List<Purchase> getAllPurchases() {
        return new ArrayList<Purchase>(purchases.values());
    }
}
