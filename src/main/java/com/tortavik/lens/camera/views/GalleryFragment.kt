/*
 * Opens the system image picker as soon as the fragment attaches, decodes the chosen images into
 * bitmaps and posts them as one batch to an ImageProcessor that runs on a private HandlerThread.
 * onResume makes sure a session exists, starts the worker thread and builds the processor once.
 * The processor's listener adds each result file and its metadata to the session, then either
 * opens a crop-confirmation screen or saves through the host activity. The thread and processor
 * are shared fields that onDestroy clears, and the companion factory may drop the previous session
 * before a new fragment is created.
 */
package com.tortavik.lens.camera.views

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.HandlerThread
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.fragment.app.FragmentActivity
import com.tortavik.lens.R
import com.tortavik.lens.camera.listener.DocumentProcessingListener
import com.tortavik.lens.customviews.contentFragment.ContentFragment
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.extrahelpers.GalleryHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.BoxCanvasView
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.HeaderHelper
import com.tortavik.lens.helpers.ImageProcessorListener
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.PartnerHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.events.LensClosedEvent
import com.tortavik.lens.helpers.events.LensWombatErrorEvent
import com.tortavik.lens.opencv.ImageProcessor
import com.tortavik.lens.opencv.ImageProcessorParams
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

internal class GalleryFragment : ContentFragment() {
    /**
     * Built once in onResume on workerThread's looper and cleared in onDestroy; while it is null,
     * picked images are not sent anywhere.
     */
    private var imageProcessor: ImageProcessor? = null
    private var workerThread: HandlerThread? = null
    /**
     * Kept as a field so the launcher created in onAttach is the one passed to
     * GalleryHelper.requestGallery.
     */
    private var imagePickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    /**
     * Handles the picker result: a null or empty list closes the screen, too many URIs shows the
     * max-scans alert, and otherwise the images are decoded and sent for processing.
     */
    private fun importGalleryImages(pickedUris: List<Uri>?) {
        // Leaves early when the fragment is detached, because requireContext and getString below
        // would throw.
        if (!isAdded || context == null) return

        if (pickedUris != null && pickedUris.isNotEmpty()) {
            // A selection larger than packageMaxScans is rejected whole rather than trimmed;
            // closing the alert hides progress and leaves the screen. With no limit set, any
            // selection is taken.
            if (TortavikLensHelper.settings.packageMaxScans?.let { pickedUris.size > it } == true) {
                DialogsHelper.showAlert(
                    requireContext(),
                    getString(R.string.tortavik_lens_package_max_title),
                    getString(
                        R.string.tortavik_lens_package_max_message,
                        TortavikLensHelper.settings.packageMaxScans.toString()
                    )
                ) { hideProgressAndExit() }

                return
            }

            AnalyticsHelper.log(AnalyticsEvent.GALLERY_IMPORT_IMAGE, context)

            showProgress()

            val bitmaps = ArrayList<Bitmap>()

            for (uri in pickedUris) {
                // URIs that fail to decode are skipped, so the batch can be smaller than the
                // selection, or even empty if every URI fails.
                val bitmap = GalleryHelper.getBitmap(requireContext(), uri)

                if (bitmap != null) {
                    bitmaps.add(bitmap)
                }
            }

            // message code 3 hands the gallery bitmaps to the image processor
            sendBitmapsToProcessor(
                3,
                bitmaps,
                TortavikLensHelper.settings.autoCropGalleryIsOn
            )
        } else {
            // An empty or null selection is treated as a cancel: the screen goes back and
            // LensClosedEvent is posted so listeners know the lens closed.
            activity?.onBackPressed()
            EventBus.getDefault().post(LensClosedEvent())
        }
    }

    /**
     * Keeps an existing session, so pages from earlier captures stay in it; a new one starts only
     * when none is active.
     */
    private fun ensureSession() {
        if (!SessionHelper.hasSession()) {
            SessionHelper.startNewSession()
        }
    }

