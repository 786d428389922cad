/*
 * Runs the barcode flow end to end. The test sets the device id, permissions and ML Kit, registers
 * a TortavikLensDelegate that collects success payloads, configures the lens for barcodes against
 * the LensBackEnd server, and opens the camera. It then builds the CaptureActivity the lens
 * started and paints a QR code into StandInCamera's scene. It delivers frames until the preview
 * streams, presses capture and waits for a success. tearDown removes the delegate and stops the
 * back end, so nothing from this test is left for the next one.
 */
package com.tortavik.lens.camera.capture

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.tortavik.lens.TortavikLens
import com.tortavik.lens.TortavikLensDelegate
import com.tortavik.lens.camera.views.CaptureActivity
import com.tortavik.lens.camerastandin.StandInCamera
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.TortavikLensCredentials
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.waitFor
import com.tortavik.lens.standin.LensBackEnd
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Barcodes: the stand-in camera sees a QR code, the shutter reads it through the lens, the host hears its text and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class BarcodeCaptureTest {
    /**
     * Built with the same client id that configure passes in its credentials below.
     */
    private val backEnd = LensBackEnd("client-1")
    private val successes = mutableListOf<JSONObject>()

    @After
    fun tearDown() {
        TortavikLens.removeDelegate()
        backEnd.stop()
    }

    @Test
    fun aBarcodeIsReadAndReachesTheHost() {
        Thread.sleep(1_000) // the lens drops a start that comes within a second of the previous one
        val app: Application = ApplicationProvider.getApplicationContext()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.INTERNET)
        MlKitContext.initializeIfNeeded(app) // what ML Kit's init provider does once a process starts
        TortavikLens.setDelegate(object : TortavikLensDelegate {
            override fun tortavikLensClose(json: JSONObject) {}
            override fun tortavikLensSuccess(json: JSONObject) { successes.add(json) }
            override fun tortavikLensUpdate(json: JSONObject) {}
            override fun tortavikLensError(json: JSONObject) {}
            override fun onHelpButtonClicked(parentFragment: Fragment) {}
        })
        TortavikLens.configure(app, TortavikLensCredentials("client-1", "user", "key", backEnd.url),
            TortavikLensSettings().apply { documentTypes = arrayListOf(DocumentType.BARCODES) })
        TortavikLens.showCamera()
        // showCamera only requests CaptureActivity. Building from the recorded intent runs the
        // activity with the extras the lens put on it.
        val controller = Robolectric.buildActivity(CaptureActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<CaptureFragment>().first()
        val code = QRCodeWriter().encode("INV-2026-0042", BarcodeFormat.QR_CODE, 240, 240)
        StandInCamera.setScene(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            // The 240x240 code is drawn at offset (80, 30), so it covers x 80 to 319 and y 30 to
            // 269 of the 400x300 white frame, with white space on every side.
            for (y in 0 until 240) for (x in 0 until 240) if (code[x, y]) setPixel(80 + x, 30 + y, Color.BLACK)
        })
        // While the preview is not yet streaming, each check delivers one more frame and returns
        // false, so waitFor keeps polling. The run block is evaluated only when the first
        // condition fails.
        waitFor { fragment.binding.cameraPreview.previewStreamState.value?.name == "STREAMING" || run { StandInCamera.deliverFrame(); false } }
        fragment.binding.btnCapture.performClick()
        waitFor { successes.isNotEmpty() }

        val barcodes = JSONArray(successes.single().get("barcodes").toString())
        assertEquals("INV-2026-0042", barcodes.getJSONObject(0).getString("type"))
        assertTrue(controller.get().isFinishing)
    }
}
