/*
 * Runs the CameraX camera behind CaptureFragment: it builds and binds the preview, frame-analysis
 * and still-capture use cases, and drives focus, torch and zoom. While the preview streams, each
 * analysis frame may turn on the torch and, when detection is allowed, is routed by the selected
 * document type to the fragment's image processor as a Frame with a numeric message code.
 * takePhoto freezes the preview as a bitmap and takes a still image, or a JPEG of the preview on
 * an emulator, then routes those bytes through a second set of message codes. The takingPhoto flag
 * and the fragment's imageProcessorBusy flag gate which frames reach the processor. startCamera
 * must run first, because it creates the lateinit use cases and deviceAngleHelper that later calls
 * rely on.
 */
package com.tortavik.lens.camera.capture

import android.graphics.Bitmap
import android.util.Size
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.tortavik.lens.camera.capture.CaptureFragment.DocumentTypeUI
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.helpers.DeviceAngleHelper
import com.tortavik.lens.helpers.EmulatorHelper
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.Frame
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.SaveLogsHelper
import com.tortavik.lens.helpers.ScreenHelper
import com.tortavik.lens.helpers.format
import com.tortavik.lens.helpers.preferences.Preferences
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Uses captureFragment as the lifecycle owner for camera binding and as the source of views,
 * preferences, the selected document type and the image-processor channel.
 */
class CameraManager(private val captureFragment: CaptureFragment) {

    private lateinit var preview: Preview
    private lateinit var imageAnalyzer: ImageAnalysis
    private lateinit var imageCapture: ImageCapture
    /**
     * Null until a bind succeeds, so every use goes through a safe call and does nothing before
     * then.
     */
    private var camera: Camera? = null
    /**
     * Holds the last torch state this class set; auto light detection reads it so it does not
     * request the torch again while it is already on.
     */
    private var isTorchOn = false

    /**
     * Called after each successful bind, including binds from retries and camera switches.
     */
    private var onCameraReady: (() -> Unit)? = null

    /**
     * Changed only by switchCamera, which uses it to pick the opposite lens on each call.
     */
    private var usingFrontCamera = false

    private lateinit var deviceAngleHelper: DeviceAngleHelper
    /**
     * Written on the main thread and read on the analyzer thread; while true, analysis frames skip
     * document detection.
     */
    internal var takingPhoto = false

    fun setOnCameraReady(onCameraReady: (() -> Unit)?) {
        this.onCameraReady = onCameraReady
    }

    internal fun startCamera(
        cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA,
    ) {
        // Resets takingPhoto at every start; the analyzer sends frames to detection only while
        // this flag is false.
        takingPhoto = `LiveLiterals$CameraManagerKt`.`Boolean$arg_0$call_$set_takingPhoto$$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager`()
        captureFragment.binding.loadingStub.visibility = View.VISIBLE
        captureFragment.binding.cameraPreviewBitmap.visibility = View.GONE

        captureFragment.context?.let { context ->
            if (::deviceAngleHelper.isInitialized) deviceAngleHelper.stopListening()
            deviceAngleHelper = DeviceAngleHelper(context)
            deviceAngleHelper.startListening()
            // With no attached context nothing below runs: the loading stub stays visible and no
            // camera is bound.
            val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

            // The listener runs on the main executor once the provider future has completed, so
            // get() returns without blocking.
            cameraProviderFuture.addListener({
                val cameraProvider = cameraProviderFuture.get()

                // Must come before binding because bindUseCasesForCamera reads the lateinit
                // preview, imageAnalyzer and imageCapture fields; each start builds new instances.
                createUseCasesForCamera()

                try {
                    // Releases use cases bound earlier, for example by the other lens before a
                    // switch, so the new group can be bound.
                    cameraProvider?.unbindAll()

                    val viewPort = captureFragment.binding.cameraPreview.viewPort
                    // The viewport is needed so all three use cases crop to the same visible area
                    // of the preview.
                    if (viewPort != null) {
                        bindUseCasesForCamera(
                            viewPort,
                            cameraProvider,
                            cameraSelector
                        )
                        // Attaching the surface provider after binding connects the newly built
                        // Preview to the on-screen view.
                        preview.setSurfaceProvider(captureFragment.binding.cameraPreview.surfaceProvider)
                        onCameraReady?.invoke()
                    } else {
                        // The preview has no viewport yet, wait and try again
                        Thread {
                            // The wait runs on a separate thread so the main thread is not
                            // blocked; the restart is posted back to the UI thread because
                            // startCamera touches views and CameraX state.
                            Thread.sleep(`LiveLiterals$CameraManagerKt`.`Long$arg_0$call_sleep$fun_$anonymous$$arg_0$call_run$fun_$anonymous$$arg_0$call_run$branch$when_1$try$fun_$anonymous$$arg_0$call_addListener$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager`())
                            captureFragment.activity?.runOnUiThread {
                                startCamera()
                            }
                        }.start()
                    }

                } catch (e: Exception) {
                    // Any failure in unbinding or binding is logged here, and the loading stub
                    // stays visible.
                    LogHelper.e(
                        "TRACK_CAMERA",
                        `LiveLiterals$CameraManagerKt`.`String$arg_1$call_e$catch$fun_$anonymous$$arg_0$call_addListener$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_apply$fun_startCamera$class_CameraManager`(),
                        e
                    )
                }
            }, ContextCompat.getMainExecutor(context))
        }
    }

