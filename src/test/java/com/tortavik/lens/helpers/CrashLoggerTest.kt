/*
 * Checks that after CrashLogger.start, the default uncaught exception handler sends a report to
 * the LensBackEnd's analytics and then calls the handler that was installed before it. The test
 * installs its own recording handler first, so the hand-off can be observed. tearDown restores the
 * handler captured when the test was built, since the default handler is state shared by the whole
 * JVM.
 */
package com.tortavik.lens.helpers

import android.app.Application
import com.tortavik.lens.standin.LensBackEnd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A crash in the lens is reported to the back end's analytics, then handed to the previous handler. */
@RunWith(RobolectricTestRunner::class)
class CrashLoggerTest {
    private val backEnd = LensBackEnd("client-1")
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        backEnd.stop()
    }

    @Test
    fun crashIsReportedThenPassedOn() {
        val app: Application = RuntimeEnvironment.getApplication()
        TortavikLensHelper.application = app
        HeaderHelper.setCredentials(TortavikLensCredentials("client-1", "user", "key", backEnd.url))
        var passedOn: Throwable? = null
        // Installed before start, so it is the previous handler that CrashLogger must call after
        // reporting.
        Thread.setDefaultUncaughtExceptionHandler { _, throwable -> passedOn = throwable }
        val crashLogger = CrashLogger()
        crashLogger.start()

        val crash = IllegalStateException("lens broke")
        // Calls the installed handler directly instead of throwing, so the test thread keeps
        // running to check the outcome.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
        waitFor { passedOn != null }
        // Stopped only after the hand-off has been seen, so the report path runs in full first.
        crashLogger.stop()

        assertSame(crash, passedOn)
        val report = backEnd.analytics.single()
        assertEquals("600", report.getString("status_code"))
        assertTrue(report.getString("note").contains("lens broke"))
    }
}
