package com.tortavik.lens.opencv

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.tortavik.lens.helpers.BitmapHelper
import com.tortavik.lens.helpers.Frame
import com.tortavik.lens.helpers.ImageProcessorListener
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.SaveBitmapTaskHelper
import com.tortavik.lens.cpp.detectors.AutoCaptureCreditCardListener
import com.tortavik.lens.cpp.detectors.AutoCaptureListener
import com.tortavik.lens.cpp.detectors.Listener
import com.tortavik.lens.cpp.detectors.cards.CardDetector
import com.tortavik.lens.cpp.detectors.checks.CheckDetector
import com.tortavik.lens.cpp.detectors.documents.DocumentDetector
import com.tortavik.lens.cpp.detectors.models.CardDetectorSettings
import com.tortavik.lens.cpp.detectors.models.CheckDetectorSettings
import com.tortavik.lens.cpp.detectors.models.DocumentDetectorSettings
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import com.tortavik.lens.extrahelpers.CanvasHelper
import com.tortavik.lens.extrahelpers.barcode.BarcodeData
import com.tortavik.lens.extrahelpers.barcode.BarcodesDetector
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.preferences.Preferences
import org.json.JSONObject
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint

/**
 * The lens's image worker: a Handler on a worker thread's looper. Each message names a request in
 * `what` and carries ImageProcessorParams in `obj` (the screenshots screen sends its bitmap bare).
 * Captured frames and picked bitmaps are saved as JPEG files in the lens's pictures folder and
 * reported to the listener by file name; a long
 * receipt's frames are joined top to bottom into one image. A captured picture is checked for blur
 * and screenshots, live document frames go to the document detector (outline, auto capture), live
 * check and credit card frames to the check and card detectors (outline).
 */
class ImageProcessor(looper: Looper, private val listener: ImageProcessorListener) : Handler(looper) {
    private var orientation = 0
    private var stitching = false
    private val stitchedFrames = mutableListOf<Bitmap>()
    private var documentDetector: DocumentDetector? = null
    private var checkDetector: CheckDetector? = null
    private var cardDetector: CardDetector? = null

