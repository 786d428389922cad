/*
 * Routes image-processor events back into CaptureFragment. It exposes the fragment's context,
 * activity, busy flag, start time and box view, records processed files in SessionHelper and their
 * quality flags in Preferences, and forwards final and progress JSON to TortavikLens. A processing
 * start time is kept in the fragment, and each finish or error path logs the time elapsed since it
 * and resets it to now. After a finish, checkAutoSubmitDocumentOnCapture receives the flags, and a
 * capture-done event closes the hosting activity.
 */
package com.tortavik.lens.camera.capture

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.tortavik.lens.TortavikLens
import com.tortavik.lens.helpers.BoxCanvasView
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.ImageProcessorListener
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.format
import com.tortavik.lens.helpers.models.EventDurationTracker
import com.tortavik.lens.helpers.models.TimedEvent
import com.tortavik.lens.helpers.preferences.Preferences
import org.json.JSONObject

internal class CaptureProcessorListener(private val captureFragment: CaptureFragment) : ImageProcessorListener {

    override fun getContext(): Context {
        // The non-null assertion throws if the fragment has no holder activity at this point.
        return captureFragment.holderActivity!!.applicationContext
    }

    override fun getActivity(): FragmentActivity {
        return captureFragment.requireActivity()
    }

    override fun setImageProcessorBusy(isImageProcessorBusy: Boolean) {
        captureFragment.setImageProcessorBusy(isImageProcessorBusy)
    }

    override fun setStartTimeForProcess(startTime: Long) {
        captureFragment.setStartTimeForProcess(startTime)
    }

    override fun getStartTimeForProcess(): Long {
        return captureFragment.getStartTimeForProcess()
    }

    override fun getBox(): BoxCanvasView {
        // When the fragment is not ready, a new BoxCanvasView that belongs to no layout is
        // returned, so drawing on it changes nothing on screen.
        return if (captureFragment.isFragmentReady)  captureFragment.binding.hud!! else BoxCanvasView(getContext())
    }

    /**
     * Error path: the timer is logged and stopped, progress is hidden, the camera is restarted and
     * the processor is marked idle so new captures are accepted.
     */
    override fun onImageProcessingError() {
        logProcessingTime()
        EventDurationTracker.stopTrackingDurationFor(TimedEvent.deviceProcessingTime)
        captureFragment.holderActivity?.hideProgress()
        captureFragment.cameraManager.startCamera()
        setImageProcessorBusy(false)
        LogHelper.d("TRACK_CAMERA", "onPhotoProcessingError CaptureFragment")
    }

    override fun onPreviewStitching(image: Bitmap) {
        captureFragment.lyStitchingBinding.ivPreviewStitching.setImageBitmap(image)
    }

    override fun onUpdatePreviewStitching(image: Bitmap) {
        captureFragment.captureFragmentUIManager.heightAnimation(image)
    }

    override fun onRefreshBoxView() {
        if (captureFragment.isFragmentReady)  getBox().invalidate()
    }

    override fun onImageProcessingFinish(
        filePath: String,
        isBlurred: Pair<Boolean, Float>,
        isScreenshot: Boolean,
        isFullPage: Boolean,
        isCropped: Boolean,
        isDocumentDetected: Boolean,
        meta: JSONObject,
        isAutoSubmit: Boolean,
        isLowLight: Boolean,
        isRotated: Boolean
    ) {
        ExportLogsHelper.appendLog("onPhotoProcessingFinish CaptureFragment", getContext())
        LogHelper.d("TRACK_CAMERA", "onPhotoProcessingFinish CaptureFragment")
        captureFragment.holderActivity?.hideProgress()
        // The file is added to the session first, and only then is the first session document
        // tagged with the fragment's document type and the blur, screenshot and document flags
        // written to preferences; the timer is logged only after the auto-submit check.
        SessionHelper.addToSession(filePath, meta)
        SessionHelper.sessionDocuments?.first()?.documentType = captureFragment.documentType
        Preferences(getContext()).blurDetected = isBlurred.first
        Preferences(getContext()).blurScore = isBlurred.second
        Preferences(getContext()).screenshotDetected = isScreenshot
        Preferences(getContext()).documentDetected = isDocumentDetected
        captureFragment.checkAutoSubmitDocumentOnCapture(isBlurred, isScreenshot, isFullPage, isCropped, isDocumentDetected, isAutoSubmit, isLowLight, isRotated)
        logProcessingTime()
        EventDurationTracker.stopTrackingDurationFor(TimedEvent.deviceProcessingTime)
    }

