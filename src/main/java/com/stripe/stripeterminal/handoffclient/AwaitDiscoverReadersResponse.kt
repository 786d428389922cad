/*
 * Suspends the caller until a reader discovery response arrives in the given deferred.
 */
package com.stripe.stripeterminal.handoffclient

import com.stripe.proto.api.sdk.DiscoverReadersResponse
import kotlinx.coroutines.CompletableDeferred

/**
 * Await [CompletableDeferred<DiscoverReadersResponse>] to complete.
 *
 * @return [DiscoverReadersResponse]
 */
internal suspend fun awaitDiscoverReadersResponse(
    deferred: CompletableDeferred<DiscoverReadersResponse>
): DiscoverReadersResponse {
    // A deferred failed by its listener makes await rethrow the same exception.
    return deferred.await()
}
