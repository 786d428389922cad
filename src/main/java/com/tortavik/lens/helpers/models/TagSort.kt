package com.tortavik.lens.helpers.models

/** Order of the tags picker. */
enum class TagSort {
    /**
     * Ordinals follow this order (NAME 0, COUNT 1), and reordering changes them.
     */
    NAME, COUNT
}
