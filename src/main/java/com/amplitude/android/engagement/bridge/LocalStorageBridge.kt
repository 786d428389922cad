/*
 * Exposes a JS object named localStorage whose getItem, setItem, removeItem, key and clear
 * functions forward to the engagement's persistent localStorage. When that store is null, reads
 * return JSNull and writes do nothing.
 */
package com.amplitude.android.engagement.bridge

import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.quickjs.wrapper.JSNull

internal class LocalStorageBridge(
    contextManager: ContextManager,
    private val engagement: AmplitudeEngagementImpl,
) {
    private val localStorageBridge = NativeBridge(contextManager, "localStorage")

    init {
        registerFunctions()
    }

    private fun registerFunctions() {
        // getItem
        localStorageBridge.register("getItem") { args ->
            if (args.isEmpty()) return@register JSNull.VALUE
            // Arguments are converted with toString, so non-string values are stored and looked up
            // under their Kotlin string form.
            val key = args[0].toString()
            return@register engagement.localStorage?.getString(key, null) ?: JSNull.VALUE
        }

        // setItem
        localStorageBridge.register("setItem") { args ->
            if (args.size < 2) return@register null
            // With fewer than two arguments nothing is stored; arguments after the second are
            // ignored.
            val key = args[0].toString()
            val value = args[1].toString()
            engagement.localStorage?.setString(key, value)
            return@register null
        }

        // removeItem
        localStorageBridge.register("removeItem") { args ->
            if (args.isEmpty()) return@register null
            val key = args[0].toString()
            engagement.localStorage?.remove(key)
            return@register null
        }

        // key
        localStorageBridge.register("key") { args ->
            if (args.isEmpty()) return@register JSNull.VALUE
            // The index must parse as a whole Int: "2" gives 2, while "2.0" or "x" gives JSNull.
            val index = args[0].toString().toIntOrNull() ?: return@register JSNull.VALUE
            return@register engagement.localStorage?.getKeyAt(index) ?: JSNull.VALUE
        }

        // clear
        localStorageBridge.register("clear") { _ ->
            engagement.localStorage?.clear()
            return@register null
        }
    }
}