    /**
     * Example: on the back lens usingFrontCamera is false, so the front selector is chosen and the
     * flag becomes true; the next call reverses both.
     */
    internal fun switchCamera() {
        val newSelector = when (usingFrontCamera) {
            true -> CameraSelector.DEFAULT_BACK_CAMERA
            false -> CameraSelector.DEFAULT_FRONT_CAMERA
        }

        usingFrontCamera = !usingFrontCamera

        startCamera(newSelector)
    }

    private fun bindUseCasesForCamera(
        viewPort: ViewPort,
        cameraProvider: ProcessCameraProvider,
        cameraSelector: CameraSelector,
    ) {
        // Putting the three use cases in one group with a shared viewport keeps the preview,
        // analysis frames and stills aligned to the same crop.
        val useCaseGroup = UseCaseGroup.Builder()
            .addUseCase(preview)
            .addUseCase(imageAnalyzer)
            .addUseCase(imageCapture)
            .setViewPort(viewPort)
            .build()

        // Binding to the fragment lets CameraX open and close the camera with the fragment's
        // lifecycle.
        camera = cameraProvider.bindToLifecycle(
            captureFragment,
            cameraSelector,
            useCaseGroup,
        )
    }

    /**
     * Observes with viewLifecycleOwner so the observer is removed when the fragment's view is
     * destroyed.
     */
    internal fun handleCameraStreamStates() {
        captureFragment.binding.cameraPreview.previewStreamState.observe(captureFragment.viewLifecycleOwner) {
            LogHelper.d("TRACK_CAMERA", "${`LiveLiterals$CameraManagerKt`.`String$0$str$arg_1$call_d$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`()}${it}")
            if (it.name == PreviewView.StreamState.STREAMING.name) {
                // Compares hasFlashUnit() with a fixed Boolean literal and hides the flashlight
                // control when they match; a null camera gives null, which never matches.
                if (camera?.cameraInfo?.hasFlashUnit() == `LiveLiterals$CameraManagerKt`.`Boolean$arg_1$call_EQEQ$cond$if$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`()) {
                    captureFragment.binding.flFlashlight.visibility = View.GONE
                }
                // Fades out the loading overlay over 150 ms once frames are actually streaming.
                AnimationsHelper.startFadeOutAnimation(
                    captureFragment.binding.loadingStub,
                    150L,
                    `LiveLiterals$CameraManagerKt`.`Boolean$arg_2$call_startFadeOutAnimation$fun_$anonymous$$arg_0$call_apply$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`(),
                )
                // Focus actions start only on STREAMING, when the camera is bound and the preview
                // has a size for tap coordinates.
                startAutoFocusing()
                startFocusOnClick()
                // attachedSurfaceResolution is null until the capture use case has a surface, so a
                // fixed Size stands in for the logged value.
                val desiredResolution = imageCapture.attachedSurfaceResolution
                    ?: Size(
                        `LiveLiterals$CameraManagerKt`.`Int$arg_0$call_$init$$branch$when$val_captureSize$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`(),
                        `LiveLiterals$CameraManagerKt`.`Int$arg_1$call_$init$$branch$when$val_captureSize$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`()
                    )
                ExportLogsHelper.appendLog(
                    "${`LiveLiterals$CameraManagerKt`.`String$0$str$arg_0$call_appendLog$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`()}${desiredResolution.width}${`LiveLiterals$CameraManagerKt`.`String$2$str$arg_0$call_appendLog$branch$if$fun_$anonymous$$arg_1$call_observe$fun_$anonymous$$arg_0$call_apply$fun_handleCameraStreamStates$class_CameraManager`()}${desiredResolution.height}",
                    captureFragment.context,
                )
            } else {
                // Every state other than STREAMING shows the loading overlay again.
                captureFragment.binding.loadingStub.visibility = View.VISIBLE
            }
        }
    }

