package com.tortavik.lens.opencv

/**
 * The older name of the image processor's detection mode, still used by BoxDrawer.
 */
typealias DetectorMode = ImageProcessorMode
