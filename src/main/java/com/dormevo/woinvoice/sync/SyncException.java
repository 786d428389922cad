/*
 * Checked exception for sync failures, holding an optional message and cause.
 */
package com.dormevo.woinvoice.sync;

/**
 * Exception that occurs during sync.
 */
public class SyncException extends Exception {

    public SyncException() {
        super();
    }

    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }

}
