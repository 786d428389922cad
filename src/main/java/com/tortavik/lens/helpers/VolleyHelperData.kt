package com.tortavik.lens.helpers

import java.io.File

/**
 * A package file sent by VolleyHelper.uploadFile: where it goes, which upload it belongs to and the
 * local files to clean after it.
 */
data class VolleyHelperData(
    val url: String,
    val uploadId: String,
    val fileName: String,
    val file: File,
    val arrayFiles: Array<String>,
    val oldFiles: Array<String>,
)
