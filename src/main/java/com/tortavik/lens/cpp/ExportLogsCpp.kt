package com.tortavik.lens.cpp

import com.tortavik.lens.helpers.ExportLogsHelper

/** The detectors' line into the lens's exportable log. */
object ExportLogsCpp {
    fun appendLog(text: String) {
        ExportLogsHelper.appendLog(text)
    }
}
