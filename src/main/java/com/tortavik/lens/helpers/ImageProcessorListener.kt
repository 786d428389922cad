/*
 * Sets the callbacks through which image processing reports results, errors, capture progress and
 * stitching previews to its host. Every callback has an empty default body, so implementers
 * override only what they need. getBox, getActivity and getContext have no default and must always
 * be supplied.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import org.json.JSONObject

interface ImageProcessorListener {
    /**
     * Single-page result. The check-side flags default to false and hasFourCorners to true when
     * the caller omits them.
     */
    fun onImageProcessingFinish(
        filePath: String,
        isBlurred: Pair<Boolean, Float>,
        isScreenshot: Boolean,
        hasGlare: Boolean,
        isCropped: Boolean,
        isDocumentDetected: Boolean,
        meta: JSONObject,
        isCheckSideFront: Boolean = false,
        isCheckSideBack: Boolean = false,
        hasFourCorners: Boolean = true,
    ) { }
    /**
     * Multi-page form of the result, with one path and one meta object per page.
     */
    fun onImageProcessingFinish(
        filePaths: List<String>,
        isBlurred: Pair<Boolean, Float>,
        isScreenshot: Boolean,
        hasGlare: Boolean,
        isCropped: Boolean,
        isDocumentDetected: Boolean,
        listMeta: List<JSONObject>,
        isCheckSideFront: Boolean = false,
        isCheckSideBack: Boolean = false,
        hasFourCorners: Boolean = true
    ) { }
    fun onImageProcessingError() { }
    fun onImageProcessingError(jsonObject: JSONObject) { }
    fun onImageProcessingClose(jsonObject: JSONObject) { }
    fun onAutoCapture() { }
    fun onAutoCaptureDone(jsonObject: JSONObject) { }
    fun onAutoCaptureProgress(jsonObject: JSONObject) { }
    fun onCaptureProgress(jsonObject: JSONObject) { }
    fun onCaptureDone(jsonObject: JSONObject) { }
    /**
     * Receives a raw float; its range is set by the caller.
     */
    fun onUpdateAutoCaptureProgress(progress: Float) { }
    fun onPreviewStitching(image: Bitmap) { }
    fun onUpdatePreviewStitching(image: Bitmap) { }
    fun getBox(): BoxCanvasView
    fun onRefreshBoxView() { }
    fun setImageProcessorBusy(isBusy: Boolean) { }
    /**
     * By default this returns the current time on every call, and the setter below stores nothing,
     * so elapsed-time measurement needs both overridden.
     */
    fun getStartTimeForProcess(): Long {
        return System.currentTimeMillis() }
    fun setStartTimeForProcess(time: Long) { }
    fun getActivity(): FragmentActivity
    fun getContext(): Context
}
