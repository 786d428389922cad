package com.tortavik.lens.cpp.detectors.models

/** What the long receipt stitcher loads; secretKey unlocks its crop model. */
data class StitchingDetectorSettings(
    val secretKey: String?,
    val gpuEnabled: Boolean,
)
