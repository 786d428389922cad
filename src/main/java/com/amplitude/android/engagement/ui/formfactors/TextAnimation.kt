package com.amplitude.android.engagement.ui.formfactors

/**
 * Interface for text reveal animations.
 * Allows swapping different animation implementations.
 */
interface TextAnimation {
    /**
     * Animate the reveal of text content.
     *
     * @param text The full text to reveal
     * @param onUpdate Callback invoked with partial text as animation progresses
     * @param onFinished Called when animation completes
     * @param resumeFromVisibleCount Starting character count for resuming animations.
     *   When 0 (default), animation starts fresh. When > 0, animation resumes from
     *   this character index.
     */
    suspend fun animate(
        text: String,
        onUpdate: (String) -> Unit,
        onFinished: suspend () -> Unit,
        resumeFromVisibleCount: Int = 0
    )
}
