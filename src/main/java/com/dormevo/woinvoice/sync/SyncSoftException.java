package com.dormevo.woinvoice.sync;

/**
 * Soft exception that occurs during sync.
 */
public class SyncSoftException extends Exception {

    /**
     * Separate from SyncException and not a subclass of it, so a handler for one never catches the
     * other.
     */
    public SyncSoftException() {
        super();
    }

    public SyncSoftException(String message, Throwable cause) {
        super(message, cause);
    }

}
