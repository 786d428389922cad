package com.tortavik.lens.helpers

/**
 * One camera frame: its pixel bytes, size and the JPEG quality it is saved with.
 */
class Frame(
    val data: ByteArray,
    val width: Int,
    val height: Int,
    val quality: Int,
)
