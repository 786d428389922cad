/*
 * Connects image-processor callbacks to the capture fragment. It lends the processor the
 * fragment's context, overlay view, activity and start time. Progress and done events are
 * forwarded as JSON to TortavikLens, and both done events then finish the activity. Finished
 * results go into SessionHelper, and the fragment then decides on auto-submit. The fragment's
 * startTimeForProcess is the shared timer: the processor may set it here, and logFinishTime reads
 * it and resets it to now.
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

import org.json.JSONObject

class ImageProcessorListenerImpl(private val captureFragment: CaptureFragment) :
    ImageProcessorListener {

    /**
     * Throws a NullPointerException if the fragment has no holder activity.
     */
    override val context: Context get() = captureFragment.holderActivity!!.applicationContext
    /**
     * When the fragment isn't ready, each access builds a new, detached BoxCanvasView, so anything
     * drawn on it is not shown on screen.
     */
    override val box: BoxCanvasView
        get() = if (captureFragment.isFragmentReady()) captureFragment.binding.hud else BoxCanvasView(
            context
        )
    override val activity: FragmentActivity get() = captureFragment.requireActivity()

    /**
     * Backed by the fragment's field, so writes here are the start point that logFinishTime
     * measures from.
     */
    override var startTimeForProcess: Long
        get() = captureFragment.startTimeForProcess
        set(value) {
            captureFragment.startTimeForProcess = value
        }
    override fun onAutoCapture() {

        // Runs only in hands-free mode; readiness is checked again inside the UI-thread task
        // because the fragment may change state before it runs.
        if (captureFragment.preferences.handsFreeDocumentCapture) {
            captureFragment.activity?.runOnUiThread {
                if (captureFragment.isFragmentReady()) {
                    captureFragment.captureDocument()
                }
            }
        }

    }

    override fun setImageProcessorBusy(isBusy: Boolean) {
        captureFragment.setImageProcessorBusy(isBusy)
    }

    /**
     * Calls the interface default first, then passes the same JSON on as an update.
     */
    override fun onAutoCaptureProgress(jsonObject: JSONObject) {
        super.onAutoCaptureProgress(jsonObject)
        TortavikLens.delegateLensUpdate(jsonObject)
    }

    /**
     * After reporting success, the host activity is finished, which ends the capture screen;
     * nothing is finished if the fragment is detached.
     */
    override fun onAutoCaptureDone(jsonObject: JSONObject) {
        super.onAutoCaptureDone(jsonObject)
        TortavikLens.delegateLensSuccess(jsonObject)
        captureFragment.activity?.finish()
    }

    override fun onCaptureProgress(jsonObject: JSONObject) {
        super.onCaptureProgress(jsonObject)
        TortavikLens.delegateLensUpdate(jsonObject)
    }

    override fun onCaptureDone(jsonObject: JSONObject) {
        super.onCaptureDone(jsonObject)
        TortavikLens.delegateLensSuccess(jsonObject)
        captureFragment.activity?.finish()
    }


    /**
     * The progress indicator is only driven in hands-free mode; other modes ignore the value.
     */
    override fun onUpdateAutoCaptureProgress(progress: Float) {
        if (captureFragment.preferences.handsFreeDocumentCapture) {
            captureFragment.captureFragmentUIManager.updateAutoCaptureProgress(progress)
        }
    }

    /**
     * Guarded so only the fragment's real overlay is redrawn, never the throwaway view the box
     * getter returns when not ready.
     */
    override fun onRefreshBoxView() {
        if (captureFragment.isFragmentReady()) {
            box.invalidate()
        }
    }

    /**
     * Logs the elapsed time, hides progress and restarts the camera so capture can be tried again,
     * then updates the busy flag.
     */
    override fun onImageProcessingError() {
        logFinishTime()
        captureFragment.holderActivity?.hideProgress()
        captureFragment.cameraManager.startCamera()
        val literals = `LiveLiterals$ImageProcessorListenerImplKt`.INSTANCE
        setImageProcessorBusy(literals.`Boolean$arg_0$call_setImageProcessorBusy$fun_onImageProcessingError$class_ImageProcessorListenerImpl`())
        LogHelper.d("TRACK_CAMERA", literals.`String$arg_1$call_d$fun_onImageProcessingError$class_ImageProcessorListenerImpl`())
    }

    override fun onImageProcessingError(jsonObject: JSONObject?) {
        super.onImageProcessingError(jsonObject)
    }


    override fun onImageProcessingClose(jsonObject: JSONObject?) {
        super.onImageProcessingClose(jsonObject)
    }

    /**
     * Handles a multi-file result: logs the file count, appends every path to the session, logs
     * the resulting session size, and tags only the first session document with the document type.
     */
    override fun onImageProcessingFinish(
        filePaths: List<String>,
        isBlurred: Boolean,
        hasGlare: Boolean,
        isCropped: Boolean,
        isDocumentDetected: Boolean
    ) {
        ExportLogsHelper.appendLog(
            `LiveLiterals$ImageProcessorListenerImplKt`.INSTANCE.`String$0$str$arg_0$call_appendLog$fun_onImageProcessingFinish_1$class_ImageProcessorListenerImpl`() + filePaths.size,
            context.applicationContext
        )

        captureFragment.holderActivity?.hideProgress()
        filePaths.forEach {
            SessionHelper.addToSession(it)
        }
        val numberOfDocuments = SessionHelper.sessionDocuments?.size
            ?: `LiveLiterals$ImageProcessorListenerImplKt`.INSTANCE.`Int$branch$when$val_documentsInSession$fun_onImageProcessingFinish_1$class_ImageProcessorListenerImpl`()
        ExportLogsHelper.appendLog(
            `LiveLiterals$ImageProcessorListenerImplKt`.INSTANCE.`String$0$str$arg_0$call_appendLog_1$fun_onImageProcessingFinish_1$class_ImageProcessorListenerImpl`() + numberOfDocuments,
            context.applicationContext
        )
        SessionHelper.sessionDocuments?.first()?.documentType =
            captureFragment.documentType
        // The quality flags are handed to the fragment, which decides whether the capture is
        // submitted automatically.
        captureFragment.checkAutoSubmitDocumentOnCapture(
            isBlurred,
            hasGlare,
            isCropped,
            isDocumentDetected
        )
        // Timed last so the logged duration covers all of the result handling.
        logFinishTime()
    }

    /**
     * Single-file variant of the handler above, without the count logs.
     */
    override fun onImageProcessingFinish(
        filePath: String,
        isBlurred: Boolean,
        hasGlare: Boolean,
        isCropped: Boolean,
        isDocumentDetected: Boolean
    ) {

        LogHelper.d("TRACK_CAMERA", `LiveLiterals$ImageProcessorListenerImplKt`.INSTANCE.`String$arg_1$call_d$fun_onImageProcessingFinish$class_ImageProcessorListenerImpl`())
        captureFragment.holderActivity?.hideProgress()
        SessionHelper.addToSession(filePath)
        SessionHelper.sessionDocuments?.first()?.documentType = captureFragment.documentType

        captureFragment.checkAutoSubmitDocumentOnCapture(
            isBlurred,
            hasGlare,
            isCropped,
            isDocumentDetected
        )
        logFinishTime()
    }

    override fun onPreviewStitching(image: Bitmap) {
        captureFragment.lyStitchingBinding.ivPreviewStitching.setImageBitmap(image)
    }

    override fun onUpdatePreviewStitching(image: Bitmap) {
        captureFragment.captureFragmentUIManager.heightAnimation(image)
    }

    /**
     * Takes the milliseconds since startTimeForProcess, scaled by a fixed divisor, then resets the
     * start to now so the next call times only the following step. For example, start 1000 and now
     * 3500 give 2500 ms before scaling. The formatted value goes to the exported log and to
     * LogHelper.
     */
    private fun logFinishTime() {
        val literals = `LiveLiterals$ImageProcessorListenerImplKt`.INSTANCE
        val finishTime =
            (System.currentTimeMillis() - captureFragment.startTimeForProcess).toDouble() / literals.`Int$arg_0$call_div$val_totalTime$fun_logFinishTime$class_ImageProcessorListenerImpl`()
        captureFragment.startTimeForProcess = System.currentTimeMillis()
        val logLine =
            "${literals.`String$0$str$arg_0$call_appendLog$fun_logFinishTime$class_ImageProcessorListenerImpl`()}${
                finishTime.format(
                    literals.`Int$arg_0$call_format$1$str$arg_0$call_appendLog$fun_logFinishTime$class_ImageProcessorListenerImpl`()
                )
            }"

        ExportLogsHelper.appendLog(
            logLine,
            captureFragment.holderActivity?.application
        )
        LogHelper.d(literals.`String$arg_0$call_d$fun_logFinishTime$class_ImageProcessorListenerImpl`(), "${literals.`String$0$str$arg_1$call_d$fun_logFinishTime$class_ImageProcessorListenerImpl`()}${finishTime.format(literals.`Int$arg_0$call_format$1$str$arg_1$call_d$fun_logFinishTime$class_ImageProcessorListenerImpl`())}")
    }
}
