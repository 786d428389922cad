package com.tortavik.lens.cpp

import com.tortavik.lens.helpers.ExportLogsHelper

/** Log sink of the cpp module: lines go to the lens's exported session log. */
object ExportLogsCpp {
    fun appendLog(text: String) = ExportLogsHelper.appendLog(text)
}
