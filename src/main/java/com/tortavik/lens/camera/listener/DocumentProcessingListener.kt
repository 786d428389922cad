package com.tortavik.lens.camera.listener

/**
 * Listener interface for document processing callbacks.
 */
interface DocumentProcessingListener {
    /** Called when a document is saved for dictation. */
    fun onSaveDictateDocument() {}

    /** Called when a document is saved normally. */
    fun onSaveDocument() {}

    /** Called when a document is saved as PDF. */
    fun onSavePDFDocument() {}
}
