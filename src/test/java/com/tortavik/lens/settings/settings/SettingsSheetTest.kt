package com.tortavik.lens.settings.settings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import com.tortavik.lens.R
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.helpers.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The capture screen's settings sheet: a switch stores its setting and the change goes out as an analytics event. */
@RunWith(RobolectricTestRunner::class)
class SettingsSheetTest {

    @Test
    fun blurSwitchStoresTheSettingAndLogsIt() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        val events = mutableListOf<Intent>()
        activity.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                events.add(intent)
            }
        }, IntentFilter("com.tortavik.lens.TortavikLensAnalyticsEvent"), Context.RECEIVER_EXPORTED)
        val before = Preferences(activity).blurDetection

        val sheet = SettingsBottomSheetDialog()
        sheet.show(activity.supportFragmentManager, "settings")
        activity.supportFragmentManager.executePendingTransactions()
        sheet.requireView().findViewById<Switch>(R.id.switch_auto_blur_detection).performClick()
        val blurEvent = { events.filter { it.getStringExtra("event") == "lens_settings_blur_detection_changed" } }
        waitFor { blurEvent().isNotEmpty() }

        assertNotEquals(before, Preferences(activity).blurDetection)
        assertEquals((!before).toString(), blurEvent().single().getStringExtra("value"))
    }
}
