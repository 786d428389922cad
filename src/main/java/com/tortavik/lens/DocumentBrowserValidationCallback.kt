package com.tortavik.lens

import com.tortavik.lens.helpers.ExportLogsHelper

/** Records the client-id check made when the document browser opens. */
internal class DocumentBrowserValidationCallback : (Boolean) -> Unit {
    /**
     * Only logs the result; an invalid client is not acted on here.
     */
    override fun invoke(isValid: Boolean) {
        ExportLogsHelper.appendLog("showDocumentBrowser() -> validateClientId=$isValid")
    }
}
