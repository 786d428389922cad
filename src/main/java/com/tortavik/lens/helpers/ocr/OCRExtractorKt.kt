/*
 * Maps each settings document type to the OCRRegex subclass wrapping the given text; because the
 * when is returned, it must be exhaustive, so a new type will not compile until it is mapped here.
 */
@file:JvmName("OCRExtractorKt")

package com.tortavik.lens.helpers.ocr

import com.tortavik.lens.helpers.TortavikLensSettings

fun TortavikLensSettings.AnyDocumentType.toOCRRegex(text: String): OCRRegex {
    return when(this) {
        TortavikLensSettings.AnyDocumentType.INE -> OCRRegex.INE(text)
        TortavikLensSettings.AnyDocumentType.Passport -> OCRRegex.Passport(text)
        TortavikLensSettings.AnyDocumentType.ColombianId -> OCRRegex.ColombianId(text)
        TortavikLensSettings.AnyDocumentType.DriverLicense -> OCRRegex.DriverLicense(text)
        TortavikLensSettings.AnyDocumentType.HealthCare -> OCRRegex.HealthCare(text)
    }
}
