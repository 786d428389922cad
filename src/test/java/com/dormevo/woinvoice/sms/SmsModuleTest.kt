/*
 * Drives the SMS native module against package manager entries registered for SMS and plain-text
 * share intents. supportsSms resolves true once an SMS app exists. showSmsChooser lists the
 * texting apps in a dialog and resolves with the package picked. shareSmsPackage starts a SENDTO
 * intent aimed at that package, carrying the number and the body.
 */
package com.dormevo.woinvoice.sms

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import com.dormevo.woinvoice.JsSide
import com.dormevo.woinvoice.MainActivity
import com.dormevo.woinvoice.Outcome
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SmsModuleTest {

    /**
     * Registers an activity that answers exactly this intent, so only queries with a matching
     * intent find it.
     */
    private fun installApp(intent: Intent, packageName: String, label: String) {
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { this.packageName = packageName; name = "$packageName.Main" }
            nonLocalizedLabel = label
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(intent, info)
    }

    @Test
    fun chooserListsTheTextingAppsAndSharesThroughTheChosenOne() {
        // Messages answers both smsto: and sms: intents, yet the chooser lists it only once.
        installApp(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:123-456-7890")), "com.android.mms", "Messages")
        installApp(Intent(Intent.ACTION_SEND).setType("text/plain"), "com.viber.voip", "Viber")
        // This app also takes plain text but is left out of the chooser, so the list is narrower
        // than every text/plain handler.
        installApp(Intent(Intent.ACTION_SEND).setType("text/plain"), "com.example.notes", "Notes")
        installApp(Intent(Intent.ACTION_SENDTO, Uri.parse("sms:")), "com.android.mms", "Messages")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sms = JsSide.module<SmsModule>("SMS")

        val supports = Outcome()
        sms.supportsSms(supports.promise)
        assertEquals(true, supports.value)

        val chosen = Outcome()
        sms.showSmsChooser("Send with", chosen.promise)
        shadowOf(Looper.getMainLooper()).idle()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(listOf("Messages", "Viber"), (0 until list.adapter.count).map { (list.adapter.getItem(it) as AppItem).label })
        // Clicking position 1 picks the second listed app, and the promise resolves with its
        // package.
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.viber.voip", chosen.value)

        val shared = Outcome()
        sms.shareSmsPackage("com.android.mms", "Invoice 7", "555-0100", shared.promise)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, started.action)
        // The number becomes an smsto: URI and the text travels in the sms_body extra. settled
        // shows that the promise ended.
        assertEquals("smsto:555-0100", started.dataString)
        assertEquals("Invoice 7", started.getStringExtra("sms_body"))
        assertEquals("com.android.mms", started.`package`)
        assertEquals(true, shared.settled)
    }
}
