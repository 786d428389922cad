/*
 * Starts the whole app under Robolectric and checks what its start leaves behind. One test checks
 * the named native modules on the reactHost's current context, resumes MainActivity, dumps every
 * TextView's text and saves a PNG of the decor view. The other registers a receiver through the
 * application context and checks both its export flag and that the app's own broadcast still
 * reaches it.
 */
package com.dormevo.woinvoice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The start: the manifest's Application runs onCreate, the launcher Activity is resumed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun appStartsAndShowsTheLauncherActivity() {
        // The double bang makes the test fail at once if Application.onCreate has not already
        // produced a current context.
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val context = app.reactHost.currentReactContext!!
        // getNativeModule is expected to return null for a module that is not registered; the
        // message names which one.
        for (module in listOf("Migration", "SMS", "Error", "Share", "BrazeInAppMessageGate", "NotificationsModule")) {
            assertNotNull("module $module", context.getNativeModule(module))
        }

        // setup() drives create, start, resume and visible, so the window has been laid out and
        // drawn before the view tree is read.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)

        val root = activity.window.decorView
        val shown = texts(root).joinToString("\n")
        println("The screen shows:\n$shown")
        // The whole dump is the failure message, so a failed check shows the screen text.
        assertTrue(shown, shown.contains("\"main\""))
        // The system property screen.png overrides the output path, which defaults to
        // target/screen.png.
        screenshot(root, File(System.getProperty("screen.png", "target/screen.png")))
    }

    @Test
    fun receiversRegisteredThroughTheAppAreNotExported() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val received = mutableListOf<String?>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received.add(intent.action) }
        }
        // the way libraries register at run time: the two-argument form on the application context
        activity.applicationContext.registerReceiver(receiver, IntentFilter("com.dormevo.woinvoice.TEST_EVENT"))

        val app = RuntimeEnvironment.getApplication()
        // single throws if the receiver was registered zero times or more than once.
        val flags = shadowOf(app).registeredReceivers.single { it.broadcastReceiver === receiver }.flags
        // Masking with both export bits isolates the export choice, so other flags on the
        // registration do not affect the comparison.
        assertEquals(Context.RECEIVER_NOT_EXPORTED, flags and (Context.RECEIVER_EXPORTED or Context.RECEIVER_NOT_EXPORTED))
        // the app's own broadcast still arrives
        app.sendBroadcast(Intent("com.dormevo.woinvoice.TEST_EVENT").setPackage(app.packageName))
        // Broadcasts are delivered on the main looper, so it must run before received is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf<String?>("com.dormevo.woinvoice.TEST_EVENT"), received)
    }

    /**
     * Depth-first and in child order, so the joined dump follows the layout order; views that are
     * neither text nor groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(view: View, file: File) {
        // Bitmap.createBitmap rejects a zero width or height, so an unmeasured view still yields a
        // 1 by 1 image.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        // parentFile is null for a bare file name, in which case the file goes to the working
        // directory.
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }
}
