package com.amplitude.android.engagement.ui

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.runtime.staticCompositionLocalOf
import com.amplitude.android.engagement.AmplitudeEngagementImpl

/**
 * Reading these locals without a provider throws, so every nudge composable must run under
 * providers for all three.
 */
internal val LocalEngagement =
    staticCompositionLocalOf<AmplitudeEngagementImpl> {
        error("No AmplitudeEngagement instance provided")
    }

internal val LocalNudgeViewManager =
    staticCompositionLocalOf<NudgeViewManager> {
        error("No NudgeViewManager instance provided")
    }

internal val LocalNudgePresentationHost =
    staticCompositionLocalOf<NudgePresentationHost> {
        error("No NudgePresentationHost instance provided")
    }

internal val LocalKeyboardRestoreHost =
    staticCompositionLocalOf<KeyboardRestoreHost> {
        // Falls back to a no-op host when none is provided.
        NoOpKeyboardRestoreHost.value
    }

/**
 * Walks up from the content view to the topmost ViewGroup ancestor, so the result sits above the
 * content view. Stops at the first parent that is not a ViewGroup.
 */
internal fun Activity.findRootViewForActivity(): ViewGroup {
    var view: ViewGroup = findViewById(android.R.id.content)
    var parent = view.parent
    while (parent is ViewGroup) {
        view = parent
        parent = parent.parent
    }
    return view
}
