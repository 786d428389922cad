package com.tortavik.lens.helpers.models

/** Direction of a captured document, the second half of DocumentInformation.orientationDirection. */
enum class DocumentDirection {
    /**
     * This is the only direction, so valueOf accepts no other name.
     */
    DEFAULT
}
