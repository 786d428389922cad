/*
 * Immutable result of InvoiceTotalsCalculator. taxable is the taxable amount after its share of
 * the discount. balanceDue is the total minus the paid amount, so it turns negative when more than
 * the total was paid.
 */
package com.dormevo.woinvoice.model;

/**
 * The sums of an invoice.
 */
public class InvoiceTotals {

    private final double subtotal;
    private final double taxable;
    private final double tax;
    private final double total;
    private final double balanceDue;

    public InvoiceTotals(double subtotal, double taxable, double tax, double total, double balanceDue) {
        this.subtotal = subtotal;
        this.taxable = taxable;
        this.tax = tax;
        this.total = total;
        this.balanceDue = balanceDue;
    }

    public double getSubtotal() { return subtotal; }
    public double getTaxable() { return taxable; }
    public double getTax() { return tax; }
    public double getTotal() { return total; }
    public double getBalanceDue() { return balanceDue; }
}
