/*
 * Runs the lens's image work on a worker looper. Each message's code picks a branch in
 * handleMessage, which feeds frames to a detector built on first use and kept in a field until
 * closeAll drops it. Detector callbacks draw outlines on the listener's box from the worker thread
 * and post listener updates to the main looper through main. Captures and picked bitmaps pass
 * through check (blur, screenshot, crop) and then report, which saves each bitmap and posts the
 * file names. Stitching runs between START_STITCHING and END_STITCHING, gated by the stitching
 * flag. Every request ends with the listener's busy flag cleared by the branch, by report or in
 * the catch.
 */
package com.tortavik.lens.opencv

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.tortavik.lens.helpers.Frame
import com.tortavik.lens.helpers.ImageProcessorListener
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.SaveBitmapTaskHelper
import com.tortavik.lens.cpp.detectors.AutoCaptureCreditCardListener
import com.tortavik.lens.cpp.detectors.AutoCaptureListener
import com.tortavik.lens.cpp.detectors.Listener
import com.tortavik.lens.cpp.__common.getBoundingBox
import com.tortavik.lens.cpp.detectors.cards.CardDetector
import com.tortavik.lens.cpp.detectors.cards.CardExtraction
import com.tortavik.lens.cpp.detectors.checks.CheckDetector
import com.tortavik.lens.cpp.detectors.documents.DocumentDetector
import com.tortavik.lens.cpp.detectors.ocr.OCRDetector
import com.tortavik.lens.cpp.detectors.stitching.StitchingDetector
import com.tortavik.lens.cpp.detectors.models.CardDetectorSettings
import com.tortavik.lens.cpp.detectors.models.CheckDetectorSettings
import com.tortavik.lens.cpp.detectors.models.DocumentDetectorSettings
import com.tortavik.lens.cpp.detectors.models.OCRDetectorSettings
import com.tortavik.lens.cpp.detectors.models.StitchingDetectorSettings
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import com.tortavik.lens.extrahelpers.CanvasHelper
import com.tortavik.lens.extrahelpers.MatHelper
import com.tortavik.lens.extrahelpers.barcode.BarcodeData
import com.tortavik.lens.extrahelpers.barcode.BarcodesDetector
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.preferences.Preferences
import org.json.JSONObject
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint

/**
 * The lens's image worker: a Handler on a worker thread's looper. Each message names a request in
 * `what` and carries ImageProcessorParams in `obj` (the screenshots screen sends its bitmap bare).
 * Captured frames and picked bitmaps are saved as JPEG files in the lens's pictures folder and
 * reported to the listener by file name; a long receipt's frames go to the stitching detector. A
 * captured or picked picture is checked for blur and screenshots, live document frames go to the
 * document detector (outline, auto capture), live check, card and business card frames to the check
 * and card detectors (outline; a credit card read ends the lens), code frames to the OCR detector.
 */
class ImageProcessor(looper: Looper, private val listener: ImageProcessorListener) : Handler(looper) {
    /**
     * Degrees used by toBitmap; any multiple of 360 leaves frames unrotated.
     */
    private var orientation = 0
    /**
     * Set by START_STITCHING and cleared by END_STITCHING and closeAll. STITCH_FRAME is ignored
     * while it is false, but STITCH_PREVIEW runs either way.
     */
    private var stitching = false
    private var documentDetector: DocumentDetector? = null
    private var checkDetector: CheckDetector? = null
    private var cardDetector: CardDetector? = null
    private var ocrDetector: OCRDetector? = null
    private var stitchingDetector: StitchingDetector? = null
    /**
     * Width the first stitched preview is scaled to, taken from the last STITCH_PREVIEW frame;
     * zero or less keeps the preview's own size.
     */
    private var previewWidth = 0
    /**
     * False until a receipt's first preview goes out through onPreviewStitching; START_STITCHING
     * resets it, so the next receipt's first preview is scaled again.
     */
    private var previewShown = false
    /**
     * Listener calls that update views are posted here, because handleMessage and the detector
     * callbacks run on the worker looper.
     */
    private val main = Handler(Looper.getMainLooper())

