package com.dormevo.woinvoice

import com.facebook.react.ReactApplication
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.standin.StandInReactContext
import com.facebook.react.standin.StandInReactHost
import org.robolectric.RuntimeEnvironment

/** Test helper: reaches the app's native modules the way the JS side does, by name. */
object JsSide {
    /**
     * Read anew on each access. It throws if the host has no current context yet.
     */
    val context: StandInReactContext
        get() = ((RuntimeEnvironment.getApplication() as ReactApplication).reactHost as StandInReactHost).currentReactContext!!

    /**
     * An unchecked cast: a wrong T fails only where the caller uses the result, with
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> module(name: String): T = context.getNativeModule(name) as T
}

/** Test helper: a JS promise and what it settled with. */
class Outcome {
    var value: Any? = null
    var error: Any? = null
    var settled = false
    /**
     * Only the first argument is kept. settled turns true on resolve or reject alike.
     */
    val promise = PromiseImpl({ args -> value = args.getOrNull(0); settled = true },
            { args -> error = args.getOrNull(0); settled = true })
}
