/*
 * Callback contract that receives a crop rectangle through onCropReady.
 */
package com.tortavik.lens.customviews.fingercropview

import android.graphics.Rect

interface PaintCropViewListener {
    fun onCropReady(rect: Rect)
}
