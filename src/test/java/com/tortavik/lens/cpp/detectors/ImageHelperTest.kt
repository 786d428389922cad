/*
 * Checks ImageHelper.estimateOcrOkFromFile on PNG files in a temporary folder: a documentBitmap
 * capture passes, a flat gray image fails, and a path that was never created returns false instead
 * of throwing.
 */
package com.tortavik.lens.cpp.detectors

import android.graphics.Bitmap
import android.graphics.Color
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageHelperTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Writes the bitmap losslessly as PNG into a fresh temporary file, so the estimate sees the
     * exact pixels.
     */
    private fun save(bitmap: Bitmap): File = folder.newFile().apply {
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun sharpCaptureIsReadableAndFlatOneIsNot() {
        assertTrue(ImageHelper.estimateOcrOkFromFile(save(documentBitmap())))
        val flat = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        assertFalse(ImageHelper.estimateOcrOkFromFile(save(flat)))
        assertFalse(ImageHelper.estimateOcrOkFromFile(File(folder.root, "missing.jpg")))
    }
}
