package com.tortavik.lens.helpers

/**
 * Names of the parameter sent with an analytics event.
 */
enum class AnalyticsParams(val value: String) {
    /**
     * Changing a value renames that parameter in every sent event.
     */
    ACTION("action"),
    DOCUMENT_QUEUE("document_queue"),
    DOCUMENT_TYPE("document_type"),
    IMAGES_COUNT("images_count"),
    INDEX("index"),
    SOURCE("source"),
    STATUS("status"),
    TYPE("type"),
    VALUE("value"),
}