    private fun createUseCasesForCamera() {
        val imageCaptureBuilder = ImageCapture.Builder()
            .setTargetRotation(Surface.ROTATION_90)
        imageCapture = imageCaptureBuilder.build()

        // Analysis and preview share one aspect ratio so analysed frames match what the user sees.
        val aspectRatio = aspectRatio()
        val imageAnalysisBuilder = ImageAnalysis.Builder()
            .setTargetAspectRatio(aspectRatio)
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
            .setTargetRotation(Surface.ROTATION_0)
        imageAnalyzer = imageAnalysisBuilder.build()
        // The analyzer runs on its own single-thread executor, off the main thread, so its torch
        // change is posted to the UI thread below.
        imageAnalyzer.setAnalyzer(
            Executors.newSingleThreadExecutor(),
            CameraAnalyzer { byteArray, width, height ->
                if (captureFragment.preferences?.autoLightDetection == true) {
                    // Turn the torch on when the frame is too dark
                    val averageBrightness = byteArray.map { it.toInt() and `LiveLiterals$CameraManagerKt`.`Int$arg_0$call_and$fun_$anonymous$$arg_0$call_map$val_pixels$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager`() }.average()
                    if (averageBrightness < 105.0) {
                        captureFragment.activity?.runOnUiThread {
                            // The check runs on the UI thread, as torchMode does, so reads and
                            // writes of isTorchOn stay on one thread.
                            if (!isTorchOn) {
                                camera?.cameraControl?.enableTorch(`LiveLiterals$CameraManagerKt`.`Boolean$arg_0$call_enableTorch$else$when$branch$if$fun_$anonymous$$arg_0$call_runOnUiThread$else$when$branch$if$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager`())
                                isTorchOn = `LiveLiterals$CameraManagerKt`.`Boolean$arg_0$call_$set_isTorchOn$$branch$if$fun_$anonymous$$arg_0$call_runOnUiThread$else$when$branch$if$branch$if$fun_$anonymous$$arg_0$call_$init$$arg_1$call_setAnalyzer$fun_createUseCasesForCamera$class_CameraManager`()
                            }
                        }
                    }
                }
                // Frames that arrive while a photo is being taken are not sent for detection.
                if (!takingPhoto) {
                    detectDocumentType(byteArray, width, height)
                }
            })

        val previewBuilder = Preview.Builder()
            .setTargetAspectRatio(aspectRatio)
            .setTargetRotation(Surface.ROTATION_0)
        preview = previewBuilder.build()
    }

    /**
     * Picks the ratio nearer the screen's long/short side ratio and defaults to 16:9, which is
     * also kept when no activity is attached. Example: 1080x2340 gives 2.167, which is 0.389 from
     * 16:9 and 0.833 from 4:3, so 16:9 stays; 1536x2048 gives 1.333, so 4:3 is chosen.
     */
    private fun aspectRatio(): Int {
        var aspectIndex = AspectRatio.RATIO_16_9
        captureFragment.activity?.let { activity ->
            val widthPixels: Int = ScreenHelper.getScreenWidth(activity)
            val heightPixels: Int = ScreenHelper.getScreenHeight(activity)
            val previewRatio =
                Math.max(widthPixels, heightPixels).toDouble() / Math.min(
                    widthPixels,
                    heightPixels
                )

            // A tie counts as 4:3 because the test uses <=.
            if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
                aspectIndex = AspectRatio.RATIO_4_3
            }
        }

