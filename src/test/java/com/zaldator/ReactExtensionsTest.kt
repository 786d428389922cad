package com.zaldator

import com.facebook.react.bridge.ReadableMap
import com.facebook.react.standin.StandInReactContext
import com.zaldator.ReactExtensions.sendEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An event from native code to JS, with the payload its builder fills (RN's native maps: the tests' shadows). */
@RunWith(RobolectricTestRunner::class)
class ReactExtensionsTest {

    @Test
    fun sendsTheEventWithItsPayloadToJs() {
        val context = StandInReactContext(RuntimeEnvironment.getApplication())
        // The builder fills the payload map before the event goes out.
        context.sendEvent("didChangeConnectionStatus") { it.putString("status", "CONNECTED") }
        val call = context.jsCalls.single()
        // Events reach JS through RCTDeviceEventEmitter.emit, with the event name first and the
        // map second.
        assertEquals("RCTDeviceEventEmitter.emit", call.method)
        assertEquals("didChangeConnectionStatus", call.args[0])
        assertEquals("CONNECTED", (call.args[1] as ReadableMap).getString("status"))
    }
}
