/*
 * Checks that the alarm scheduled when the app starts launches BackgroundEmailerService, and that
 * the service finishes one pass and then stops itself. The test fires the pending alarm and reads
 * which service it started. It then runs that service's start command and polls until the service
 * reports that it stopped itself.
 */
package com.dormevo.woinvoice.util

import android.app.AlarmManager
import android.os.Looper
import com.dormevo.woinvoice.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackgroundEmailerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theAlarmStartsTheEmailerWhichStopsWhenItsPassEnds() {
        // The app's start set the alarm; Android fires it.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(BackgroundEmailerService::class.java.name, started.component!!.className)

        val service = Robolectric.buildService(BackgroundEmailerService::class.java, started).create().startCommand(0, 7).get()
        val deadline = System.currentTimeMillis() + 10_000
        // Each turn idles the main looper so work the service posts to the main thread can run.
        // The ten-second deadline stops a service that never stops from hanging the test, and the
        // assertions below then fail.
        while (!shadowOf(service).isStoppedBySelf && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, App.getAttachmentNamer().passes)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
