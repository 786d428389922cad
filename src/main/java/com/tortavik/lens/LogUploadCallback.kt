package com.tortavik.lens

import com.tortavik.lens.helpers.LogHelper

/** Reports how the log upload after a lens error ended. */
internal object LogUploadCallback : (Boolean) -> Unit {
    /**
     * Logs the outcome only; a failed upload is not retried here.
     */
    override fun invoke(uploaded: Boolean) {
        LogHelper.d("TortavikLens", "uploadLogs -> $uploaded")
    }
}
