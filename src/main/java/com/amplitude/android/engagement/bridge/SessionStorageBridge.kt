/*
 * Serves a JS object named sessionStorage from a plain in-memory map, so stored values last only
 * as long as this instance and are never persisted. Missing arguments make the getters return
 * JSNull and the mutators do nothing.
 */
package com.amplitude.android.engagement.bridge

import com.amplitude.quickjs.wrapper.JSNull

/**
 * Bridge for direct sessionStorage functions.
 */
internal class SessionStorageBridge(
    contextManager: ContextManager,
) {
    private val sessionStorageBridge = NativeBridge(contextManager, "sessionStorage")
    /**
     * Holds only strings: keys and values are converted with toString before storing.
     */
    private val storage = mutableMapOf<String, String>()

    init {
        registerFunctions()
    }

    private fun registerFunctions() {
        // getItem
        sessionStorageBridge.register("getItem") { args ->
            if (args.isEmpty()) return@register JSNull.VALUE
            val key = args[0].toString()
            return@register storage[key] ?: JSNull.VALUE
        }

        // setItem
        sessionStorageBridge.register("setItem") { args ->
            if (args.size < 2) return@register null
            val key = args[0].toString()
            val value = args[1].toString()

            storage[key] = value
            return@register null
        }

        // removeItem
        sessionStorageBridge.register("removeItem") { args ->
            if (args.isEmpty()) return@register null
            val key = args[0].toString()

            storage.remove(key)
            return@register null
        }

        // key
        sessionStorageBridge.register("key") { args ->
            if (args.isEmpty()) return@register JSNull.VALUE
            val index = args[0].toString().toIntOrNull() ?: return@register JSNull.VALUE
            // Keys are sorted on every call, so indexes follow string order rather than insertion
            // order: after setting b and then a, key(0) is a.
            val sortedKeys = storage.keys.sorted()

            // Negative or too-large indexes, such as 2 when there are two keys, give JSNull.
            return@register if (index >= 0 && index < sortedKeys.size) sortedKeys[index] else JSNull.VALUE
        }

        // clear
        sessionStorageBridge.register("clear") { _ ->
            storage.clear()
            return@register null
        }
    }
}
