/*
 * Exercises IdentityVerificationHelper under Robolectric in three ways: face detection on a
 * painted photo, similarity scoring of a crop against itself, and live face tracking fed with JPEG
 * frames. Detection and tracking report back through callbacks. After each call the test idles the
 * main looper before reading what those callbacks captured. ML Kit is initialised before every
 * test. Tracking needs TortavikLensHelper.application set and a FaceTrackingListener registered
 * with startFaceTracking before frames go to trackFace.
 */
package com.tortavik.lens.cpp

import android.graphics.Bitmap
import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.tortavik.lens.helpers.TortavikLensHelper
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdentityVerificationHelperTest {

    // On Android the manifest's ML Kit provider does this at start (Robolectric starts providers on demand);
    // it finds ML Kit's components through the manifest's registrar entries. Once per process.
    @Before
    fun startMlKit() {
        MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext())
    }

    /**
     * Paints a 100x100 bitmap dark blue. With face set, it also paints a skin-tone block over x
     * 30..69 and y 20..69, which is 40 wide and 50 high, the size the crop test expects back.
     */
    private fun photo(face: Boolean) = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.rgb(30, 60, 120))
        if (face) for (y in 20 until 70) for (x in 30 until 70) setPixel(x, y, Color.rgb(224, 172, 140))
    }

    /**
     * Captures whatever bitmap detectFace hands to its callback, or keeps null when it hands none.
     * It idles the main looper before returning so the callback has already run.
     */
    private fun detect(photo: Bitmap): Bitmap? {
        var face: Bitmap? = null
        IdentityVerificationHelper.detectFace(photo) { face = it }
        shadowOf(Looper.getMainLooper()).idle()
        return face
    }

    @Test
    fun faceIsCroppedAndComparisonWithoutItsModelScoresZero() {
        val face = detect(photo(face = true))!!
        // The crop matches the painted block exactly: the until ranges 30..70 and 20..70 give 40
        // by 50.
        assertEquals(40 to 50, face.width to face.height)
        // A photo with no skin-tone block yields no face, so the callback leaves the result null.
        assertNull(detect(photo(face = false)))
        // MobileFaceNet's model is not shipped: the comparison takes the no-model path.
        assertEquals(0f, IdentityVerificationHelper.calculateSimilarity(ApplicationProvider.getApplicationContext(), face, face))
    }

    /** A camera frame as CameraX hands it over: a JPEG image. */
    private class JpegImage(private val bytes: ByteArray, private val w: Int, private val h: Int) : Image() {
        override fun getFormat() = ImageFormat.JPEG
        override fun getWidth() = w
        override fun getHeight() = h
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        /**
         * A single plane whose buffer wraps the whole JPEG array. The strides are zero because the
         * plane holds compressed bytes, not pixel rows.
         */
        override fun getPlanes(): Array<Plane> = arrayOf(object : Plane() {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        })
        override fun close() {}
    }

    @Test
    fun trackedFaceIsReportedInScreenCoordinates() {
        TortavikLensHelper.application = ApplicationProvider.getApplicationContext<Application>()
        // Encodes the face photo as a JPEG at quality 100, giving the bytes that both JpegImage
        // frames wrap.
        val jpeg = ByteArrayOutputStream().also { photo(face = true).compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
        val boxes = mutableListOf<Rect?>()
        var frames = 0
        IdentityVerificationHelper.startFaceTracking(object : FaceTrackingListener {
            override fun onFaceTrackingLost() {}
            override fun onFaceDetected(boundingBox: Rect?, x: Float, y: Float, z: Float, trackingId: Int?) { boxes.add(boundingBox) }
        })
        // The completion lambda only counts frames; the box reaches onFaceDetected once the main
        // looper is idled.
        IdentityVerificationHelper.trackFace(JpegImage(jpeg, 100, 100), 0) { frames++ }
        shadowOf(Looper.getMainLooper()).idle()
        IdentityVerificationHelper.stopFaceTracking()
        // The frame sent after stopFaceTracking still runs its completion, so frames reaches 2
        // without another idle, and the box list keeps only the first frame's box.
        IdentityVerificationHelper.trackFace(JpegImage(jpeg, 100, 100), 0) { frames++ }
        assertEquals(2, frames)
        // The face at x 30..70, y 20..70 of the 100x100 frame, mirrored and scaled to the screen.
        assertEquals(listOf(IdentityVerificationHelper.transformBoundingBoxToScreenCoordinates(100, 100, Rect(30, 20, 70, 70))), boxes)
    }
}
