/*
 * Feeds StitchingDetector an empty Mat and then two copies of the documentBitmap mat, recording
 * error messages and preview sizes in one list. The empty Mat produces ErrorRectEmptyMessage and
 * is not counted. Each accepted frame adds one 80x60 document below the last, so the preview grows
 * from 80x60 to 80x120 and getStitchedFramesCount reports 2.
 */
package com.tortavik.lens.cpp.detectors.stitching

import androidx.test.core.app.ApplicationProvider
import com.tortavik.lens.cpp.detectors.documentBitmap
import com.tortavik.lens.cpp.detectors.models.StitchingDetectorSettings
import com.tortavik.lens.cpp.detectors.testLogger
import com.tortavik.lens.cpp.detectors.toRgbaMat
import com.tortavik.lens.cpp.interfaces.ExportLogs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.core.Mat
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StitchingDetectorTest {
    private val exportLogs = object : ExportLogs { override fun appendLog(text: String) {} }

    @Test
    fun receiptFramesAreJoinedBelowEachOther() {
        val events = mutableListOf<String>()
        val listener = object : StitchingDetector.Listener {
            override fun onError(message: String) { events.add(message) }
            override fun onCornersDetected(corners: Mat, width: Int, height: Int) {}
            override fun onUpdatePreview(preview: Mat) { events.add("preview ${preview.width()}x${preview.height()}") }
        }
        val detector = StitchingDetector(
            StitchingDetectorSettings(null, false), ApplicationProvider.getApplicationContext(), exportLogs, testLogger, listener,
        )
        // Mat() allocates no pixels, so there is no rectangle to find and the error callback
        // fires.
        detector.processMat(Mat())
        detector.processMat(documentBitmap().toRgbaMat())
        detector.processMat(documentBitmap().toRgbaMat())
        assertEquals(listOf(StitchingDetector.ErrorRectEmptyMessage, "preview 80x60", "preview 80x120"), events)
        // Only the two accepted frames count; the rejected empty Mat does not.
        assertEquals(2, detector.getStitchedFramesCount())
        detector.close()
    }
}
