package com.tortavik.lens.helpers.models

/** Where the images of a document came from. */
enum class DocumentSource {
    /**
     * Ordinals follow this order (SCAN 0, FILE 1, GALLERY 2), and reordering changes them.
     */
    SCAN, FILE, GALLERY
}
