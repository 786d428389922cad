/*
 * Sealed family with one data class per document type, each pairing OCR text with the type's
 * settings key and the rules asset "<key>.json" that OCRExtractor.extract loads. Since key and
 * jsonFile are declared in the class bodies, not the constructors, data-class equality, hashing
 * and copy consider only text, and the two derived values are fixed by the subclass.
 */
package com.tortavik.lens.helpers.ocr

import com.tortavik.lens.helpers.TortavikLensSettings

sealed class OCRRegex {
    abstract val key: String
    abstract val text: String
    abstract val jsonFile: String

    data class INE(override val text: String) : OCRRegex() {
        override val key: String = TortavikLensSettings.AnyDocumentType.INE.value
        override val jsonFile: String = "$key.json"
    }
    data class Passport(override val text: String) : OCRRegex() {
        override val key: String = TortavikLensSettings.AnyDocumentType.Passport.value
        override val jsonFile: String = "$key.json"
    }
    data class ColombianId(override val text: String) : OCRRegex() {
        override val key: String = TortavikLensSettings.AnyDocumentType.ColombianId.value
        override val jsonFile: String = "$key.json"
    }
    data class DriverLicense(override val text: String) : OCRRegex() {
        override val key: String = TortavikLensSettings.AnyDocumentType.DriverLicense.value
        override val jsonFile: String = "$key.json"
    }
    data class HealthCare(override val text: String) : OCRRegex() {
        override val key: String = TortavikLensSettings.AnyDocumentType.HealthCare.value
        override val jsonFile: String = "$key.json"
    }
}
