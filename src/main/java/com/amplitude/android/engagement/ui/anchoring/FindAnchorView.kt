/*
 * Resolves a selector to an anchor view by trying Flutter element rects first, then a direct tag
 * lookup, then a depth-first search that also matches content description.
 */
package com.amplitude.android.engagement.ui.anchoring

import android.app.Activity
import android.view.View
import android.view.ViewGroup

fun Activity.findAnchorView(selector: String): View? {
    if (FlutterElementStore.isActive) {
        val rect = FlutterElementStore.find(selector)
        if (rect != null) {
            // Each call adds a new placeholder to the content layout, placed at the rect's
            // top-left and sized at least 1x1 even for an empty rect.
            val dummyView = View(this).apply {
                tag = selector
                layoutParams = ViewGroup.LayoutParams(
                    rect.width().coerceAtLeast(1),
                    rect.height().coerceAtLeast(1)
                )
                x = rect.left.toFloat()
                y = rect.top.toFloat()
            }
            val content = window.decorView.findViewById<ViewGroup>(android.R.id.content)
            content?.addView(dummyView)
            return dummyView
        }
    }

    val tagged = window.decorView.findViewWithTag<View>(selector)
    if (tagged != null) return tagged

    return findViewByTagRecursive(window.decorView, selector)
}

private fun findViewByTagRecursive(view: View, anchorId: String): View? {
    // The first match in pre-order, child-index order wins, and a matching content description
    // counts the same as a matching tag.
    if (view.tag == anchorId || view.contentDescription == anchorId) return view
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            val result = findViewByTagRecursive(view.getChildAt(i), anchorId)
            if (result != null) return result
        }
    }
    return null
}
