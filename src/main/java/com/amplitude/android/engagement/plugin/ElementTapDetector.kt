package com.amplitude.android.engagement.plugin

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.amplitude.android.engagement.AmplitudeEngagementActivityMonitor
import com.amplitude.android.engagement.ui.anchoring.FlutterElementStore

/**
 * Turns a tap position into a label, taken from a String view tag or, when active, the Flutter
 * element store, and reports it to elementTapCallback.
 */
class ElementTapDetector {
    
    var elementTapCallback: ((String) -> Unit)? = null
    
    fun handleTap(tapData: TapData) {
        val activity = AmplitudeEngagementActivityMonitor.activity ?: return
        
        // View lookup runs on the UI thread, so the callback fires there too and later than
        // handleTap returns.
        activity.runOnUiThread {
            val x = tapData.x.toInt()
            val y = tapData.y.toInt()
            
            // Find the view at the tapped coordinates
            val rootView = activity.window.decorView.rootView
            val targetView = findViewAt(rootView, x, y)

            // Look for accessibility label from either native views or Flutter widgets
            val tag = targetView?.tag
            // Check native view
            val foundAccessibilityLabel: String? = if (tag is String) tag
            // Check Flutter, if active
            else if (FlutterElementStore.isActive) {
                FlutterElementStore.findAt(x, y)
            }
            // Fallback to null
            else null

            // Trigger callback
            foundAccessibilityLabel?.let { accessibilityLabel ->
                elementTapCallback?.invoke(accessibilityLabel)
            }
        }
    }
    
    /**
     * Depth-first hit test in window coordinates. Children are tried last-to-first because later
     * children draw on top.
     */
    private fun findViewAt(root: View, x: Int, y: Int): View? {
        // Get the visible bounds of the root view
        val rect = Rect()
        root.getGlobalVisibleRect(rect)
        
        // Check if the point is within the root view bounds
        if (!rect.contains(x, y)) {
            return null
        }
        
        // If it's a ViewGroup, check children first (from top to bottom)
        if (root is ViewGroup) {
            val childCount = root.childCount
            for (i in childCount - 1 downTo 0) {
                val child = root.getChildAt(i)
                val childHit = findViewAt(child, x, y)
                if (childHit != null) {
                    return childHit
                }
            }
        }
        
        // If no child was hit, return this view as a fallback
        return root
    }
    
    fun resetState() {
        elementTapCallback = null
    }
}
