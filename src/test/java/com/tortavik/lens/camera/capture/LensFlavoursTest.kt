/*
 * Drives each lens document type the way the app does. MainActivity is set up, and
 * TortavikLensModule's configureWithCredentials and showCamera are called as JavaScript would call
 * them. The CaptureActivity the module started is then built with a scene set on StandInCamera.
 * openCamera does this setup and returns the CaptureFragment, frames delivers frames while it
 * waits, and successes reads the success payloads from the JavaScript calls recorded on
 * JsSide.context. The tests cover a credit card read that closes the camera, a code read whose
 * image feedback is uploaded to LensStorage, and a long receipt whose stitched page comes out
 * tall.
 */
package com.tortavik.lens.camera.capture

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.Settings
import com.dormevo.woinvoice.JsSide
import com.dormevo.woinvoice.MainActivity
import com.dorvilor.TortavikLensModule
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableMap
import com.tortavik.lens.camera.views.CaptureActivity
import com.tortavik.lens.camera.views.SubmitActivity
import com.tortavik.lens.camerastandin.StandInCamera
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.PartnerHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.onWifi
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.helpers.waitFor
import com.tortavik.lens.standin.LensBackEnd
import com.tortavik.lens.standin.LensStorage
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each lens flavour from the JS side's configure + showCamera, on the stand-in camera, to what the host hears. */
@RunWith(RobolectricTestRunner::class)
class LensFlavoursTest {
    private val backEnd = LensBackEnd("client-1")
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so each use asks JsSide for the module of the app that
     * openCamera started most recently.
     */
    private val module: TortavikLensModule get() = JsSide.module("TortavikLens")

    @After
    fun tearDown() = backEnd.stop()

    /** The app starts, JS configures the lens with one document type and opens the camera, which sees the scene. */
    private fun openCamera(documentType: String, scene: Bitmap): CaptureFragment {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.INTERNET)
        onWifi(app)
        PartnerHelper.queue = null // the lens's request queue of an earlier test's app
        Robolectric.buildActivity(MainActivity::class.java).setup()
        var valid: Any? = null
        val credentials = JavaOnlyMap.of("clientId", "client-1", "userName", "user", "apiKey", "key", "url", backEnd.url)
        // The callback's first argument is recorded, and waitFor blocks until one arrives, so
        // showCamera runs only after configure has answered. Any answer ends the wait, even false.
        module.configureWithCredentials(credentials, JavaOnlyMap.of("document_types", JavaOnlyArray.of(documentType)), Callback { valid = it[0] })
        waitFor { valid != null }
        Thread.sleep(1_100) // the lens opens one session a second
        module.showCamera()
        val capture = Robolectric.buildActivity(CaptureActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        StandInCamera.setScene(scene)
        return capture.supportFragmentManager.fragments.filterIsInstance<CaptureFragment>().first()
    }

    /**
     * Success reports reach JavaScript as RCTDeviceEventEmitter.emit calls named
     * onTortavikLensSuccess. Each payload map is turned into a HashMap for comparison.
     */
    private fun successes() = JsSide.context.jsCalls
        .filter { it.method == "RCTDeviceEventEmitter.emit" && it.args[0] == "onTortavikLensSuccess" }
        .map { (it.args[1] as ReadableMap).toHashMap() }

    /** Frames until the condition holds. */
    private fun frames(condition: () -> Boolean) = waitFor { condition() || run { StandInCamera.deliverFrame(); false } }

    /** A 400x300 picture of one rectangle (x left until right, y top until bottom) on a background. */
    private fun picture(background: Int, paint: Int, left: Int, top: Int, right: Int, bottom: Int) =
        Bitmap.createBitmap(IntArray(400 * 300) { if (it % 400 in left until right && it / 400 in top until bottom) paint else background }, 400, 300, Bitmap.Config.ARGB_8888)

    @Test
    fun aCreditCardReadReachesTheHostAndClosesTheCamera() {
        val fragment = openCamera("credit_card", picture(Color.DKGRAY, Color.WHITE, 100, 80, 300, 210))
        assertEquals(CaptureFragment.CaptureDocumentType.CREDIT_CARD, fragment.documentTypeSelected)
        frames { successes().isNotEmpty() }

        val card = successes().single()
        assertEquals(setOf("card_number", "card_name", "card_type", "card_dates", "card_cvc", "is_invalid", "card_uuid"), card.keys)
        assertEquals("", card["card_number"]) // the stand-in reads no text
        assertTrue(fragment.requireActivity().isFinishing)
    }

    @Test
    fun aCodeReadReachesTheHostAndItsFeedbackIsUploaded() {
        val storage = LensStorage()
        try {
            // A dark line of "code" across the middle of a white label, inside the screen's green box.
            val fragment = openCamera("code", picture(Color.WHITE, Color.BLACK, 40, 146, 360, 154))
            // Pointing the upload endpoint at LensStorage lets the test see, in storage.keys, what
            // shareOCRFeedback uploads.
            TortavikLensHelper.settings.awsEndpoint = storage.endpoint
            assertEquals(CaptureFragment.CaptureDocumentType.CODE, fragment.documentTypeSelected)
            frames { successes().isNotEmpty() }

            // The lens keeps its last read as JSON in Preferences. Its ocr_uuid must match the one
            // JavaScript heard, and its ocr_image must be a file that decodes as an image.
            val read = JSONObject(Preferences(app).lastOCRJson)
            assertEquals(read.getString("ocr_uuid"), successes().single()["ocr_uuid"])
            assertTrue(BitmapFactory.decodeFile(read.getString("ocr_image")) != null)
            module.shareOCRFeedback()
            waitFor { storage.keys.isNotEmpty() }
            // The uploaded object's key ends with the user name, the read's uuid and the
            // failed-OCR image file name.
            assertTrue(storage.keys.single().endsWith("/user/${read.getString("ocr_uuid")}/failed_ocr_image_.jpeg"))
        } finally {
            storage.stop()
        }
    }

    @Test
    fun aLongReceiptIsStitchedWithItsPreviewAndReviewed() {
        val fragment = openCamera("long_receipt", picture(Color.DKGRAY, Color.WHITE, 120, 20, 280, 280))
        frames { fragment.binding.cameraPreview.previewStreamState.value?.name == "STREAMING" }
        fragment.binding.btnCapture.performClick() // start
        val preview = fragment.lyStitchingBinding.ivPreviewStitching
        frames { preview.drawable != null }
        repeat(3) { StandInCamera.deliverFrame(); Thread.sleep(100) }
        Thread.sleep(1_000) // the capture button's debounce
        fragment.binding.btnCapture.performClick() // end
        var submit: Intent? = null
        // Ending the capture starts SubmitActivity. The loop polls the activity's started intents
        // until one appears and keeps it for the assertions.
        waitFor { submit = shadowOf(fragment.requireActivity()).nextStartedActivity; submit != null }

        assertEquals(SubmitActivity::class.java.name, submit?.component?.className)
        val page = SessionHelper.sessionDocuments!!.first().files!!.single()
        val joined = BitmapFactory.decodeFile(FilesHelper.getFileByName(app, page).absolutePath)
        // The receipt rectangle is 160x260, which is less than twice as tall as it is wide in one
        // view. Passing therefore needs a page joined from several frames, and the message shows
        // the actual size when it fails.
        assertTrue("${joined.width}x${joined.height}", joined.height > joined.width * 2)
    }
}
