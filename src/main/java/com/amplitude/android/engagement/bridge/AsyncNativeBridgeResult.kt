/*
 * Holds an asynchronous bridge call's outcome: either a data string or an error string.
 */
package com.amplitude.android.engagement.bridge

internal sealed class AsyncNativeBridgeResult {
    data class Success(val data: String) : AsyncNativeBridgeResult()
    data class Error(val error: String) : AsyncNativeBridgeResult()
}
