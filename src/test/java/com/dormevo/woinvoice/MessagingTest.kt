/*
 * Drives the app's Firebase messaging service directly. It checks that a new token reaches the
 * Intercom module, that a push carrying an intercom key goes to Intercom, and that a sync push
 * (pushType 4) starts the headless sync service only at high priority. The started intent is then
 * replayed into SyncHeadlessTaskService. The recorded JS calls on the shared React context show
 * the task name and the unchanged data payload handed to JS.
 */
package com.dormevo.woinvoice

import android.os.Bundle
import com.facebook.react.bridge.ReadableMap
import com.google.firebase.messaging.RemoteMessage
import com.intercom.reactnative.IntercomModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds a RemoteMessage from a bundle: google.priority sets the priority, and each pair
     * becomes a data entry.
     */
    private fun push(priority: String, vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply {
        putString("google.priority", priority)
        data.forEach { putString(it.first, it.second) }
    })

    @Test
    fun pushesAreRoutedAndASyncPushRunsTheSyncTask() {
        val service = Robolectric.buildService(MainMessagingService::class.java).create().get()
        service.onNewToken("token-1")
        assertEquals("token-1", IntercomModule.pushToken)

        service.onMessageReceived(push("high", "intercom" to "1", "data" to """{"pushType":4}"""))
        assertEquals(1, IntercomModule.handledPushes.size)
        // This push has the same sync payload at normal priority. After it, no service has started
        // for either push, so the Intercom key wins over pushType and normal priority skips the
        // sync.
        service.onMessageReceived(push("normal", "data" to """{"pushType":4}"""))
        assertNull(shadowOf(app).nextStartedService)

        service.onMessageReceived(push("high", "data" to """{"pushType":4,"since":"2024-05-01"}"""))
        // nextStartedService takes the recorded start, so this is the only service start since the
        // two pushes above.
        val started = shadowOf(app).nextStartedService
        assertEquals(SyncHeadlessTaskService::class.java.name, started.component!!.className)

        // Android starts the headless service; it hands the task to JS.
        Robolectric.buildService(SyncHeadlessTaskService::class.java, started).create().startCommand(0, 1)
        // single fails unless exactly one headless-task call was recorded. args[1] holds the task
        // name and args[2] the map passed to JS.
        val call = JsSide.context.jsCalls.single { it.method == "AppRegistry.startHeadlessTask" }
        assertEquals("SyncTask", call.args[1])
        assertEquals("""{"pushType":4,"since":"2024-05-01"}""", (call.args[2] as ReadableMap).getString("data"))
    }
}
