package com.tortavik.lens

import androidx.fragment.app.Fragment
import org.json.JSONObject

/**
 * Callbacks from the lens flow; each event carries its payload as a JSONObject.
 */
interface TortavikLensDelegate {
    fun tortavikLensClose(json: JSONObject)

    fun tortavikLensSuccess(json: JSONObject)

    fun tortavikLensUpdate(json: JSONObject)

    fun tortavikLensError(json: JSONObject)

    /** The help button of a lens screen was tapped; [parentFragment] is that screen. */
    fun onHelpButtonClicked(parentFragment: Fragment)
}