        return aspectIndex
    }

    private fun startAutoFocusing() {
        // The factory is sized by two fixed floats and the point is created from two fixed floats,
        // so this focus point does not depend on the view's size.
        val point = SurfaceOrientedMeteringPointFactory(
            `LiveLiterals$CameraManagerKt`.`Float$arg_0$call_$init$$$this$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`(),
            `LiveLiterals$CameraManagerKt`.`Float$arg_1$call_$init$$$this$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`()
        )
            .createPoint(
                `LiveLiterals$CameraManagerKt`.`Float$arg_0$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`(),
                `LiveLiterals$CameraManagerKt`.`Float$arg_1$call_createPoint$val_autoFocusPoint$fun_startAutoFocusing$class_CameraManager`()
            )
        try {
            val action = FocusMeteringAction.Builder(
                point,
                FocusMeteringAction.FLAG_AF
            )
                .setAutoCancelDuration(3, TimeUnit.SECONDS)
                .build()
            camera?.cameraControl?.startFocusAndMetering(action)
        } catch (ex: CameraInfoUnavailableException) {
            LogHelper.e(
                "TRACK_CAMERA",
                `LiveLiterals$CameraManagerKt`.`String$arg_1$call_e$catch$fun_startAutoFocusing$class_CameraManager`(),
                ex
            )
        }
    }

    /**
     * Sizing the factory with the preview view's width and height maps the touch coordinates,
     * which are in view pixels, onto the camera surface.
     */
    private fun startFocusOnClick() {
        captureFragment.binding.cameraPreview.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Request focus once touch is made
                val point = SurfaceOrientedMeteringPointFactory(
                    captureFragment.binding.cameraPreview.width.toFloat(),
                    captureFragment.binding.cameraPreview.height.toFloat()
                )
                    .createPoint(event.x, event.y)
                try {
                    val action = FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF).apply {
                        // Disabling auto-cancel keeps the tapped focus until another focus action
                        // replaces it.
                        disableAutoCancel()
                    }.build()
                    camera?.cameraControl?.startFocusAndMetering(action)
                } catch (ex: CameraInfoUnavailableException) {
                    LogHelper.e(
                        "TRACK_CAMERA",
                        `LiveLiterals$CameraManagerKt`.`String$arg_1$call_e$catch$branch$if$fun_$anonymous$$arg_0$call_setOnTouchListener$fun_$anonymous$$arg_0$call_apply$fun_startFocusOnClick$class_CameraManager`(),
                        ex
                    )
                }
            }
            // Runs for every touch event, not only ACTION_DOWN, and its result is returned as the
            // listener's consumed flag.
            captureFragment.binding.cameraPreview.performClick()
        }
    }

    /**
     * Sets the busy flag before routing; detectDocumentType checks that flag first, so the value
     * set here decides whether later frames are let through until the fragment changes it.
     */
    private fun checkSelectedDocumentType(byteArray: ByteArray, width: Int, height: Int) {
        captureFragment.setImageProcessorBusy(`LiveLiterals$CameraManagerKt`.`Boolean$arg_0$call_setImageProcessorBusy$fun_checkSelectedDocumentType$class_CameraManager`())
        when (captureFragment.documentTypeSelected) {
            DocumentTypeUI.RECEIPTS -> longDocumentType(byteArray, width, height)
            // These three types share the same detection message.
            DocumentTypeUI.PAYMENT_SLIPS,
            DocumentTypeUI.PAYSLIPS,
            DocumentTypeUI.BILLS -> shortDocumentType(byteArray, width, height)
            DocumentTypeUI.CREDIT_CARD -> cardDocumentType(byteArray, width, height)
            // Business cards and bank checks share one detection code during preview, but at
            // capture time processImageByteArray sends bank checks through captureDocument.
            DocumentTypeUI.BUSINESS_CARD,
            DocumentTypeUI.BANK_CHECKS -> businessCardDocumentType(byteArray, width, height)
            DocumentTypeUI.CHECK -> checkDocumentType(byteArray, width, height)
            DocumentTypeUI.CODE -> codeDocumentType(byteArray, width, height)
            DocumentTypeUI.W2 -> w2DocumentType(byteArray, width, height)
            DocumentTypeUI.W9 -> w9DocumentType(byteArray, width, height)
            DocumentTypeUI.BARCODE -> barcodesDocumentType(byteArray, width, height)
            DocumentTypeUI.BANK_STATEMENTS -> bankStatementsDocumentType(byteArray, width, height)
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * When isStitching is null no frame is sent. When it is false, the frame also carries the
     * stitching preview's width with code 7; when it is true, code 8 is sent without that width.
     */
    private fun longDocumentType(byteArray: ByteArray, width: Int, height: Int) {
        captureFragment.isStitching?.let {
            if (!it) {
                val frame =
                    Frame(byteArray, width, height, 60)
                frame.stitchPreviewWidth =
                    captureFragment.lyStitchingBinding.ivPreviewStitching.width
                captureFragment.sendImageProcessorMessage(
                    7,
                    frame
                )
            } else {
                captureFragment.sendImageProcessorMessage(
                    8,
                    Frame(byteArray, width, height, 60)
                )
            }
        }
    }

    /**
     * The detection methods below differ only in their message code and each wrap the raw frame in
     * a new Frame.
     */
    private fun shortDocumentType(byteArray: ByteArray, width: Int, height: Int) {
        captureFragment.sendImageProcessorMessage(
            1,
            Frame(byteArray, width, height, 60)
        )
    }

    private fun checkDocumentType(byteArray: ByteArray, width: Int, height: Int) {
        captureFragment.sendImageProcessorMessage(
            11,
            Frame(byteArray, width, height, 60)
        )
    }

    private fun cardDocumentType(byteArray: ByteArray, width: Int, height: Int) {
        captureFragment.sendImageProcessorMessage(
            4,
            Frame(byteArray, width, height, 60)
        )
    }

    private fun businessCardDocumentType(byteArray: ByteArray, width: Int, height: Int) {
        captureFragment.sendImageProcessorMessage(
            19,
            Frame(byteArray, width, height, 60)
        )
    }

    private fun codeDocumentType(byteArray: ByteArray, width: Int, height: Int) {
        captureFragment.sendImageProcessorMessage(
            13,
            Frame(byteArray, width, height, 60)
        )
    }

    private fun w2DocumentType(byteArray: ByteArray, width: Int, height: Int) {
        captureFragment.sendImageProcessorMessage(
            15,
            Frame(byteArray, width, height, 60)
        )
    }

    private fun w9DocumentType(byteArray: ByteArray, width: Int, height: Int) {
        captureFragment.sendImageProcessorMessage(
            17,
            Frame(byteArray, width, height, 60)
        )
    }

    private fun bankStatementsDocumentType(byteArray: ByteArray, width: Int, height: Int) {
        captureFragment.sendImageProcessorMessage(
            23,
            Frame(byteArray, width, height, 60)
        )
    }

    private fun barcodesDocumentType(byteArray: ByteArray, width: Int, height: Int) {
        captureFragment.sendImageProcessorMessage(
            20,
            Frame(byteArray, width, height, 60)
        )
    }

    /**
     * The capture methods pass autoDocumentDetectCrop along with the frame; the credit card and
     * business card variants send the same code, 5.
     */
    private fun captureCreditCard(byteArray: ByteArray, width: Int, height: Int) {
        captureFragment.sendImageProcessorMessage(
            5,
            Frame(byteArray, width, height, 60),
            captureFragment.preferences.autoDocumentDetectCrop
        )
    }

    private fun captureBusinessCard(byteArray: ByteArray, width: Int, height: Int) {
        captureFragment.sendImageProcessorMessage(
            5,
            Frame(byteArray, width, height, 60),
            captureFragment.preferences.autoDocumentDetectCrop
        )
    }

    private fun captureDocument(byteArray: ByteArray, width: Int, height: Int) {
        captureFragment.sendImageProcessorMessage(
            2,
            Frame(byteArray, width, height, 60),
            captureFragment.preferences.autoDocumentDetectCrop
        )
    }

    private fun captureCheck(byteArray: ByteArray, width: Int, height: Int) {
        captureFragment.sendImageProcessorMessage(
            12,
            Frame(byteArray, width, height, 60),
            captureFragment.preferences.autoDocumentDetectCrop
        )
    }

    private fun captureCode(byteArray: ByteArray, width: Int, height: Int) {
        captureFragment.sendImageProcessorMessage(
            14,
            Frame(byteArray, width, height, 60),
            captureFragment.preferences.autoDocumentDetectCrop
        )
    }

    private fun captureW2(byteArray: ByteArray, width: Int, height: Int) {
        captureFragment.sendImageProcessorMessage(
            16,
            Frame(byteArray, width, height, 60),
            captureFragment.preferences.autoDocumentDetectCrop
        )
    }

    private fun captureW9(byteArray: ByteArray, width: Int, height: Int) {
        captureFragment.sendImageProcessorMessage(
            18,
            Frame(byteArray, width, height, 60),
            captureFragment.preferences.autoDocumentDetectCrop
        )
    }

    private fun captureBankStatements(byteArray: ByteArray, width: Int, height: Int) {
        captureFragment.sendImageProcessorMessage(
            24,
            Frame(byteArray, width, height, 60),
            captureFragment.preferences.autoDocumentDetectCrop
        )
    }

    private fun captureBarcodes(byteArray: ByteArray, width: Int, height: Int) {
        captureFragment.sendImageProcessorMessage(
            21,
            Frame(byteArray, width, height, 60),
            captureFragment.preferences.autoDocumentDetectCrop
        )
    }

    /**
     * All three conditions must hold: the processor is not busy, the HUD is on screen, and auto
     * detect-crop is enabled.
     */
    private fun detectDocumentType(byteArray: ByteArray, width: Int, height: Int) {
        if (!captureFragment.imageProcessorBusy &&
            captureFragment.binding.hud.visibility == View.VISIBLE &&
            captureFragment.preferences.autoDocumentDetectCrop
        ) {
            checkSelectedDocumentType(byteArray, width, height)
        }
    }

    /**
     * Sets takingPhoto so the analyzer stops feeding detection, then shows a snapshot of the
     * preview over the live view while the capture is processed.
     */
    internal fun takePhoto() {
        takingPhoto = `LiveLiterals$CameraManagerKt`.`Boolean$arg_0$call_$set_takingPhoto$$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`()
        captureFragment.binding.cameraPreviewBitmap.setImageBitmap(captureFragment.binding.cameraPreview.bitmap)
        captureFragment.binding.cameraPreviewBitmap.visibility = View.VISIBLE
        captureFragment.holderActivity?.showProgress()
        // On an emulator the preview bitmap is compressed to JPEG at a fixed quality and stands in
        // for a camera still; if the bitmap is null nothing is processed and the progress
        // indicator stays visible.
        if (EmulatorHelper.isProbablyRunningOnEmulator()) {
            val stream = ByteArrayOutputStream()
            captureFragment.binding.cameraPreview.bitmap?.let {
                it.compress(
                    Bitmap.CompressFormat.JPEG,
                    `LiveLiterals$CameraManagerKt`.`Int$arg_1$call_compress$fun_$anonymous$$arg_0$call_let$else$when$branch$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`(),
                    stream
                )
                logTimePhoto()
                processImageByteArray(stream.toByteArray(), it.width, it.height)
            }
        } else {
            captureFragment.context?.let { context ->
                val angle = deviceAngleHelper.angle.toInt()
                LogHelper.d("CameraManager", "${`LiveLiterals$CameraManagerKt`.`String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`()}${angle}")
                ExportLogsHelper.appendLog("${`LiveLiterals$CameraManagerKt`.`String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`()}${angle}")
                // The angle is stored before the capture starts so later processing can read it
                // from preferences.
                Preferences(context).deviceAngle = angle
                imageCapture.takePicture(
                    ContextCompat.getMainExecutor(context),
                    object : ImageCapture.OnImageCapturedCallback() {
                        // The image is closed only after its bytes have been copied and processed;
                        // the copy stays valid after close.
                        override fun onCaptureSuccess(image: ImageProxy) {
                            val byteArray = imageProxyToByteArray(image)
                            SaveLogsHelper.saveOriginalImage(context, byteArray)
                            logTimePhoto()
                            processImageByteArray(byteArray, image.width, image.height)
                            image.close()
                        }

                        // On failure the UI is restored, takingPhoto is reset and the elapsed time
                        // is still logged, so the next measurement starts from now.
                        override fun onError(exception: ImageCaptureException) {
                            captureFragment.activity?.runOnUiThread {
                                captureFragment.holderActivity?.hideProgress()
                                captureFragment.binding.cameraPreviewBitmap.visibility = View.GONE
                            }
                            takingPhoto = `LiveLiterals$CameraManagerKt`.`Boolean$arg_0$call_$set_takingPhoto$$fun_onError$class_$no_name_provided$$arg_1$call_takePicture$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`()
                            logTimePhoto()
                            LogHelper.e(
                                "TRACK_CAMERA",
                                "${`LiveLiterals$CameraManagerKt`.`String$0$str$arg_1$call_e$fun_onError$class_$no_name_provided$$arg_1$call_takePicture$fun_$anonymous$$arg_0$call_let$else$when$else$if$fun_$anonymous$$arg_0$call_apply$fun_takePhoto$class_CameraManager`()}${exception.message}")
                        }
                    })
            }
        }
    }

    /**
     * Divides the time since captureFragment.startTimeForProcess by a fixed divisor, then resets
     * that start time, so each call measures only the span since the previous call.
     */
    private fun logTimePhoto() {
        val time =
            ((System.currentTimeMillis() - captureFragment.startTimeForProcess).toDouble() / `LiveLiterals$CameraManagerKt`.`Int$arg_0$call_div$val_totalTime$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`())
        captureFragment.startTimeForProcess = System.currentTimeMillis()
        ExportLogsHelper.appendLog(
            "${`LiveLiterals$CameraManagerKt`.`String$0$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`()}${time.format(`LiveLiterals$CameraManagerKt`.`Int$arg_0$call_format$1$str$arg_0$call_appendLog$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`())}",
            captureFragment.holderActivity?.application
        )
        LogHelper.d(
            `LiveLiterals$CameraManagerKt`.`String$arg_0$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`(),
            "${`LiveLiterals$CameraManagerKt`.`String$0$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`()}${time.format(`LiveLiterals$CameraManagerKt`.`Int$arg_0$call_format$1$str$arg_1$call_d$fun_$anonymous$$arg_0$call_apply$fun_logTimePhoto$class_CameraManager`())}"
        )
    }

    /**
     * Nothing is routed when the fragment has no activity. Types without their own case, such as
     * receipts, bills and bank checks, go through captureDocument.
     */
    private fun processImageByteArray(byteArray: ByteArray, width: Int, height: Int) {
        captureFragment.activity?.let {
            when (captureFragment.documentTypeSelected) {
                DocumentTypeUI.CREDIT_CARD -> captureCreditCard(byteArray, width, height)
                DocumentTypeUI.BUSINESS_CARD -> captureBusinessCard(byteArray, width, height)
                DocumentTypeUI.CHECK -> captureCheck(byteArray, width, height)
                DocumentTypeUI.CODE -> captureCode(byteArray, width, height)
                DocumentTypeUI.W2 -> captureW2(byteArray, width, height)
                DocumentTypeUI.W9 -> captureW9(byteArray, width, height)
                DocumentTypeUI.BANK_STATEMENTS -> captureBankStatements(byteArray, width, height)
                DocumentTypeUI.BARCODE -> captureBarcodes(byteArray, width, height)
                else -> captureDocument(byteArray, width, height)
            }
        }
    }

    /**
     * Copies the remaining bytes of one plane picked by a fixed index; get() advances the buffer's
     * position, so a second call on the same image returns an empty array.
     */
    private fun imageProxyToByteArray(image: ImageProxy): ByteArray {
        val buffer = image.planes[`LiveLiterals$CameraManagerKt`.`Int$arg_0$call_get$val_planeProxy$fun_imageProxyToByteArray$class_CameraManager`()].buffer
        val byteArray = ByteArray(buffer.remaining())
        buffer.get(byteArray)
        return byteArray
    }

    /**
     * The call has no effect on a camera without a flash unit or before one is bound. Turning the
     * torch off here also clears isTorchOn, so auto light detection can turn it back on at the
     * next dark frame.
     */
    fun torchMode(isTorchOnParam: Boolean) {
        camera?.let {
            if (it.cameraInfo.hasFlashUnit()) {
                it.cameraControl.enableTorch(isTorchOnParam)
                isTorchOn = isTorchOnParam
            }
        }
    }

    /**
     * Clears every pending callback and message on the image processor's handler, so queued frames
     * are dropped; it needs deviceAngleHelper, which exists only after startCamera has run with a
     * context.
     */
    internal fun pauseCamera() {
        captureFragment.imageProcessor?.removeCallbacksAndMessages(null)
        deviceAngleHelper.stopListening()
    }

    /**
     * Passes the ratio straight to CameraX, which rejects values outside the camera's supported
     * range through the future it returns; that future is not checked here.
     */
    fun zoomCamera(value: Float) {
        camera?.cameraControl?.setZoomRatio(value)
    }

    companion object
}
