/*
 * Carries an IabResult alongside the exception so that callers can read the store's response code.
 * The exception's message is the result's message, which already ends with that code.
 */
package com.dormevo.billing;

/**
 * A billing call that failed, with the store's result.
 */
public class IabException extends Exception {
    private final IabResult result;

    public IabException(IabResult result) {
        super(result.getMessage());
        this.result = result;
    }

    public IabException(int response, String message, Throwable cause) {
        super(new IabResult(response, message).getMessage(), cause);
        this.result = new IabResult(response, message);
    }

    public IabResult getResult() {
        return result;
    }
}
