package com.tortavik.lens.cpp.detectors.models

/** State of auto capture after a frame; the native detectors return its ordinal. */
enum class AutoCaptureResult {
    ErrorDocumentNotDetected,
    NoModelDetected,
    Waiting,
    Done,
}
