package com.sdk.rpc;

/**
 * Options of one RpcClient.send call; the callers set none yet.
 */
public final class RequestOptions {
}
