/*
 * Checks the sign-in activity's WebView flow. Started with url and callbackUrl extras, it loads
 * the page and lets other URLs load normally. On a URL under the callback, it finishes and returns
 * the query's values as result extras. start builds the activity with those extras and finds its
 * WebView by walking the view tree from the decor view. The tests call the WebView client's
 * shouldOverrideUrlLoading directly with the URLs a server would redirect to.
 */
package com.github.taltavan.stripe

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sign-in screen: loads the page it is given and ends on the redirect to its callback URL. */
@RunWith(RobolectricTestRunner::class)
class StripeActivityTest {

    private val page = "http://127.0.0.1:9/oauth/authorize?client_id=ca_1"
    private val callback = "http://127.0.0.1:9/callback"

    private fun start(): Pair<StripeActivity, WebView> {
        val intent = Intent(RuntimeEnvironment.getApplication(), StripeActivity::class.java)
            .putExtra("url", page).putExtra("callbackUrl", callback)
        val activity = Robolectric.buildActivity(StripeActivity::class.java, intent).setup().get()
        return activity to find(activity.window.decorView)!!
    }

    /**
     * Depth-first search that returns the first WebView found. When the tree holds none it returns
     * null, and start's !! then throws.
     */
    private fun find(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun redirectToCallbackWithTokenEndsWithTheToken() {
        val (activity, web) = start()
        assertEquals(page, shadowOf(web).lastLoadedUrl)
        val client = shadowOf(web).webViewClient

        // A URL outside the callback returns false, which leaves the WebView to load it, and the
        // activity keeps running.
        assertFalse(client.shouldOverrideUrlLoading(web, "http://127.0.0.1:9/oauth/login"))
        assertFalse(activity.isFinishing)

        // "%20" in the token is decoded, so accessToken is "sk a". Result code 1 marks success
        // here, and 2 marks the error case below.
        assertTrue(client.shouldOverrideUrlLoading(web, "$callback?token=sk%20a&key=pk_1"))
        assertTrue(activity.isFinishing)
        assertEquals(1, shadowOf(activity).resultCode)
        assertEquals("sk a", shadowOf(activity).resultIntent.getStringExtra("accessToken"))
        assertEquals("pk_1", shadowOf(activity).resultIntent.getStringExtra("publishableKey"))
    }

    @Test
    fun redirectToCallbackWithErrorEndsWithTheError() {
        val (activity, web) = start()
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(
            web, "$callback?error=access_denied&error_description=The+user+denied")
        assertTrue(activity.isFinishing)
        assertEquals(2, shadowOf(activity).resultCode)
        assertEquals("access_denied", shadowOf(activity).resultIntent.getStringExtra("error"))
        assertEquals("The user denied", shadowOf(activity).resultIntent.getStringExtra("error_description"))
    }
}
