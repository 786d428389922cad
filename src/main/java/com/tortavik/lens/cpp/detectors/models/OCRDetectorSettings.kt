/*
 * Holds one OCR detector's configuration: model key, optional text regex, OCR type and optional
 * extraction engine.
 */
package com.tortavik.lens.cpp.detectors.models

import com.tortavik.lens.helpers.TortavikLensSettings

data class OCRDetectorSettings(
    val secretKey: String?,
    val ocrRegex: String?,
    val ocrType: TortavikLensSettings.OcrType,
    val extractionEngine: TortavikLensSettings.ExtractionEngine?,
)
