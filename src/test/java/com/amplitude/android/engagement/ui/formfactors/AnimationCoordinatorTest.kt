package com.amplitude.android.engagement.ui.formfactors

import android.os.Looper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The coordinator's queue, driven the way AnimatedMarkdown's effects drive it. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AnimationCoordinatorTest {
    private fun typewriter(coordinator: AnimationCoordinator, text: String, shown: (String) -> Unit): suspend () -> Unit = {
        try {
            TypewriterAnimation().animate(text, onUpdate = shown, onFinished = {})
        } finally {
            coordinator.finishAnimation()
        }
    }

    @Test
    fun aQueuedMessageAnimatesToItsEndWhenTheAnimatingMessageLeaves() = runTest {
        val coordinator = AnimationCoordinator()
        var second = ""
        val first = launch { coordinator.startAnimation(typewriter(coordinator, "Welcome") {}) }
        runCurrent()
        launch { coordinator.startAnimation(typewriter(coordinator, "Take a tour") { second = it }) }
        runCurrent()

        // The first message leaves composition mid-animation, which cancels its effect.
        first.cancel()
        advanceUntilIdle()

        assertEquals("Take a tour", second)
        assertTrue(coordinator.areAllAnimationsComplete.value)
        // The main thread runs what the state writes posted to it, as it would in the app.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
