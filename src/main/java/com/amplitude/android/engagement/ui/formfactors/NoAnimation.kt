package com.amplitude.android.engagement.ui.formfactors

/**
 * Text animation implementation that displays text instantly without animation.
 *
 * This implementation immediately shows the full text and notifies completion.
 */
class NoAnimation : TextAnimation {
    /**
     * resumeFromVisibleCount is ignored because the full text is always shown in one update.
     */
    override suspend fun animate(
        text: String,
        onUpdate: (String) -> Unit,
        onFinished: suspend () -> Unit,
        resumeFromVisibleCount: Int,
    ) {
        // Display text instantly (no streaming), then signal completion
        onUpdate(text)
        // Completion is signalled right after the single update, so a coordinator queue advances
        // at once.
        onFinished()
    }
}
