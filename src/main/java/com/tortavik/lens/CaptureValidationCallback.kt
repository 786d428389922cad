package com.tortavik.lens

import com.tortavik.lens.helpers.ExportLogsHelper

/**
 * Records the client-id check made when the camera opens; the capture screen itself refuses an
 * invalid client from the stored result.
 */
internal class CaptureValidationCallback : (Boolean) -> Unit {
    /**
     * Only logs the result; nothing here acts on an invalid client.
     */
    override fun invoke(isValid: Boolean) {
        ExportLogsHelper.appendLog("showCamera() -> validateClientId=$isValid")
    }
}
