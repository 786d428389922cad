package com.dormevo.woinvoice

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The start: the manifest's Application runs onCreate, the launcher Activity is resumed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun appStartsAndShowsTheLauncherActivity() {
        // Robolectric has already created the manifest's Application and run its onCreate before
        // the test body.
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // Non-null only once the host has started during onCreate.
        val context = app.reactHost.currentReactContext!!
        // Module names as registered, not class names. A missing one fails with its name in the
        // message.
        for (module in listOf("Migration", "SMS", "Error", "Share", "BrazeInAppMessageGate", "NotificationsModule")) {
            assertNotNull("module $module", context.getNativeModule(module))
        }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)

        val root = activity.window.decorView
        // All TextView texts joined. The same string is the failure message, so a failure shows
        // the whole screen.
        val shown = texts(root).joinToString("\n")
        println("The screen shows:\n$shown")
        assertTrue(shown, shown.contains("\"main\""))
        screenshot(root, File(System.getProperty("screen.png", "target/screen.png")))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(view: View, file: File) {
        // createBitmap throws on a zero width or height, which a view that was never laid out has.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        // The path can be set with the screen.png system property.
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }
}
