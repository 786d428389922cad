/*
 * Exception carrying an HTTP status code and response body, both also written into the message,
 * e.g. "Failed (StatusCode=404, Response=...)".
 */
package com.dormevo.woinvoice.util;

public class HttpResponseException extends Exception {

    private final int statusCode;
    private final String response;

    public HttpResponseException(String message, int statusCode, String response) {
        super(String.format("%s (StatusCode=%d, Response=%s)", message, statusCode, response));
        this.statusCode = statusCode;
        this.response = response;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public String getResponse() {
        return this.response;
    }

    /**
     * Walks the cause chain and returns the first HttpResponseException it finds. For example,
     * Exception(cause=RuntimeException(cause=HttpResponseException)) returns the inner one. It
     * returns null when the chain ends or reaches a cause that is not an Exception.
     */
    public static HttpResponseException fromException(Exception ex) {
        if (ex instanceof HttpResponseException) {
            return (HttpResponseException) ex;
        } else if (ex.getCause() != null && ex.getCause() instanceof Exception) {
            return fromException((Exception) ex.getCause());
        } else {
            return null;
        }
    }
}
