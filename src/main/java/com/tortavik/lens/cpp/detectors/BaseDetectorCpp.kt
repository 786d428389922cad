package com.tortavik.lens.cpp.detectors

/**
 * Base of the detectors whose work is native: loads the lens's detector library once, before the
 * first detector is built.
 */
abstract class BaseDetectorCpp {
    companion object {
        const val LIBRARY = "tortavik-lens-detectors"

        init {
            System.loadLibrary(LIBRARY)
        }
    }
}
