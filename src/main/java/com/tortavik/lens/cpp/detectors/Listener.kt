package com.tortavik.lens.cpp.detectors

import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import org.opencv.core.Mat

/**
 * Receives the result of each processed frame and hands it to the given callbacks: corners when a
 * document was found (an empty corners Mat counts as none found), or the error name.
 */
abstract class Listener(
    private val logger: Logger,
    private val exportLogs: ExportLogs,
    private val cornersDetectedCallback: ((Mat, Int, Int) -> Unit)?,
    private val cornersDidNotDetectCallback: (() -> Unit)?,
    @Suppress("UNUSED_PARAMETER") takePhotoCallback: (() -> Unit)?,
    private val errorCallback: ((String) -> Unit)?,
) {
    open fun onCornersDetected(corners: Mat, width: Int, height: Int) {
        if (corners.empty()) {
            cornersDidNotDetectCallback?.invoke()
        } else {
            cornersDetectedCallback?.invoke(corners, width, height)
        }
    }

    open fun onError(name: String) {
        logger.d(TAG, name)
        exportLogs.appendLog("$TAG: $name")
        errorCallback?.invoke(name)
    }

    private companion object {
        const val TAG = "DetectorListener"
    }
}
