/*
 * Suspends until the settings listener completes the deferred, returning the settings, possibly
 * null, or rethrowing a failure.
 */
package com.stripe.stripeterminal.handoffclient

import com.stripe.stripeterminal.external.models.ReaderSettings
import kotlinx.coroutines.CompletableDeferred

internal suspend fun setReaderSettingsAwait(
  deferred: CompletableDeferred<ReaderSettings?>,
): ReaderSettings? = deferred.await()
