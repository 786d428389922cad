package com.tortavik.lens.cpp.detectors

/**
 * Base of every class with native detector calls: loading it loads OpenCV's Java bindings and the
 * lens's native detector library ("cpp", named after this module), once per process.
 */
abstract class BaseDetectorCpp {
    companion object {
        init {
            System.loadLibrary("opencv_java4")
            System.loadLibrary("cpp")
        }
    }
}
