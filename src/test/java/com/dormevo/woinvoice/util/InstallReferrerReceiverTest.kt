/*
 * Checks that an install-referrer broadcast is saved to preferences, tracked as an event and
 * stored on the Parse installation. CloudApp resets Parse's static state and writes CloudStandIn's
 * server URL into the default preferences before App starts, so each test's app start initialises
 * Parse again against that server. The test sends the broadcast and idles the main looper to
 * deliver it. It then checks the saved string and the campaign fields of the tracked event.
 * Finally it waits for the installation to get an objectId and checks the referrer map saved on
 * it.
 */
package com.dormevo.woinvoice.util

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.c.a.a.b_2
import com.dormevo.standin.CloudStandIn
import com.dormevo.woinvoice.App
import com.google.ads.conversiontracking.InstallReceiver
import com.parse.ParseInstallation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app, pointed at the Parse server stand-in before it starts. */
class CloudApp : App() {
    override fun onCreate() {
        // Parse keeps its first start for the whole JVM, where each test starts the app anew.
        val parse = Class.forName("com.parse.Parse")
        parse.getDeclaredField("eventuallyQueue").apply { isAccessible = true }.set(null, null)
        parse.getDeclaredMethod("destroy").apply { isAccessible = true }.invoke(null)
        // Written with commit rather than apply, so the value is stored before super.onCreate
        // runs.
        android.preference.PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("parse.server", cloud.parseUrl()).commit()
        super.onCreate()
    }

    companion object {
        /**
         * lazy creates one CloudStandIn on first use; later app starts loaded by the same class
         * loader share it.
         */
        val cloud by lazy { CloudStandIn() }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = CloudApp::class)
class InstallReferrerReceiverTest {

    @Test
    fun referrerIsTrackedAndSavedOnTheInstallation() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source=google&utm_campaign=spring&gclid=xyz&keyword=invoice+app"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("utm_source=google&utm_campaign=spring&gclid=xyz&keyword=invoice+app",
                app.getSharedPreferences(InstallReceiver.PREFERENCES, Context.MODE_PRIVATE).getString("referrer", null))
        val event = b_2.a(app).a("analytics.example").sent.single { it.name == "install-referrer" }
        // campaign_medium is "cpc" although the referrer names no medium, and gclid is not among
        // the event's keys. The installation's map below does keep gclid.
        assertEquals(mapOf("raw" to "utm_source=google&utm_campaign=spring&gclid=xyz&keyword=invoice+app",
                "campaign_source" to "google", "campaign_medium" to "cpc", "campaign" to "spring", "campaign_term" to "invoice+app"),
                event.properties)

        val installation = ParseInstallation.getCurrentInstallation()
        val deadline = System.currentTimeMillis() + 10_000
        // The installation's save finishes asynchronously. Each turn idles the main looper so its
        // callbacks run, for up to ten seconds, until the server has assigned an objectId.
        while (installation.objectId == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(mapOf("raw" to "utm_source=google&utm_campaign=spring&gclid=xyz&keyword=invoice+app", "gclid" to "xyz",
                "source" to "google", "medium" to "cpc", "campaign" to "spring", "term" to "invoice+app"), installation.getMap<Any>("referrer"))
        assertEquals(true, installation.objectId != null)
    }
}
