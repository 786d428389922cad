/*
 * Checks that the Error native module turns a JS error map into a thrown JavascriptException. The
 * exception's message is the map's message. Its Java stack trace has one element per frame, in
 * order, with fn as the method name and file as the file name.
 */
package com.dormevo.woinvoice.error

import com.dormevo.woinvoice.JsSide
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorModuleTest {

    @Test
    fun throwErrorRaisesTheJsErrorWithItsStack() {
        val module = JsSide.module<ErrorModule>("Error")
        // React Native calls the public @ReactMethod methods of a module.
        val method = ErrorModule::class.java.getMethod("throwError", com.facebook.react.bridge.ReadableMap::class.java)
        // Without the ReactMethod annotation the bridge would not expose throwError to JS, so the
        // test asserts it as part of the contract.
        assertEquals(true, method.isAnnotationPresent(ReactMethod::class.java))

        val error = JavaOnlyMap.of("message", "total is NaN", "frames", JavaOnlyArray.of(
                JavaOnlyMap.of("fn", "computeTotal", "file", "invoice.js"),
                JavaOnlyMap.of("fn", "render", "file", "App.js")))
        try {
            module.throwError(error)
            fail("no exception")
        } catch (e: JavascriptException) {
            assertEquals("total is NaN", e.message)
            assertEquals(listOf("computeTotal invoice.js", "render App.js"), e.stackTrace.map { it.methodName + " " + it.fileName })
        }
    }
}
