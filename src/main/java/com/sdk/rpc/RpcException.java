/*
 * Checked exception for RPC failures, with an optional underlying cause.
 */
package com.sdk.rpc;

public final class RpcException extends Exception {
    public RpcException(String message, Throwable cause) {
        super(message, cause);
    }

    public RpcException(String message) {
        super(message);
    }
}
