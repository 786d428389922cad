/*
 * Checks two modules that JavaScript reaches through JsSide. EventsModule.trackEvent passes an
 * event to the analytics tracker with every property turned into a string.
 * NotificationsModule.sendNotification sends a local broadcast whose action is the given name and
 * whose extras are the map's entries.
 */
package com.dormevo.woinvoice.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.c.a.a.b_2
import com.dormevo.woinvoice.JsSide
import com.facebook.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventsAndNotificationsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun trackEventReachesTheAnalyticsTracker() {
        JsSide.module<EventsModule>("EventsModule").trackEvent("invoice-sent",
                JavaOnlyMap.of("count", 3, "paid", false, "client", JavaOnlyMap.of("id", "c1")))

        val event = b_2.a(app).a(Analytics.TRACKING_ID).sent.last()
        assertEquals("invoice-sent", event.name)
        // The number 3 is expected as "3.0", so numbers are read as doubles before becoming
        // strings. The nested map appears in Map.toString form.
        assertEquals(mapOf("count" to "3.0", "paid" to "false", "client" to "{id=c1}"), event.properties)
    }

    @Test
    fun sendNotificationIsReceivedAsALocalBroadcast() {
        val received = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received.add(intent) }
        }, IntentFilter("syncFinished"))

        JsSide.module<NotificationsModule>("NotificationsModule").sendNotification("syncFinished",
                JavaOnlyMap.of("invoices", 2, "ok", true))
        // LocalBroadcastManager delivers through a main-thread handler, so the receiver sees
        // nothing until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()

        // The count arrives as a double extra, so it has to be read with getDoubleExtra.
        assertEquals(2.0, received.single().getDoubleExtra("invoices", 0.0), 0.0)
        assertEquals(true, received.single().getBooleanExtra("ok", false))
    }
}
