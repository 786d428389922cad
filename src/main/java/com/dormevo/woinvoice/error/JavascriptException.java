/*
 * Unchecked exception carrying a JavaScript error message, thrown by ErrorModule.
 */
package com.dormevo.woinvoice.error;

public class JavascriptException extends RuntimeException {

    public JavascriptException(String error) {
        super(error);
    }
}
