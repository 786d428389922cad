/*
 * Names the detection and processing modes an image processor can run in.
 */
package com.tortavik.lens.opencv

enum class ImageProcessorMode {
    DocumentDetectorMode,
    CardDetectorMode,
    StitchingMode,
    CheckDetectorMode,
    OCRDetectorMode,
    W2DetectorMode,
    W9DetectorMode,
    BankStatementsMode,
    BarcodesDetectorMode
}