    override fun onImageProcessingFinish(
        filePaths: List<String>,
        isBlurred: Pair<Boolean, Float>,
        isScreenshot: Boolean,
        isFullPage: Boolean,
        isCropped: Boolean,
        isDocumentDetected: Boolean,
        listMeta: List<JSONObject>,
        isAutoSubmit: Boolean,
        isLowLight: Boolean,
        isRotated: Boolean
    ) {
        ExportLogsHelper.appendLog("onImageProcessingFinish - listPaths: ${filePaths.size}", getContext().applicationContext)
        // Metadata is matched to paths by index. A path without a matching entry, for example the
        // third of three paths when listMeta holds two, raises an exception that is caught, and
        // the path is stored with an empty JSONObject.
        filePaths.forEachIndexed { index, filePath ->
            try {
                SessionHelper.addToSession(filePath, listMeta[index])
            } catch (e: Exception) {
                SessionHelper.addToSession(filePath, JSONObject())
            }
        }
        ExportLogsHelper.appendLog("onImageProcessingFinish - SessionHelper: ${SessionHelper.sessionDocuments?.size ?: 0}", getContext().applicationContext)
        SessionHelper.sessionDocuments?.first()?.documentType = captureFragment.documentType
        Preferences(getContext()).blurDetected = isBlurred.first
        Preferences(getContext()).blurScore = isBlurred.second
        Preferences(getContext()).screenshotDetected = isScreenshot
        Preferences(getContext()).documentDetected = isDocumentDetected
        // Unlike the single-file variant, the timer is logged and stopped before the auto-submit
        // check, which here also receives false and the number of files.
        logProcessingTime()
        EventDurationTracker.stopTrackingDurationFor(TimedEvent.deviceProcessingTime)
        captureFragment.checkAutoSubmitDocumentOnCapture(isBlurred, isScreenshot, isFullPage, isCropped, isDocumentDetected, isAutoSubmit, isLowLight, isRotated, false, filePaths.size)
    }

    override fun onCaptureDone(jsonObject: JSONObject) {
        // Success is delegated to TortavikLens before the hosting activity is finished, so the
        // result is passed on before the screen closes.
        super.onCaptureDone(jsonObject)
        TortavikLens.delegateLensSuccess(jsonObject)
        captureFragment.activity?.finish()
    }

    override fun onCaptureProgress(jsonObject: JSONObject) {
        super.onCaptureProgress(jsonObject)
        // Progress is only forwarded; the screen stays open.
        TortavikLens.delegateLensUpdate(jsonObject)
    }

    override fun onAutoCaptureProgress(jsonObject: JSONObject) {
        super.onAutoCaptureProgress(jsonObject)
        TortavikLens.delegateLensUpdate(jsonObject)
    }

    override fun onAutoCaptureDone(jsonObject: JSONObject) {
        super.onAutoCaptureDone(jsonObject)
        LogHelper.d("TRACK_CAMERA", "ImageProcessorListenerImpl onAutoCaptureDone()")
        TortavikLens.delegateLensSuccess(jsonObject)
        captureFragment.activity?.finish()
    }

    override fun onImageProcessingError(data: JSONObject) {
        super.onImageProcessingError(data)
    }

    override fun onImageProcessingClose(data: JSONObject) {
        super.onImageProcessingClose(data)
    }

    override fun onAutoCapture() {
        // Auto-capture events are ignored unless hands-free capture is enabled. The capture is
        // posted to the UI thread and is still skipped if the fragment is not ready by then.
        if (captureFragment.preferences.handsFreeDocumentCapture) {
            captureFragment.activity?.runOnUiThread {
                captureDocumentIfReady()
            }
        }
    }

    override fun onUpdateAutoCaptureProgress(newStatus: Float) {
        // Progress updates reach the UI only in hands-free mode.
        if (captureFragment.preferences.handsFreeDocumentCapture) {
            captureFragment.captureFragmentUIManager.updateAutoCaptureProgress(newStatus)
        }
    }

    private fun captureDocumentIfReady() {
        if (captureFragment.isFragmentReady) captureFragment.captureDocument()
    }

    private fun logProcessingTime() {
        // Elapsed time is now minus the stored start; for example, 1450 − 1000 gives 450.0 ms. The
        // start is then reset to now, so a later call measures from this one.
        val processingTimeInMilliseconds = (System.currentTimeMillis() - captureFragment.getStartTimeForProcess()).toDouble()
        captureFragment.setStartTimeForProcess(System.currentTimeMillis())
        val logText = "Processing photo on Tortavik Lens - Finished, time in milliseconds: ${processingTimeInMilliseconds.format(1)}"
        ExportLogsHelper.appendLog(logText, captureFragment.holderActivity?.application)
        LogHelper.d("PHOTO_PROCESS", logText)
    }
}
