/*
 * Exercises the TortavikLens entry points a host app calls directly: each test configures the lens
 * against its own backEnd, calls a show method, and builds the started activity from its intent.
 * It then feeds that activity a picker result or clicks its controls, and checks for an
 * UploadDocumentsService start, a finishing screen, or the calls heard by a TortavikLensDelegate.
 * setUp waits out the one-second debounce, fixes the device id and grants camera and internet
 * permissions before every test. tearDown removes the delegate so it cannot hear a later test, and
 * stops the backEnd.
 */
package com.tortavik.lens

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.tortavik.lens.camera.capture.CaptureFragment
import com.tortavik.lens.camera.views.CaptureActivity
import com.tortavik.lens.camera.views.DocumentBrowserActivity
import com.tortavik.lens.camera.views.ConfirmCropFragment
import com.tortavik.lens.camera.views.GalleryActivity
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.TortavikLensCredentials
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.waitFor
import com.tortavik.lens.hoststandin.ShadowImageDecoderFd
import com.tortavik.lens.hoststandin.ShadowPdfRenderer
import com.tortavik.lens.service.UploadDocumentsService
import com.tortavik.lens.standin.LensBackEnd
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The host's calls into the lens start its screens, and the delegate hears what the screens send. */
@RunWith(RobolectricTestRunner::class)
class TortavikLensTest {
    /**
     * Each test instance gets its own LensBackEnd. The credentials built in configure point at its
     * url.
     */
    private val backEnd = LensBackEnd("client-1")
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The lens drops a start that comes within a second of the previous one (its debounce).
        Thread.sleep(1_000)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.INTERNET)
    }

    @After
    fun tearDown() {
        TortavikLens.removeDelegate()
        backEnd.stop()
    }

    /**
     * The settings lambda runs after documentTypes is set to RECEIPT, so a test can change any
     * setting, including documentTypes.
     */
    private fun configure(settings: TortavikLensSettings.() -> Unit = {}) = TortavikLens.configure(
        app, TortavikLensCredentials("client-1", "user", "key", backEnd.url),
        TortavikLensSettings().apply { documentTypes = arrayListOf(DocumentType.RECEIPT) }.apply(settings)
    )

    @Test
    @Config(shadows = [ShadowImageDecoderFd::class])
    fun galleryImagePickedIsReviewedAndUploaded() {
        configure()
        TortavikLens.showGallery()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, started.component?.className)
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, started).setup().get()
        val picker = shadowOf(gallery).nextStartedActivity
        val photo = File(app.cacheDir, "receipt.jpg")
        // A real 60×80 JPEG is written so the picked URI points to a decodable image.
        photo.outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

        shadowOf(gallery).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        var review: ConfirmCropFragment? = null
        // The lambda assigns review and returns whether it was found, so polling stops as soon as
        // the review fragment exists.
        waitFor { review = gallery.supportFragmentManager.fragments.filterIsInstance<ConfirmCropFragment>().firstOrNull(); review != null }
        review!!.binding.btnSubmit.performClick()

        // Submitting starts the upload service and finishes the gallery screen.
        assertEquals(UploadDocumentsService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
        assertTrue(gallery.isFinishing)
    }

    @Test
    @Config(shadows = [ShadowImageDecoderFd::class])
    fun galleryImageIsReviewedWithNoScanLimitSet() {
        // packageMaxScans set to null must still let the review screen open.
        configure { packageMaxScans = null }
        TortavikLens.showGallery()
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val photo = File(app.cacheDir, "receipt.jpg")
        photo.outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

        // The result goes to the picker intent the gallery started on creation.
        shadowOf(gallery).receiveResult(shadowOf(gallery).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        waitFor { gallery.supportFragmentManager.fragments.any { it is ConfirmCropFragment } }
        assertTrue(gallery.supportFragmentManager.fragments.any { it is ConfirmCropFragment })
    }

    @Test
    @Config(shadows = [ShadowPdfRenderer::class])
    fun aPdfPickedInTheDocumentBrowserIsUploaded() {
        configure()
        TortavikLens.showDocumentBrowser()
        val browser = Robolectric.buildActivity(DocumentBrowserActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val picker = shadowOf(browser).nextStartedActivity
        // The document browser asks for a file with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        // The file holds only a PDF header and end marker. ShadowPdfRenderer is installed for this
        // test.
        val pdf = File(app.cacheDir, "invoice.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }

        shadowOf(browser).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))

        // A picked PDF has no review step: the upload starts as soon as the result arrives.
        val upload = shadowOf(app).nextStartedService
        assertEquals(UploadDocumentsService::class.java.name, upload.component?.className)
        assertTrue(browser.isFinishing)
    }

    @Test
    fun delegateHearsHelpInfoAndCloseAndCloseCameraClosesTheCaptureScreen() {
        // The more menu is turned off and the help button turned on, so helpButton is shown on the
        // capture screen.
        configure { moreMenuIsOn = false; showHelpButton = true; isReactNative = true }
        val heard = mutableListOf<Any>()
        // heard records each delegate call in order. The help call adds the fragment itself, and
        // every other call adds a word.
        TortavikLens.setDelegate(object : TortavikLensDelegate {
            override fun tortavikLensClose(json: JSONObject) { heard.add("close") }
            override fun tortavikLensSuccess(json: JSONObject) { heard.add("success") }
            override fun tortavikLensUpdate(json: JSONObject) { heard.add("update") }
            override fun tortavikLensError(json: JSONObject) { heard.add("error") }
            override fun onHelpButtonClicked(parentFragment: Fragment) { heard.add(parentFragment) }
        })
        TortavikLens.showCamera()
        val controller = Robolectric.buildActivity(CaptureActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val capture = controller.get().supportFragmentManager.fragments.filterIsInstance<CaptureFragment>().first()

        // The help click reaches the delegate with the capture fragment, and the info click
        // produces an update.
        capture.binding.helpButton.performClick()
        capture.binding.infoView.performClick()
        waitFor { "update" in heard }
        // closeCamera finishes the capture screen. The close call is heard only after the
        // controller is destroyed.
        TortavikLens.closeCamera()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        waitFor { "close" in heard }

        // heard[0] must be the same fragment instance. After it come exactly update and then
        // close, so success and error are never heard.
        assertSame(capture, heard[0])
        assertEquals(listOf("update", "close"), heard.drop(1))
    }
}
