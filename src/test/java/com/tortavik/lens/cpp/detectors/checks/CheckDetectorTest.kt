/*
 * Runs CheckDetector on YUV frames and RGBA mats. A frame whose document has the wrong proportions
 * is rejected. A white rectangle on a dark background yields its four corners. isFront and isBack
 * tell an inked capture from a nearly blank one. Corners reach the test through the corner
 * callback of an anonymous Listener, and errors through its error callback.
 * CheckDetector.isBackSide is set on the class rather than on the instance, so the test sets it
 * and restores it to false before closing.
 */
package com.tortavik.lens.cpp.detectors.checks

import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.tortavik.lens.cpp.BitmapGPUHelper
import com.tortavik.lens.cpp.detectors.AutoCaptureListener
import com.tortavik.lens.cpp.detectors.Listener
import com.tortavik.lens.cpp.detectors.documentBitmap
import com.tortavik.lens.cpp.detectors.models.CheckDetectorSettings
import com.tortavik.lens.cpp.detectors.testLogger
import com.tortavik.lens.cpp.detectors.toRgbaMat
import com.tortavik.lens.cpp.interfaces.ExportLogs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.core.MatOfPoint
import org.opencv.core.Point
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckDetectorTest {
    private val exportLogs = object : ExportLogs { override fun appendLog(text: String) {} }

    @Test
    fun checkCornersAndSides() {
        var corners = listOf<Point>()
        val errors = mutableListOf<String>()
        // MatOfPoint(mat).toList() copies the reported corner mat into points, and each new report
        // replaces the previous list.
        val listener = object : Listener(testLogger, exportLogs, { mat, _, _ -> corners = MatOfPoint(mat).toList() }, null, null, { errors.add(it) }) {}
        // A check is 1.6 to 2.5 times as wide as high: the 80x60 document is not one.
        val detector = CheckDetector(
            CheckDetectorSettings(null, false, false, 0.0, 0.0, 3, 1.6, 2.5, false, 0),
            ApplicationProvider.getApplicationContext(), exportLogs, testLogger, listener, object : AutoCaptureListener() {},
        )
        // Set before the frames are processed. It is reset at the end because the flag lives on
        // the class and would carry into other tests.
        CheckDetector.isBackSide = true
        detector.processFrame(BitmapGPUHelper.bitmapToByteArrayYUV(documentBitmap()), 160, 120)
        // The document's 80 by 60 gives a ratio of about 1.33, below the 1.6 minimum, so the only
        // outcome is DocumentNotDetectedError.
        assertEquals(listOf("DocumentNotDetectedError"), errors)

        // The white block covers x 20..139 and y 30..89, which is 120 by 60, ratio 2.0, inside the
        // 1.6 to 2.5 range.
        val check = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.rgb(40, 48, 64))
            for (y in 30 until 90) for (x in 20 until 140) setPixel(x, y, Color.WHITE)
        }
        detector.processFrame(BitmapGPUHelper.bitmapToByteArrayYUV(check), 160, 120)
        // Corners come back clockwise from the top left, at the exclusive ends 140 and 90 of the
        // painted ranges.
        assertEquals(listOf(Point(20.0, 30.0), Point(140.0, 30.0), Point(140.0, 90.0), Point(20.0, 90.0)), corners)

        // The front carries ink; the back is nearly blank.
        val back = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            // One black row at y 100, across x 10..149, gives the back a trace of ink and nothing
            // more.
            for (x in 10 until 150) setPixel(x, 100, Color.BLACK)
        }
        assertTrue(detector.isFront(documentBitmap().toRgbaMat()))
        assertTrue(detector.isBack(back.toRgbaMat()))
        assertFalse(detector.isFront(back.toRgbaMat()))
        CheckDetector.isBackSide = false
        detector.close()
    }
}
