/*
 * Checked exception for a lookup that found nothing, with an optional message.
 */
package com.dormevo.woinvoice.util;

public class NotFoundException extends Exception {

    public NotFoundException() {
        super();
    }

    public NotFoundException(String message) {
        super(message);
    }
}
