/*
 * Runs the document capture screen: it shows the camera preview and takes photos, and it imports
 * gallery images and browsed files, then hands each image or frame to an ImageProcessor on its own
 * HandlerThread through sendImageProcessorMessage. onCreateView builds the binding,
 * CameraXManager, CaptureUiController and worker thread, so the lateinit fields are only usable
 * from then on, and onViewCreated and onResume rely on them. When called with processing results,
 * checkAutoSubmitDocumentOnCapture counts images against expectedImagesCount and then either
 * launches SubmitActivity or asks the host to save. The accelerometer drives the orientation,
 * which updateOrientationUi pushes to the processor and the buttons. Flags such as
 * imageProcessorBusy, sourceSelected and skipNextResume tie the import paths to the lifecycle
 * callbacks.
 */
package com.tortavik.lens.camera.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.os.HandlerThread
import android.os.Message
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.tortavik.lens.R
import com.tortavik.lens.camera.extensions.createTempFile
import com.tortavik.lens.camera.extensions.isImage
import com.tortavik.lens.camera.listener.DocumentProcessingListener
import com.tortavik.lens.camera.views.CaptureActivity
import com.tortavik.lens.camera.views.SubmitActivity
import com.tortavik.lens.databinding.FragmentCaptureLensBinding
import com.tortavik.lens.databinding.ViewStitchingLensBinding
import com.tortavik.lens.extrahelpers.GalleryHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.DocumentHelper
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.Frame
import com.tortavik.lens.helpers.HeaderHelper
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.PDFHelper
import com.tortavik.lens.helpers.PartnerHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.events.LensWombatErrorEvent
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.opencv.ImageProcessor
import com.tortavik.lens.opencv.ImageProcessorParams
import com.tortavik.lens.settings.settings.SettingsChangeListener

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import unnamed.FontHelper

/**
 * This class is responsible for the processing of captured images and passing the results to the
 * [CaptureActivity] class using the utility functions provided by [CameraXManager] and
 * [CaptureUiController] classes.
 */
internal class CaptureFragment : Fragment(), SettingsChangeListener, SensorEventListener {

    /**
     * Number of processed images that must be reported before SubmitActivity is launched. Gallery
     * and browser imports set it to their bitmap count, and it goes back to 1 after each launch.
     */
    private var expectedImagesCount: Int = 1
    /**
     * Running sum of the imagesCount values passed to checkAutoSubmitDocumentOnCapture. For
     * example, with expectedImagesCount 3 and three calls that each report one image, the third
     * call makes 3 <= 3 and SubmitActivity opens.
     */
    private var capturedImagesCount: Int = 0

    /**
     * Sent to SubmitActivity as the start_process_time extra. It can also be read and written
     * through getStartTimeForProcess and setStartTimeForProcess.
     */
    internal var startTimeForProcess: Long = 0
    /**
     * Sent to SubmitActivity as the start_overall_time extra.
     */
    var startTimeForOverallProcess: Long = 0

    /**
     * Set in onCreate only when the host is a CaptureActivity. Otherwise it stays null and every
     * showProgress and hideProgress call through it is skipped.
     */
    internal var holderActivity: CaptureActivity? = null
        private set

    /**
     * These lateinit fields are assigned in onCreateView. Reading one earlier, for example from a
     * back press before the view exists, throws UninitializedPropertyAccessException.
     */
    internal lateinit var preferences: Preferences
    internal lateinit var cameraManager: CameraXManager

    internal lateinit var captureFragmentUIManager: CaptureUiController
    internal lateinit var binding: FragmentCaptureLensBinding
    internal lateinit var lyStitchingBinding: ViewStitchingLensBinding
    internal lateinit var lytLinearGreenBox: LinearLayout
    /**
     * Set to true just before work is handed to the processor or the camera. The encrypted-PDF
     * path sets it back to false, and other classes change it through setImageProcessorBusy
     * because the setter is private.
     */
    internal var imageProcessorBusy: Boolean = false
        private set

    // Worker thread for image analysis
    private var workerThread: HandlerThread? = null
    /**
     * Created by startWorkerThread on the worker thread's looper and used as a Handler-style
     * target through obtainMessage, removeMessages and sendMessage.
     */
    internal var imageProcessor: ImageProcessor? = null
        private set

    /**
     * Toggled by checkStitching. While it holds null, checkStitching does nothing.
     */
    internal var isStitching: Boolean? = false
        private set

    // Document Type Lists
    internal val documentTypesList = ArrayList<String>()
    /**
     * Its enum name must also be a DocumentType constant, because the default argument of
     * sendImageProcessorMessage calls DocumentType.valueOf(name), which throws
     * IllegalArgumentException when no constant matches.
     */
    internal var documentTypeSelected: CaptureDocumentType = CaptureDocumentType.RECEIPT
    /**
     * Label that scrollToDocumentType looks up in documentTypesList. When it is null or not in the
     * list, the lookup gives -1.
     */
    internal var documentTypeSelectedString: String? = null

    /**
     * Built when the fragment is constructed and passed to every ImageProcessor that
     * startWorkerThread creates.
     */
    internal val imageProcessorListener = CaptureProcessorListener(this)

    // Executor for camera operations
    internal lateinit var cameraExecutor: ExecutorService

    // Image picker launcher
    internal var pickMediaResultLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
        private set
    /**
     * This launcher and browserResultLauncher are registered in onCreate, because the Activity
     * Result API requires registration before the fragment reaches STARTED.
     */
    private var submitResultLauncher: ActivityResultLauncher<Intent>? = null
    private var browserResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The sensor is the default accelerometer, or null when the device has none. The orientation
     * stays null until the first reading is classified.
     */
    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    private var orientation: Orientation? = null

    // Whether the scan source was already recorded for the current capture
    private var sourceSelected = false

    /**
     * Set when the encrypted-PDF alert is shown, or when request code 2 or 3 returns
     * RESULT_CANCELED with no data. The next onResume then leaves takingPhoto and the UI
     * controller's onResume alone and clears the flag.
     */
    private var skipNextResume = false

