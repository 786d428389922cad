package com.tortavik.lens.helpers

/**
 * One camera frame: its pixel bytes, size and the JPEG quality it is saved with; before a long
 * receipt starts, the width of the stitching preview it is shown in.
 */
class Frame(
    val data: ByteArray,
    val width: Int,
    val height: Int,
    val quality: Int = 60,
) {
    /**
     * Stays 0 until set for a long receipt's stitching preview.
     */
    var stitchPreviewWidth: Int = 0
}
