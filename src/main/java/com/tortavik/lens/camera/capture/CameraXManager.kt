/*
 * Runs the CameraX pipeline for the capture screen and turns camera output into frames for the
 * fragment's image processor. Binding builds a preview plus either image analysis and still
 * capture, or video capture for prescription labels; if the back camera fails it retries with the
 * front camera. Live analysis frames pass through handleFrameIfReady and routeFrame, which mark
 * the processor busy and send the live-analysis message codes. Still photos go from takePhoto
 * through PhotoCaptureCallback, imageProxyToFrame and processFrame, which send a separate set of
 * codes. The takingPhoto flag links the two paths: takePhoto sets it, the analyzer drops frames
 * while it is set, and the capture-failure paths clear it.
 */
package com.tortavik.lens.camera.capture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Size
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.WindowManager
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.InitializationException
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.tortavik.lens.R
import com.tortavik.lens.camera.capture.CaptureFragment.CaptureDocumentType
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.cpp.IdentityVerificationHelper
import com.tortavik.lens.extrahelpers.MatHelper
import com.tortavik.lens.helpers.BitmapHelper
import com.tortavik.lens.helpers.DeviceAngleHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.EmulatorHelper
import com.tortavik.lens.helpers.ExportLogsHelper.appendLog
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.Frame
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.SaveLogsHelper
import com.tortavik.lens.helpers.ScreenHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings.CameraProcessingMode
import com.tortavik.lens.helpers.events.LensWombatErrorEvent
import com.tortavik.lens.helpers.format
import com.tortavik.lens.helpers.models.EventDurationTracker
import com.tortavik.lens.helpers.models.TimedEvent
import com.tortavik.lens.helpers.preferences.Preferences
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Handles all camera operations using CameraX
 * It can also convert ImageProxy to the internal `Frame` and used in the callback of takePicture
 *
 * @param captureFragment [CaptureFragment] instance
 */
internal class CameraXManager(internal val captureFragment: CaptureFragment) {
    /**
     * Mirrors the last value passed to torchMode, but only when the bound camera has a flash unit;
     * otherwise it keeps its previous value.
     */
    private var torchOn: Boolean = false
    /**
     * A new helper is assigned in takePhoto before each takePicture call, so the capture callback
     * reads the angle from the helper that started listening for that capture.
     */
    internal lateinit var deviceAngleHelper: DeviceAngleHelper
    /**
     * Null until bindToLifecycle succeeds; torch, zoom and focus calls do nothing while it is
     * null.
     */
    private var camera: Camera? = null
    private lateinit var cameraPreview: Preview
    /**
     * Only switchCamera flips this; setCameraSelector and the back-to-front fallback in
     * handleCameraError start a camera without updating it.
     */
    private var useFrontCamera: Boolean = false
    /**
     * Written by the previewStreamState observer; with hands-free capture on, live frames are
     * routed only while this is true.
     */
    private var streamingActive = false
    /**
     * Built once on the first bind and reused by every later VideoCapture, so startRecording
     * always targets the recorder from the most recent binding.
     */
    private var recorder: Recorder? = null
    private var recording: Recording? = null
    /**
     * Changed only by recorder events (Start sets it, Finalize clears it), so isRecording can lag
     * briefly behind startRecording and stopRecording.
     */
    private var recordingActive: Boolean = false
    /**
     * Remembered so bindCameraUseCases can reapply the last zoom after a rebind or camera switch.
     */
    private var zoomRatio: Float = 1f
    /**
     * Reassigned on every bind; takePhoto checks isInitialized before using it.
     */
    private lateinit var imageCapture: ImageCapture

    val isRecording: Boolean
        get() = recordingActive

    val isTorchOn: Boolean
        get() = torchOn

    // Set while a photo capture is in progress; frames from the image analyzer are skipped meanwhile.
    internal var takingPhoto: Boolean = false

    /**
     * Custom on ImageCapture.OnImageCapturedCallback
     * Used to capture the photo and converts the photo to a Frame, then sends it to the image processor
     */
    private inner class PhotoCaptureCallback(
        private val captureFragment: CaptureFragment,
        private val cameraXManager: CameraXManager,
        private val context: Context
    ) : ImageCapture.OnImageCapturedCallback() {

        /**
         * Runs on a background executor: converts the proxy, cleans up on the UI thread if
         * conversion gives no frame, otherwise saves the original, records the device angle, hands
         * the frame to processFrame and only then closes the proxy and stops the angle listener.
         */
        private fun saveCapturedImage(image: ImageProxy) {
            appendLog("CameraX -> onCaptureSuccess (rotationDegrees=${image.imageInfo.rotationDegrees})")
            LogHelper.d(TAG_CAMERA, "CameraX -> onCaptureSuccess (rotationDegrees=${image.imageInfo.rotationDegrees})")
            captureFragment.captureFragmentUIManager.clearGreenBox()
            // Passes !shouldCrop() as isFromCaptureImageProxy, so the OpenCV re-encode branch of
            // imageProxyToFrame is used only when auto document crop is off.
            val frame = cameraXManager.imageProxyToFrame(image, !cameraXManager.shouldCrop())
            if (frame == null) {
                cameraXManager.captureFragment.activity?.runOnUiThread {
                    closeFrameAndHideProgress(image)
                }
                return
            }
            appendLog("CameraX -> saveOriginalImage")
            LogHelper.d(TAG_CAMERA, "CameraX -> saveOriginalImage")
            // The encoded bytes are saved before any further processing, so the stored original
            // matches what processFrame receives.
            SaveLogsHelper.saveOriginalImage(context, frame.data)
            appendLog("CameraX -> saveOriginalImage finished")
            LogHelper.d(TAG_CAMERA, "CameraX -> saveOriginalImage finished")
            cameraXManager.logPhotoProcessingTime()
            val angle = cameraXManager.deviceAngleHelper.getAngle().toInt()
            LogHelper.d("CameraManager", "Device camera angle: $angle")
            appendLog("Device camera angle: $angle")
            // The angle is truncated to an Int and stored in preferences, overwriting the value
            // from the previous capture.
            Preferences(context).deviceAngle = angle
            cameraXManager.processFrame(frame)
            image.close()
            cameraXManager.deviceAngleHelper.stopListening()
        }

        /**
         * Called when the camera successfully captures a photo
         * @param image The [ImageProxy] that contains the captured photo
         */
        override fun onCaptureSuccess(image: ImageProxy) {
            // takePicture delivers this callback on the main executor; conversion, cropping and
            // saving are moved to a fresh single-thread executor so they do not block the UI.
            Executors.newSingleThreadExecutor().execute {
                saveCapturedImage(image)
            }
        }

        /**
         * Called when an error occurs while capturing a photo
         * @param exception The [ImageCaptureException] that occurred
         */
        override fun onError(exception: ImageCaptureException) {
            // Failure path: stops the duration tracker, removes overlays on the UI thread and
            // clears takingPhoto so the analyzer resumes routing frames.
            EventDurationTracker.stopTrackingDurationFor(TimedEvent.deviceProcessingTime)
            captureFragment.captureFragmentUIManager.clearGreenBox()
            captureFragment.activity?.runOnUiThread {
                hideProgress()
            }
            cameraXManager.takingPhoto = false
            cameraXManager.logPhotoProcessingTime()
            LogHelper.e(TAG_CAMERA, "Error: ${exception.message}")
        }

        /**
         * Touches views, so saveCapturedImage calls it through runOnUiThread; it also clears
         * takingPhoto and the busy flag so live analysis can route frames again.
         */
        private fun closeFrameAndHideProgress(image: ImageProxy) {
            LogHelper.d(TAG_CAMERA, "frame == null")
            cameraXManager.logPhotoProcessingTime()
            image.close()
            cameraXManager.deviceAngleHelper.stopListening()
            captureFragment.binding.cameraPreviewBitmap.visibility = View.GONE
            captureFragment.holderActivity?.apply { hideProgress() }
            cameraXManager.takingPhoto = false
            captureFragment.setImageProcessorBusy(false)
        }

        private fun hideProgress() {
            captureFragment.holderActivity?.apply { hideProgress() }
            captureFragment.binding.cameraPreviewBitmap.visibility = View.GONE
        }
    }

