/*
 * Checked exception for a Stripe-related failure, carrying only a message.
 */
package com.dormevo.woinvoice.util;

public class StripeException extends Exception {
    public StripeException(String msg){
        super(msg);
    }
}
