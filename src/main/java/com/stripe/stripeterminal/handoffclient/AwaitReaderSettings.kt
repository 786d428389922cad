/*
 * Suspends until the given deferred yields reader settings.
 */
package com.stripe.stripeterminal.handoffclient

import com.stripe.stripeterminal.external.models.ReaderSettings
import kotlinx.coroutines.CompletableDeferred

/**
 * Await [CompletableDeferred<ReaderSettings>] to complete.
 *
 * @return [ReaderSettings]
 */
internal suspend fun awaitReaderSettings(
    deferred: CompletableDeferred<ReaderSettings>
): ReaderSettings {
    // Only a normal completion returns, and an exceptional one is rethrown to the caller.
    return deferred.await()
}
