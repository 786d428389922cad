/*
 * Checked exception for a failure that can be retried, with an optional message and cause.
 */
package com.dormevo.woinvoice.util;

public class RetryableException extends Exception {

    public RetryableException() {
        super();
    }

    public RetryableException(String message, Throwable cause) {
        super(message, cause);
    }

}