    private fun logScreenShow() {
        AnalyticsHelper.log(
            AnalyticsEvent.SCREEN_SHOW,
            context,
            AnalyticsParams.TYPE,
            "gallery"
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Every URI list the picker returns is passed to importGalleryImages.
        imagePickerLauncher = GalleryHelper.createImagePickerLauncher(this) { pickedUris ->
            importGalleryImages(pickedUris)
        }

        GalleryHelper.requestGallery(this, imagePickerLauncher)

        logScreenShow()
    }

    override fun onResume() {
        super.onResume()

        ensureSession()
        validateClientWhenReady()

        // The thread is created on the first resume and then reused on later resumes until
        // onDestroy quits it.
        if (workerThread == null) {
            workerThread = HandlerThread("Worker Thread")
            workerThread!!.start()
        }

        // The listener captures ctx, the context present when the processor is built, and its
        // getContext returns that same value on every later call.
        if (workerThread != null && context != null && imageProcessor == null) {
            val ctx = context!!

            imageProcessor = ImageProcessor(workerThread!!.looper, object : ImageProcessorListener {
                override fun onImageProcessingFinish(
                    filePath: String,
                    isBlurred: Pair<Boolean, Float>,
                    isScreenshot: Boolean,
                    hasGlare: Boolean,
                    isCropped: Boolean,
                    isDocumentDetected: Boolean,
                    meta: JSONObject,
                    isCheckSideFront: Boolean,
                    isCheckSideBack: Boolean,
                    hasFourCorners: Boolean
                ) {
                    // The single-file result is wrapped into one-element lists, so both callbacks
                    // share the multi-file handling below.
                    onImageProcessingFinish(
                        listOf(filePath),
                        isBlurred,
                        isScreenshot,
                        hasGlare,
                        isCropped,
                        isDocumentDetected,
                        listOf(meta),
                        isCheckSideFront,
                        isCheckSideBack,
                        hasFourCorners
                    )
                }

                override fun onImageProcessingFinish(
                    filePaths: List<String>,
                    isBlurred: Pair<Boolean, Float>,
                    isScreenshot: Boolean,
                    hasGlare: Boolean,
                    isCropped: Boolean,
                    isDocumentDetected: Boolean,
                    listMeta: List<JSONObject>,
                    isCheckSideFront: Boolean,
                    isCheckSideBack: Boolean,
                    hasFourCorners: Boolean
                ) {
                    ExportLogsHelper.appendLog("onPhotoProcessingFinish GalleryFragment", getContext())
                    LogHelper.d("TRACK_CAMERA", "onPhotoProcessingFinish")

                    hideProgress()

                    // filePaths and listMeta are read by the same index, so listMeta must have at
                    // least as many entries as filePaths, or the loop throws
                    // IndexOutOfBoundsException.
                    for (i in filePaths.indices) {
                        SessionHelper.addToSession(filePaths[i], listMeta[i])

                        if (TortavikLensHelper.settings.documentTypes != null
                            && TortavikLensHelper.settings.documentTypes!!.isNotEmpty()) {
                            // Each loop pass sets the type on the session document that the page
                            // was just added to; the value is the first configured document type.
                            val page = SessionHelper.sessionDocuments?.last()
                            if (page != null) {
                                page.documentType = TortavikLensHelper.settings.documentTypes?.first()?.value!!
                            }
                        }
                    }

                    // With preview on, the user sees ConfirmCropFragment, which receives the blur
                    // flag, the blur score from isBlurred.second and the screenshot flag; with
                    // preview off, the document is saved at once.
                    if (TortavikLensHelper.settings.imagePreviewIsOn) {
                        startFragment(
                            ConfirmCropFragment.createConfirmCropFragment(
                                -1,
                                isBlurred.first,
                                isBlurred.second,
                                isScreenshot,
                        ), AnimationsHelper.APPEAR_FROM_RIGHT)
                    } else {
                        // A screenshot is saved only when settings allow screenshots, otherwise a
                        // failed status with "image_is_screenshot" is posted and the activity is
                        // finished.
                        if (!isScreenshot || TortavikLensHelper.settings.allowSubmittingScreenshots) {
                            (getActivity() as DocumentProcessingListener).onSaveDocument()
                        } else {
                            val errorJson = JSONObject()

                            errorJson.put("status", "failed")
                            errorJson.put("msg", "image_is_screenshot")

                            EventBus.getDefault().post(LensWombatErrorEvent(errorJson))

                            getActivity().finish()
                        }
                    }
                }

                // On error only the progress is hidden: pages already in the session stay, and the
                // screen stays open.
                override fun onImageProcessingError() {
                    hideProgress()
                    LogHelper.d("TRACK_CAMERA", "onPhotoProcessingError")
                }


                override fun onRefreshBoxView() {
                    getBox().invalidate()
                }

                // Builds a new BoxCanvasView from ctx on every call instead of returning a stored
                // view.
                override fun getBox(): BoxCanvasView {
                    return BoxCanvasView(ctx)
                }

                override fun getContext(): Context {
                    return ctx
                }

                override fun getActivity(): FragmentActivity {
                    // requireActivity throws IllegalStateException if the processor calls back
                    // after the fragment has detached.
                    return requireActivity()
                }

                // The busy state is ignored, so nothing here blocks a second batch while one is
                // being processed.
                override fun setImageProcessorBusy(isBusy: Boolean) { }
            })
        }
    }

    override fun onDestroy() {
        // quit stops the looper and drops messages still queued; clearing both fields lets a later
        // onResume build a fresh thread and processor.
        workerThread?.quit()
        workerThread = null
        imageProcessor = null

        super.onDestroy()
    }

    /**
     * Used as the close action of the max-scans alert, so a selection that is too large leaves the
     * screen instead of importing anything.
     */
    private fun hideProgressAndExit() {
        hideProgress()
        activity?.onBackPressed()
    }

    /**
     * Posts one message carrying the whole batch to the processor's thread; if no processor exists
     * yet, nothing is sent and the progress shown by the caller stays visible.
     */
    private fun sendBitmapsToProcessor(commandId: Int, bitmaps: List<Bitmap>, shouldCrop: Boolean) {
        val message = imageProcessor?.obtainMessage()

        if (message != null) {
            message.what = commandId
            // Only the bitmap list and the crop flag are set; the first two parameters stay null
            // for gallery input.
            message.obj = ImageProcessorParams(
                null, null, bitmaps, autoCrop = shouldCrop)

            imageProcessor?.sendMessage(message)
        }
    }

    /**
     * Skips validation when there is no activity or application, and checks the client only after
     * the preferences are initialized; the empty callback ignores the validation result.
     */
    private fun validateClientWhenReady() {
        val activity = activity ?: return
        val app = application ?: return

        TortavikLensHelper.runIfPreferencesAreInitialized { preferences ->
            if (!preferences.isValidClient) {
                PartnerHelper.validateClientId(activity, app.applicationContext, HeaderHelper.isPartner()) { }
            }
        }
    }

    companion object {
        /**
         * Unless stitchGallery is on, the previous session is dropped before the fragment is
         * returned, so onResume's ensureSession then starts a fresh one. The drop runs only once
         * preferences are initialized, and that may happen after this method returns.
         */
        fun startNewSession(): GalleryFragment {
            TortavikLensHelper.runIfPreferencesAreInitialized {
                if (!TortavikLensHelper.preferences.stitchGallery) {
                    SessionHelper.dropSession()
                }
            }

            return GalleryFragment()
        }
    }
}
