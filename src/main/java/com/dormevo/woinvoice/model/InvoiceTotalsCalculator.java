package com.dormevo.woinvoice.model;

/**
 * Sums an invoice: subtotal of its lines, less the discount (type 2 a rate of the subtotal, type 3
 * an amount, shared pro rata by the taxable lines), tax on the discounted taxable lines, total,
 * and the balance still due after what was paid. No invoice sums to zero.
 */
public class InvoiceTotalsCalculator {

    private final Invoice invoice;

    public InvoiceTotalsCalculator(Invoice invoice) {
        this.invoice = invoice;
    }

    public InvoiceTotals calculate() {
        if (invoice == null) {
            // A null invoice gives all-zero totals instead of throwing.
            return new InvoiceTotals(0, 0, 0, 0, 0);
        }
        double subtotal = 0;
        double taxable = 0;
        for (Invoice.Item item : invoice.getItems()) {
            subtotal += item.quantity * item.rate;
            if (item.taxable) {
                taxable += item.quantity * item.rate;
            }
        }
        InvoiceSetting setting = invoice.getSetting();
        double discount = 0;
        if (setting.getDiscountType() == 2) {
            discount = subtotal * setting.getDiscountRate() / 100;
        } else if (setting.getDiscountType() == 3) {
            // A flat amount is capped at the subtotal.
            discount = Math.min(setting.getDiscountAmount(), subtotal);
        }
        // The discount is shared pro rata: with subtotal 200, taxable 100 and discount 20, taxable
        // becomes 100 × 0.9 = 90. The zero check guards invoices without lines.
        double taxableAfterDiscount = subtotal == 0 ? 0 : taxable * (1 - discount / subtotal);
        // At 5%, 90 gives 4.5 tax, and the total is 200 − 20 + 4.5 = 184.5.
        double tax = taxableAfterDiscount * invoice.getTaxRate() / 100;
        double total = subtotal - discount + tax;
        return new InvoiceTotals(subtotal, taxableAfterDiscount, tax, total, total - invoice.getPaidAmount());
    }
}
