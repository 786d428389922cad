package com.amplitude.android.engagement.ui.cardembed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.setValue

/**
 * Per-anchor publish state for embedded card rendering.
 */
internal object CardEmbedRegistry {
    private val anchoredViewAnchors = mutableSetOf<String>()
    private val lastPublishedContent = mutableStateMapOf<String, CardNudgeContent>()

    /**
     * Every register, unregister or publish bumps this counter, so Compose readers recompose even
     * when the anchor set itself did not change.
     */
    var revision by mutableIntStateOf(0)
        private set

    /**
     * Called when an anchored view frame registers.
     */
    var onFrameRegistered: ((String) -> Unit)? = null

    fun registerAnchoredView(anchor: String) {
        anchoredViewAnchors.add(anchor)
        // The revision is bumped before the callback runs, so the callback sees the frame already
        // counted as active.
        notifyChange()
        onFrameRegistered?.invoke(anchor)
    }

    /**
     * Unregisters an anchored view frame.
     *
     * When [isAnchorActivelyRouted] returns true for this anchor AND a cached publish
     * exists, the unregister is skipped entirely.
     */
    fun unregisterAnchoredView(anchor: String) {
        // Keeping the anchor while it is still routed and has cached content lets a frame that is
        // briefly torn down keep its card.
        if (shouldSkipUnregister(anchor)) return
        anchoredViewAnchors.remove(anchor)
        notifyChange()
    }

    /** Answers whether the given anchor is still actively routed. */
    var isAnchorActivelyRouted: ((String) -> Boolean)? = null

    fun cachedContent(anchor: String): CardNudgeContent? = lastPublishedContent[anchor]

    fun hasActiveFrame(anchor: String): Boolean = anchor in anchoredViewAnchors

    fun publish(anchor: String, content: CardNudgeContent?) {
        if (content != null) {
            lastPublishedContent[anchor] = content
        } else {
            // Publishing null removes the cache entry, which also lets a later unregister for this
            // anchor go through.
            lastPublishedContent.remove(anchor)
        }
        notifyChange()
    }

    /**
     * This is false when no routing callback is set.
     */
    private fun shouldSkipUnregister(anchor: String): Boolean =
        isAnchorActivelyRouted?.invoke(anchor) == true &&
            lastPublishedContent[anchor] != null

    private fun notifyChange() {
        revision += 1
    }

    /**
     * This also clears both callbacks, so tests must set them again.
     */
    internal fun resetForTests() {
        anchoredViewAnchors.clear()
        lastPublishedContent.clear()
        onFrameRegistered = null
        isAnchorActivelyRouted = null
        revision = 0
    }
}
