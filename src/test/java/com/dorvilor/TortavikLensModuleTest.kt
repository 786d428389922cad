package com.dorvilor

import com.dormevo.woinvoice.MainActivity
import com.dormevo.woinvoice.MainApplication
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.JavaOnlyMap
import com.tortavik.lens.camera.views.GalleryActivity
import com.tortavik.lens.standin.LensBackEnd
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The JS side's calls to the lens module, reached through the app's React Native host. */
@RunWith(RobolectricTestRunner::class)
class TortavikLensModuleTest {
    private val backEnd = LensBackEnd("client-1")

    @After
    fun tearDown() = backEnd.stop()

    @Test
    fun configureShowGalleryAndReadAFile() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        Robolectric.buildActivity(MainActivity::class.java).setup() // configuring needs a foreground activity
        val module = app.reactHost.currentReactContext!!.getNativeModule("TortavikLens") as TortavikLensModule
        val credentials = JavaOnlyMap.of("clientId", "client-1", "userName", "user", "apiKey", "key", "url", backEnd.url)

        module.configureWithCredentials(credentials, JavaOnlyMap(), null)
        module.showGallery()
        assertEquals(GalleryActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        val file = File(app.cacheDir, "page.txt").apply { writeText("page") }
        val results = mutableListOf<Any?>()
        module.getFileBase64(file.path, Callback { results.add("error: ${it[0]}") }, Callback { results.add(it[0]) })
        module.getFileBase64(File(app.cacheDir, "missing").path, Callback { results.add("error: ${it[0]}") }, Callback { results.add(it[0]) })
        assertEquals("cGFnZQ==", results[0].toString().trim())
        assertEquals("error: Empty data in filePath", results[1])
    }
}
