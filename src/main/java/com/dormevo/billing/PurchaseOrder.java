package com.dormevo.billing;

/**
 * An order placed with the store: its order id and the product bought.
 */
public class PurchaseOrder {
    private final String orderId;
    private final String sku;

    public PurchaseOrder(String orderId, String sku) {
        this.orderId = orderId;
        this.sku = sku;
    }

    /**
     * Takes the order id and product straight from the purchase.
     */
    public PurchaseOrder(Purchase purchase) {
        this(purchase.getOrderId(), purchase.getSku());
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSku() {
        return sku;
    }
}
