/*
 * Suspends the caller until an activation response arrives in the given deferred.
 */
package com.stripe.stripeterminal.handoffclient

import com.stripe.proto.api.sdk.ActivateTerminalResponse
import kotlinx.coroutines.CompletableDeferred

/**
 * Await [CompletableDeferred<ActivateTerminalResponse>] to complete.
 *
 * @return [ActivateTerminalResponse]
 */
internal suspend fun awaitActivateTerminalResponse(
    deferred: CompletableDeferred<ActivateTerminalResponse>
): ActivateTerminalResponse {
    // If the deferred was completed exceptionally, await rethrows that exception here.
    return deferred.await()
}
