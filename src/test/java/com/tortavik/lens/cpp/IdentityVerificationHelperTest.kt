package com.tortavik.lens.cpp

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.common.internal.MlKitInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdentityVerificationHelperTest {

    // Android starts the manifest's ML Kit provider with the app; Robolectric starts providers on demand.
    @Before
    fun startMlKit() {
        Robolectric.setupContentProvider(MlKitInitProvider::class.java, "com.dormevo.woinvoice.mlkitinitprovider")
    }

    private fun photo(face: Boolean) = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply {
        eraseColor(Color.rgb(30, 60, 120))
        if (face) for (y in 20 until 70) for (x in 30 until 70) setPixel(x, y, Color.rgb(224, 172, 140))
    }

    private fun detect(photo: Bitmap): Bitmap? {
        var face: Bitmap? = null
        IdentityVerificationHelper.detectFace(photo) { face = it }
        shadowOf(Looper.getMainLooper()).idle()
        return face
    }

    @Test
    fun faceIsCroppedAndComparisonWithoutItsModelScoresZero() {
        val face = detect(photo(face = true))!!
        assertEquals(40 to 50, face.width to face.height)
        assertNull(detect(photo(face = false)))
        // MobileFaceNet's model is not shipped: the comparison takes the no-model path.
        assertEquals(0f, IdentityVerificationHelper.calculateSimilarity(ApplicationProvider.getApplicationContext(), face, face))
    }
}
