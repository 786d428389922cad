/*
 * Runs the camera path against StandInCamera. Each test configures the lens, opens the capture
 * screen, sets a scene bitmap, and keeps delivering frames until the preview reports STREAMING.
 * The first test checks the page is captured into the session, reviewed in SubmitActivity and
 * uploaded. The second test checks that frames arriving during and after a capture still reach the
 * analysis, which turns the torch on in a black scene. The third refuses the camera permission and
 * checks the explaining dialog and the close. assertShownApart checks the layout of the listed
 * controls on both screens.
 */
package com.tortavik.lens.camera.capture

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import android.graphics.Rect
import android.view.View
import org.robolectric.shadows.ShadowDialog
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.camera.views.ConfirmCropFragment
import com.tortavik.lens.service.UploadDocumentsService
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.tortavik.lens.camera.views.SubmitActivity
import com.tortavik.lens.camerastandin.StandInCamera
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.tortavik.lens.TortavikLens
import com.tortavik.lens.camera.views.CaptureActivity
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.TortavikLensCredentials
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.waitFor
import com.tortavik.lens.standin.LensBackEnd
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** showCamera → capture screen on the stand-in camera (its controls shown apart) → the shutter → the page is in the session, goes to review (toolbar, page and Submit apart), and submit starts the upload. */
@RunWith(RobolectricTestRunner::class)
class CaptureFlowTest {
    /**
     * Each test instance gets its own LensBackEnd, and tearDown stops it.
     */
    private val backEnd = LensBackEnd("client-1")

    @Before
    fun setUp() {
        // The lens drops a start that comes within a second of the previous one (its debounce).
        Thread.sleep(1_000)
    }

    @After
    fun tearDown() = backEnd.stop()

    @Test
    fun capturedPageIsReviewedAndUploaded() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.INTERNET)
        TortavikLens.configure(app, TortavikLensCredentials("client-1", "user", "key", backEnd.url),
            TortavikLensSettings().apply { documentTypes = arrayListOf(DocumentType.RECEIPT) })
        TortavikLens.showCamera()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CaptureActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(CaptureActivity::class.java, intent).setup()
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<CaptureFragment>().first()
        // The scene is a 400×300 dark grey frame with a white 240×220 rectangle from (80,40) to
        // (320,260), so there is a page shape to find.
        val page = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.DKGRAY)
            Canvas(this).drawRect(80f, 40f, 320f, 260f, Paint().apply { color = Color.WHITE })
        }
        StandInCamera.setScene(page)
        // While the preview is not yet streaming, run{} delivers one frame and returns false so
        // waitFor keeps polling. Because || short-circuits, no frame is delivered once the preview
        // is streaming.
        waitFor { fragment.binding.cameraPreview.previewStreamState.value?.name == "STREAMING" || run { StandInCamera.deliverFrame(); false } }
        fragment.binding.run { assertShownApart(cancel, options, btnGallery, btnCapture, browseIcon) }
        fragment.binding.btnCapture.performClick()
        var submit: android.content.Intent? = null
        // The lambda keeps the first non-null intent started by the capture activity after the
        // shutter.
        waitFor { submit = shadowOf(controller.get()).nextStartedActivity; submit != null }
        assertEquals(SubmitActivity::class.java.name, submit?.component?.className)
        // The session's first document holds exactly one file: the captured page.
        assertEquals(1, SessionHelper.sessionDocuments?.first()?.files?.size)

        // The review screen is built from the intent that capture started.
        val review = Robolectric.buildActivity(SubmitActivity::class.java, submit).setup().get()
        val confirm = review.supportFragmentManager.fragments.filterIsInstance<ConfirmCropFragment>().first()
        confirm.binding.run { assertShownApart(toolbar, listPhotos, btnSubmit) }
        confirm.binding.btnSubmit.performClick()
        val upload = shadowOf(app).nextStartedService
        assertEquals(UploadDocumentsService::class.java.name, upload?.component?.className)
    }

    @Test
    fun framesArrivingDuringACaptureDoNotStopTheAnalysis() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.INTERNET)
        TortavikLens.configure(app, TortavikLensCredentials("client-1", "user", "key", backEnd.url),
            TortavikLensSettings().apply { documentTypes = arrayListOf(DocumentType.RECEIPT) })
        TortavikLens.showCamera()
        val controller = Robolectric.buildActivity(CaptureActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<CaptureFragment>().first()
        // An all-white scene lets the preview start streaming.
        StandInCamera.setScene(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        waitFor { fragment.binding.cameraPreview.previewStreamState.value?.name == "STREAMING" || run { StandInCamera.deliverFrame(); false } }
        fragment.binding.btnCapture.performClick()
        // Frames keep arriving while the photo is taken.
        waitFor { shadowOf(controller.get()).nextStartedActivity != null || run { StandInCamera.deliverFrame(); false } }

        // The light goes: the frames that follow still reach the analysis, which turns the torch on.
        StandInCamera.setScene(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) })
        // The torch can only come on through the analysis of the black frames, so this proves
        // frames still reach it after the capture.
        waitFor { fragment.cameraManager.isTorchOn || run { StandInCamera.deliverFrame(); false } }
        assertTrue(fragment.cameraManager.isTorchOn)
    }

    /** Each control lies inside the screen, has a size, and covers none of the others. */
    private fun assertShownApart(vararg views: View) {
        // The screen rectangle is taken from the root view's size, with its origin at (0,0).
        val screen = views[0].rootView.let { Rect(0, 0, it.width, it.height) }
        val bounds = views.map { view ->
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            Rect(at[0], at[1], at[0] + view.width, at[1] + view.height).also {
                // A control fails if it is hidden, has zero width or height, or sticks out of the
                // screen. The message names the view's resource entry.
                assertTrue("$it of ${view.resources.getResourceEntryName(view.id)} in $screen", view.isShown && !it.isEmpty && screen.contains(it))
            }
        }
        // Each pair is checked once (j > i). Rect.intersects is strict, so controls that only
        // share an edge, such as one ending at x=100 and the next starting at 100, still pass.
        for (i in bounds.indices) for (j in i + 1 until bounds.size) assertFalse("${bounds[i]} and ${bounds[j]}", Rect.intersects(bounds[i], bounds[j]))
    }

    @Test
    fun refusedCameraPermissionExplainsAndCloses() {
        val app: Application = ApplicationProvider.getApplicationContext()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        TortavikLens.configure(app, TortavikLensCredentials("client-1", "user", "key", backEnd.url),
            TortavikLensSettings().apply { documentTypes = arrayListOf(DocumentType.RECEIPT) })
        TortavikLens.showCamera()
        val capture = Robolectric.buildActivity(CaptureActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // No permission is granted in this test, so the capture screen asks for it, and the
        // request must include CAMERA.
        val request = shadowOf(capture).lastRequestedPermission
        assertTrue(Manifest.permission.CAMERA in request.requestedPermissions)

        // Every requested permission is answered as denied.
        capture.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The message names the refused permission.
        assertTrue(dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.contains("CAMERA"))
        // Without the permission, CaptureFragment is never added.
        assertTrue(capture.supportFragmentManager.fragments.none { it is CaptureFragment })

        // The negative button closes the capture screen once the main looper is drained.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(capture.isFinishing)
    }
}
