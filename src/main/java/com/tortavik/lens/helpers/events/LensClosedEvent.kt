/*
 * Builds a new close-status JSON object on every read of json, taking the upload queue size and
 * session scan count at that moment.
 */
package com.tortavik.lens.helpers.events

import com.tortavik.lens.helpers.TortavikLensHelper
import org.json.JSONObject

internal class LensClosedEvent {

    val json: JSONObject get() {
        return JSONObject()
            .put("status", "close")
            .put("framework-version", "2.1.0.51")
            .put("framework-build", "101166")
            .put("queue_count", TortavikLensHelper.uploadingProcessHelper.processDataList.size)
            .put("session_scan_count", TortavikLensHelper.sessionScanCount)
    }
}
