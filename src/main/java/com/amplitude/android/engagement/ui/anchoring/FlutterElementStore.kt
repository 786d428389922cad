package com.amplitude.android.engagement.ui.anchoring

import android.graphics.Rect

/**
 * Store of Flutter UI element rects, used to position anchor views over
 * Flutter widgets when native tag lookup fails.
 */
object FlutterElementStore {

    data class FlutterElement(val identifier: String, val rect: Rect)

    private var elements: Map<String, FlutterElement> = emptyMap()
    var isActive: Boolean = false
        private set

    /**
     * Invoked after every [update] call.
     */
    var onElementsUpdated: (() -> Unit)? = null

    /**
     * Invoked by [triggerTap] with the selector of the tapped Flutter element.
     */
    var triggerTapHandler: ((String) -> Boolean)? = null

    /** Replaces the tracked elements with the given set and marks the store active. */
    fun update(viewElements: List<Map<String, Any?>>) {
        isActive = true
        // Entries missing an identifier or any coordinate, or holding non-Double numbers, are
        // dropped. Duplicate identifiers keep the last entry. Example: x=10.7, width=20.9 gives
        // left 10, right 30.
        elements = viewElements.mapNotNull { map ->
            val identifier = map["identifier"] as? String ?: return@mapNotNull null
            val x = (map["x"] as? Double)?.toInt() ?: return@mapNotNull null
            val y = (map["y"] as? Double)?.toInt() ?: return@mapNotNull null
            val width = (map["width"] as? Double)?.toInt() ?: return@mapNotNull null
            val height = (map["height"] as? Double)?.toInt() ?: return@mapNotNull null
            identifier to FlutterElement(identifier, Rect(x, y, x + width, y + height))
        }.toMap()
        onElementsUpdated?.invoke()
    }

    /** Returns the [Rect] for [selector], or null if not tracked. */
    fun find(selector: String): Rect? = elements[selector]?.rect

    /**
     * Returns the most specific (smallest) element that contains the (x, y) point.
     */
    fun findAt(x: Int, y: Int): String? {
        if (!isActive) return null
        return elements.values
            .filter { it.rect.contains(x, y) }
            .minByOrNull { it.rect.width() * it.rect.height().toLong() }
            ?.identifier
    }

    /**
     * Triggers a virtual tap on a Flutter element.
     */
    fun triggerTap(selector: String): Boolean {
        if (!isActive) return false
        return if (elements.containsKey(selector)) {
            // Returns false when no handler is set, even if the element is tracked.
            triggerTapHandler?.invoke(selector) ?: false
        } else {
            false
        }
    }

    /**
     * Unlike deactivate, keeps the store active, so native tag lookup stays the fallback and
     * findAt and triggerTap still run, on no elements.
     */
    fun clear() {
        elements = emptyMap()
    }

    fun deactivate() {
        isActive = false
        elements = emptyMap()
    }
}
