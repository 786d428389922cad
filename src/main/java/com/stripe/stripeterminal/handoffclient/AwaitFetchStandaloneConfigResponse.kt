/*
 * Suspends the caller until the given deferred holds a standalone configuration response.
 */
package com.stripe.stripeterminal.handoffclient

import com.stripe.proto.api.sdk.FetchStandaloneConfigResponse
import kotlinx.coroutines.CompletableDeferred

/**
 * Await [CompletableDeferred] of [FetchStandaloneConfigResponse].
 *
 * @return [FetchStandaloneConfigResponse]
 */
internal suspend fun awaitFetchStandaloneConfigResponse(
    deferred: CompletableDeferred<FetchStandaloneConfigResponse>
): FetchStandaloneConfigResponse {
    // Returns at once if the deferred is already completed, and an exceptional completion is
    // rethrown instead of returned.
    return deferred.await()
}
