package com.tortavik.lens.cpp.interfaces

/** Receives the detectors' log lines for the exported session log. */
interface ExportLogs {
    fun appendLog(text: String)
}
