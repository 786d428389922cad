package com.amplitude.android.engagement.ui.formfactors

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Coordinates animation state across multiple messages to prevent overlap.
 */
class AnimationCoordinator {
    /**
     * Queued animations run in insertion order; each waits for finishAnimation to be called by the
     * one before it.
     */
    private val animationQueue = mutableListOf<suspend () -> Unit>()
    /**
     * Nothing here synchronizes access, so all calls are expected from the same thread or
     * dispatcher.
     */
    private var isAnimating = false

    // Tracks completion by content key
    private val completedContentKeys = mutableSetOf<String>()

    // Last-seen partial display text for an in-progress animation, keyed by contentKey,
    // so a re-mount of the same content can resume from the visible prefix.
    private val partialDisplayByKey = mutableMapOf<String, String>()

    // Observable: true when no animations are running, false when any are in progress
    val areAllAnimationsComplete = mutableStateOf(true)

    fun isAnimationCompleted(key: String): Boolean = completedContentKeys.contains(key)

    /**
     * Completing a key drops its partial text, so a later re-mount shows the finished state
     * instead of resuming.
     */
    fun setAnimationCompleted(key: String) {
        completedContentKeys.add(key)
        partialDisplayByKey.remove(key)
    }

    /** Records the latest visible text for an in-flight animation. Pass empty to clear. */
    fun setPartialDisplay(key: String, value: String) {
        if (value.isEmpty()) {
            partialDisplayByKey.remove(key)
        } else {
            partialDisplayByKey[key] = value
        }
    }

    /** Returns the most recently recorded partial display text for [key], or null. */
    fun getPartialDisplay(key: String): String? = partialDisplayByKey[key]

    /**
     * Starts an animation. If one is already running, queues this one.
     */
    suspend fun startAnimation(animation: suspend () -> Unit) {
        if (isAnimating) {
            animationQueue.add(animation)
        } else {
            isAnimating = true
            areAllAnimationsComplete.value = false
            // The animation runs inline in the caller's coroutine; isAnimating stays true until
            // finishAnimation, not until this call returns.
            animation()
        }
    }

    /**
     * Called when an animation completes. Starts next queued animation if any.
     */
    suspend fun finishAnimation() {
        // Cleared before dequeuing so startAnimation below runs the next animation at once instead
        // of re-queuing it.
        isAnimating = false
        if (animationQueue.isNotEmpty()) {
            val next = animationQueue.removeAt(0)
            // A caller whose coroutine was cancelled (its message left composition) would fail the
            // next animation at once, and with it the rest of the queue, so it runs NonCancellable.
            if (currentCoroutineContext().isActive) startAnimation(next) else withContext(NonCancellable) { startAnimation(next) }
        } else {
            // The flag returns to true only once the queue has drained.
            areAllAnimationsComplete.value = true
        }
    }

    /**
     * Clears all pending animations, completion state, and partial-display cache.
     */
    fun clearAnimations() {
        animationQueue.clear()
        completedContentKeys.clear()
        partialDisplayByKey.clear()
        isAnimating = false
        areAllAnimationsComplete.value = true
    }

    /**
     * Cancels in-flight and queued animations but preserves completed-content and
     * partial-display state, then re-arms the completion flag.
     */
    fun resetInFlightOnly() {
        animationQueue.clear()
        // Any animation still running keeps going, and its later finishAnimation call finds an
        // empty queue and leaves the flag true.
        isAnimating = false
        areAllAnimationsComplete.value = true
    }
}
