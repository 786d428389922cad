/*
 * Sends a byte payload with options to a named target, returning an RpcResponse or throwing
 * RpcException; cancel takes the target.
 */
package com.sdk.rpc;

import com.stripe.proto.net.rpc.base.RpcResponse;

public interface RpcClient {
    RpcResponse send(String target, RequestOptions options, byte[] payload) throws RpcException;
    void cancel(String target);

    public interface Listener {
    }
}
