package com.dormevo.woinvoice.model;

/**
 * The contact an invoice was sent to (columns of table {@code invoice}); the id is the invoice's.
 */
public class Contact {

    private final String id;
    private final String clientName;
    private final String name;
    private final String email;

    /**
     * Immutable: every field is set once here, and no argument is checked, so any may be null.
     */
    public Contact(String id, String clientName, String name, String email) {
        this.id = id;
        this.clientName = clientName;
        this.name = name;
        this.email = email;
    }

    public String getId() { return id; }
    public String getClientName() { return clientName; }
    public String getName() { return name; }
    public String getEmail() { return email; }
}
