/*
 * Works out where a pinned nudge should sit beside its target by passing the geometry to
 * `globalThis.pinPositioning.position`, a function that runs in a QuickJS context. Each call reads
 * the screen size from the Android configuration, the nudge's measured size from nudgeSize, the
 * target bounds, and the step's position and alignment. It then builds these into one script
 * expression and attaches then and catch handlers to the object that comes back. The then handler
 * writes the coordinates, placement and arrow offset it is given into pinNudgePosition, which
 * Compose observes as state. The JS handles are released in a finally block once the handlers are
 * attached.
 */
package com.amplitude.android.engagement.ui.formfactors

import android.content.Context
import android.graphics.Rect

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.types.NudgeStep
import com.amplitude.android.engagement.types.PinFormFactor
import com.amplitude.android.engagement.ui.theme.Theme
import com.amplitude.android.engagement.utils.json
import com.amplitude.quickjs.wrapper.JSCallFunction
import com.amplitude.quickjs.wrapper.JSFunction
import com.amplitude.quickjs.wrapper.JSObject
import com.amplitude.quickjs.wrapper.QuickJSContext
import com.amplitude.quickjs.wrapper.QuickJSObject

import kotlinx.serialization.encodeToString

import org.json.JSONObject

internal class PinViewPositionCallback(
    private val context: Context,
    private val theme: Theme,
    private val step: NudgeStep,
    private val targetRect: Rect,
    private val nudgeSize: MutableState<IntSize>,
    private val pinNudgePosition: MutableState<PinNudgePosition?>,
) : (QuickJSContext) -> Unit {
    override fun invoke(jsContext: QuickJSContext) {
        val config = context.resources.configuration
        val screenWidth = config.screenWidthDp
        val screenHeight = config.screenHeightDp

        // A measured width of zero or less falls back to the theme's maximum content width. For
        // example, a width of 0 with popoverMaxContentWidth 320 sends 320 to the script.
        val width = if (nudgeSize.value.width > 0) nudgeSize.value.width else theme.popoverMaxContentWidth
        // The height falls back the same way, but to a fixed 144.
        val height = if (nudgeSize.value.height > 0) nudgeSize.value.height else 144

        // A step whose form factor is not a PinFormFactor, or that has no position, uses "auto".
        // Encoding the value as a JSON string quotes it, so it can be put into the script as a
        // string literal.
        val position = (step.formFactor as? PinFormFactor)?.position?.value ?: "auto"
        // If encoding fails, positionJson is null, and string interpolation then writes the bare
        // word null into the script call.
        val positionJson = try {
            json.encodeToString(position)
        } catch (e: Exception) {
            AmplitudeEngagementImpl.logger.warn("Failed to serialize to JSON string: ${e.message}")
            null
        }

        // Alignment follows the same rules, with "center" as the default and a literal null if
        // encoding fails.
        val alignment = (step.formFactor as? PinFormFactor)?.alignment?.value ?: "center"
        val alignmentJson = try {
            json.encodeToString(alignment)
        } catch (e: Exception) {
            AmplitudeEngagementImpl.logger.warn("Failed to serialize to JSON string: ${e.message}")
            null
        }
        // The target rect and the tooltip size come in dp, as the container does, and go into the
        // script as they are.
        val targetJsonString = JSONObject()
            .put("x", targetRect.left)
            .put("y", targetRect.top)
            .put("width", targetRect.width())
            .put("height", targetRect.height())
            .toString()

        // The tooltip's origin is fixed at 0,0; only its width and height come from the fallbacks
        // above.
        val tooltipJsonString = JSONObject()
            .put("width", width)
            .put("height", height)
            .put("x", 0)
            .put("y", 0)
            .toString()

        // The container covers the whole screen from the origin, using the configuration's width
        // and height in dp.
        val containerJsonString = JSONObject()
            .put("x", 0)
            .put("y", 0)
            .put("width", screenWidth)
            .put("height", screenHeight)
            .toString()

        // The JS positioning helper returns a promise; its result is stored in pinNudgePosition
        var positionPromise: JSObject? = null
        // These stay null until each one is obtained, so the finally block releases only the
        // handles that were actually acquired.
        var positionThen: JSFunction? = null
        var positionCatch: JSFunction? = null
        try {
            // If evaluation throws or the result is not a JSObject, the exception propagates after
            // the finally block has run.
            positionPromise = jsContext.evaluate("globalThis.pinPositioning.position($targetJsonString, $tooltipJsonString, $containerJsonString, $positionJson, $alignmentJson)") as JSObject
            positionThen = jsContext.getProperty(positionPromise, "then") as JSFunction
            // x and y are read as required numbers, while arrow is optional. A missing arrow gives
            // Coords holding nulls, and an unrecognised placement string gives a null placement
            // through Placement.fromString.
            positionThen.call(JSCallFunction { args ->
                val result = args[0] as QuickJSObject
                val x = result.getProperty("x") as Number
                val y = result.getProperty("y") as Number
                val arrow = result.getProperty("arrow") as QuickJSObject?
                val arrowX = arrow?.getProperty("x") as Number?
                val arrowY = arrow?.getProperty("y") as Number?
                val computedPlacement = Placement.fromString(result.getProperty("placement") as String)

                pinNudgePosition.value = PinNudgePosition(
                    pos = Coords(x, y),
                    placement = computedPlacement,
                    arrow = Coords(arrowX, arrowY),
                )
                // The handler hands null back to the script as its return value.
                null
            })

            positionCatch = jsContext.getProperty(positionPromise, "catch") as JSFunction
            // A rejection is only logged, so pinNudgePosition keeps whatever value it had before.
            positionCatch.call(JSCallFunction { args ->
                AmplitudeEngagementImpl.logger.error("PinView error: $args")
            })
        } finally {
            // Handles are released in reverse order of acquisition.
            positionCatch?.release()
            positionThen?.release()
            positionPromise?.release()
        }
    }
}
