package com.dormevo.woinvoice.share

import android.content.Intent
import com.dormevo.woinvoice.JsSide
import com.dormevo.woinvoice.MainActivity
import com.dormevo.woinvoice.Outcome
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareModuleTest {

    @Test
    fun openInOffersTheFileThroughTheAppsProvider() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pdf = File(activity.filesDir, "invoices/INV-7.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF") }

        JsSide.module<ShareModule>("Share").openIn("file://" + pdf.path, "application/pdf", Outcome().promise)

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The files/ segment maps to filesDir, followed by the file's path inside it.
        assertEquals("content://com.invoicesimple.provider/files/invoices/INV-7.pdf", view.dataString)
        assertEquals("application/pdf", view.type)
        assertEquals("%PDF", activity.contentResolver.openInputStream(view.data!!)!!.reader().readText())
    }

    @Test
    fun openInRejectsAMissingPath() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val outcome = Outcome()
        JsSide.module<ShareModule>("Share").openIn("", "application/pdf", outcome.promise)
        assertEquals(null, outcome.value)
        assertEquals(true, outcome.error != null)
    }
}
