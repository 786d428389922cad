package com.tortavik.lens.cpp.interfaces

/** Debug logger the detectors write to. */
interface Logger {
    fun d(tag: String, log: String)
}
