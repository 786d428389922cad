/*
 * Suspends the calling coroutine for 1000 ms and then asks the engagement instance to close this
 * nudge; cancelling the coroutine during the wait skips the close.
 */
package com.amplitude.android.engagement.ui.formfactors

import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.types.Nudge

import kotlinx.coroutines.delay

internal suspend fun closeNudgeAfterDelay(engagement: AmplitudeEngagementImpl, nudge: Nudge) {
    // Wait one second before closing the nudge
    delay(1000)
    engagement.closeNudge(nudge)
}
