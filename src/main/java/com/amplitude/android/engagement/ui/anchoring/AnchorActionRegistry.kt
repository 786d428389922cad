/*
 * Keeps a concurrent map from identifier to a no-argument action; registering an existing
 * identifier replaces its action.
 */
package com.amplitude.android.engagement.ui.anchoring

import java.util.concurrent.ConcurrentHashMap

object AnchorActionRegistry {
    private val actions = ConcurrentHashMap<String, () -> Unit>()

    fun register(identifier: String, action: () -> Unit) {
        actions[identifier] = action
    }

    fun remove(identifier: String) {
        actions.remove(identifier)
    }

    fun trigger(identifier: String): Boolean {
        // False means nothing was registered under this identifier.
        val action = actions[identifier] ?: return false
        action.invoke()
        return true
    }
}
