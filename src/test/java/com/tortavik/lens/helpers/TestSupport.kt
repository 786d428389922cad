package com.tortavik.lens.helpers

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds, for at most ten seconds. */
fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    // The condition is checked before idling, so this returns at once if it already holds. Past
    // the deadline it returns quietly and leaves the failure to the caller's assertion.
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        // The short sleep lets background threads move forward between idles.
        Thread.sleep(20)
    }
}
