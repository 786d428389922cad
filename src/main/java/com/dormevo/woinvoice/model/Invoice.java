/*
 * Holds one invoice's header values, discount settings and line items in a mutable bean.
 * InvoiceTotalsCalculator reads the items, settings, tax rate and paid amount from it to produce
 * the sums. The settings object and the item list are created with each Invoice and never
 * replaced, so callers change them in place through the getters.
 */
package com.dormevo.woinvoice.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An invoice or estimate of the local database (table {@code invoice}) with its items.
 */
public class Invoice {

    /** A line of an invoice (table {@code item}). */
    public static class Item {
        /**
         * These fields are public and are set directly by ItemDao's mapping and read by the totals
         * calculation, where a line's amount is quantity × rate, e.g. 2 × 15.5 = 31.
         */
        public String description;
        public double quantity;
        public double rate;
        public boolean taxable;
    }

    private long id;
    private int kind;
    private String number;
    private String clientName;
    private Date date;
    private Date dueDate;
    private Date paidDate;
    private double paidAmount;
    private String poNumber;
    private Contact contact;
    private double taxRate;
    /**
     * Final and never null; its discount type starts at 0, which the calculator treats as no
     * discount.
     */
    private final InvoiceSetting setting = new InvoiceSetting();
    /**
     * getItems returns this list itself, so adding to the returned list adds a line to this
     * invoice.
     */
    private final List<Item> items = new ArrayList<>();

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    /** 0 invoice, 1 estimate. */
    public int getKind() { return kind; }
    public void setKind(int kind) { this.kind = kind; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getClientName() { return clientName; }
    public void setClientName(String clientName) { this.clientName = clientName; }
    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
    public Date getDueDate() { return dueDate; }
    public void setDueDate(Date dueDate) { this.dueDate = dueDate; }
    public Date getPaidDate() { return paidDate; }
    public void setPaidDate(Date paidDate) { this.paidDate = paidDate; }
    public double getPaidAmount() { return paidAmount; }
    public void setPaidAmount(double paidAmount) { this.paidAmount = paidAmount; }
    public String getPoNumber() { return poNumber; }
    public void setPoNumber(String poNumber) { this.poNumber = poNumber; }
    public Contact getContact() { return contact; }
    public void setContact(Contact contact) { this.contact = contact; }
    /** Tax in percent of the taxable lines. */
    public double getTaxRate() { return taxRate; }
    public void setTaxRate(double taxRate) { this.taxRate = taxRate; }
    /** The discount. */
    public InvoiceSetting getSetting() { return setting; }
    public List<Item> getItems() { return items; }
}
