/*
 * Drives DocumentDetector with synthetic frames and records what it reports through logger,
 * listener and auto-capture callbacks. documentBitmap and toRgbaMat build the inputs, as NV21 via
 * BitmapGPUHelper or as RGBA Mats. The test's lists and corners field collect the callbacks'
 * output, so each test reads them after its calls and closes the detector at the end. The tests
 * cover corner detection and the auto-capture sequence, the error on a frame with no document,
 * blur and screenshot checks, and cropping with soft binarization.
 */
package com.tortavik.lens.cpp.detectors

import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.tortavik.lens.cpp.BitmapGPUHelper
import com.tortavik.lens.cpp.detectors.documents.DocumentDetector
import com.tortavik.lens.cpp.detectors.models.DocumentDetectorSettings
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.cpp.interfaces.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.Point
import org.robolectric.RobolectricTestRunner

/** A dark frame with a light document at x 40..120, y 30..90, as NV21 or as an RGBA Mat. */
internal fun documentBitmap(): Bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).apply {
    eraseColor(Color.rgb(40, 48, 64))
    // The loops are end-exclusive, so the white block covers pixels 40..119 by 30..89, and its
    // outer edges lie at x 120 and y 90.
    for (y in 30 until 90) for (x in 40 until 120) setPixel(x, y, Color.WHITE)
}

/**
 * Android packs pixels as ARGB ints while the Mat wants R, G, B, A bytes, so each channel is
 * shifted down and truncated by toByte to its low eight bits.
 */
internal fun Bitmap.toRgbaMat(): Mat {
    val pixels = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }
    val bytes = ByteArray(pixels.size * 4)
    pixels.forEachIndexed { i, p ->
        bytes[4 * i] = (p shr 16).toByte(); bytes[4 * i + 1] = (p shr 8).toByte()
        bytes[4 * i + 2] = p.toByte(); bytes[4 * i + 3] = (p ushr 24).toByte()
    }
    // Rows come first in the Mat constructor, so height is given before width.
    return Mat(height, width, CvType.CV_8UC4).apply { put(0, 0, bytes) }
}

internal val testLogger = object : Logger { override fun d(tag: String, log: String) {} }

@RunWith(RobolectricTestRunner::class)
class DocumentDetectorTest {
    private val logs = mutableListOf<String>()
    private val exportLogs = object : ExportLogs { override fun appendLog(text: String) { logs.add(text) } }
    private val events = mutableListOf<String>()
    private var corners = listOf<Point>()

    /**
     * The first callback turns the reported contour Mat into points, overwriting corners on each
     * detection; the last callback appends each event name.
     */
    private val listener = object : Listener(testLogger, exportLogs, { mat, _, _ -> corners = MatOfPoint(mat).toList() }, null, null, { events.add(it) }) {}
    private val autoCaptureListener = object : AutoCaptureListener(
        onWaitingCallback = { events.add("waiting") },
        onDoneCallback = { events.add("done") },
        onProgressCallback = { events.add("progress $it") },
    ) {}

    // No model key: the crop models load as empty buffers, as for a client without them.
    private fun detector() = DocumentDetector(
        DocumentDetectorSettings(null, false, false, false, false, true, false, false, false, 3, 0.0, 0.0, false),
        ApplicationProvider.getApplicationContext(), exportLogs, testLogger, listener, autoCaptureListener,
    )

    @Test
    fun documentCornersAndAutoCapture() {
        val detector = detector()
        detector.processFrame(BitmapGPUHelper.bitmapToByteArrayYUV(documentBitmap()), 160, 120)
        // Corners come back clockwise from top-left, matching the block's outer edges.
        assertEquals(listOf(Point(40.0, 30.0), Point(120.0, 30.0), Point(120.0, 90.0), Point(40.0, 90.0)), corners)

        val frame = BitmapGPUHelper.bitmapToByteArrayYUV(documentBitmap())
        // One frame array is reused for all four calls.
        repeat(4) { detector.processFrameWithAutoCapture(frame, 160, 120) }
        // The fourth frame comes after Done and is skipped.
        assertEquals(listOf("waiting", "progress 0.33333334", "waiting", "progress 0.6666667", "done"), events)
        detector.close()
    }

    @Test
    fun emptyFrameIsAnErrorBlurUsesTheClassicalMeasureAndScreenshotsAreFlat() {
        val detector = detector()
        val gray = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        // The frame is converted from an immutable copy of the grey bitmap.
        detector.processFrame(BitmapGPUHelper.bitmapToByteArrayYUV(gray.copy(gray.config!!, false)), 160, 120)
        // A uniform frame yields the error name as the only event, with no corners.
        assertEquals(listOf("DocumentNotDetectedError"), events)

        // Sharp edges are not blurred; a flat image is (quality -1 marks the classical measure).
        assertEquals(Pair(false, -1f), detector.isBlurred(documentBitmap().toRgbaMat()))
        assertEquals(Pair(true, -1f), detector.isBlurred(gray.toRgbaMat()))
        // The classical path leaves a fallback=true line in the exported logs.
        assertTrue(logs.any { it.contains("fallback=true") })
        // A rendered (flat) image is a screenshot, a noisy camera-like one is not.
        assertTrue(detector.isScreenshot(gray.toRgbaMat()))
        // A fixed seed keeps the noise, and so the result, the same on every run.
        val random = java.util.Random(1)
        val noisy = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).apply {
            for (y in 0 until 120) for (x in 0 until 160) setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)))
        }
        assertFalse(detector.isScreenshot(noisy.toRgbaMat()))
        // A null Mat is answered with false.
        assertFalse(detector.isScreenshot(null))
        detector.close()
    }

    @Test
    fun softBinarizationLeavesTheSecondCropUnbinarized() {
        val detector = DocumentDetector(
            DocumentDetectorSettings(null, false, true, false, false, true, false, false, false, 3, 0.0, 0.0, false),
            ApplicationProvider.getApplicationContext(), exportLogs, testLogger, listener, autoCaptureListener,
        )
        // A light grey page at x 40..120, y 30..90 with a black line of text across it.
        val page = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.rgb(40, 48, 64))
            // Rows 55..59 are black inside the 200 grey page, giving the crop dark text on a
            // lighter background.
            for (y in 30 until 90) for (x in 40 until 120) setPixel(x, y, if (y in 55 until 60) Color.BLACK else Color.rgb(200, 200, 200))
        }
        val crop = Mat()
        val noBinarization = Mat()
        val small = Mat()
        // The two FloatArray(1) arguments are one-element arrays; crop, noBinarization and small
        // are empty Mats for the outputs, and the call is expected to return 1.
        assertEquals(1, detector.cropImage(page.toRgbaMat(), crop, noBinarization, small, FloatArray(1), FloatArray(1), true))
        // Binarized, the page's grey (above the crop's mean) turns white; the second crop keeps it.
        assertEquals(255.0, crop.get(0, 0)[0], 0.0)
        assertEquals(200.0, noBinarization.get(0, 0)[0], 0.0)
        // Both crops must share one size, so the two outputs can be compared pixel by pixel.
        assertEquals(crop.size(), noBinarization.size())
        detector.close()
    }
}
