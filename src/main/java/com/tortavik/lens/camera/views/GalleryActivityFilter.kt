package com.tortavik.lens.camera.views

import com.tortavik.lens.helpers.models.DocumentUploadModel

/**
 * Keeps only the document's first file: a gallery session without stitching or multi-page
 * capture goes up as its first page.
 */
internal class GalleryActivityFilter(document: DocumentUploadModel) : (String) -> Boolean {
    private val first = document.files.first()

    override fun invoke(file: String): Boolean = file == first
}
