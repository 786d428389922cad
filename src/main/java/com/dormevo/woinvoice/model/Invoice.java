package com.dormevo.woinvoice.model;

/**
 * An invoice or estimate of the local database (table {@code invoice}).
 */
public class Invoice {

    private long id;
    private int kind;
    private String number;
    private String clientName;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    /** 0 invoice, 1 estimate. */
    public int getKind() { return kind; }
    public void setKind(int kind) { this.kind = kind; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getClientName() { return clientName; }
    public void setClientName(String clientName) { this.clientName = clientName; }
}
