package com.tortavik.lens.helpers.models

/** Orientation of a captured document, the first half of DocumentInformation.orientationDirection. */
enum class DocumentOrientation {
    /**
     * This is the only orientation, so valueOf accepts no other name.
     */
    PORTRAIT
}