    /** Rotation in degrees applied to captured frames, from the device orientation. */
    fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }

    /** Drops pending requests, a long receipt in progress and the detectors. */
    fun closeAll() {
        // Null drops every pending message and posted runnable on this handler, so no queued frame
        // reaches a detector after it is closed.
        removeCallbacksAndMessages(null)
        barcodesDetector?.close()
        // Each field is nulled after close, so its lazy builder makes a fresh detector on the next
        // request.
        barcodesDetector = null
        documentDetector?.close()
        documentDetector = null
        checkDetector?.close()
        checkDetector = null
        cardDetector?.close()
        cardDetector = null
        ocrDetector?.close()
        ocrDetector = null
        stitchingDetector?.close()
        stitchingDetector = null
        stitching = false
    }

    override fun handleMessage(msg: Message) {
        // A bare Bitmap fails this cast and leaves params null. Every frame branch then does
        // nothing; only the bitmap branch reads obj directly.
        val params = msg.obj as? ImageProcessorParams
        try {
            when (msg.what) {
                // 14 is also in CAPTURE_CODES, so the check after the when skips it and this
                // branch clears busy itself.
                CODE_CAPTURE -> params?.frame?.let { frame ->
                    val settings = TortavikLensHelper.settings
                    ocrDetector(frame).processImage(toMat(frame), settings.ocrViewWidth ?: 0, settings.ocrViewHeight ?: 0)
                    listener.setImageProcessorBusy(false)
                }
                // a barcodes capture reports what it read; the camera stays busy until then
                BARCODES_CAPTURE -> params?.frame?.let { frame ->
                    val bitmap = toBitmap(frame)
                    // 21 is in CAPTURE_CODES too and matches here first. Busy is not cleared after
                    // the when, nor by these callbacks.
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
                // LIVE_CREDIT_CARD always takes the auto capture path.
                LIVE_CREDIT_CARD -> params?.frame?.let { cardDetector().processFrameWithAutoCapture(it.data, it.width, it.height) }
                LIVE_BUSINESS_CARD -> params?.frame?.let { cardDetector().processFrameWithBusinessAutoCapture(it.data, it.width, it.height) }
                LIVE_CODE -> params?.frame?.let { ocrDetector(it).processFrameWithAutoCapture(it.data, it.width, it.height) }
                BITMAP_CAPTURE, BROWSER_IMAGE -> {
                    // Sources are tried in order: the params' list, then its single bitmap, then a
                    // bare Bitmap in obj. If none is there, the list is empty and nothing is
                    // reported, though busy is still cleared below.
                    val bitmaps = params?.bitmapsToProcess ?: listOfNotNull(params?.bitmap ?: msg.obj as? Bitmap)
                    val checked = bitmaps.map { check(it, params?.autoCrop ?: false) }
                    if (checked.isNotEmpty()) report(
                        checked.map { it.picture }, params?.autoCrop ?: false, checked.firstOrNull { it.blurred.first }?.blurred ?: NOT_BLURRED,
                        checked.any { it.screenshot }, checked.any { it.cropped },
                    )
                }
                STITCH_PREVIEW -> params?.frame?.let {
                    previewWidth = it.stitchPreviewWidth
                    // Runs whether or not stitching is on and builds the detector if none exists;
                    // START_STITCHING then closes that detector and starts over.
                    stitchingDetector().getCorners(liveMat(it))
                }
                START_STITCHING -> {
                    // Closing the previous detector drops any earlier receipt's frames, so the new
                    // receipt stitches from scratch.
                    stitchingDetector?.close()
                    stitchingDetector = null
                    previewShown = false
                    stitching = true
                }
                STITCH_FRAME -> if (stitching) params?.frame?.let { stitchingDetector().processMat(liveMat(it)) }
                END_STITCHING -> endStitching()
                else -> LogHelper.d(TAG, "request ${msg.what} needs the native detectors")
            }
            // The camera marks the processor busy before each live frame; a capture clears it in report.
            if (msg.what !in CAPTURE_CODES) listener.setImageProcessorBusy(false)
        } catch (e: Exception) {
            LogHelper.e(TAG, "image processing failed", e)
            listener.setImageProcessorBusy(false)
            // The error reaches the listener on the main looper, like the other listener updates.
            Handler(Looper.getMainLooper()).post { listener.onImageProcessingError() }
        }
    }

    /** The stitching detector's joined page is saved and reported as a capture. */
    private fun endStitching() {
        // Cleared first, so STITCH_FRAME messages still queued stop feeding the detector even when
        // no image comes out.
        stitching = false
        // A null detector or an empty joined image ends here with nothing reported; the detector
        // stays until the next START_STITCHING or closeAll.
        val joined = stitchingDetector?.stitchedImage()?.takeUnless { it.empty() } ?: return
        report(listOf(joined.toBitmap()), false)
    }

    /**
     * The barcode reader of the live preview and of barcode captures (built on first use): found
     * barcodes are outlined on the listener's box; auto capture reports the barcodes that stayed
     * the same over several frames.
     */
    private var barcodesDetector: BarcodesDetector? = null

    private fun barcodesDetector(): BarcodesDetector = barcodesDetector ?: run {
        val outline = { barcodes: List<BarcodeData>, width: Int, height: Int ->
            clearBox()
            barcodes.forEach { CanvasHelper.drawBarcodeBox(it.corners, listener, width, height) }
        }
        BarcodesDetector(object : BarcodesDetector.Listener {
            // Both listeners share the outline lambda, so live and auto-capture detections draw
            // alike.
            override fun onBarcodesDetected(barcodes: List<BarcodeData>, imageWidth: Int, imageHeight: Int) = outline(barcodes, imageWidth, imageHeight)
            override fun onError(message: String) = clearBox()
        }, object : BarcodesDetector.AutoCaptureListener {
            override fun onBarcodesDetected(barcodes: List<BarcodeData>, imageWidth: Int, imageHeight: Int) {
                // The auto-capture result is stored on BarcodesDetector before drawing; onDone and
                // BARCODES_CAPTURE report through getBarcodes.
                BarcodesDetector.barcodes = barcodes
                outline(barcodes, imageWidth, imageHeight)
            }
            override fun onError(message: String) = clearBox()
            override fun onDone() = listener.onAutoCaptureDone(BarcodesDetector.getBarcodes())
        }).also { barcodesDetector = it }
    }

    /**
     * A frame holds JPEG bytes from a capture or NV21 pixels from the preview.
     */
    private fun toBitmap(frame: Frame): Bitmap {
        // A null decode means the bytes are not a JPEG, so they are read as an NV21 preview frame
        // instead.
        val decoded = BitmapFactory.decodeByteArray(frame.data, 0, frame.data.size)
            ?: liveMat(frame).toBitmap()
        // Example: 450 % 360 is 90, so the frame is rotated, while 0 or 360 returns the decoded
        // bitmap as it is.
        if (orientation % 360 == 0) return decoded
        val matrix = Matrix().apply { postRotate(orientation.toFloat()) }
        // A 1920x1080 frame turned 90 degrees comes out 1080x1920; the true flag filters the
        // rotated pixels.
        return Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
    }

    /**
     * The document detector of the live preview (built on first use, with the client's crop model
     * key; an empty key means the client has none): a found document is outlined on the listener's
     * box, and auto capture reports its progress and asks the listener to capture when done.
     */
    private fun documentDetector(): DocumentDetector = documentDetector ?: TortavikLensHelper.settings.let { settings ->
        val context = listener.getContext()
        // Auto capture outlines through this lambda; the box listener below builds its own with
        // the same mode.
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
                onErrorCallback = { clearBox() },
                onDocumentDetectedCallback = outline,
                onDoneCallback = { main.post { listener.onAutoCapture() } },
                onProgressCallback = { progress -> main.post { listener.onUpdateAutoCaptureProgress(progress) } },
            ) {},
        ).also { documentDetector = it }
    }

    /**
     * Declared below the builders, but initialized when the processor is constructed, which is
     * before any message can run them.
     */
    private val logger = object : Logger { override fun d(tag: String, log: String) { LogHelper.d(tag, log) } }
    private val exportLogs = object : ExportLogs { override fun appendLog(text: String) { ExportLogsHelper.appendLog(text, listener.getContext()) } }

    /**
     * Goes through toBitmap, so the Mat carries the orientation rotation and RGBA pixels.
     */
    private fun toMat(frame: Frame) = Mat().also { Utils.bitmapToMat(toBitmap(frame), it) }

    /** A live frame, as the camera delivers it (NV21). */
    private fun liveMat(frame: Frame) = MatHelper.getMatFromFrame(frame)

    /**
     * Utils.matToBitmap needs a bitmap of the Mat's size, so one is created cols wide and rows
     * high.
     */
    private fun Mat.toBitmap() = Bitmap.createBitmap(cols(), rows(), Bitmap.Config.ARGB_8888).also { Utils.matToBitmap(this, it) }

    /** Corners on the camera frame's axes; CanvasHelper turns them to the portrait preview with the frame's rect. */
    private fun outline(mode: ImageProcessorMode) = { corners: Mat, width: Int, height: Int ->
        listener.getBox().clear()
        CanvasHelper.setCropRect(Rect(0, 0, width, height))
        CanvasHelper.drawDocumentBox(MatOfPoint(corners).toArray(), width, height, listener, mode)
    }

    private fun clearBox() {
        // Cleared on the calling thread; only the view refresh is posted to the main looper.
        listener.getBox().clear()
        main.post { listener.onRefreshBoxView() }
    }

    /** A found object is outlined on the listener's box; none found (empty corners or the detector's error) clears the box. */
    private fun boxListener(mode: ImageProcessorMode) = object : Listener(logger, exportLogs, outline(mode), ::clearBox, null, { clearBox() }) {}

    /** The check detector of the live preview (built on first use; the client has no check model key). */
    private fun checkDetector(): CheckDetector = checkDetector ?: TortavikLensHelper.settings.let { settings ->
        CheckDetector(
            CheckDetectorSettings(
                null, TortavikLensHelper.isGPUSupported, false, settings.captureMarginRatio, settings.autoCaptureMarginRatio,
                FRAMES_TO_FINISH, settings.checksMinAspectRatio, settings.checksMaxAspectRatio, settings.fraudDetectionIsOn, settings.checksCropMargin,
            ),
            listener.getContext(), exportLogs, logger, boxListener(ImageProcessorMode.CheckDetectorMode), object : AutoCaptureListener(onErrorCallback = { clearBox() }) {},
        ).also { checkDetector = it }
    }

    /**
     * The card detector of the live preview (built on first use, with the client's card crop model key): the card is
     * outlined; a business card's auto capture asks the listener to capture, a credit card's read goes to onCaptureDone.
     */
    private fun cardDetector(): CardDetector = cardDetector ?: TortavikLensHelper.settings.let { settings ->
        CardDetector(
            CardDetectorSettings(
                Preferences(listener.getContext()).cropCardModelKey?.ifEmpty { null }, null, TortavikLensHelper.isGPUSupported, false, true,
                settings.creditCardMarginTop, settings.creditCardMarginBottom, settings.creditCardAutoCaptureMode.ordinal,
                settings.fraudDetectionIsOn, settings.autoRotateIsOn,
            ),
            listener.getContext(), exportLogs, logger, boxListener(ImageProcessorMode.CardDetectorMode),
            object : AutoCaptureCreditCardListener() {
                override fun onError(name: String) = clearBox()
                override fun onCornersDetected(corners: Mat, width: Int, height: Int) = outline(ImageProcessorMode.CardDetectorMode)(corners, width, height)
                override fun onDone() { main.post { listener.onAutoCapture() } }
                override fun onCreditCardDone(corners: Mat) {
                    // The card data is parsed here, before the post, so the listener receives a
                    // JSONObject.
                    val card = JSONObject(CardExtraction.getCardData("", listener.getContext()))
                    main.post { listener.onCaptureDone(card) }
                }
            },
        ).also { cardDetector = it }
    }

    /**
     * The OCR detector of the code screen (built on the first frame, in the green box the screen draws: a circle for caps,
     * else a rectangle of the view's rates). A read is saved with its image as the last OCR result and ends the lens.
     */
    private fun ocrDetector(frame: Frame): OCRDetector = ocrDetector ?: TortavikLensHelper.settings.let { settings ->
        val box = if (settings.ocrType == TortavikLensSettings.OcrType.Caps && settings.ocrRadius != null) getBoundingBox(frame.width, frame.height, settings.ocrRadius!!)
            else getBoundingBox(frame.width, frame.height, settings.ocrViewWidth ?: 0, settings.ocrViewHeight ?: 0)
        // The same object is passed for both listener arguments of the constructor below.
        val read = object : OCRDetector.AutoCaptureListener {
            override fun onWaiting() {}
            override fun onProgress(score: Double, text: String) {
                // ocrDetector is filled by also once the constructor returns; the callbacks reach
                // the detector through that field.
                val json = ocrDetector!!.createOCRJSON(score, text)
                main.post { listener.onAutoCaptureProgress(json) }
            }
            override fun onDone(score: Double, text: String, convertedBitmap: Mat) {
                // The image is saved synchronously on this thread and its name resolved to a file,
                // so the JSON can carry an absolute path.
                val image = FilesHelper.getFileByName(listener.getContext(), SaveBitmapTaskHelper(listener.getContext(), convertedBitmap.toBitmap()).doInBackground())
                val json = ocrDetector!!.createOCRJSON(score, text, image.absolutePath)
                // Stored as the last OCR result before the main-looper post.
                Preferences(listener.getContext()).lastOCRJson = json.toString()
                main.post { listener.onCaptureDone(json) }
            }
        }
        // Built once, so the box taken from the first frame's size stays for every later frame,
        // even if the frame size changes.
        OCRDetector(
            box, OCRDetectorSettings(null, settings.ocrRegex, settings.ocrType, settings.dataExtractionEngine),
            listener.getContext(), exportLogs, logger, read, read,
        ).also { ocrDetector = it }
    }

    /**
     * The long receipt's stitching detector (built on first use, with the client's stitch model key): the receipt is
     * outlined, the joined preview goes to the listener (the first one at the preview's width).
     */
    private fun stitchingDetector(): StitchingDetector = stitchingDetector ?: StitchingDetector(
        StitchingDetectorSettings(Preferences(listener.getContext()).stitchModelKey?.ifEmpty { null }, TortavikLensHelper.isGPUSupported),
        listener.getContext(), exportLogs, logger,
        object : StitchingDetector.Listener {
            override fun onError(message: String) = LogHelper.d(TAG, message)
            override fun onCornersDetected(corners: Mat, width: Int, height: Int) =
                if (corners.empty()) clearBox() else outline(ImageProcessorMode.StitchingMode)(corners, width, height)
            override fun onUpdatePreview(preview: Mat) {
                // Converted on the callback's thread, so the posted lambda holds a Bitmap rather
                // than the Mat.
                val bitmap = preview.toBitmap()
                if (previewShown) {
                    main.post { listener.onUpdatePreviewStitching(bitmap) }
                } else {
                    previewShown = true
                    // The height keeps the aspect ratio with integer division: 800x2000 at
                    // previewWidth 400 gives 400x1000. Later previews go out unscaled.
                    val first = if (previewWidth <= 0) bitmap else Bitmap.createScaledBitmap(bitmap, previewWidth, bitmap.height * previewWidth / bitmap.width, true)
                    main.post { listener.onPreviewStitching(first) }
                }
            }
        },
    ).also { stitchingDetector = it }

    /** A captured picture, checked and then saved. */
    private fun capture(bitmap: Bitmap, autoCrop: Boolean) = check(bitmap, autoCrop).let {
        // One picture: its own blur pair and flags go to the single-file report.
        report(listOf(it.picture), autoCrop, it.blurred, it.screenshot, it.cropped)
    }

    private class Checked(val picture: Bitmap, val blurred: Pair<Boolean, Float>, val screenshot: Boolean, val cropped: Boolean)

    /**
     * A picture is checked for blur and for being a screenshot (when the settings ask) and
     * cropped to the document found in it when the request asks.
     */
    private fun check(bitmap: Bitmap, autoCrop: Boolean): Checked {
        val checks = TortavikLensHelper.settings.blurDetectionIsOn
        /**
         * With both off, no detector is built and the bitmap passes through untouched.
         */
        if (!checks && !autoCrop) return Checked(bitmap, NOT_BLURRED, false, false)
        val detector = documentDetector()
        val mat = Mat().also { Utils.bitmapToMat(bitmap, it) }
        val blurred = if (checks) detector.isBlurred(mat) else NOT_BLURRED
        /**
         * The screenshot check follows the blur setting, so a crop-only request never makes it.
         */
        val screenshot = checks && detector.isScreenshot(mat)
        val cropped = Mat()
        /**
         * A crop counts only when cropImage returns 1 and leaves pixels; otherwise the original
         * bitmap is kept and cropped is false.
         */
        val found = autoCrop && detector.cropImage(mat, cropped, Mat(), Mat(), FloatArray(1), FloatArray(1), true) == 1 && !cropped.empty()
        val picture = if (!found) bitmap else cropped.toBitmap()
        /**
         * Released after cropped has been copied into its bitmap, which frees the native memory on
         * every call.
         */
        mat.release()
        cropped.release()
        return Checked(picture, blurred, screenshot, found)
    }

    private fun report(bitmaps: List<Bitmap>, autoCrop: Boolean, blurred: Pair<Boolean, Float> = NOT_BLURRED, screenshot: Boolean = false, cropped: Boolean = false) {
        // Busy stays set while the files are written, then clears before the results are posted.
        listener.setImageProcessorBusy(true)
        val names = mutableListOf<String>()
        val metas = mutableListOf<JSONObject>()
        for (bitmap in bitmaps) {
            // doInBackground is called directly, so saving runs synchronously on the worker thread
            // and returns the file name.
            names.add(SaveBitmapTaskHelper(listener.getContext(), bitmap).doInBackground())
            // Records each saved bitmap's size and whether auto crop was asked, not whether a crop
            // happened.
            metas.add(JSONObject().put("width", bitmap.width).put("height", bitmap.height).put("auto_crop", autoCrop))
        }
        listener.setImageProcessorBusy(false)
        Handler(Looper.getMainLooper()).post {
            // A single file is reported with its cropped flag in both positions; several files go
            // through the list overload with those flags false.
            if (names.size == 1) listener.onImageProcessingFinish(names[0], blurred, screenshot, false, cropped, cropped, metas[0])
            else listener.onImageProcessingFinish(names, blurred, screenshot, false, false, false, metas)
        }
    }

    private companion object {
        const val TAG = "ImageProcessor"
        /**
         * Capture request codes, whose busy flag handleMessage leaves to report. 14 and 21 are in
         * the set too, but they match their named branches first, which handle busy themselves.
         */
        val CAPTURE_CODES = setOf(2, 5, 12, 14, 16, 18, 21, 24)
        const val LIVE_DOCUMENT = 1
        const val LIVE_CHECK = 11
        const val LIVE_CREDIT_CARD = 4
        const val LIVE_BUSINESS_CARD = 19
        const val LIVE_CODE = 13
        const val CODE_CAPTURE = 14
        const val STITCH_PREVIEW = 7
        /**
         * Frame count passed in detector settings; it is unrelated to END_STITCHING, a message
         * code that shares its value.
         */
        const val FRAMES_TO_FINISH = 10
        const val BITMAP_CAPTURE = 3
        const val START_STITCHING = 9
        const val STITCH_FRAME = 8
        const val END_STITCHING = 10
        const val LIVE_BARCODES = 20
        const val BARCODES_CAPTURE = 21
        const val BROWSER_IMAGE = 22
        /**
         * Result used whenever the blur check is skipped.
         */
        val NOT_BLURRED = Pair(false, 0f)
    }
}
