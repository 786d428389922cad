/*
 * Provides global setTimeout and clearTimeout functions to QuickJS by posting callbacks to the
 * context manager's jsHandler. Each pending timeout is tracked in a map under a numeric id so that
 * clearTimeout can cancel it, and the entry is removed once it fires or is cleared. Both functions
 * are installed directly on the global object in the constructor and are skipped if no JS context
 * exists at that time.
 */
package com.amplitude.android.engagement.bridge

import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.quickjs.wrapper.JSCallFunction
import com.amplitude.quickjs.wrapper.JSFunction
import java.util.concurrent.atomic.AtomicLong

/**
 * Native bridge for handling timer operations between Android and QuickJS
 */
internal class TimerBridge(
    contextManager: ContextManager,
) : NativeBridge(contextManager) {
    /**
     * Ids start at 1 and only grow, so within one instance an id is not handed out twice.
     */
    private val nextTimerId = AtomicLong(1)

    private val activeTimeouts = mutableMapOf<Long, Runnable>()

    init {
        // Register setTimeout - global function
        jsContext?.globalObject?.setProperty(
            "setTimeout",
            JSCallFunction { args ->
                if (args.size >= 2 && args[0] is JSFunction && args[1] is Number) {
                    // A call without both a function and a numeric delay, such as setTimeout(fn),
                    // schedules nothing and returns null.
                    val callback = args[0] as JSFunction
                    val delay = (args[1] as Number).toLong()
                    val handler = contextManager.jsHandler

                    val timerId = nextTimerId.getAndIncrement()

                    val runnable =
                        Runnable {
                            try {
                                // The callback is called without arguments; extra setTimeout
                                // arguments are not passed on.
                                callback.call()
                            } catch (e: Exception) {
                                AmplitudeEngagementImpl.logger.error("Error in setTimeout callback: ${e.message}", e)
                            } finally {
                                activeTimeouts.remove(timerId)
                            }
                        }

                    activeTimeouts[timerId] = runnable
                    handler.postDelayed(runnable, delay)

                    return@JSCallFunction timerId
                }
                return@JSCallFunction null
            },
        )

        // Register clearTimeout - global function
        jsContext?.globalObject?.setProperty(
            "clearTimeout",
            JSCallFunction { args ->
                if (args.size >= 1 && args[0] is Number) {
                    val timerId = (args[0] as Number).toLong()

                    activeTimeouts[timerId]?.let { runnable ->
                        contextManager.jsHandler.removeCallbacks(runnable)
                        activeTimeouts.remove(timerId)
                        return@JSCallFunction true
                    }
                }
                // False means the id was unknown, already fired or already cleared.
                return@JSCallFunction false
            },
        )
    }
}
