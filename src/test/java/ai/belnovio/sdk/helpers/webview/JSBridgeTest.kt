/*
 * Feeds four raw messages to JSBridge.belnovioHandler and records each callback in order. The test
 * checks that one message calls onInit and the other three call onFailure with the exception the
 * handler raised.
 */
package ai.belnovio.sdk.helpers.webview

import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The page's message: a session id with no "error" key starts the session, anything else fails. */
@RunWith(RobolectricTestRunner::class)
class JSBridgeTest {

    private val outcomes = mutableListOf<Any>()
    private val bridge = JSBridge(object : WebViewInitCallback {
        override fun onInit() { outcomes += "init" }
        override fun onFailure(exception: Exception) { outcomes += exception }
    })

    @Test
    fun onlyASessionIdWithoutErrorStartsTheSession() {
        bridge.belnovioHandler("""{"session_id":"s-1"}""")
        // An explicit null error still counts as present, and the failure message ends with the
        // raw payload's closing text.
        bridge.belnovioHandler("""{"session_id":"s-1","error":null}""")
        // A blank session id fails too.
        bridge.belnovioHandler("""{"session_id":"  "}""")
        bridge.belnovioHandler("not json")
        assertEquals("init", outcomes[0])
        assertTrue((outcomes[1] as IllegalStateException).message!!.endsWith("\"error\":null}"))
        assertTrue(outcomes[2] is IllegalStateException)
        assertTrue(outcomes[3] is JSONException)
        assertEquals(4, outcomes.size)
    }
}
