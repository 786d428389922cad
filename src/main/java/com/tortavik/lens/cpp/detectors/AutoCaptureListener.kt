package com.tortavik.lens.cpp.detectors

import org.opencv.core.Mat

/** Receives the auto capture states of each frame and hands them to the given callbacks. */
abstract class AutoCaptureListener(
    private val onErrorCallback: ((String) -> Unit)? = null,
    private val onDocumentDetectedCallback: ((Mat, Int, Int) -> Unit)? = null,
    private val onWaitingCallback: (() -> Unit)? = null,
    private val onDoneCallback: (() -> Unit)? = null,
    private val onProgressCallback: ((Float) -> Unit)? = null,
) {
    open fun onError(name: String) {
        onErrorCallback?.invoke(name)
    }

    open fun onCornersDetected(corners: Mat, width: Int, height: Int) {
        onDocumentDetectedCallback?.invoke(corners, width, height)
    }

    open fun onWaiting() {
        onWaitingCallback?.invoke()
    }

    open fun onDone() {
        onDoneCallback?.invoke()
    }

    open fun onProgress(progress: Float) {
        onProgressCallback?.invoke(progress)
    }
}