    /**
     * On RESULT_OK the host activity is finished. Any other result code leaves the capture screen
     * open.
     */
    private fun onSubmitActivityResult(activityResult: ActivityResult) {
        ExportLogsHelper.appendLog("CaptureFragment->onActivityResult(): resultCode=${activityResult.resultCode}")
        LogHelper.d(
            "TRACK_CAMERA",
            "CaptureFragment->onActivityResult(): resultCode=${activityResult.resultCode}",
        )
        if (activityResult.resultCode == Activity.RESULT_OK) {
            activity?.finish()
        }
    }

    /**
     * Forwards successful picks to the deprecated onActivityResult with request code 3, so both
     * paths share one import handler. A cancelled browse never reaches that method from here.
     */
    private fun onBrowserResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // 3: file import request
            onActivityResult(3, Activity.RESULT_OK, activityResult.data)
        }
    }

    /**
     * True only when the first list entry is the check label and the checkSequenceMode setting is
     * on.
     */
    val isCheckSequenceMode: Boolean
        get() = documentTypesList.isNotEmpty() &&
            documentTypesList[0] == getString(R.string.tortavik_lens_check_label) &&
            TortavikLensHelper.settings.checkSequenceMode

    /**
     * Maps each capture type to the string stored on the session document. Because the when is
     * exhaustive, a new CaptureDocumentType constant will not compile until it gets a branch here.
     */
    val documentType: String
        get() = when (documentTypeSelected) {
            CaptureDocumentType.LONG_RECEIPT -> "long_receipt"
            CaptureDocumentType.RECEIPT -> "receipt"
            CaptureDocumentType.BILL -> "invoice"
            CaptureDocumentType.OTHER -> "other"
            CaptureDocumentType.ANY_DOCUMENT -> "any_document"
            CaptureDocumentType.CREDIT_CARD -> "credit_card"
            CaptureDocumentType.BUSINESS_CARD -> "business_card"
            CaptureDocumentType.CHECK -> "check"
            CaptureDocumentType.CODE -> "code"
            CaptureDocumentType.W2 -> "w2"
            CaptureDocumentType.W9 -> "w9"
            CaptureDocumentType.BARCODES -> "barcodes"
            CaptureDocumentType.BANK_STATEMENTS -> "bank_statements"
            CaptureDocumentType.INSURANCE_CARD -> "insurance_card"
            CaptureDocumentType.PASSPORT -> "passport"
            CaptureDocumentType.DRIVER_LICENSE -> "driver_license"
            CaptureDocumentType.NUTRITION_FACTS -> "nutrition_facts"
            CaptureDocumentType.SHIPPING_LABEL -> "shipping_label"
            CaptureDocumentType.PRESCRIPTION_LABEL -> "prescription_label"
        }

    /**
     * True while the lifecycle is RESUMED.
     */
    val isFragmentReady: Boolean
        get() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    fun getStartTimeForProcess(): Long {
        return startTimeForProcess
    }

    fun setStartTimeForProcess(startTime: Long) {
        startTimeForProcess = startTime
    }

    /**
     * Public setter for other classes, because the property's own setter is private.
     */
    fun setImageProcessorBusy(imageProcessorBusy: Boolean) {
        this.imageProcessorBusy = imageProcessorBusy
    }

    /**
     * Pre-loads the preferences cache from the disk.
     */
    private fun preloadPreferences() {
        // Runs on a background executor started in onCreateView, so the disk read stays off the
        // main thread.
        preferences.fillPreferencesCache()
    }

    /**
     * Log SCREEN_SHOW and CAMERA_SHOW events using AnalyticsHelper
     */
    private fun logCameraScreen() {
        AnalyticsHelper.log(AnalyticsEvent.SCREEN_SHOW, context, AnalyticsParams.TYPE, "camera")
        AnalyticsHelper.log(
            AnalyticsEvent.CAMERA_SHOW,
            context,
        )
    }

    /**
     * Scroll to the document type view
     */
    private fun scrollToDocumentType() {
        // getString and the binding both need an attached fragment, so a detached fragment returns
        // early.
        if (!isAdded) {
            return
        }
        try {
            val index = documentTypesList.indexOf(documentTypeSelectedString)
            // Falls back when the label is missing. Example: with a list of 3 entries and
            // lastSelectedDocumentType 5, the takeIf check fails and index 0 is selected; with
            // lastSelectedDocumentType 1, index 1 is selected.
            if (index != -1) {
                binding.recycleViewDocumentTypePicker.smoothScrollToPosition(index)
            }
            // The picker reports a selection only after it scrolls; the configured type is selected at start.
            captureFragmentUIManager.switchDocumentTypes(if (index != -1) index else preferences.lastSelectedDocumentType.takeIf { it < documentTypesList.size } ?: 0)
        } catch (ex: NullPointerException) {
            // A NullPointerException thrown anywhere in the lookup or selection is logged and the
            // screen keeps its current state.
            LogHelper.e("TRACK_CAMERA", "setUpDefaultValues " + ex.message, ex)
        }
    }

    /**
     * Start the animation of rotating the check card
     */
    private fun startRotateAnimation() {
        // Plays only when the device is upright or its orientation is still unknown, and only when
        // the first list entry is the check label.
        if (orientation == null || orientation == Orientation.PORTRAIT ||
            orientation == Orientation.PORTRAIT_UPSIDE_DOWN
        ) {
            if (documentTypesList.isNotEmpty() && documentTypesList[0] == getString(
                    R.string.tortavik_lens_check_label,
                )
            ) {
                val rotateAnimation = AnimationUtils.loadAnimation(
                    context,
                    R.anim.tortavik_lens_rotate_and_reverse,
                )
                binding.rotateIcon.startAnimation(rotateAnimation)
            }
        }
    }

    /**
     * Launch worker thread for image analysis
     */
    private fun startWorkerThread() {
        // The thread must be started before its looper is read below; HandlerThread.getLooper
        // returns null for a thread that has not been started.
        workerThread = HandlerThread("Worker Thread").apply {
            priority = Thread.MAX_PRIORITY
            start()
        }
        imageProcessor = ImageProcessor(workerThread!!.looper, imageProcessorListener)
    }

    /**
     * Launch stitching for image analysis
     */
    private fun startLongReceipt() {
        AnalyticsHelper.log(AnalyticsEvent.LONG_RECEIPT_START, context)
        // 9: start long receipt stitching
        sendImageProcessorMessage(9)
    }

    /**
     * Get stitched image
     */
    private fun endLongReceipt() {
        AnalyticsHelper.log(AnalyticsEvent.LONG_RECEIPT_END, context)
        // 10: end long receipt stitching
        sendImageProcessorMessage(10)
    }

    /**
     * The default arguments are evaluated on each call, so they take the type selected and the
     * autoCapture setting at the moment of sending.
     */
    fun sendImageProcessorMessage(
        what: Int,
        frame: Frame? = null,
        bitmap: Bitmap? = null,
        bitmaps: List<Bitmap>? = null,
        documentType: DocumentType = DocumentType.valueOf(
            documentTypeSelected.name,
        ),
        shouldCrop: Boolean = false,
        autoCapture: Boolean = TortavikLensHelper.settings
            .autoCaptureIsOn,
    ) {
        // Drops any message with the same code that is still queued, so only the newest request of
        // each kind waits. For example, if two code 3 messages are sent before the worker handles
        // the first one, only the second is processed.
        imageProcessor?.removeMessages(what)
        // With no processor the message is null and nothing is sent.
        val message: Message? = imageProcessor?.obtainMessage()
        if (message != null) {
            message.what = what
            message.obj = ImageProcessorParams(
                frame,
                bitmap,
                bitmaps,
                documentType,
                shouldCrop,
                autoCapture,
            )
            // Sends only while the worker thread is alive. After onDestroy sets workerThread to
            // null, messages are built but discarded.
            if (workerThread != null && workerThread!!.isAlive) {
                imageProcessor?.sendMessage(message)
            }
        }
    }

    /**
     * Take picture and send it to image processor
     */
    fun captureDocument() {
        // A capture already in progress makes repeated taps return early. onResume clears
        // takingPhoto unless skipNextResume is set.
        if (cameraManager.takingPhoto) {
            return
        }
        captureFragmentUIManager.checkSelectedDocumentType()
        // Resets the import state so that a camera capture is not counted as a PDF or gallery
        // batch.
        preferences.isPDFBrowse = false
        preferences.imagesCount = 0
        preferences.scanInternalSource = "camera"
        imageProcessorBusy = true
        cameraManager.takePhoto()
        LogHelper.d("TRACK_CAMERA", "CameraX -> Picture taken")
    }

    /**
     * Send collected data: Blur, Screenshot, Glare, Check Front Side, Check Back Side, Four Corners to
     * [SubmitActivity], or save the document directly when it is submitted on capture
     *
     * @param isBlurred blur detection flag and blur score
     * @param isScreenshot boolean flag for screenshot detection
     * @param isGlareDetected boolean flag for glare detection
     * @param isCropped boolean flag for a cropped image
     * @param isDocumentDetected boolean flag for document detection
     * @param isCheckFrontSide boolean flag for check front side detection
     * @param isCheckBackSide boolean flag for check back side detection
     * @param hasFourCorners boolean flag for four corners detection
     * @param backPreview boolean flag for the back preview
     * @param imagesCount number of images captured
     */
    fun checkAutoSubmitDocumentOnCapture(
        isBlurred: Pair<Boolean, Float>, isScreenshot: Boolean,
        isGlareDetected: Boolean, isCropped: Boolean,
        isDocumentDetected: Boolean, isCheckFrontSide: Boolean = false,
        isCheckBackSide: Boolean = false, hasFourCorners: Boolean = true, backPreview: Boolean = false,
        imagesCount: Int = 1,
    ) {
        // Adds to the running count before the branch. The save branch below leaves both counters
        // as they are.
        capturedImagesCount += imagesCount
        // When a gallery or browser import has already recorded its source, the camera source is
        // not recorded.
        if (!sourceSelected) {
            recordScanSource("camera")
        }

        // Credit cards and codes, or the autoSubmitDocumentOnCapture setting, skip SubmitActivity:
        // the host is asked to save straight away, whatever the counts are.
        if (documentTypeSelected != CaptureDocumentType.CREDIT_CARD &&
            documentTypeSelected != CaptureDocumentType.CODE &&
            !TortavikLensHelper.settings
                .autoSubmitDocumentOnCapture
        ) {
            // Waits until enough images have been reported. Example: checkVideoRecording with zero
            // frames passes imagesCount 0, so with expectedImagesCount 1 the test 1 <= 0 fails and
            // nothing is launched.
            if (expectedImagesCount <= capturedImagesCount) {
                holderActivity?.hideProgress()
                // With no context no intent is launched, but the counters below are still reset.
                context?.let {
                    val intent = Intent(it, SubmitActivity::class.java).apply {
                        putExtra("blur_detected", isBlurred.first)
                        putExtra("blur_score", isBlurred.second)
                        putExtra("screenshot_detected", isScreenshot)
                        putExtra("check_front_side_detected", isCheckFrontSide)
                        putExtra("check_back_side_detected", isCheckBackSide)
                        putExtra("has_four_corners", hasFourCorners)
                        putExtra("glare_detected", isGlareDetected)
                        putExtra("is_cropped", isCropped)
                        putExtra("is_forced_crop", captureFragmentUIManager.forceCropLayout)
                        putExtra("document_detected", isDocumentDetected)
                        putExtra("start_overall_time", startTimeForOverallProcess)
                        putExtra("start_process_time", startTimeForProcess)
                        putExtra("back_preview", backPreview)
                    }
                    submitResultLauncher?.launch(intent)
                }
                // Resets for the next capture, so a single photo is expected again.
                expectedImagesCount = 1
                capturedImagesCount = 0
            }
        } else {
            holderActivity?.hideProgress()
            // The cast requires the host activity to implement DocumentProcessingListener;
            // otherwise it throws ClassCastException.
            if (activity != null) {
                LogHelper.d("TRACK_CAMERA", "(activity as DocumentProcessingListener).onSaveDocument()")
                (activity as DocumentProcessingListener).onSaveDocument()
            }
        }
    }

    /**
     * Check if the PDF is encrypted and post an error event if it is
     * @param uri Uri of the PDF file
     * @return true if the PDF is encrypted, false otherwise
     */
    fun checkPdfIsEncrypted(uri: Uri): Boolean {
        // An encrypted PDF also posts a LensWombatErrorEvent with a failed status on the default
        // EventBus. Callers decide whether to finish or to show an alert.
        val isEncrypted = PDFHelper.isPdfEncrypted(uri, requireContext())
        if (isEncrypted) {
            val errorData = JSONObject().apply {
                put("package_id", "")
                put("status", "failed")
                put("error", "invalid_pdf_file")
            }
            EventBus.getDefault().post(LensWombatErrorEvent(errorData))
        }
        return isEncrypted
    }

    internal fun checkStitching() {
        // Alternates between two states. Stopping shows the document types again, sends code 10
        // and shows progress while the stitched image is built. Starting clears the green box,
        // hides the types and sends code 9.
        isStitching?.let { isStitching ->
            if (isStitching) {
                captureFragmentUIManager.hideStitchButton()
                captureFragmentUIManager.showDocumentTypesLayout()
                endLongReceipt()
                holderActivity?.showProgress()
                this.isStitching = false
            } else {
                captureFragmentUIManager.showStitchButton()
                captureFragmentUIManager.hideDocumentTypesLayout()
                captureFragmentUIManager.clearGreenBox()
                startLongReceipt()
                this.isStitching = true
            }
        }
    }

    internal fun checkVideoRecording() {
        // Stopping a recording adds each returned frame path to the session with empty metadata,
        // tags the first session document with the current type, and reports the frames with all
        // detection flags false and a blur score of 0. Otherwise a new recording starts, and the
        // stitch button takes the place of the type picker.
        if (cameraManager.isRecording) {
            captureFragmentUIManager.hideStitchButton()
            captureFragmentUIManager.showDocumentTypesLayout()
            val framesToProcess: List<String> = cameraManager.stopRecording()
            for (frame in framesToProcess) {
                SessionHelper.addToSession(
                    frame,
                    DocumentHelper.emptyMeta,
                )
            }
            holderActivity?.showProgress()
            // A null or empty session document list skips setting the type.
            val documentModel = SessionHelper.sessionDocuments?.firstOrNull()
            if (documentModel != null) {
                documentModel.documentType = documentType
            }
            checkAutoSubmitDocumentOnCapture(
                Pair(false, 0.0f),
                false,
                false,
                false,
                false,
                imagesCount = framesToProcess.size,
            )
        } else {
            captureFragmentUIManager.showStitchButton()
            captureFragmentUIManager.hideDocumentTypesLayout()
            cameraManager.startRecording()
        }
    }

    /**
     * Animates the four overlay buttons to an absolute angle, so repeated calls with the same
     * angle leave them where they are.
     */
    private fun rotateButtons(angle: Float) {
        binding.options.animate().rotation(angle).start()
        binding.cancel.animate().rotation(angle).start()
        binding.chkFlashlight.animate().rotation(angle).start()
        binding.imageCircleGallery.animate().rotation(angle).start()
    }

    /**
     * An encrypted PDF finishes the host activity. Otherwise the file is copied to a temp file,
     * and only a non-blank path is added to the session and handed to the host's
     * onSavePDFDocument.
     */
    private fun processPdfFile(selectedUri: Uri) {
        if (checkPdfIsEncrypted(selectedUri)) {
            activity?.finish()
        } else {
            val pdfFileName = selectedUri.createTempFile(requireContext())
            if (pdfFileName.isNotBlank()) {
                preferences.isPDFBrowse = true
                SessionHelper.addToSession(pdfFileName, DocumentHelper.emptyMeta)
                (activity as DocumentProcessingListener).onSavePDFDocument()
            }
        }
    }

    /**
     * Calls validateClientId only when the stored preferences say the client is not yet valid. The
     * callback's result is only written to the exported log.
     */
    private fun checkPartner() {
        ExportLogsHelper.appendLog("checkPartner -> calling API partner/validate-client/")
        activity?.let { theActivity ->
            theActivity.application?.applicationContext?.let { context ->
                TortavikLensHelper.runIfPreferencesAreInitialized { pref ->
                    if (pref.isValidClient) {
                        ExportLogsHelper.appendLog("checkPartner -> isValidClient=${pref.isValidClient}")
                    } else {
                        PartnerHelper.validateClientId(
                            theActivity,
                            context,
                            HeaderHelper.isPartner(),
                        ) { result ->
                            ExportLogsHelper.appendLog("checkPartner -> response $result")
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses close through the UI controller. Registering with this fragment as
        // lifecycle owner removes the callback when the fragment is destroyed.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                captureFragmentUIManager.closeCaptureFragment()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogHelper.d("TRACK_CAMERA", "CaptureFragment onCreate()")
        ExportLogsHelper.appendLog("CaptureFragment onCreate()")
        // Single thread, so camera work submitted here runs one task at a time in the order
        // submitted.
        cameraExecutor = Executors.newSingleThreadExecutor()
        // Runs before any scan source is recorded, so tags left from an earlier capture do not
        // pile up.
        filterAutoTags()
        checkPartner()
        // Throws when the fragment is not attached. Any attached activity passes, but
        // holderActivity is set only for CaptureActivity.
        val activity: Activity = activity
            ?: throw RuntimeException("Can be used only by CaptureActivity")
        if (activity is CaptureActivity) {
            holderActivity = activity
        }

        // Picked URIs, or null, go to handleGalleryUris.
        pickMediaResultLauncher = GalleryHelper.createImagePickerLauncher(this) { uris ->
            handleGalleryUris(uris)
        }

        submitResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { activityResult ->
            onSubmitActivityResult(activityResult)
        }
        browserResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { activityResult ->
            onBrowserResult(
                activityResult,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        LogHelper.d("TRACK_CAMERA", "CaptureFragment onCreateView()")
        ExportLogsHelper.appendLog("CaptureFragment onCreateView()")
        context?.let { context -> preferences = Preferences(context) }
        // Uses its own new single-thread executor, not cameraExecutor, so preloading does not
        // queue behind camera tasks.
        Executors.newSingleThreadExecutor().execute { preloadPreferences() }
        binding = FragmentCaptureLensBinding.inflate(inflater, container, false)

        // The binding is inflated before the camera manager, the UI controller and the worker
        // thread are created, and onViewCreated and onResume later use all of them.
        lyStitchingBinding = binding.lyStitching
        lytLinearGreenBox = binding.lytLinearGreenBox

        cameraManager = CameraXManager(this)

        captureFragmentUIManager =
            CaptureUiController(
                this,
                preferences,
            )
        cameraManager.handleCameraStreamStates()

        // The safe cast gives null instead of throwing. Without a sensor manager or accelerometer,
        // no orientation readings arrive.
        sensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        startWorkerThread()
        ExportLogsHelper.appendLog("CaptureFragment onCreateView() finished")
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // quitSafely lets messages that are already due finish, and join blocks until the worker
        // exits. Then the processor is closed and further sends are dropped because workerThread
        // is null.
        workerThread?.quitSafely()
        workerThread?.join()
        workerThread = null
        imageProcessor?.closeAll()

        LogHelper.d("TRACK_CAMERA", "CaptureFragment->onDestroy()")
        LogHelper.d("TRACK_CAMERA", "Camera shutdown")
    }

    override fun onPause() {
        super.onPause()
        LogHelper.d("TRACK_CAMERA", "CaptureFragment -> onPause()")
        ExportLogsHelper.appendLog("CaptureFragment -> onPause()")
        // Mirrors the condition in onResume, so the listener is unregistered exactly when it was
        // registered.
        if (isCheckOrCreditCardSelected()) {
            sensorManager?.unregisterListener(this)
        }
        cameraManager.pauseCameraAndImageProcessor()
        captureFragmentUIManager.onPause()
        LogHelper.d("TRACK_CAMERA", "cameraManager.pauseImageProcessor()")
    }

    override fun onResume() {
        super.onResume()
        LogHelper.d("TRACK_CAMERA", "CaptureFragment -> onResume()")
        ExportLogsHelper.appendLog("CaptureFragment -> onResume()")
        // The camera restarts on every resume, even when skipNextResume suppresses the UI
        // controller reset.
        cameraManager.startCamera()
        if (!skipNextResume) {
            cameraManager.takingPhoto = false
            captureFragmentUIManager.onResume()
        } else {
            skipNextResume = false
        }
        // Orientation tracking runs only for a single check or credit card type, using the faster
        // SENSOR_DELAY_GAME rate.
        if (isCheckOrCreditCardSelected()) {
            startRotateAnimation()
            sensorManager?.registerListener(
                this,
                sensor,
                SensorManager.SENSOR_DELAY_GAME,
            )
        }
        // Applies the last known orientation right away, or the portrait layout while it is still
        // null.
        updateOrientationUi()
        ExportLogsHelper.appendLog("CaptureFragment -> onResume() finished")
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null && event.sensor == sensor) {
            // The larger of the X and Y axis readings wins, with a threshold of 1 on its value.
            // Example: x=0.5 and y=9.6 give PORTRAIT; x=-9.5 and y=0.3 give LANDSCAPE_LEFT; x=0.2
            // and y=0.8 give PORTRAIT_UPSIDE_DOWN because 0.8 is not above 1.
            val newOrientation =
                if (abs(event.values[1]) > abs(event.values[0])) {
                    if (event.values[1] > 1) {
                        Orientation.PORTRAIT
                    } else {
                        Orientation.PORTRAIT_UPSIDE_DOWN
                    }
                } else {
                    if (event.values[0] > 1) {
                        Orientation.LANDSCAPE_RIGHT
                    } else {
                        Orientation.LANDSCAPE_LEFT
                    }
                }
            // The UI is updated only when the class changes, through runOnUiThread because it
            // touches views.
            if (orientation == null || newOrientation != orientation) {
                orientation = newOrientation
                activity?.let { currentActivity ->
                    currentActivity.runOnUiThread {
                        updateOrientationUi()
                    }
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHelper.d("TRACK_CAMERA", "CaptureFragment onViewCreated()")
        ExportLogsHelper.appendLog("CaptureFragment onViewCreated()")
        // Makes sure a session exists before the UI controller sets up its views. sourceSelected
        // is reset so that each new view records its scan source again.
        ensureSession()
        captureFragmentUIManager.onViewCreated()
        logCameraScreen()
        scrollToDocumentType()
        binding.rotateCardView.visibility = View.GONE
        sourceSelected = false
        binding.checkSideLabel.setTypeface(FontHelper.titleTypeface)
        binding.checkBottomLabel.setTypeface(FontHelper.titleTypeface)
        ExportLogsHelper.appendLog("CaptureFragment onViewCreated() finished")
    }

    /**
     * Opens a chooser limited to PDF documents. The result comes back through onBrowserResult.
     */
    fun openBrowserOption() {
        AnalyticsHelper.log(AnalyticsEvent.BROWSER_OPEN, context)
        val browseIntent =
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                type = "application/pdf"
                addCategory(Intent.CATEGORY_OPENABLE)
            }
        browserResultLauncher?.launch(Intent.createChooser(browseIntent, context?.getString(R.string.tortavik_lens_gallery_helper_title)))
    }

    /**
     * The cast throws when the host is not a CaptureActivity. The top bar is padded by the system
     * bar's top inset, or by 0 when no insets are known yet.
     */
    fun setUpInsets() {
        val hostActivity: CaptureActivity = activity as CaptureActivity
        hostActivity.systemBarsInsets?.let {
            binding.top.setPadding(0, it.top, 0, 0)
        } ?: run {
            binding.top.setPadding(0, 0, 0, 0)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result can arrive after the fragment has detached, and then the binding and resources
        // below must not be used.
        if (!isAdded || context == null) {
            return
        }
        binding.btnGallery.isEnabled = true
        binding.btnCircleGallery.isEnabled = true
        // Any result with data resets imagesCount. Only request code 3 is handled here.
        if (data != null) {
            preferences.imagesCount = 0
            when (requestCode) {
                // File import request
                3 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // With PDF preview off, the file goes to processFileSelected without the
                        // size and page checks below.
                        if (!TortavikLensHelper.settings.pdfPreviewIsOn) {
                            val selectedUri = data.data
                            if (selectedUri != null) {
                                processFileSelected(selectedUri)
                            }
                        } else {
                            val uriList = mutableListOf<Uri>()
                            data.data?.let { theUri ->
                                val fileInfo = getFileInfo(theUri)
                                // The limit is in megabytes. For example, a limit of 10 gives 10 *
                                // 1024 * 1024 = 10485760 bytes, so a 12 MB file brings up the
                                // alert, leaves uriList empty and ends in the "No image data
                                // found" error. A size the cursor cannot report counts as 0 and
                                // passes.
                                if (fileInfo.size > TortavikLensHelper.settings.pdfMaxSizeInMB * 1024 * 1024) {
                                    DialogsHelper.showAlert(
                                        requireContext(),
                                        getString(R.string.tortavik_lens_file_max_size_title),
                                        getString(
                                            R.string.tortavik_lens_file_max_size_message,
                                            fileInfo.name,
                                            TortavikLensHelper.settings
                                                .pdfMaxSizeInMB.toString(),
                                        ),
                                    )
                                } else {
                                    uriList.add(theUri)
                                }
                            }

                            if (uriList.isNotEmpty()) {
                                AnalyticsHelper.log(
                                    AnalyticsEvent.GALLERY_IMPORT_IMAGE,
                                    context,
                                )
                                holderActivity?.showProgress()
                                captureFragmentUIManager.checkSelectedDocumentType()
                                sourceSelected = true
                                imageProcessorBusy = true
                                recordScanSource("browser")
                                preferences.scanInternalSource = "browser"

                                // A URI that BitmapFactory cannot decode is treated as a PDF, so
                                // isPDFBrowse ends up reflecting the last URI.
                                val bitmaps = mutableListOf<Bitmap>()
                                for (uri in uriList) {
                                    val decodedBitmap = loadBitmap(requireContext(), uri)
                                    if (decodedBitmap != null) {
                                        preferences.isPDFBrowse = false
                                        bitmaps.add(decodedBitmap)
                                    } else {
                                        preferences.isPDFBrowse = true
                                        // An encrypted PDF stops the whole import before anything
                                        // is sent. The busy flag and the progress are cleared, and
                                        // skipNextResume keeps the next resume from resetting the
                                        // UI.
                                        if (checkPdfIsEncrypted(uri)) {
                                            DialogsHelper.showAlert(
                                                requireContext(),
                                                getString(R.string.tortavik_lens_pdf_encrypted_title),
                                                getString(R.string.tortavik_lens_pdf_encrypted_message),
                                            )
                                            skipNextResume = true
                                            imageProcessorBusy = false
                                            holderActivity?.hideProgress()
                                            return
                                        }
                                        val bitmapsFromPdf =
                                            PDFHelper.getBitmapsFromPdf(requireContext(), uri)
                                        // A PDF that yields no pages shows an error toast, and the
                                        // loop goes on with the remaining URIs.
                                        if (bitmapsFromPdf != null) {
                                            bitmaps.addAll(bitmapsFromPdf)
                                        } else {
                                            showError("Failed to load image or PDF")
                                        }
                                    }
                                }
                                // The scan limit is checked after decoding, so a single PDF can go
                                // over it because of its page count. With no limit set, any count
                                // is taken.
                                if (TortavikLensHelper.settings.packageMaxScans?.let { bitmaps.size > it } == true) {
                                    // Nothing is sent. The alert's callback only hides the
                                    // progress.
                                    DialogsHelper.showAlert(
                                        requireContext(),
                                        getString(R.string.tortavik_lens_package_max_title),
                                        getString(
                                            R.string.tortavik_lens_package_max_message,
                                            TortavikLensHelper.settings.packageMaxScans
                                                .toString(),
                                        ),
                                    ) {
                                        hideProgressAfterBrowserLimit()
                                    }
                                } else if (bitmaps.isNotEmpty()) {
                                    // Both counts follow the decoded pages, so a 4-page PDF sets
                                    // expectedImagesCount to 4 before code 3 is sent.
                                    preferences.imagesCount = bitmaps.size
                                    expectedImagesCount = bitmaps.size
                                    val forceCrop = preferences.autoDocumentDetectCrop &&
                                        TortavikLensHelper.settings.autoCropGalleryIsOn
                                    // 3: bitmap capture
                                    sendImageProcessorMessage(3, bitmaps = bitmaps, shouldCrop = forceCrop)
                                } else {
                                    showError("No valid image or PDF data found")
                                }
                            } else {
                                showError("No image data found")
                            }
                        }
                    }

                    // Logged for every request 3 that returns data, whatever the result code.
                    AnalyticsHelper.log(AnalyticsEvent.BROWSER_CLOSE, context)
                }
            }
        } else {
            // With no data, only a cancelled request 2 or 3 sets the flag, so the next resume
            // keeps the camera UI as it is.
            if (listOf(2, 3)
                    .contains(requestCode) &&
                resultCode == Activity.RESULT_CANCELED
            ) {
                skipNextResume = true
            }
        }
    }

    /**
     * Display name and byte size of a picked file, as reported by its content provider.
     */
    private data class FileInfo(val size: Long, val name: String)

    /**
     * Reads the first row of the provider's query. A null cursor gives size 0 and the name
     * "Unknown".
     */
    private fun getFileInfo(uri: Uri): FileInfo {
        val returnCursor = context?.contentResolver?.query(uri, null, null, null, null)
        val sizeIndex = returnCursor?.getColumnIndex(OpenableColumns.SIZE)
        val nameIndex = returnCursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor?.moveToFirst()
        val size = sizeIndex?.let { returnCursor?.getLong(it) } ?: 0L
        val name = nameIndex?.let { returnCursor?.getString(it) } ?: "Unknown"
        returnCursor?.close()
        return FileInfo(size, name)
    }

    private fun loadBitmapFromStream(uri: Uri, context: Context): Bitmap? {
        // use closes the stream after decoding. A null stream or an undecodable image gives null.
        return context.contentResolver.openInputStream(uri)?.use { inputStream ->
            BitmapFactory.decodeStream(inputStream)
        }
    }

    /**
     * An undecodable image is dropped with no toast. A decoded image is sent as a one-item list
     * under code 22, and cropping depends on autoCropBrowserIsOn rather than the gallery crop
     * setting.
     */
    private fun processImageFile(selectedUri: Uri) {
        val options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        val bitmap = loadBitmapFromStream(selectedUri, requireContext())
        if (bitmap != null) {
            imageProcessorBusy = true
            holderActivity?.showProgress()
            Preferences(requireContext()).isPDFBrowse = true
            val forceCrop = preferences.autoDocumentDetectCrop &&
                TortavikLensHelper.settings.autoCropBrowserIsOn
            // 22: image from browser
            sendImageProcessorMessage(22, bitmaps = listOf(bitmap), shouldCrop = forceCrop)
        }
    }

    /**
     * Marks the source as browser before branching, so later camera results do not record camera
     * as the source.
     */
    fun processFileSelected(uri: Uri) {
        AnalyticsHelper.log(
            AnalyticsEvent.BROWSE_IMPORT_DOCUMENT,
            context,
        )
        sourceSelected = true
        recordScanSource("browser")

        if (uri.isImage(requireContext())) {
            processImageFile(uri)
        } else {
            processPdfFile(uri)
        }
    }

    /**
     * The value is the code passed to ImageProcessor.setOrientation.
     */
    enum class Orientation(val value: Int) {
        PORTRAIT(0),
        PORTRAIT_UPSIDE_DOWN(1),
        LANDSCAPE_RIGHT(2),
        LANDSCAPE_LEFT(3),
    }

    /**
     * With autoTagSource on, the source tag is added to the settings tags at most once, and a
     * missing list is created first. Example: tags ["gallery"] with source gallery returns without
     * adding. scanInternalSource is set on every path.
     */
    private fun recordScanSource(source: String) {
        if (TortavikLensHelper.settings.autoTagSource) {
            if (TortavikLensHelper.settings.tags == null) {
                TortavikLensHelper.settings.tags = ArrayList()
            }
            TortavikLensHelper.settings.tags?.let { tags ->
                if (tags.contains(source)) {
                    preferences.scanInternalSource = source
                    return
                }
                TortavikLensHelper.settings.tags?.add(source)
            }
        }
        preferences.scanInternalSource = source
    }

    /**
     * True only when the list holds exactly one entry and that entry is the check or the credit
     * card label.
     */
    private fun isCheckOrCreditCardSelected(): Boolean {
        return documentTypesList.size == 1 &&
            (
                documentTypesList[0] == getString(R.string.tortavik_lens_check_label) ||
                    documentTypesList[0] == getString(R.string.tortavik_lens_credit_card_label)
            )
    }

    /**
     * Removes the camera, gallery and browser tags from the settings tags by building a new
     * filtered list. Other tags stay.
     */
    private fun filterAutoTags() {
        if (TortavikLensHelper.settings.autoTagSource && TortavikLensHelper.settings
                .tags != null
        ) {
            val cameraTags =
                setOf(
                    "camera",
                    "gallery",
                    "browser",
                )
            TortavikLensHelper.settings.tags?.let {
                TortavikLensHelper.settings.tags =
                    it.filterTo(ArrayList()) { tag -> !cameraTags.contains(tag) }
            }
        }
    }

    /**
     * True only when the first entry is the check label and the controller is not in the forced
     * crop layout.
     */
    private fun shouldShowRotateCard(): Boolean {
        if (documentTypesList.isNotEmpty()) {
            if (documentTypesList[0] == getString(R.string.tortavik_lens_check_label) && !captureFragmentUIManager.forceCropLayout) {
                return true
            }
        }
        return false
    }

    private fun updateOrientationUi() {
        // Passes the orientation code to the processor only after a reading exists.
        orientation?.let { imageProcessor?.setOrientation(it.value) }
        // Landscape turns the buttons by 90 or -90 degrees and hides the snackbar and rotate card.
        // Upside down turns them by 180. The else branch covers PORTRAIT and the still-unknown
        // null orientation.
        when (orientation) {
            Orientation.LANDSCAPE_LEFT -> {
                rotateButtons(90.0f)
                binding.snackbar.visibility = View.GONE
                binding.rotateCardView.visibility = View.GONE
                preferences.orientation = "landscape"
            }
            Orientation.LANDSCAPE_RIGHT -> {
                rotateButtons(-90.0f)
                binding.snackbar.visibility = View.GONE
                binding.rotateCardView.visibility = View.GONE
                preferences.orientation = "landscape"
            }
            Orientation.PORTRAIT_UPSIDE_DOWN -> {
                binding.rotateCardView.visibility =
                    if (shouldShowRotateCard()) View.VISIBLE else View.GONE
                rotateButtons(180.0f)
                preferences.orientation = "portrait"
            }
            else -> {
                if (documentTypesList.isNotEmpty() && documentTypesList[0] == getString(R.string.tortavik_lens_check_label)) {
                    binding.rotateCardView.visibility =
                        if (shouldShowRotateCard()) View.VISIBLE else View.GONE
                    binding.checkSideLabel.visibility = View.VISIBLE
                } else {
                    binding.rotateCardView.visibility = View.GONE
                    binding.checkSideLabel.visibility = View.GONE
                }
                rotateButtons(0.0f)
                preferences.orientation = "portrait"
            }
        }
        // This line sets the final visibility of the side label, whatever the branches above
        // chose.
        binding.checkSideLabel.visibility = if (isCheckSequenceMode) View.VISIBLE else View.GONE
        val frontSide = SessionHelper.sessionDocuments?.firstOrNull()
        // An empty first document, or one that already has its back side, asks for the front side.
        // With no session document, both tests are false, so the label asks for the back side.
        if (frontSide?.sessionSize == 0 ||
            SessionHelper.sessionDocuments
                ?.firstOrNull()?.hasCheckBackSide == true
        ) {
            binding.checkSideLabel.text =
                getString(R.string.tortavik_lens_check_front_side)
        } else {
            binding.checkSideLabel.text =
                getString(R.string.tortavik_lens_check_back_side)
        }
    }

    /**
     * Unlike the browser path, the scan limit is checked on the URI count before decoding.
     * Example: with packageMaxScans 5, six URIs bring up the alert and return; with no limit set,
     * any count goes on.
     */
    private fun handleGalleryUris(uris: List<Uri>?) {
        if (!isAdded || context == null) {
            return
        }
        binding.btnGallery.isEnabled = true
        binding.btnCircleGallery.isEnabled = true
        preferences.imagesCount = 0
        AnalyticsHelper.log(AnalyticsEvent.GALLERY_CLOSE, context)
        if (uris == null || uris.isEmpty()) {
            showError("No image data found")
            return
        }

        // Check if the number of images exceeds the maximum allowed
        if (TortavikLensHelper.settings.packageMaxScans?.let { uris.size > it } == true) {
            DialogsHelper.showAlert(
                requireContext(),
                getString(R.string.tortavik_lens_package_max_title),
                getString(
                    R.string.tortavik_lens_package_max_message,
                    TortavikLensHelper.settings.packageMaxScans.toString(),
                ),
            ) {
                hideProgressAfterGalleryLimit()
            }
            return
        }
        AnalyticsHelper.log(AnalyticsEvent.GALLERY_IMPORT_IMAGE, context)
        holderActivity?.showProgress()
        preferences.isPDFBrowse = false
        sourceSelected = true
        captureFragmentUIManager.checkSelectedDocumentType()
        imageProcessorBusy = true
        recordScanSource("gallery")
        preferences.scanInternalSource = (
            "gallery"
        )

        // Each URI that fails to decode shows its own toast and is dropped. The counts below then
        // use only the decoded bitmaps.
        val bitmaps = uris.mapNotNull { uri ->
            loadBitmap(requireContext(), uri) ?: run {
                showError("Failed to load image")
                null
            }
        }
        preferences.imagesCount = bitmaps.size
        val forceCrop = preferences.autoDocumentDetectCrop && TortavikLensHelper.settings
            .autoCropGalleryIsOn
        expectedImagesCount = bitmaps.size
        // 3: bitmap capture
        sendImageProcessorMessage(
            3,
            bitmaps = bitmaps,
            shouldCrop = forceCrop,
        )
    }

    private fun hideProgressAfterGalleryLimit() {
        holderActivity?.hideProgress()
    }

    private fun hideProgressAfterBrowserLimit() {
        holderActivity?.hideProgress()
    }

    /**
     * Decodes from a read-only file descriptor. Exceptions are printed and give null, which
     * onActivityResult takes to mean the file may be a PDF.
     */
    private fun loadBitmap(context: Context, uri: Uri): Bitmap? {
        return try {
            val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
            val fileDescriptor = parcelFileDescriptor?.fileDescriptor
            val bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor)
            parcelFileDescriptor?.close()
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Hides the progress, shows the message as a long toast and logs it as an internal-error
     * analytics event.
     */
    private fun showError(errorMessage: String) {
        holderActivity?.hideProgress()
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
        AnalyticsHelper.log(AnalyticsEvent.NOTIFICATION_INTERNAL_ERROR, context, AnalyticsParams.VALUE, errorMessage)
    }

    companion object {
        /**
         * Ensures that the session has started. If not, starts a new session.
         */
        private fun ensureSession() {
            // Starts a session only when none exists, so an ongoing capture session is kept.
            if (!SessionHelper.hasSession()) {
                SessionHelper.startNewSession()
            }
        }

        /**
         * Starts a new session for a document and returns an instance of [CaptureFragment].
         */
        fun startNewSession(): CaptureFragment {
            // Drops the current session before returning the fragment. ensureSession then starts a
            // fresh one when the fragment's view is created.
            SessionHelper.dropSession()
            return CaptureFragment()
        }
    }

    /**
     * The constant names must stay in step with DocumentType for valueOf in
     * sendImageProcessorMessage, and each constant needs a branch in the documentType getter.
     */
    enum class CaptureDocumentType {
        LONG_RECEIPT,
        RECEIPT,
        BILL,
        OTHER,
        ANY_DOCUMENT,
        CREDIT_CARD,
        BUSINESS_CARD,
        CHECK,
        CODE,
        W2,
        W9,
        BARCODES,
        BANK_STATEMENTS,
        INSURANCE_CARD,
        PASSPORT,
        DRIVER_LICENSE,
        NUTRITION_FACTS,
        SHIPPING_LABEL,
        PRESCRIPTION_LABEL,
    }
}
