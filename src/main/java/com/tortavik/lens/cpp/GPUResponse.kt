package com.tortavik.lens.cpp

/** What GPUHelper.checkOpenCLInformation found about the device. */
data class GPUResponse(
    val isGPUSupported: Boolean,
    val model: String,
    val openCLVersion: String,
    val openCLPlatformProfile: String,
)
