package com.tortavik.lens.cpp.detectors.models

/** Result of a processed frame; the native detectors return its ordinal. */
enum class Result {
    FastModelFalse,
    FastModelTrue,
    NormalModelFalse,
    NormalModelTrue,
    OpenCVFalse,
    OpenCVTrue,
    DocumentNotDetectedError,
}