    /**
     * Start camera
     *
     * @param cameraSelector default is [CameraSelector.DEFAULT_BACK_CAMERA]
     */
    internal fun startCamera(cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA) {
        LogHelper.d(TAG_CAMERA, "CameraX -> startCamera")
        appendLog("CameraX -> startCamera")
        // Clearing the flag here means a restart after an interrupted capture does not leave the
        // analyzer dropping every frame.
        takingPhoto = false
        // Posting to the preview view defers binding until the view has been attached, so the
        // viewPort read during binding has a chance to exist.
        captureFragment.binding.cameraPreview.post {
            startCameraAsync(cameraSelector)
        }
    }

    private fun startCameraAsync(cameraSelector: CameraSelector) {
        // A new executor is created per start because fetching the provider blocks on its future.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            fetchProviderAndBind(cameraSelector)
        }
    }

    /**
     * Fetch camera provider on background thread and schedule binding for the main thread.
     */
    private fun fetchProviderAndBind(cameraSelector: CameraSelector) {
        try {
            val context = captureFragment.requireContext()
            val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
            // get() blocks this background thread until the provider is ready; any failure,
            // including from requireContext, goes to handleCameraError.
            val cameraProvider = cameraProviderFuture.get()
            // Binding is posted to the main looper because CameraX requires bindToLifecycle to be
            // called on the main thread.
            Handler(Looper.getMainLooper()).post {
                bindUseCasesOnMain(cameraProvider, cameraSelector)
            }
        } catch (e: Exception) {
            handleCameraError(e, cameraSelector)
        }
    }

    private fun bindUseCasesOnMain(cameraProvider: ProcessCameraProvider, cameraSelector: CameraSelector) {
        bindCameraUseCases(cameraProvider, cameraSelector)
    }

    private fun bindCameraUseCases(cameraProvider: ProcessCameraProvider, cameraSelector: CameraSelector) {
        // Aspect Ratio
        cameraPreview = buildPreview(cameraSelector)
        // Scale type
        if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            // Back camera fills and crops the view, front camera fits inside it; any other
            // selector keeps the scale type already set.
            captureFragment.binding.cameraPreview.scaleType = PreviewView.ScaleType.FILL_CENTER
        } else if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
            captureFragment.binding.cameraPreview.scaleType = PreviewView.ScaleType.FIT_CENTER
        }
        val shouldCrop = shouldCrop()
        val display = (captureFragment.requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val displayRotation = display.rotation
        val deviceOrientation = getCameraOrientation(cameraSelector)
        var targetRotation: Int
        val rotations = mapOf(
            Surface.ROTATION_0 to 0,
            Surface.ROTATION_90 to 90,
            Surface.ROTATION_180 to 180,
            Surface.ROTATION_270 to 270
        )
        // Combines display rotation and sensor orientation: display ROTATION_0 with sensor 90
        // gives (0+90+270)%360 = 0, display ROTATION_90 with sensor 90 gives 450%360 = 90. The
        // result and surfaceRotation feed only the log line below.
        val calcRotation = (rotations[displayRotation]!! + deviceOrientation + 270) % 360
        // Reverse lookup from degrees back to the Surface constant; if no entry matches, 0 is
        // used, which equals Surface.ROTATION_0.
        var surfaceRotation = rotations.entries.firstOrNull { (_, value) -> value == calcRotation }?.key ?: 0
        // Still captures get ROTATION_90 only for the back camera with auto crop on; every other
        // case uses ROTATION_0.
        targetRotation = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA && shouldCrop) Surface.ROTATION_90 else Surface.ROTATION_0

        appendLog("CameraX -> autoCrop=$shouldCrop display=$displayRotation camera=$deviceOrientation rotation=[$surfaceRotation -> $calcRotation] targetRotation=$targetRotation")
        imageCapture = ImageCapture.Builder()
            .setTargetRotation(targetRotation)
            .build()

        // Both the analyzer and the video use case are built on every bind, but only one of them
        // is added to the group below.
        val imageAnalyzer = buildImageAnalysis(cameraSelector)
        val videoCapture = buildVideoCapture()

        val useCaseGroup = UseCaseGroup.Builder().addUseCase(cameraPreview)
        // For prescription labels imageCapture is still assigned above, but only the preview and
        // video use cases are bound.
        if (captureFragment.documentTypeSelected == CaptureDocumentType.PRESCRIPTION_LABEL) {
            // Prescription label only needs video capture, no image analyzer or image capture
            useCaseGroup.addUseCase(videoCapture)
        } else {
            useCaseGroup.addUseCase(imageAnalyzer).addUseCase(imageCapture)
        }

        // Sharing the PreviewView's viewport lets all bound use cases crop to the region shown on
        // screen; when it is null the group is built without one.
        captureFragment.binding.cameraPreview.viewPort?.apply {
            useCaseGroup.setViewPort(this)
        }

        val useCaseGroupBuilt = useCaseGroup.build()

        try {
            // Unbind any existing use cases before rebinding
            cameraProvider.unbindAll()

            camera = cameraProvider.bindToLifecycle(
                captureFragment,
                cameraSelector,
                useCaseGroupBuilt
            )
            // Reapplies the stored zoom because a new Camera instance starts at its default zoom.
            zoomCamera(zoomRatio)

        } catch (e: Exception) {
            // Errors here arrive on the main thread, unlike errors from fetchProviderAndBind,
            // which arrive on the background thread.
            handleCameraError(e, cameraSelector)
        }
    }

    /**
     * Uses the same aspect ratio as buildImageAnalysis so analyzed frames match what the preview
     * shows.
     */
    private fun buildPreview(cameraSelector: CameraSelector): Preview {
        val aspectRatio = getTargetAspectRatio(cameraSelector)
        val preview = Preview.Builder()
            .setTargetAspectRatio(aspectRatio)
            .setTargetRotation(Surface.ROTATION_0)
            .build()
        preview.setSurfaceProvider(captureFragment.binding.cameraPreview.surfaceProvider)
        return preview
    }

    /**
     * Back camera failures retry with the front camera; a front camera failure does not retry
     * again. A dialog appears only when the cause chain is InitializationException wrapping
     * CameraUnavailableException; other failures are only logged.
     */
    private fun handleCameraError(
        e: Exception,
        cameraSelector: CameraSelector
    ) {
        Log.e("CameraManager", "Camera failed: ${e.message}", e)
        appendLog("Camera failed: ${e.message}")

        if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            Log.d("CameraManager", "Camera failed, trying with front camera")
            // Shadows the parameter so the retry always uses the front camera.
            val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
            startCamera(cameraSelector)
        } else if (e.cause is InitializationException && e.cause?.cause is CameraUnavailableException) {
            // Builds the failure payload that showCameraError posts on the EventBus before showing
            // the dialog.
            val wombatResponse = JSONObject()
            wombatResponse.put("package_id", "")
            wombatResponse.put("status", "failed")
            wombatResponse.put("error", "camera_unavailable")
            // Show error dialog on the UI thread
            Handler(Looper.getMainLooper()).post {
                showCameraError(wombatResponse, e)
            }
        }
    }

    /**
     * Posts the error event first, then shows an alert using the innermost cause's message,
     * falling back to the exception's own message.
     */
    private fun showCameraError(
        wombatResponse: JSONObject,
        e: Exception
    ) {
        EventBus.getDefault().post(LensWombatErrorEvent(wombatResponse))

        DialogsHelper.showAlert(
            captureFragment.requireContext(),
            captureFragment.getString(R.string.tortavik_lens_no_camera_found),
            e.cause?.cause?.localizedMessage ?: e.localizedMessage
        )
    }

    /**
     * Returns the sensor orientation of the first camera facing the requested way. It returns 0
     * when the selector is neither default, no camera matches, the characteristic is missing, or
     * any exception is thrown, including the failed cast when context is null.
     */
    private fun getCameraOrientation(cameraSelector: CameraSelector): Int {
        try {
            val context = captureFragment.context

            val cameraManager = context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val targetLensFacing = when (cameraSelector) {
                CameraSelector.DEFAULT_BACK_CAMERA -> CameraCharacteristics.LENS_FACING_BACK
                CameraSelector.DEFAULT_FRONT_CAMERA -> CameraCharacteristics.LENS_FACING_FRONT
                else -> return 0
            }

            var cameraId: String? = null
            // The first matching id wins, so on devices with several back cameras the first listed
            // one decides the orientation.
            for (id in cameraManager.cameraIdList) {
                val characteristics = cameraManager.getCameraCharacteristics(id)
                val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)
                if (lensFacing == targetLensFacing) {
                    cameraId = id
                    break
                }
            }

            return if (cameraId == null) {
                0
            } else {
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                val deviceOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)
                appendLog("CameraX -> getCameraOrientation: deviceOrientation=$deviceOrientation")
                deviceOrientation ?: 0
            }
        } catch (exception: Exception) {
            LogHelper.e(TAG_CAMERA, "CameraX -> getCameraOrientation: ${exception.message}")
            return 0
        }
    }

    /**
     * Requests HD quality; a new VideoCapture wraps the same recorder on each bind.
     */
    private fun buildVideoCapture(): VideoCapture<Recorder> {
        if (recorder == null) {
            recorder = Recorder.Builder()
                .setQualitySelector(QualitySelector.from(Quality.HD))
                .build()
        }

        return VideoCapture.withOutput(recorder!!)
    }

    /**
     * Analysis uses YUV_420_888 at the same aspect ratio as the preview and runs on the fragment's
     * camera executor; every proxy must be closed, or by ImageProxyCloser handed on, before the
     * next one is delivered.
     */
    private fun buildImageAnalysis(cameraSelector: CameraSelector): ImageAnalysis {
        val aspectRatio = getTargetAspectRatio(cameraSelector)
        val imageAnalyzer = ImageAnalysis.Builder()
            .setTargetAspectRatio(aspectRatio)
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
            .setTargetRotation(Surface.ROTATION_0)
            .build()
        imageAnalyzer.setAnalyzer(
            captureFragment.cameraExecutor,
            FrameAnalyzer({ data, width, height, imageProxy ->
                if (captureFragment.preferences.autoLightDetection) {
                    // Averages the unsigned byte values; masking with 0xff makes 0xF0 count as 240
                    // rather than -16. Example: bytes 16, 32, 240, 128 sum to 416, and 416/4 = 104
                    // by integer division, which is below 105, so the torch is switched on. This
                    // block only turns the torch on, never off.
                    val luminosity = data.map { it.toInt() and 0xff }.sum()
                    val lightAmount = (luminosity / data.size)
                    if (lightAmount < 105) {
                        // torchMode calls the camera control, so it is moved from the analyzer
                        // thread to the UI thread.
                        captureFragment.activity?.runOnUiThread {
                            torchMode(true)
                        }
                    }
                }
                // Frames arriving while a photo is being taken are dropped. In that case the proxy
                // is closed right away so analysis keeps delivering frames.
                if (!takingPhoto) {
                    if (IdentityVerificationHelper.isSelfieMode()) {
                        // The proxy is not closed here; ImageProxyCloser is passed along so
                        // trackFace's side closes it when it invokes the closer.
                        IdentityVerificationHelper.trackFace(
                            imageProxy.image!!,
                            imageProxy.imageInfo.rotationDegrees,
                            ImageProxyCloser(imageProxy)
                        )
                    } else {
                        val frame = Frame(data, width, height, 60)
                        handleFrameIfReady(frame)
                        // Closed after handleFrameIfReady returns; the frame was built from data
                        // before the proxy is released.
                        imageProxy.close()
                    }
                } else {
                    imageProxy.close()
                }
            })
        )
        return imageAnalyzer
    }

    /**
     * Handle a frame from the live camera analysis.
     * Routes the frame when the image processor is not busy, the HUD is visible
     * and auto-crop is on.
     *
     * @param frame The frame to be processed
     */
    private fun handleFrameIfReady(frame: Frame) {
        // A frame is routed only when the processor is idle and the HUD is visible; otherwise it
        // is dropped and the next frame is tried.
        val isHudVisible = captureFragment.binding.hud.visibility == View.VISIBLE
        if (!captureFragment.imageProcessorBusy && isHudVisible) {
            // With auto crop off, live frames are never routed, so processing happens only through
            // takePhoto.
            if (shouldCrop()) {
                // With hands-free capture on, frames are routed only while the preview is streaming.
                if (!captureFragment.preferences.handsFreeDocumentCapture || streamingActive) {
                    routeFrame(frame)
                }
            }
        }
    }

    /**
     * Route frame to the correct document handler based on selected type.
     * Marks the image processor as busy before routing.
     * @param frame The frame to be processed
     */
    private fun routeFrame(frame: Frame) {
        // Set before sending so the following analyzer frames are dropped until
        // setImageProcessorBusy(false) is called, for example by closeFrameAndHideProgress.
        captureFragment.setImageProcessorBusy(true)

        when (captureFragment.documentTypeSelected) {
            // These five types share the business-card live path; their own type is not passed on.
            CaptureDocumentType.PASSPORT,
            CaptureDocumentType.DRIVER_LICENSE,
            CaptureDocumentType.NUTRITION_FACTS,
            CaptureDocumentType.SHIPPING_LABEL,
            CaptureDocumentType.INSURANCE_CARD -> { processBusinessCardPhoto(frame) }
            CaptureDocumentType.CREDIT_CARD -> { processCreditCardPhoto(frame) }
            CaptureDocumentType.CHECK -> { processCheckPhoto(frame) }
            CaptureDocumentType.CODE -> { processCodePhoto(frame) }
            CaptureDocumentType.W2 -> { processW2Photo(frame) }
            CaptureDocumentType.W9 -> { processW9Photo(frame) }
            CaptureDocumentType.BANK_STATEMENTS -> { processBankStatementsPhoto(frame) }
            CaptureDocumentType.BARCODES -> { processBarcodesPhoto(frame) }
            CaptureDocumentType.BUSINESS_CARD -> { processBusinessCardPhoto(frame) }
            // LONG_RECEIPT goes to stitching instead of a single-frame handler.
            CaptureDocumentType.LONG_RECEIPT -> { processStitching(frame) }
            CaptureDocumentType.RECEIPT -> { processWithDocumentType(frame, DocumentType.RECEIPT) }
            CaptureDocumentType.BILL -> { processWithDocumentType(frame, DocumentType.BILL) }
            CaptureDocumentType.OTHER -> { processWithDocumentType(frame, DocumentType.OTHER) }
            // ANY_DOCUMENT depends on the global processing mode; modes other than Card and
            // Document route nothing.
            CaptureDocumentType.ANY_DOCUMENT -> {
                when (TortavikLensHelper.settings.cameraProcessingMode) {
                    CameraProcessingMode.Card -> processBusinessCardPhoto(frame)
                    CameraProcessingMode.Document -> processWithDocumentType(frame, DocumentType.ANY_DOCUMENT)
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * Process frame based on document type
     *
     * @param frame The frame to be processed
     * @see CaptureDocumentType
     */
    internal fun processFrame(frame: Frame) {
        // Handles captured photos (device and emulator paths) and sends the non-live message codes
        // with the current shouldCrop value. If the fragment has no activity the frame is dropped;
        // every type not listed, such as RECEIPT or PASSPORT, is sent as a receipt.
        if (captureFragment.activity != null) {
            when (captureFragment.documentTypeSelected) {
                CaptureDocumentType.BANK_STATEMENTS -> processBankStatements(frame)
                CaptureDocumentType.BARCODES -> processBarcodes(frame)
                CaptureDocumentType.BUSINESS_CARD -> processBusinessCard(frame)
                CaptureDocumentType.CREDIT_CARD -> processCreditCard(frame)
                CaptureDocumentType.CHECK -> processCheck(frame)
                CaptureDocumentType.CODE -> processCode(frame)
                CaptureDocumentType.W2 -> processW2(frame)
                CaptureDocumentType.W9 -> processW9(frame)
                else -> {
                    processReceipt(frame)
                }
            }
        }
    }

    /**
     * Logs the time passed since the fragment's process start time and resets it.
     */
    internal fun logPhotoProcessingTime() {
        // Elapsed time since the fragment's start mark: 2350 ms gives 2.35 seconds. The mark is
        // reset right after, so the next call measures from now.
        val seconds = (System.currentTimeMillis() - captureFragment.startTimeForProcess).toDouble() / 1000
        captureFragment.startTimeForProcess = System.currentTimeMillis()
        val message = "Taking a photo to process - Finished, time in seconds: ${seconds.format(1)}"
        appendLog(message, captureFragment.holderActivity?.application)
        LogHelper.d("PHOTO_PROCESS", "Taking a photo to process - Finished, time in seconds: ${seconds.format(1)}")
    }

    /**
     * Restarts the camera with the given selector without touching useFrontCamera.
     */
    fun setCameraSelector(cameraSelector: CameraSelector) {
        startCamera(cameraSelector)
    }

    /**
     * Check if image processor should crop the image
     *
     * @see [TortavikLensSettings.cropLayoutIsOn]
     * @see [IdentityVerificationHelper.isSelfieMode]
     * @return true if image processor should crop the image
     */
    fun shouldCrop(): Boolean {
        // True only when the auto-detect-crop preference is on, selfie mode is off and no crop
        // layout applies, so auto crop and crop layout never apply at the same time.
        return (
            captureFragment.preferences.autoDocumentDetectCrop &&
                !IdentityVerificationHelper.isSelfieMode() &&
                !shouldCropLayout()
            )
    }

    /**
     * Check if we need to crop the layout
     *
     * @see [TortavikLensSettings.cropLayoutIsOn]
     * @see [CaptureFragmentUIManager.forceCropLayout]
     * @return true if we need to crop the layout
     */
    fun shouldCropLayout(): Boolean {
        // Crop layout applies when the UI manager forces it or the global setting turns it on.
        return (captureFragment.captureFragmentUIManager.forceCropLayout || TortavikLensHelper.settings.cropLayoutIsOn)
    }

    /**
     * Takes a photo
     * It shows the current preview bitmap over the camera preview, so it looks frozen
     * while the photo is processed
     */
    internal fun takePhoto() {
        // Set first so the analyzer starts dropping frames before the capture begins.
        takingPhoto = true
        appendLog("CameraX -> takePhoto")
        LogHelper.d(TAG_CAMERA, "CameraX -> takePhoto")
        captureFragment.binding.cameraPreviewBitmap.setImageBitmap(captureFragment.binding.cameraPreview.bitmap)
        captureFragment.binding.cameraPreviewBitmap.visibility = View.VISIBLE
        EventDurationTracker.startTrackingDurationFor(TimedEvent.deviceProcessingTime)
        captureFragment.holderActivity?.apply { showProgress() }
        // On an emulator the preview bitmap is processed instead of a real ImageCapture result.
        if (EmulatorHelper.isProbablyRunningOnEmulator()) {
            val streamByteArray = ByteArrayOutputStream()
            captureFragment.binding.cameraPreview.bitmap?.apply {
                Executors.newSingleThreadExecutor().execute {
                    processCapturedBitmap(this, captureFragment, streamByteArray)
                }
            }
        } else {
            // takePicture is issued only after bindCameraUseCases has assigned imageCapture.
            if (this::imageCapture.isInitialized) {
                captureFragment.context?.apply {
                    // Listening starts before takePicture so the angle read in the callback
                    // reflects the device during this capture; the callback's success and
                    // null-frame paths stop it.
                    deviceAngleHelper = DeviceAngleHelper(this)
                    deviceAngleHelper.startListening()
                    appendLog("CameraX -> takePicture")
                    LogHelper.d(TAG_CAMERA, "CameraX -> takePicture")
                    // Results arrive on the main executor; PhotoCaptureCallback moves the heavy
                    // work to a background thread.
                    imageCapture.takePicture(
                        ContextCompat.getMainExecutor(this),
                        PhotoCaptureCallback(captureFragment, this@CameraXManager, this)
                    )
                }
            }
        }
    }

    /**
     * Processes the preview bitmap taken on an emulator: detects the face in selfie mode
     * or crops to the layout, then sends it as a JPEG frame to the image processor.
     */
    private fun processCapturedBitmap(
        capturedBitmap: Bitmap,
        captureFragment: CaptureFragment,
        streamByteArray: ByteArrayOutputStream
    ) {
        // Runs on a background executor; the bitmap becomes null when face detection or layout
        // cropping returns null.
        var bitmap: Bitmap? = capturedBitmap
        if (IdentityVerificationHelper.isSelfieMode()) {
            bitmap = IdentityVerificationHelper.detectFace(capturedBitmap)
        } else if (shouldCropLayout()) {
            bitmap = BitmapHelper.cropRegion(
                capturedBitmap,
                TortavikLensHelper.settings.cropLayoutWidth,
                TortavikLensHelper.settings.cropLayoutHeight
            )
        }
        // Failure path: resets overlays on the UI thread and clears takingPhoto and the busy flag
        // so live analysis resumes.
        if (bitmap == null) {
            EventDurationTracker.stopTrackingDurationFor(TimedEvent.deviceProcessingTime)
            captureFragment.activity?.runOnUiThread {
                captureFragment.captureFragmentUIManager.clearGreenBox()
                captureFragment.holderActivity?.apply { hideProgress() }
                captureFragment.binding.cameraPreviewBitmap.visibility = View.GONE
            }
            takingPhoto = false
            logPhotoProcessingTime()
            captureFragment.setImageProcessorBusy(false)
            return
        }
        // Compressed at JPEG quality 100; the resulting bytes together with the bitmap's own
        // dimensions form the frame.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, streamByteArray)
        logPhotoProcessingTime()
        val width = bitmap.width
        val height = bitmap.height
        // Saves the cropped or face bitmap, not the compressed bytes.
        SaveLogsHelper.saveOriginalImage(captureFragment.requireContext(), bitmap)
        processFrame(Frame(streamByteArray.toByteArray(), width, height, 60))
    }

    /**
     * Convert ImageProxy to Frame
     *
     * @param imageProxy The ImageProxy to be converted
     * @param isFromCaptureImageProxy true to re-encode the image with OpenCV when it is rotated
     */
    private fun imageProxyToFrame(imageProxy: ImageProxy, isFromCaptureImageProxy: Boolean): Frame? {
        // For still captures plane 0 holds the encoded JPEG; remaining() sizes the array so the
        // whole buffer is copied.
        val buffer = imageProxy.planes[0].buffer
        val byteArray = ByteArray(buffer.remaining())
        buffer.get(byteArray)
        val rotationDegrees = imageProxy.imageInfo.rotationDegrees
        // Only the keys are consulted, so the re-encode branch runs for 90, 180 and 270 degrees
        // only.
        val rotationDegreeAtInt = mapOf(90 to 0, 180 to 1, 270 to 2)

        val isSelfie = IdentityVerificationHelper.isSelfieMode()
        val start = System.currentTimeMillis()
        LogHelper.d(TAG_CAMERA, "CameraManager.imageProxyToFrame(): isSelfie=$isSelfie degrees=$rotationDegrees cropLayout=${shouldCropLayout()}")

        return when {
            // Runs for non-selfie still captures with a nonzero rotation in the map; the JPEG is
            // decoded with MatHelper, optionally cropped to the layout, and re-encoded, and the
            // Mat's cols and rows become the frame's width and height.
            !isSelfie && isFromCaptureImageProxy && rotationDegrees != 0 && rotationDegreeAtInt.containsKey(rotationDegrees) -> {
                // Re-encode with OpenCV, cropping to the layout if needed
                var src = MatHelper.decodeJpeg(byteArray)
                if (shouldCropLayout()) {
                    val croppedSrc = MatHelper.cropRegion(
                        src,
                        TortavikLensHelper.settings.cropLayoutWidth,
                        TortavikLensHelper.settings.cropLayoutHeight,
                        Rect(imageProxy.cropRect.top, imageProxy.cropRect.left, imageProxy.cropRect.bottom, imageProxy.cropRect.right),
                    )
                    // The uncropped Mat is released as soon as the crop exists; the crop replaces
                    // src and is released after encoding.
                    src.release()
                    src = croppedSrc
                }
                val encoded = MatHelper.encodeToJpeg(src)
                // Dimensions are read before release, since they cannot be read from a released
                // Mat.
                val rows = src.rows()
                val cols = src.cols()
                src.release()
                appendLog("CameraX -> imageProxyToByteArray: Bitmap rotated $rotationDegrees degrees (OpenCV) (length=${encoded.size})  (${(System.currentTimeMillis() - start)}ms)")
                Frame(encoded, cols, rows, 60)
            }
            // Selfie captures are decoded to a Bitmap, turned upright with a Matrix, and reduced
            // to the detected face.
            isSelfie -> {
                // Decode with BitmapFactory for face detection
                var bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, BitmapFactory.Options())
                val matrix = Matrix()
                if (rotationDegrees != 0) {
                    matrix.postRotate(rotationDegrees.toFloat())
                    val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
                    // The unrotated original is recycled once the rotated copy exists, so only one
                    // full-size bitmap stays alive.
                    bitmap.recycle()
                    bitmap = rotatedBitmap
                }
                LogHelper.d(TAG_CAMERA, "CameraManager.imageProxyToFrame(): Detect face - bitmap=(${bitmap.width} x ${bitmap.height})")
                // A null result here makes imageProxyToFrame return null, which sends
                // saveCapturedImage down its cleanup path.
                val faceBitmap = IdentityVerificationHelper.detectFace(bitmap)
                if (faceBitmap != null) {
                    LogHelper.d(TAG_CAMERA, "CameraManager.imageProxyToFrame(): face detected (${faceBitmap.width} x ${faceBitmap.height})")
                    val faceByteArray = ByteArrayOutputStream()
                    faceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, faceByteArray)
                    Frame(faceByteArray.toByteArray(), faceBitmap.width, faceBitmap.height, 60)
                } else {
                    LogHelper.d(TAG_CAMERA, "CameraManager.imageProxyToFrame(): face not detected")
                    null
                }
            }
            // Reached for non-selfie images with crop layout on when the first branch did not
            // apply, for example live frames or a rotation of 0; here cropRect is passed
            // unchanged.
            shouldCropLayout() -> {
                // For cropped layout, use OpenCV
                val src = MatHelper.decodeJpeg(byteArray)
                val cropped = MatHelper.cropRegion(
                    src,
                    TortavikLensHelper.settings.cropLayoutWidth,
                    TortavikLensHelper.settings.cropLayoutHeight,
                    imageProxy.cropRect,
                )
                src.release()
                val encoded = MatHelper.encodeToJpeg(cropped)
                val rows = cropped.rows()
                val cols = cropped.cols()
                appendLog("CameraX -> imageProxyToByteArray: Bitmap rotated $rotationDegrees degrees (OpenCV) (length=${encoded.size})  (${(System.currentTimeMillis() - start)}ms)")
                // Released only after encoding and reading its size.
                cropped.release()
                Frame(encoded, cols, rows, 60)
            }
            else -> {
                // No selfie and no crop layout: the raw bytes are passed with the proxy's
                // dimensions and no fourth argument.
                Frame(byteArray, imageProxy.width, imageProxy.height)
            }
        }
    }

    /**
     * Enable/Disable torch mode
     *
     * @param enable true to enable torch mode, false to disable
     */
    fun torchMode(enable: Boolean) {
        // Does nothing, including leaving torchOn unchanged, when no camera is bound or it has no
        // flash unit.
        camera?.apply {
            if (cameraInfo.hasFlashUnit()) {
                cameraControl.enableTorch(enable)
                torchOn = enable
            }
        }
    }

    /**
     * Zoom camera
     *
     * @param ratio The zoom ratio
     */
    fun zoomCamera(ratio: Float) {
        // The ratio is stored even when no camera is bound, so the next bind applies it.
        zoomRatio = ratio
        camera?.apply {
            cameraControl.setZoomRatio(ratio)
        }
    }

    /**
     * Start recording and save the video to file video.mp4
     * A snapshot of the camera preview is saved as video_snapshot.jpg
     */
    fun startRecording() {
        // Saves a preview snapshot, then starts recording to the named file; if no recorder has
        // been built yet, prepareRecording is skipped and recording stays null.
        val context = captureFragment.requireContext()

        val file = FilesHelper.getFileByName(context, VIDEO_FILE_NAME)
        val outputOptions = FileOutputOptions.Builder(file).build()

        captureFragment.binding.cameraPreview.bitmap?.apply {
            BitmapHelper.saveBitmap(this, "video_snapshot.jpg", context)
        }

        val pendingRecording = recorder?.prepareRecording(context, outputOptions)
        // Events arrive on the main executor and update recordingActive; the handle is kept so
        // stopRecording can end it.
        recording = pendingRecording?.start(ContextCompat.getMainExecutor(context)) { recordEvent ->
            onVideoRecordEvent(recordEvent)
        }
    }

    /**
     * Stop recording
     *
     * @return [ArrayList] of strings that contains the video snapshot file name and the video file name
     */
    fun stopRecording(): ArrayList<String> {
        // Finalizing happens asynchronously, so recordingActive clears later on the Finalize
        // event; the file names are returned whether or not a recording was running.
        recording?.stop()
        recording = null

        return arrayListOf("video_snapshot.jpg", VIDEO_FILE_NAME)
    }

    private fun onVideoRecordEvent(recordEvent: VideoRecordEvent) {
        appendLog("CameraX -> VideoRecordEvent=$recordEvent")
        LogHelper.d("CameraManager", "CameraX -> VideoRecordEvent=$recordEvent")
        // Only Start and Finalize change the flag; status and pause events are ignored.
        when (recordEvent) {
            is VideoRecordEvent.Start -> {
                recordingActive = true
            }
            is VideoRecordEvent.Finalize -> {
                recordingActive = false
            }
            else -> {}
        }
    }

    /**
     * Switch camera, front or back
     */
    internal fun switchCamera() {
        // Flips the stored facing and rebinds; zoom and the other stored state carry over to the
        // new camera.
        useFrontCamera = !useFrontCamera
        val cameraSelector = if (useFrontCamera) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
        startCamera(cameraSelector)
    }

    internal fun handleCameraStreamStates() {
        // Observed for the fragment's view lifecycle, so the observer stops when the view is
        // destroyed.
        captureFragment.binding.cameraPreview.previewStreamState.observe(
            captureFragment.viewLifecycleOwner
        ) { state ->
            streamingActive = false
            LogHelper.d(TAG_CAMERA, "CameraX -> state: $state")
            // Every state change first clears streamingActive, so any state other than STREAMING
            // stops hands-free routing; entering STREAMING hides the flashlight button when the
            // camera has no flash, fades the loading view, starts center autofocus and installs
            // touch focus.
            if (state.name == "STREAMING") {
                streamingActive = true

                // A null camera makes the comparison false, so the flashlight button stays visible
                // until a camera is known.
                if (camera?.cameraInfo?.hasFlashUnit() == false) {
                    captureFragment.binding.flFlashlight.visibility = View.GONE
                }
                AnimationsHelper.startFadeOutAnimation(captureFragment.binding.loadingStub, 150L, true)
                startAutoFocus()
                setupTouchFocus()
                // Streaming starts only after binding has assigned imageCapture; the resolution is
                // null until the use case is attached, in which case 0x0 is logged.
                val resolution = imageCapture.attachedSurfaceResolution ?: Size(0, 0)
                appendLog("Camera capture resolution ${resolution.width}x${resolution.height}", captureFragment.context)
            }
        }
    }

    /**
     * Removes pending messages from the image processor; the camera keeps running.
     */
    internal fun pauseCameraAndImageProcessor() {
        // A null token makes removeCallbacksAndMessages clear every pending callback and message
        // on the handler.
        captureFragment.imageProcessor?.removeCallbacksAndMessages(null)
    }

    /**
     * A function object handed to trackFace so the analysis proxy is closed whenever that code
     * invokes it.
     */
    private inner class ImageProxyCloser(private val imageProxy: ImageProxy) : () -> Unit {
        override fun invoke() {
            imageProxy.close()
        }
    }

    private fun startAutoFocus() {
        // A 1x1 factory works in normalized coordinates, so (0.5, 0.5) is the center; autofocus
        // cancels after 3 seconds.
        val factory = SurfaceOrientedMeteringPointFactory(1.0f, 1.0f)
        val point = factory.createPoint(.5f, .5f)
        try {
            val autoFocusAction = FocusMeteringAction
                .Builder(point, FocusMeteringAction.FLAG_AF)
                .setAutoCancelDuration(3, TimeUnit.SECONDS)
                .build()
            camera?.cameraControl?.startFocusAndMetering(autoFocusAction)
        } catch (e: CameraInfoUnavailableException) {
            LogHelper.e(TAG_CAMERA, "Can't do auto focus", e)
        }
    }

    private fun setupTouchFocus() {
        // Installed again each time streaming starts; every touch event goes through
        // handleTouchFocus.
        captureFragment.binding.cameraPreview.setOnTouchListener { view, event ->
            handleTouchFocus(captureFragment, view, event)
        }
    }

    private fun handleTouchFocus(captureFragment: CaptureFragment, view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Sized to the preview in pixels so touch coordinates map directly: in a 1080x1920
                // preview a touch at (540, 960) meters the center. Auto cancel is disabled, so
                // focus stays locked until the next action.
                val factory = SurfaceOrientedMeteringPointFactory(
                    captureFragment.binding.cameraPreview.width.toFloat(),
                    captureFragment.binding.cameraPreview.height.toFloat()
                )
                val point = factory.createPoint(event.x, event.y)
                try {
                    camera?.cameraControl?.apply {
                        val autoFocusAction = FocusMeteringAction
                            .Builder(point, FocusMeteringAction.FLAG_AF)
                            .disableAutoCancel()
                            .build()
                        startFocusAndMetering(autoFocusAction)
                    }
                } catch (e: CameraInfoUnavailableException) {
                    LogHelper.e(TAG_CAMERA, "Can't do manual focus", e)
                }
            }
            else -> {}
        }
        // performClick runs for every event type, not only ACTION_DOWN, and its result is returned
        // to the touch listener.
        return captureFragment.binding.cameraPreview.performClick()
    }

    /**
     * For the back camera the closer of 4:3 and 16:9 to the screen's long/short ratio wins.
     * Example: 1080x2400 gives 2.22, which is 0.89 from 1.33 but 0.44 from 1.78, so 16:9;
     * 1536x2048 gives 1.33, so 4:3. A tie goes to 4:3.
     */
    private fun getTargetAspectRatio(cameraSelector: CameraSelector): Int {
        captureFragment.activity?.apply {
            return if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
                // The aspect ratio is calculated as longer side/shorter side
                val screenWidth = ScreenHelper.getScreenWidth(this)
                val screenHeight = ScreenHelper.getScreenHeight(this)
                val longerSide = maxOf(screenWidth, screenHeight)
                val shorterSide = minOf(screenWidth, screenHeight)
                val screenAspectRatio = longerSide.toDouble() / shorterSide.toDouble()

                val ratio4_3 = 4.0 / 3.0
                val ratio16_9 = 16.0 / 9.0
                if (Math.abs(screenAspectRatio - ratio4_3) <= Math.abs(screenAspectRatio - ratio16_9)) {
                    AspectRatio.RATIO_4_3
                } else {
                    AspectRatio.RATIO_16_9
                }
            } else if (cameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA) {
                AspectRatio.RATIO_4_3
            } else {
                AspectRatio.RATIO_16_9
            }
        }
        // Reached only when the fragment has no activity.
        return AspectRatio.RATIO_16_9
    }

    /**
     * Process bank statements
     */
    private fun processBankStatements(frame: Frame) {
        // The captured-photo handlers pass shouldCrop and differ only in message code and document
        // type; the live "Photo" variants below use other codes.
        captureFragment.sendImageProcessorMessage(
            what = 24,
            frame = frame,
            shouldCrop = shouldCrop(),
            documentType = DocumentType.BANK_STATEMENTS
        )
    }

    /**
     * Process barcodes
     */
    private fun processBarcodes(frame: Frame) {
        captureFragment.sendImageProcessorMessage(
            what = 21,
            frame = frame,
            shouldCrop = shouldCrop(),
            documentType = DocumentType.BARCODES
        )
    }

    /**
     * Process business card
     */
    private fun processBusinessCard(frame: Frame) {
        // Business card and credit card captures share this message code and are told apart by
        // documentType.
        captureFragment.sendImageProcessorMessage(
            what = 5,
            frame = frame,
            shouldCrop = shouldCrop(),
            documentType = DocumentType.BUSINESS_CARD
        )
    }

    /**
     * Process check
     */
    private fun processCheck(frame: Frame) {
        captureFragment.sendImageProcessorMessage(
            what = 12,
            frame = frame,
            shouldCrop = shouldCrop(),
            documentType = DocumentType.CHECK
        )
    }

    /**
     * Process code
     */
    private fun processCode(frame: Frame) {
        captureFragment.sendImageProcessorMessage(
            what = 14,
            frame = frame,
            shouldCrop = shouldCrop(),
            documentType = DocumentType.CODE
        )
    }

    /**
     * Process credit card
     */
    private fun processCreditCard(frame: Frame) {
        captureFragment.sendImageProcessorMessage(
            what = 5,
            frame = frame,
            shouldCrop = shouldCrop(),
            documentType = DocumentType.CREDIT_CARD
        )
    }

    /**
     * Process receipt
     */
    private fun processReceipt(frame: Frame) {
        // Receives every captured-photo type that processFrame does not list.
        captureFragment.sendImageProcessorMessage(
            what = 2,
            frame = frame,
            shouldCrop = shouldCrop(),
            documentType = DocumentType.RECEIPT
        )
    }

    private fun processW2(frame: Frame) {
        captureFragment.sendImageProcessorMessage(
            what = 16,
            frame = frame,
            shouldCrop = shouldCrop(),
            documentType = DocumentType.W2
        )
    }

    private fun processW9(frame: Frame) {
        captureFragment.sendImageProcessorMessage(
            what = 18,
            frame = frame,
            shouldCrop = shouldCrop(),
            documentType = DocumentType.W9
        )
    }

    /**
     * Process bank statements from the live camera analysis
     */
    private fun processBankStatementsPhoto(frame: Frame) {
        // Live-analysis variants pass no shouldCrop argument, unlike the captured-photo handlers
        // above.
        captureFragment.sendImageProcessorMessage(
            what = 23,
            frame = frame,
            documentType = DocumentType.BANK_STATEMENTS
        )
    }

    /**
     * Process barcodes from the live camera analysis
     */
    private fun processBarcodesPhoto(frame: Frame) {
        captureFragment.sendImageProcessorMessage(
            what = 20,
            frame = frame,
            documentType = DocumentType.BARCODES
        )
    }

    /**
     * Process business card from the live camera analysis
     */
    private fun processBusinessCardPhoto(frame: Frame) {
        captureFragment.sendImageProcessorMessage(
            what = 19,
            frame = frame,
            documentType = DocumentType.BUSINESS_CARD
        )
    }

    /**
     * Process check from the live camera analysis
     */
    private fun processCheckPhoto(frame: Frame) {
        captureFragment.sendImageProcessorMessage(
            what = 11,
            frame = frame,
            documentType = DocumentType.CHECK
        )
    }

    /**
     * Process code from the live camera analysis
     */
    private fun processCodePhoto(frame: Frame) {
        captureFragment.sendImageProcessorMessage(
            what = 13,
            frame = frame,
            documentType = DocumentType.CODE
        )
    }

    /**
     * Process credit card from the live camera analysis
     */
    private fun processCreditCardPhoto(frame: Frame) {
        captureFragment.sendImageProcessorMessage(
            what = 4,
            frame = frame,
            documentType = DocumentType.CREDIT_CARD
        )
    }

    /**
     * Process a document from the live camera analysis
     *
     * @param frame The frame to process
     * @param documentType The document type to process. This could be RECEIPT, BILL, OTHER or ANY_DOCUMENT
     */
    private fun processWithDocumentType(frame: Frame, documentType: DocumentType) {
        // OTHER uses its own auto-capture toggle; RECEIPT, BILL and ANY_DOCUMENT share
        // autoCaptureIsOn and the same message code.
        val settings = TortavikLensHelper.settings
        val autoCapture = if (documentType == DocumentType.OTHER) {
            settings.autoCaptureOtherIsOn
        } else {
            settings.autoCaptureIsOn
        }
        captureFragment.sendImageProcessorMessage(
            what = 1,
            frame = frame,
            shouldCrop = shouldCrop(),
            autoCapture = autoCapture,
            documentType = documentType
        )
    }

    /**
     * Process W2 from the live camera analysis
     */
    private fun processW2Photo(frame: Frame) {
        captureFragment.sendImageProcessorMessage(
            what = 15,
            frame = frame,
            documentType = DocumentType.W2
        )
    }

    /**
     * Process W9 from the live camera analysis
     */
    private fun processW9Photo(frame: Frame) {
        captureFragment.sendImageProcessorMessage(
            what = 17,
            frame = frame,
            documentType = DocumentType.W9
        )
    }

    /**
     * Stitching state decides the code: false sends the first frame with the preview image's width
     * attached, true sends a continuation frame, and null sends nothing.
     */
    private fun processStitching(frame: Frame) {
        captureFragment.isStitching?.apply {
            if (!this) {
                frame.stitchPreviewWidth = captureFragment.lyStitchingBinding.ivPreviewStitching.width
                captureFragment.sendImageProcessorMessage(
                    what = 7,
                    frame = frame
                )
            } else {
                captureFragment.sendImageProcessorMessage(
                    what = 8,
                    frame = frame
                )
            }
        }
    }

    // -------------------------------------------------------------------------
    // Code constants
    // -------------------------------------------------------------------------

    companion object {
        /**
         * Resolved through FilesHelper in startRecording and returned by stopRecording alongside
         * the snapshot name.
         */
        private const val VIDEO_FILE_NAME = "video.mp4"
        /**
         * Log tag shared by the camera trace messages in this class.
         */
        private const val TAG_CAMERA = "TRACK_CAMERA"
    }
}
