/*
 * Checks the cookie module that JavaScript reaches under NativeCookieManagerSpec.NAME. Cookies set
 * from a JS object and from a Set-Cookie header value both land in Android's CookieManager.
 * getCookies resolves a map from each name to a cookie map, and clearAll empties the store. A URL
 * that cannot be parsed rejects each promise. Every promise appends its first resolved argument,
 * or "rejected", to resolved, so results can be read in call order.
 */
package com.lorrivel.reactnativecookiemanager

import android.webkit.CookieManager
import com.dormevo.woinvoice.JsSide
import com.dormevo.woinvoice.MainActivity
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReadableMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** JavaScript's CookieManager module, reached through the app's React host, writes the WebView store. */
@RunWith(RobolectricTestRunner::class)
class CookieManagerModuleTest {

    /**
     * MainActivity is set up before the module is fetched from JsSide, and lazy delays both until
     * the first test that uses the module.
     */
    private val module: NativeCookieManagerSpec by lazy {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        JsSide.module(NativeCookieManagerSpec.NAME)
    }
    private val resolved = mutableListOf<Any?>()
    private fun promise() = PromiseImpl(Callback { resolved += it.firstOrNull() }, Callback { resolved += "rejected" })

    @Test
    fun setCookiesFromJavaScriptAndFromAResponseThenClearThem() {
        module.setCookie("https://example.test/app", JavaOnlyMap.of("name", "sid", "value", "abc", "path", "/"), null, promise())
        module.setFromResponse("https://example.test/", "lang=en; path=/", promise())
        assertEquals("sid=abc; lang=en", CookieManager.getInstance().getCookie("https://example.test/"))
        module.getCookies("https://example.test/", null, promise())
        // getCookies resolved last, so its map is the final entry. Removing it leaves the three
        // true results of setCookie, setFromResponse and clearAll for the check at the end.
        val cookies = resolved.removeAt(resolved.size - 1) as ReadableMap
        assertEquals(listOf("abc", "en"), listOf("sid", "lang").map { cookies.getMap(it)!!.getString("value") })

        module.clearAll(null, promise())
        assertNull(CookieManager.getInstance().getCookie("https://example.test/"))
        assertEquals(listOf<Any?>(true, true, true), resolved)
    }

    @Test
    fun aMalformedUrlRejectsThePromise() {
        val url = "http://[shop.example.org/"
        module.setCookie(url, JavaOnlyMap.of("name", "sid", "value", "abc"), null, promise())
        module.getCookies(url, null, promise())
        assertEquals(listOf<Any?>("rejected", "rejected"), resolved)
    }
}
