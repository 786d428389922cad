/*
 * Tests the review screen by building SubmitActivity directly, with the extras the capture screen
 * sends: document_detected plus a true flag for each named detection. setUp configures the lens,
 * writes a 60×80 page.jpg into the pictures directory, and starts a session holding only that
 * file, so tests can read the page back through first() or last(). Each test changes
 * TortavikLensHelper.settings or the preferences before calling review(), so the screen is built
 * with the changed values. Tests then act on the dialogs, menus and buttons of ConfirmCropFragment
 * and check the session, the page file, the fragment stack or the upload service intent.
 */
package com.tortavik.lens.camera.views

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.view.View
import com.canhub.cropper.CropImageView
import com.tortavik.lens.R
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.preferences.Preferences
import org.robolectric.fakes.RoboMenuItem
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.tortavik.lens.TortavikLens
import com.tortavik.lens.camera.dialogs.BlurDetectionDialog
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensCredentials
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.settings.notes.NotesFragment
import com.tortavik.lens.settings.tags.TagsFragment
import com.tortavik.lens.service.UploadDocumentsService
import com.tortavik.lens.standin.LensBackEnd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The review screen of a captured page, started as the capture screen starts it. */
@RunWith(RobolectricTestRunner::class)
class ConfirmCropFragmentTest {
    /**
     * Each test instance gets its own LensBackEnd, and tearDown stops it.
     */
    private val backEnd = LensBackEnd("client-1")
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        TortavikLens.configure(app, TortavikLensCredentials("client-1", "user", "key", backEnd.url),
            TortavikLensSettings().apply { documentTypes = arrayListOf(DocumentType.RECEIPT) })
        // Only the file name is added to the session, so the page must be in the directory the
        // lens looks up.
        val page = File(FilesHelper.getFileDirectoryPictures(app), "page.jpg")
        page.outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The session is started fresh before the page is added, so it holds one document with one
        // file.
        SessionHelper.startNewSession()
        SessionHelper.addToSession(page.name)
    }

    @After
    fun tearDown() = backEnd.stop()

    /**
     * documentDetected defaults to true, so only the named detections raise dialogs.
     */
    private fun review(vararg detected: String, documentDetected: Boolean = true): Pair<SubmitActivity, ConfirmCropFragment> {
        val intent = Intent(app, SubmitActivity::class.java).putExtra("document_detected", documentDetected)
        // Each detection name is also the tag of the dialog fragment the review shows for it.
        detected.forEach { intent.putExtra(it, true) }
        val activity = Robolectric.buildActivity(SubmitActivity::class.java, intent).setup().get()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<ConfirmCropFragment>().first()
    }

    @Test
    fun blurryPageAsksForARetakeAndTryAgainDropsIt() {
        val (activity, review) = review("blur_detected")
        val dialog = review.childFragmentManager.findFragmentByTag("blur_detected") as BlurDetectionDialog
        assertTrue(dialog.showsDialog)

        dialog.requireDialog().findViewById<View>(R.id.try_again).performClick()

        // Try again removes the page, leaving the document with 0 files, and closes the review.
        assertEquals(0, SessionHelper.sessionDocuments?.first()?.files?.size)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun otherDetectionsShowTheirDialogs() {
        // Screenshots are not allowed and the source is the camera, so the screenshot dialog
        // shows. documentDetected=false adds the "document_detected" dialog.
        TortavikLensHelper.settings.allowSubmittingScreenshots = false
        Preferences(app).scanInternalSource = "camera"
        val (_, review) = review("screenshot_detected", "glare_detected", documentDetected = false)

        for (tag in listOf("screenshot_detected", "glare_detected", "document_detected")) {
            val dialog = review.childFragmentManager.findFragmentByTag(tag) as DialogFragment
            assertTrue(tag, dialog.requireDialog().isShowing)
        }
    }

    @Test
    fun tryAgainOnGlareKeepsGlareDetectionOn() {
        val (_, review) = review("glare_detected")
        val dialog = review.childFragmentManager.findFragmentByTag("glare_detected") as DialogFragment

        dialog.requireDialog().findViewById<View>(R.id.try_again).performClick()

        // Retaking after a glare warning leaves glare detection on.
        assertTrue(Preferences(app).glareDetection)
    }

    @Test
    fun noScanLimitOffersNoStitching() {
        TortavikLensHelper.settings.packageMaxScans = null
        val (_, review) = review()
        // Draining the looper lets the toolbar menu be built before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(review.binding.toolbar.menu.findItem(R.id.menu_stitch).isVisible)
    }

    @Test
    fun tooSmallCheckOnThePlainAlertIsRetaken() {
        TortavikLensHelper.settings.alertSheetStyleIsOn = false
        TortavikLensHelper.settings.validateCheckSize = true
        // The last document is marked as a check. With validateCheckSize on and the plain alert
        // style, the size check shows an AlertDialog whose negative button retakes the page.
        SessionHelper.sessionDocuments!!.last().documentType = DocumentType.CHECK.value
        val (activity, _) = review()

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun croppedPageReplacesThePageFile() {
        TortavikLensHelper.settings.autoSelectManualCropIsOn = true
        val (activity, review) = review()
        // The edit item puts CropFingerImageFragment on top of the review.
        review.onOptionsItemSelected(RoboMenuItem(R.id.menu_edit))
        val crop = activity.supportFragmentManager.fragments.last() as CropFingerImageFragment
        // Idling for a second lets the crop view load the page before the crop rectangle is set,
        // and again afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        crop.requireView().findViewById<CropImageView>(R.id.crop_image_view).cropRect = Rect(10, 10, 55, 70)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        crop.requireView().findViewById<View>(R.id.btn_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Saving asks for confirmation. The keep choice writes the cropped image over page.jpg.
        val keep = crop.childFragmentManager.findFragmentByTag("crop_confirm_tag") as DialogFragment
        keep.requireDialog().findViewById<View>(R.id.txt_keep).performClick()

        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(FilesHelper.getFileByName(app, "page.jpg").absolutePath, size)
        assertEquals(45 to 60, size.outWidth to size.outHeight)
        // After keeping the crop, the review is back on top.
        assertTrue(activity.supportFragmentManager.fragments.last() is ConfirmCropFragment)
    }

    @Test
    fun attachDocumentSubmitAttachesThePageToThatDocument() {
        // attachDocument opens the capture screen and keeps the receipt id, which the next
        // submit's upload carries.
        TortavikLens.attachDocument("receipt-7")
        assertEquals(CaptureActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        val (_, review) = review()

        review.binding.btnSubmit.performClick()

        val upload = shadowOf(app).nextStartedService
        assertEquals(UploadDocumentsService::class.java.name, upload.component?.className)
        assertEquals("receipt-7", upload.getStringExtra(UploadDocumentsService.AWS_KEY_RECEIPT_ID))
        // The upload lists only the session's page file.
        assertEquals(arrayListOf("page.jpg"), upload.getSerializableExtra(UploadDocumentsService.UPLOAD_FILES_K))
    }

    @Test
    fun pickersOpenOverTheReview() {
        val (activity, review) = review()

        // The tag picker opens over the review, and back pops it, so the notes picker then opens
        // directly over the review.
        review.binding.tvTag.performClick()
        assertTrue(activity.supportFragmentManager.fragments.last() is TagsFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        review.binding.tvExtraData.performClick()
        assertTrue(activity.supportFragmentManager.fragments.last() is NotesFragment)
    }
}
