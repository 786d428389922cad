/*
 * Drives ImageProcessor, a handler on its own HandlerThread, by posting messages whose what code
 * picks the kind of work and whose ImageProcessorParams carry a camera frame or picked bitmaps.
 * Results come back through the ImageProcessorListener, which either records each callback as a
 * string in events or sets busy. Because the work runs on the worker thread, the tests poll these
 * with waitFor. Live requests get frames as YUV bytes made from bitmaps, while captures (2) get
 * encoded JPEG or PNG bytes. Each test first resets the global TortavikLensHelper.settings so that
 * values from another test do not carry over.
 */
package com.tortavik.lens.opencv

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.shapes.PathShape
import android.os.HandlerThread
import androidx.fragment.app.FragmentActivity
import com.tortavik.lens.cpp.BitmapGPUHelper
import com.tortavik.lens.cpp.detectors.documentBitmap
import com.tortavik.lens.helpers.BoxCanvasView
import com.tortavik.lens.helpers.Frame
import com.tortavik.lens.helpers.ImageProcessorListener
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.waitFor
import java.io.ByteArrayOutputStream
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The capture screen's image worker: live frames go to the document detector, captures are checked for blur. */
@RunWith(RobolectricTestRunner::class)
class ImageProcessorTest {
    /**
     * This is a getter, so each access returns the current Robolectric application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * The thread is started at construction so that its looper exists when the processor is built
     * below. Each test instance gets its own thread, and tearDown quits it.
     */
    private val worker = HandlerThread("Worker Thread").apply { start() }
    /**
     * Holds one entry per listener callback, in arrival order. It is appended on the worker thread
     * and read by the test thread through waitFor.
     */
    private val events = mutableListOf<String>()
    /**
     * Volatile, so that a write made on the worker thread is seen by the test thread while it
     * polls.
     */
    @Volatile private var busy = false
    /**
     * Created on first use, either by the processor through getBox or by a test that reads the
     * box's shapes.
     */
    private val box by lazy { BoxCanvasView(context) }

    /**
     * getActivity throws, so any path that needs an activity fails the test instead of carrying
     * on.
     */
    private val listener = object : ImageProcessorListener {
        override fun getBox() = box
        override fun getContext() = this@ImageProcessorTest.context
        override fun getActivity(): FragmentActivity = throw UnsupportedOperationException()
        override fun onRefreshBoxView() { events.add("box") }
        override fun setImageProcessorBusy(isBusy: Boolean) { busy = isBusy }
        override fun onAutoCapture() { events.add("capture") }
        override fun onUpdateAutoCaptureProgress(progress: Float) { events.add("progress") }
        // Each finish entry is recorded as "finish blurred=<flag> cropped=<flag> <path>". The path
        // comes last so a test can cut it off after the last space.
        override fun onImageProcessingFinish(
            filePath: String, isBlurred: Pair<Boolean, Float>, isScreenshot: Boolean, hasGlare: Boolean,
            isCropped: Boolean, isDocumentDetected: Boolean, meta: JSONObject,
            isCheckSideFront: Boolean, isCheckSideBack: Boolean, hasFourCorners: Boolean,
        ) { events.add("finish blurred=${isBlurred.first} cropped=$isCropped $filePath") }
    }
    /**
     * The processor is bound to the worker's looper, so every message posted to it is handled
     * there, one at a time.
     */
    private val processor = ImageProcessor(worker.looper, listener)

    @After
    fun tearDown() {
        // closeAll runs before the thread quits. quitSafely still handles the messages that are
        // already due, then stops the looper.
        processor.closeAll()
        worker.quitSafely()
    }

    /**
     * The what code picks the request. Auto-capture and auto-crop default to off, and a caller
     * turns them on per frame.
     */
    private fun send(what: Int, frame: Frame, autoCapture: Boolean = false, autoCrop: Boolean = false) {
        processor.sendMessage(processor.obtainMessage(what, ImageProcessorParams(frame = frame, autoCrop = autoCrop, autoCapture = autoCapture)))
    }

