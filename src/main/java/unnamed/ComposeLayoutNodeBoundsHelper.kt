@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.ModifierInfo
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.node.LayoutNode
import com.amplitude.common.Logger

/**
 * Tests a screen position against a Compose LayoutNode's bounds in window coordinates.
 */
internal class ComposeLayoutNodeBoundsHelper(private val logger: Logger) {
    private fun LayoutNode.getLayoutNodeWindowBounds(): Rect? {
        return try {
            // Try getting coordinates from the modifierInfo, with the outermost modifier first
            val modifierInfo = this.getModifierInfo()
            // Uses the outermost modifier only if its coordinates exist and are attached.
            val outerModifier: ModifierInfo? = modifierInfo.firstOrNull()?.let {
                val coordinates = it.coordinates
                if (coordinates != null && coordinates.isAttached) it else null
            }
            // If we don't have coordinates from the modifierInfo, try to get the first attached modifier (which usually has the position)
            val attachedModifier: ModifierInfo? by lazy { modifierInfo.firstOrNull { it.coordinates.isAttached } }
            // Try to get coordinates from the outermost or first modifier, and if there are none, let's use the typical LayoutNode.coordinates
            val layoutCoordinates: LayoutCoordinates = (outerModifier ?: attachedModifier)?.coordinates ?: this.coordinates
            // Window coordinates, so the position checked against them must also be in window
            // space.
            layoutCoordinates.boundsInWindow() // Convert coordinates to window coordinates
        } catch (ex: Exception) {
            // This could throw an exception on Node.getCoordinates()
            logger.warn("Could not fetch position for LayoutNode")
            // A failed lookup gives null, which layoutNodeBoundsContain reports as not containing
            // the point.
            null
        }
    }

    internal fun layoutNodeBoundsContain(node: LayoutNode, position: Pair<Float, Float>): Boolean {
        val bounds = node.getLayoutNodeWindowBounds()
        // The pair is read as (x, y), and null bounds give false.
        return bounds?.contains(Offset(position.first, position.second)) == true

    }
}
