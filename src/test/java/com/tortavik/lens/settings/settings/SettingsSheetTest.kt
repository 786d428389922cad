/*
 * Exercises SettingsBottomSheetDialog in a plain AppCompatActivity and in the live capture screen.
 * Before setup, the activity gets a Material Components theme. The sheet is shown through the
 * fragment manager, and executePendingTransactions runs so the sheet's view exists at once; a
 * switch is then clicked. Effects are read back from Preferences, from analytics broadcasts caught
 * by a receiver registered for the lens's analytics action, and from the CaptureFragment's views.
 */
package com.tortavik.lens.settings.settings

import android.Manifest
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.view.View
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.tortavik.lens.R
import com.tortavik.lens.TortavikLens
import com.tortavik.lens.camera.capture.CaptureFragment
import com.tortavik.lens.camera.views.CaptureActivity
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.TortavikLensCredentials
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.helpers.waitFor
import com.tortavik.lens.standin.LensBackEnd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The capture screen's settings sheet: a switch stores its setting and the change goes out as an analytics event. */
@RunWith(RobolectricTestRunner::class)
class SettingsSheetTest {

    @Test
    fun blurSwitchStoresTheSettingAndLogsIt() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so that the sheet's Material views can inflate.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        val events = mutableListOf<Intent>()
        // Every analytics broadcast with this action is appended to events, which waitFor then
        // searches.
        activity.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                events.add(intent)
            }
        }, IntentFilter("com.tortavik.lens.TortavikLensAnalyticsEvent"), Context.RECEIVER_EXPORTED)
        // Read before the sheet opens, so the assertions can require the click to flip the value.
        val before = Preferences(activity).blurDetection

        val sheet = SettingsBottomSheetDialog()
        sheet.show(activity.supportFragmentManager, "settings")
        // Runs show's commit now; requireView would throw before it.
        activity.supportFragmentManager.executePendingTransactions()
        sheet.requireView().findViewById<Switch>(R.id.switch_auto_blur_detection).performClick()
        // The lambda filters again on every call, so waitFor sees each broadcast as it arrives.
        val blurEvent = { events.filter { it.getStringExtra("event") == "lens_settings_blur_detection_changed" } }
        waitFor { blurEvent().isNotEmpty() }

        assertNotEquals(before, Preferences(activity).blurDetection)
        // The value extra is the new setting as text, for example "true" when the setting was
        // false before the click.
        assertEquals((!before).toString(), blurEvent().single().getStringExtra("value"))
    }

    /** Settings with an empty list of document types: the sheet opens with its auto-capture controls. */
    @Test
    fun sheetOpensWithNoDocumentTypes() {
        // An empty document type list is the edge case this sheet has to tolerate.
        TortavikLensHelper.settings = TortavikLensSettings().apply { documentTypes = arrayListOf() }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        val sheet = SettingsBottomSheetDialog()
        sheet.show(activity.supportFragmentManager, "settings")
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.auto_capture_layout).visibility)
    }

    /** A switch reaches the open capture screen: hands-free turned on in the sheet shows the screen's auto-capture progress. */
    @Test
    fun handsFreeReachesTheOpenCaptureScreen() {
        Thread.sleep(1_000) // the lens drops a start that comes within a second of the previous one
        val app: Application = ApplicationProvider.getApplicationContext()
        // A fixed ANDROID_ID gives the lens a device id to read.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.INTERNET)
        val backEnd = LensBackEnd("client-1")
        TortavikLens.configure(app, TortavikLensCredentials("client-1", "user", "key", backEnd.url),
            TortavikLensSettings().apply { documentTypes = arrayListOf(DocumentType.RECEIPT) })
        // showCamera starts CaptureActivity through the application. nextStartedActivity takes
        // that intent to build the activity.
        TortavikLens.showCamera()
        val capture = Robolectric.buildActivity(CaptureActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val fragment = capture.supportFragmentManager.fragments.filterIsInstance<CaptureFragment>().first()
        // The progress bar starts hidden, so showing it later can only come from the switch.
        assertEquals(View.GONE, fragment.binding.autoCaptureProgressBar.visibility)

        fragment.binding.options.performClick()
        capture.supportFragmentManager.executePendingTransactions()
        // The options button shows the sheet under the tag "BottomSheetFragment".
        val sheet = capture.supportFragmentManager.findFragmentByTag("BottomSheetFragment") as SettingsBottomSheetDialog
        sheet.requireView().findViewById<Switch>(R.id.switch_hands_free).performClick()
        // Checked right after the click without waiting, so the switch reaches the fragment
        // synchronously.
        assertEquals(View.VISIBLE, fragment.binding.autoCaptureProgressBar.visibility)
        backEnd.stop()
    }
}
