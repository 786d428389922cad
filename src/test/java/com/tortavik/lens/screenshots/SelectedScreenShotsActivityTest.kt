/*
 * Drives SelectedScreenShotsActivity end to end. setup launches a content picker, and the test
 * answers it with two PNG files as clip data. The activity adds one view per image to its
 * container. Choosing the stitch menu item builds one page, starts UploadDocumentsService and
 * finishes the activity. The page size is read from the first document in
 * SessionHelper.sessionDocuments.
 */
package com.tortavik.lens.screenshots

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.tortavik.lens.R
import com.tortavik.lens.TortavikLens
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensCredentials
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.waitFor
import com.tortavik.lens.service.UploadDocumentsService
import com.tortavik.lens.standin.LensBackEnd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.io.File
import java.time.Duration

/** Screenshots picked on the screenshots screen are stacked, each at the screen's width in its own proportions, stitched into one page and uploaded. */
@RunWith(RobolectricTestRunner::class)
class SelectedScreenShotsActivityTest {
    private val backEnd = LensBackEnd("client-1")

    @After
    fun tearDown() = backEnd.stop()

    @Test
    fun pickedScreenshotsAreStitchedAndUploaded() {
        val app: Application = ApplicationProvider.getApplicationContext()
        TortavikLens.configure(app, TortavikLensCredentials("client-1", "user", "key", backEnd.url),
            TortavikLensSettings().apply { documentTypes = arrayListOf(DocumentType.RECEIPT) })
        val screen = Robolectric.buildActivity(SelectedScreenShotsActivity::class.java).setup().get()
        // setup launches the picker at once, so the first started activity is the
        // ACTION_GET_CONTENT intent answered below.
        val picker = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        // Two blank screenshots, 180 wide and 320 and 200 high, written to the cache directory.
        val shots = listOf(320, 200).mapIndexed { n, height ->
            File(app.cacheDir, "shot$n.png").apply {
                outputStream().use { Bitmap.createBitmap(180, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        val picked = Intent().apply {
            // newRawUri carries the first file and addItem the second, so the activity receives
            // two clip data items.
            clipData = android.content.ClipData.newRawUri("", Uri.fromFile(shots[0])).apply { addItem(android.content.ClipData.Item(Uri.fromFile(shots[1]))) }
        }

        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, picked)
        assertEquals(2, screen.findViewById<android.widget.LinearLayout>(R.id.container).childCount)
        // Advances the main looper clock by 100 ms so work posted with a delay runs before the
        // menu item is chosen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        screen.onOptionsItemSelected(RoboMenuItem(R.id.menu_stitch_screenshots))
        // Stitching and the upload start finish asynchronously; the activity finishing marks the
        // end.
        waitFor { screen.isFinishing }

        assertEquals(UploadDocumentsService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
        // Each screenshot keeps its proportions at the screen's width (320): 180x320 and 180x200 make 320x923.
        val page = SessionHelper.sessionDocuments!!.first().meta.first()
        // Each height scales by 320/180: 320 becomes 568 and 200 becomes 355 after truncation,
        // summing to 923.
        assertEquals(320 to 923, page.getInt("width") to page.getInt("height"))
        assertTrue(screen.isFinishing)
    }
}
