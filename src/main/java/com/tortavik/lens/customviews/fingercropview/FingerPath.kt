/*
 * Holds one stroke's color, width and Path, each null until assigned.
 */
package com.tortavik.lens.customviews.fingercropview

import android.graphics.Path

class FingerPath {
    var color: Int? = null
    var strokeWidth: Int? = null
    var path: Path? = null
}
