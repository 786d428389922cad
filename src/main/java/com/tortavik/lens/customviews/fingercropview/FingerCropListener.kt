package com.tortavik.lens.customviews.fingercropview

/** The crop screen's name for [PaintCropViewListener]. */
typealias FingerCropListener = PaintCropViewListener
