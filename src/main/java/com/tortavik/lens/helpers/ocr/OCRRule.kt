package com.tortavik.lens.helpers.ocr

/**
 * One rule of an OCR asset: the fields it fills, the regexes tried on the text and how the
 * matched groups are joined into field values.
 */
data class OCRRule(
    val fields: List<String>,
    val regexes: List<Regex>,
    val concatenateGroups: List<List<Int>>?,
    val concatenateAllGroups: Boolean,
)
