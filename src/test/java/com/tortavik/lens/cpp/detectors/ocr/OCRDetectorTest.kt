/*
 * Runs OCRDetector in Strips mode over a box cut from a 160x120 frame. It does so once through
 * auto capture on a YUV frame and once through processImage on an RGBA mat. The same anonymous
 * listener is passed in both listener positions, so waiting, progress and done all land in one
 * list in call order. The mat handed to onDone is kept to check the size of the cut-out box.
 */
package com.tortavik.lens.cpp.detectors.ocr

import androidx.test.core.app.ApplicationProvider
import com.tortavik.lens.cpp.BitmapGPUHelper
import com.tortavik.lens.cpp.__common.getBoundingBox
import com.tortavik.lens.cpp.detectors.documentBitmap
import com.tortavik.lens.cpp.detectors.models.OCRDetectorSettings
import com.tortavik.lens.cpp.detectors.testLogger
import com.tortavik.lens.cpp.detectors.toRgbaMat
import com.tortavik.lens.cpp.interfaces.ExportLogs
import com.tortavik.lens.helpers.TortavikLensSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.core.Mat
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OCRDetectorTest {
    private val exportLogs = object : ExportLogs { override fun appendLog(text: String) {} }

    @Test
    fun boxIsCutOutAndNothingIsReadWithoutTheReaderModel() {
        val events = mutableListOf<String>()
        var image: Mat? = null
        val listener = object : OCRDetector.AutoCaptureListener {
            override fun onDone(score: Double, text: String, convertedBitmap: Mat) { events.add("done '$text'"); image = convertedBitmap }
            override fun onProgress(score: Double, text: String) { events.add("progress '$text'") }
            override fun onWaiting() { events.add("waiting") }
        }
        val detector = OCRDetector(
            getBoundingBox(160, 120, 50, 50),
            OCRDetectorSettings(null, null, TortavikLensSettings.OcrType.Strips, null),
            ApplicationProvider.getApplicationContext(), exportLogs, testLogger, listener, listener,
        )
        // The 160 and 120 describe the YUV frame built from the bitmap, matching the size given to
        // getBoundingBox.
        detector.processFrameWithAutoCapture(BitmapGPUHelper.bitmapToByteArrayYUV(documentBitmap()), 160, 120)
        // The same 50 and 50 as the bounding box, applied to the RGBA mat of the same bitmap.
        detector.processImage(documentBitmap().toRgbaMat(), 50, 50)
        // The box lies inside the white document: nothing to read there, so auto capture waits.
        assertEquals(listOf("waiting", "done ''"), events)
        // The box of a 160x120 image at 50%: x 48..112, y 30..90.
        assertEquals(64 to 60, image!!.width() to image!!.height())
        detector.close()
    }
}
