package com.tortavik.lens.cpp.detectors.models

/** What the document detector loads and does; secretKey unlocks its models. */
data class DocumentDetectorSettings(
    val secretKey: String?,
    val autoDocumentDetectCrop: Boolean,
    val softBinarizationIsOn: Boolean,
    val autoSkewCorrectionIsOn: Boolean,
    val isFraudDetectionOn: Boolean,
    val autoCaptureIsOn: Boolean,
    val cleanBorderIsOn: Boolean,
    val autoRotateIsOn: Boolean,
    val dewarpingIsOn: Boolean,
    val framesToFinish: Int,
    val autoCaptureMarginRatio: Double,
    val captureMarginRatio: Double,
    val gpuEnabled: Boolean,
)
