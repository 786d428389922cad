package com.tortavik.lens

import android.app.Application
import com.tortavik.lens.camera.views.GalleryActivity
import com.tortavik.lens.helpers.TortavikLensCredentials
import com.tortavik.lens.standin.LensBackEnd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The host's call that opens the lens gallery starts the gallery screen. */
@RunWith(RobolectricTestRunner::class)
class TortavikLensTest {
    private val backEnd = LensBackEnd("client-1")

    @After
    fun tearDown() = backEnd.stop()

    @Test
    fun showGalleryStartsTheGalleryScreen() {
        val app: Application = RuntimeEnvironment.getApplication()
        TortavikLens.configure(app, TortavikLensCredentials("client-1", "user", "key", backEnd.url), null)

        TortavikLens.showGallery()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, started.component?.className)
    }
}