    @Test
    fun liveDocumentIsOutlinedAndAutoCaptured() {
        TortavikLensHelper.settings = TortavikLensSettings()
        // Converted to YUV bytes, the form in which live frames arrive from the camera.
        val nv21 = BitmapGPUHelper.bitmapToByteArrayYUV(documentBitmap())
        // Twelve identical frames are posted with auto-capture on. The test waits for a capture
        // and then requires that there is exactly one, even though more frames arrive.
        repeat(12) { send(1, Frame(nv21, 160, 120), autoCapture = true) }
        waitFor { "capture" in events }

        // The outline and the progress must both have been reported on the way to the capture.
        assertTrue("box" in events && "progress" in events)
        assertEquals(listOf("capture"), events.filter { it == "capture" })
    }

    /** A code capture (14) that reads no text clears the busy mark the camera set, so the next frame is taken. */
    @Test
    fun aCodeCaptureFreesTheCamera() {
        TortavikLensHelper.settings = TortavikLensSettings()
        busy = true
        send(14, Frame(BitmapGPUHelper.bitmapToByteArrayYUV(documentBitmap()), 160, 120))
        waitFor { !busy }
        assertFalse(busy)
    }

    /** Live document (1), check (11), credit card (4) and business card (19) frames: each is outlined on the box, and
     *  the busy mark the camera sets before each live frame is cleared, so the next frame is taken; a frame with none clears the box. */
    @Test
    fun liveChecksAndCardsAreOutlinedAndNoneFoundClearsTheBox() {
        TortavikLensHelper.settings = TortavikLensSettings().apply { checksMinAspectRatio = 1.6; checksMaxAspectRatio = 2.5 }
        // The private shapes list is fetched once by reflection and read again after each frame.
        // This relies on the box changing this list rather than replacing it.
        val shapes = BoxCanvasView::class.java.getDeclaredField("shapes").apply { isAccessible = true }.get(box) as List<*>
        // A uniform grey frame has no edges, so no shape can be found in it.
        val none = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        // Each pair is a request code and the right edge of a white block on rows 30 to 89. The
        // widths 100, 120, 96 and 96 against a height of 60 give ratios of about 1.67, 2.0, 1.6
        // and 1.6. The check's 2.0 lies inside the 1.6 to 2.5 range set above.
        for ((what, right) in listOf(1 to 120, 11 to 140, 4 to 116, 19 to 116)) {
            // The box and events are cleared so that the previous round's shape and callbacks
            // cannot satisfy this round's waits.
            box.clear()
            events.clear()
            val card = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).apply {
                eraseColor(Color.rgb(40, 48, 64))
                for (y in 30 until 90) for (x in 20 until right) setPixel(x, y, Color.WHITE)
            }
            busy = true
            send(what, Frame(BitmapGPUHelper.bitmapToByteArrayYUV(card), 160, 120))
            waitFor { "box" in events && !busy }
            assertEquals("request $what", 1, shapes.size)
            // events still holds "box" from the first frame, so the empty frame is waited on
            // through the shapes list becoming empty.
            send(what, Frame(BitmapGPUHelper.bitmapToByteArrayYUV(none), 160, 120), autoCapture = true)
            waitFor { shapes.isEmpty() }
            assertEquals("request $what", 0, shapes.size)
        }
    }

    /** The outline lies over the document: a sheet at x 60..170, y 30..130 of a 200x150 camera frame is outlined at
     *  x 20..120, y 60..170 of the 150x200 portrait preview. */
    @Test
    fun theOutlineLiesOverTheDocumentInThePortraitPreview() {
        TortavikLensHelper.settings = TortavikLensSettings()
        // A white 110 by 100 sheet on a dark background, covering x 60 to 169 and y 30 to 129.
        val sheet = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.rgb(40, 48, 64))
            for (y in 30 until 130) for (x in 60 until 170) setPixel(x, y, Color.WHITE)
        }
        send(1, Frame(BitmapGPUHelper.bitmapToByteArrayYUV(sheet), 200, 150))
        waitFor { "box" in events }
        // The box resizes its shape to its own size when it draws.
        val shape = ((BoxCanvasView::class.java.getDeclaredField("shapes").apply { isAccessible = true }.get(box) as List<*>).single() as Triple<*, *, *>).first as PathShape
        // Resizing to the 150 by 200 portrait preview sets the shape's scale factors, the same way
        // drawing would.
        shape.resize(150f, 200f)
        fun field(name: String) = PathShape::class.java.getDeclaredField(name).apply { isAccessible = true }.get(shape)
        // computeBounds with exact set to true gives the path's exact bounds in the shape's own
        // units, and multiplying by the scale turns them into preview pixels.
        val path = RectF().also { (field("mPath") as Path).computeBounds(it, true) }
        val (scaleX, scaleY) = field("mScaleX") as Float to field("mScaleY") as Float
        // The expected values follow x' = 150 - y and y' = x. The sheet's y 30 to 130 becomes x'
        // 120 down to 20, and its x 60 to 170 becomes y' 60 to 170.
        assertEquals(listOf(20f, 60f, 120f, 170f), listOf(path.left * scaleX, path.top * scaleY, path.right * scaleX, path.bottom * scaleY))
    }

    /** Picked pictures (3: gallery and uploads, 22: the document browser) get a capture's checks: a flat picture is
     *  found blurred, a document is cropped when the request asks. */
    @Test
    fun pickedPicturesGetTheChecksOfACapture() {
        TortavikLensHelper.settings = TortavikLensSettings()
        val flat = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        // Both requests are posted before the wait. The worker handles them in order, so the first
        // finish entry belongs to the gallery picture and the second to the browser picture.
        processor.sendMessage(processor.obtainMessage(3, ImageProcessorParams(bitmapsToProcess = listOf(flat))))
        processor.sendMessage(processor.obtainMessage(22, ImageProcessorParams(bitmapsToProcess = listOf(documentBitmap()), autoCrop = true)))
        waitFor { events.count { it.startsWith("finish") } == 2 }

        val (gallery, browser) = events.filter { it.startsWith("finish") }
        // The grey picture has no detail, so it must come back blurred, and it was not asked to be
        // cropped.
        assertTrue(gallery, gallery.startsWith("finish blurred=true cropped=false "))
        assertTrue(browser, browser.contains("cropped=true"))
    }

    @Test
    fun aFlatCaptureIsReportedBlurred() {
        TortavikLensHelper.settings = TortavikLensSettings()
        val flat = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        // A capture (2) carries encoded image bytes, unlike the YUV bytes of live frames.
        val jpeg = ByteArrayOutputStream().also { flat.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        send(2, Frame(jpeg, 160, 120))
        waitFor { events.any { it.startsWith("finish") } }

        // single also fails if more than one finish was reported.
        assertTrue(events.single { it.startsWith("finish") }.startsWith("finish blurred=true cropped=false "))
    }

    @Test
    fun aCaptureIsCroppedToItsDocument() {
        TortavikLensHelper.settings = TortavikLensSettings()
        // PNG is lossless, so the document's edges reach the processor unchanged.
        val jpeg = ByteArrayOutputStream().also { documentBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        send(2, Frame(jpeg, 160, 120), autoCrop = true)
        waitFor { events.any { it.startsWith("finish") } }

        val finish = events.single { it.startsWith("finish") }
        assertTrue(finish, finish.contains("cropped=true"))
        // The saved file's name is the last word of the finish entry, and FilesHelper turns it
        // back into a path.
        val saved = android.graphics.BitmapFactory.decodeFile(com.tortavik.lens.helpers.FilesHelper.getFileByName(context, finish.substringAfterLast(' ')).absolutePath)
        // The crop is 80 by 60, half of the 160 by 120 frame on each side.
        assertEquals(80 to 60, saved.width to saved.height)
    }
}
