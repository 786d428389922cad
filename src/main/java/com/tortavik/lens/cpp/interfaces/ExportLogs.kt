package com.tortavik.lens.cpp.interfaces

/** Where the detectors append to the lens's exportable log. */
interface ExportLogs {
    fun appendLog(text: String)
}