    /** Rotation in degrees applied to captured frames, from the device orientation. */
    fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }

    /** Drops pending requests, a long receipt in progress and the detectors. */
    fun closeAll() {
        removeCallbacksAndMessages(null)
        barcodesDetector?.close()
        barcodesDetector = null
        documentDetector?.close()
        documentDetector = null
        checkDetector?.close()
        checkDetector = null
        cardDetector?.close()
        cardDetector = null
        stitching = false
        stitchedFrames.clear()
    }

    override fun handleMessage(msg: Message) {
        val params = msg.obj as? ImageProcessorParams
        try {
            when (msg.what) {
                // a barcodes capture reports what it read; the camera stays busy until then
                BARCODES_CAPTURE -> params?.frame?.let { frame ->
                    val bitmap = toBitmap(frame)
                    barcodesDetector().crop(bitmap, bitmap.width, bitmap.height, 0,
                        { _, _, _ -> listener.onCaptureDone(BarcodesDetector.getBarcodes()) }, { listener.onImageProcessingError() })
                }
                LIVE_BARCODES -> params?.frame?.let {
                    if (params.autoCapture) barcodesDetector().processFrameWithAutoCapture(it.data, it.width, it.height, 0)
                    else barcodesDetector().processFrame(it.data, it.width, it.height, 0)
                }
                in CAPTURE_CODES -> params?.frame?.let { capture(toBitmap(it), params.autoCrop) }
                LIVE_DOCUMENT -> params?.frame?.let { frame ->
                    if (params.autoCapture) documentDetector().processFrameWithAutoCapture(frame.data, frame.width, frame.height)
                    else documentDetector().processFrame(frame.data, frame.width, frame.height)
                }
                LIVE_CHECK -> params?.frame?.let { checkDetector().processFrame(it.data, it.width, it.height) }
                LIVE_CREDIT_CARD -> params?.frame?.let { cardDetector().processFrame(it.data, it.width, it.height) }
                BITMAP_CAPTURE, BROWSER_IMAGE -> {
                    val bitmaps = params?.bitmapsToProcess ?: listOfNotNull(params?.bitmap ?: msg.obj as? Bitmap)
                    if (bitmaps.isNotEmpty()) report(bitmaps, params?.autoCrop ?: false)
                }
                START_STITCHING -> {
                    stitchedFrames.clear()
                    stitching = true
                }
                STITCH_FRAME -> if (stitching) params?.frame?.let { stitchedFrames.add(toBitmap(it)) }
                END_STITCHING -> endStitching()
                else -> LogHelper.d(TAG, "request ${msg.what} needs the native detectors")
            }
            // The camera marks the processor busy before each live frame; a capture clears it in report.
            if (msg.what !in CAPTURE_CODES) listener.setImageProcessorBusy(false)
        } catch (e: Exception) {
            LogHelper.e(TAG, "image processing failed", e)
            listener.setImageProcessorBusy(false)
            Handler(Looper.getMainLooper()).post { listener.onImageProcessingError() }
        }
    }

    private fun endStitching() {
        stitching = false
        if (stitchedFrames.isEmpty()) return
        val width = stitchedFrames.maxOf { it.width }
        val joined = Bitmap.createBitmap(width, stitchedFrames.sumOf { it.height }, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(joined)
        var top = 0f
        for (frame in stitchedFrames) {
            canvas.drawBitmap(frame, 0f, top, null)
            top += frame.height
        }
        stitchedFrames.clear()
        report(listOf(joined), false)
    }

    /**
     * The barcode reader of the live preview and of barcode captures (built on first use): found
     * barcodes are outlined on the listener's box; auto capture reports the barcodes that stayed
     * the same over several frames.
     */
    private var barcodesDetector: BarcodesDetector? = null

    private fun barcodesDetector(): BarcodesDetector = barcodesDetector ?: run {
        val outline = { barcodes: List<BarcodeData>, width: Int, height: Int ->
            listener.getBox().clear()
            barcodes.forEach { CanvasHelper.drawBarcodeBox(it.corners, listener, width, height) }
            listener.onRefreshBoxView()
        }
        BarcodesDetector(object : BarcodesDetector.Listener {
            override fun onBarcodesDetected(barcodes: List<BarcodeData>, imageWidth: Int, imageHeight: Int) = outline(barcodes, imageWidth, imageHeight)
            override fun onError(message: String) = outline(emptyList(), 0, 0)
        }, object : BarcodesDetector.AutoCaptureListener {
            override fun onBarcodesDetected(barcodes: List<BarcodeData>, imageWidth: Int, imageHeight: Int) {
                BarcodesDetector.barcodes = barcodes
                outline(barcodes, imageWidth, imageHeight)
            }
            override fun onError(message: String) = outline(emptyList(), 0, 0)
            override fun onDone() = listener.onAutoCaptureDone(BarcodesDetector.getBarcodes())
        }).also { barcodesDetector = it }
    }

    /**
     * A frame holds JPEG bytes from a capture or ARGB pixels from the preview.
     */
    private fun toBitmap(frame: Frame): Bitmap {
        val decoded = BitmapFactory.decodeByteArray(frame.data, 0, frame.data.size)
            ?: BitmapHelper.frameARGBToBitmap(frame)
        if (orientation % 360 == 0) return decoded
        val matrix = Matrix().apply { postRotate(orientation.toFloat()) }
        return Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
    }

    /**
     * The document detector of the live preview (built on first use, with the client's crop model
     * key; an empty key means the client has none): a found document is outlined on the listener's
     * box, and auto capture reports its progress and asks the listener to capture when done.
     */
    private fun documentDetector(): DocumentDetector = documentDetector ?: TortavikLensHelper.settings.let { settings ->
        val context = listener.getContext()
        val main = Handler(Looper.getMainLooper())
        val outline = outline(ImageProcessorMode.DocumentDetectorMode)
        DocumentDetector(
            DocumentDetectorSettings(
                Preferences(context).cropModelKey?.ifEmpty { null }, settings.autoDocDetectionAndCropIsOn,
                settings.softBinarizationIsOn, settings.autoSkewCorrectionIsOn, settings.fraudDetectionIsOn,
                settings.autoCaptureIsOn, settings.cleanBorderIsOn, settings.autoRotateIsOn, settings.dewarpingIsOn,
                FRAMES_TO_FINISH, settings.autoCaptureMarginRatio, settings.captureMarginRatio, TortavikLensHelper.isGPUSupported,
            ),
            context, exportLogs, logger,
            boxListener(ImageProcessorMode.DocumentDetectorMode),
            object : AutoCaptureListener(
                onDocumentDetectedCallback = outline,
                onDoneCallback = { main.post { listener.onAutoCapture() } },
                onProgressCallback = { progress -> main.post { listener.onUpdateAutoCaptureProgress(progress) } },
            ) {},
        ).also { documentDetector = it }
    }

    private val logger = object : Logger { override fun d(tag: String, log: String) { LogHelper.d(tag, log) } }
    private val exportLogs = object : ExportLogs { override fun appendLog(text: String) { ExportLogsHelper.appendLog(text, listener.getContext()) } }

    private fun outline(mode: ImageProcessorMode) = { corners: Mat, width: Int, height: Int ->
        listener.getBox().clear()
        CanvasHelper.drawDocumentBox(MatOfPoint(corners).toArray(), width, height, listener, mode)
    }

    /** A found object is outlined on the listener's box; none found clears the box. */
    private fun boxListener(mode: ImageProcessorMode) = object : Listener(logger, exportLogs, outline(mode), {
        listener.getBox().clear()
        Handler(Looper.getMainLooper()).post { listener.onRefreshBoxView() }
    }, null, null) {}

    /** The check detector of the live preview (built on first use; the client has no check model key). */
    private fun checkDetector(): CheckDetector = checkDetector ?: TortavikLensHelper.settings.let { settings ->
        CheckDetector(
            CheckDetectorSettings(
                null, TortavikLensHelper.isGPUSupported, false, settings.captureMarginRatio, settings.autoCaptureMarginRatio,
                FRAMES_TO_FINISH, settings.checksMinAspectRatio, settings.checksMaxAspectRatio, settings.fraudDetectionIsOn, settings.checksCropMargin,
            ),
            listener.getContext(), exportLogs, logger, boxListener(ImageProcessorMode.CheckDetectorMode), object : AutoCaptureListener() {},
        ).also { checkDetector = it }
    }

    /** The credit card detector of the live preview (built on first use, with the client's card crop model key). */
    private fun cardDetector(): CardDetector = cardDetector ?: TortavikLensHelper.settings.let { settings ->
        CardDetector(
            CardDetectorSettings(
                Preferences(listener.getContext()).cropCardModelKey?.ifEmpty { null }, null, TortavikLensHelper.isGPUSupported, false, true,
                settings.creditCardMarginTop, settings.creditCardMarginBottom, settings.creditCardAutoCaptureMode.ordinal,
                settings.fraudDetectionIsOn, settings.autoRotateIsOn,
            ),
            listener.getContext(), exportLogs, logger, boxListener(ImageProcessorMode.CardDetectorMode),
            object : AutoCaptureCreditCardListener() { override fun onCreditCardDone(corners: Mat) {} },
        ).also { cardDetector = it }
    }

    /**
     * A captured picture is checked for blur and for being a screenshot (when the settings ask),
     * cropped to the document found in it when the request asks, then saved.
     */
    private fun capture(bitmap: Bitmap, autoCrop: Boolean) {
        val checks = TortavikLensHelper.settings.blurDetectionIsOn
        if (!checks && !autoCrop) return report(listOf(bitmap), autoCrop)
        val detector = documentDetector()
        val mat = Mat().also { Utils.bitmapToMat(bitmap, it) }
        val blurred = if (checks) detector.isBlurred(mat) else NOT_BLURRED
        val screenshot = checks && detector.isScreenshot(mat)
        val cropped = Mat()
        val found = autoCrop && detector.cropImage(mat, cropped, Mat(), Mat(), FloatArray(1), FloatArray(1), true) == 1 && !cropped.empty()
        val picture = if (!found) bitmap else Bitmap.createBitmap(cropped.cols(), cropped.rows(), Bitmap.Config.ARGB_8888).also { Utils.matToBitmap(cropped, it) }
        report(listOf(picture), autoCrop, blurred, screenshot, found)
        mat.release()
        cropped.release()
    }

    private fun report(bitmaps: List<Bitmap>, autoCrop: Boolean, blurred: Pair<Boolean, Float> = NOT_BLURRED, screenshot: Boolean = false, cropped: Boolean = false) {
        listener.setImageProcessorBusy(true)
        val names = mutableListOf<String>()
        val metas = mutableListOf<JSONObject>()
        for (bitmap in bitmaps) {
            names.add(SaveBitmapTaskHelper(listener.getContext(), bitmap).doInBackground())
            metas.add(JSONObject().put("width", bitmap.width).put("height", bitmap.height).put("auto_crop", autoCrop))
        }
        listener.setImageProcessorBusy(false)
        Handler(Looper.getMainLooper()).post {
            if (names.size == 1) listener.onImageProcessingFinish(names[0], blurred, screenshot, false, cropped, cropped, metas[0])
            else listener.onImageProcessingFinish(names, blurred, screenshot, false, false, false, metas)
        }
    }

    private companion object {
        const val TAG = "ImageProcessor"
        val CAPTURE_CODES = setOf(2, 5, 12, 14, 16, 18, 21, 24)
        const val LIVE_DOCUMENT = 1
        const val LIVE_CHECK = 11
        const val LIVE_CREDIT_CARD = 4
        const val FRAMES_TO_FINISH = 10
        const val BITMAP_CAPTURE = 3
        const val START_STITCHING = 9
        const val STITCH_FRAME = 8
        const val END_STITCHING = 10
        const val LIVE_BARCODES = 20
        const val BARCODES_CAPTURE = 21
        const val BROWSER_IMAGE = 22
        val NOT_BLURRED = Pair(false, 0f)
    }
}
