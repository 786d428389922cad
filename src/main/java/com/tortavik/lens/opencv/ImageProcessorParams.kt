package com.tortavik.lens.opencv

import android.graphics.Bitmap
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.Frame

/**
 * What one ImageProcessor request carries: a camera frame, one bitmap or a batch of bitmaps, the
 * document type, and whether to crop and to capture automatically.
 */
class ImageProcessorParams(
    val frame: Frame? = null,
    val bitmap: Bitmap? = null,
    val bitmapsToProcess: List<Bitmap>? = null,
    val documentType: DocumentType = DocumentType.RECEIPT,
    val autoCrop: Boolean = false,
    val autoCapture: Boolean = false,
)
