/*
 * Configures the lens against a LensBackEnd with logs switched on and a LensStorage whose endpoint
 * serves as awsEndpoint, then registers a delegate that collects error JSON. The test starts a log
 * session, appends a line and starts UploadDocumentsService with a retry intent for a package id
 * that has no files. The error that follows reaches the delegate, the console and debug logs are
 * uploaded under the log bucket, and an analytics broadcast goes out. Each step that finishes
 * asynchronously is awaited with waitFor.
 */
package com.tortavik.lens.helpers

import android.app.Application
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.tortavik.lens.TortavikLens
import com.tortavik.lens.TortavikLensDelegate
import com.tortavik.lens.service.UploadDocumentsService
import com.tortavik.lens.standin.LensBackEnd
import com.tortavik.lens.standin.LensStorage
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The session's logs go to the log bucket when the lens reports an error to its delegate. */
@RunWith(RobolectricTestRunner::class)
class LogsTest {
    private lateinit var backEnd: LensBackEnd
    private lateinit var storage: LensStorage
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val errors = mutableListOf<JSONObject>()

    private val delegate = object : TortavikLensDelegate {
        override fun tortavikLensClose(json: JSONObject) {}
        override fun tortavikLensSuccess(json: JSONObject) {}
        override fun tortavikLensUpdate(json: JSONObject) {}
        override fun tortavikLensError(json: JSONObject) { errors.add(json) }
        override fun onHelpButtonClicked(parentFragment: Fragment) {}
    }

    @Before
    fun setUp() {
        backEnd = LensBackEnd("client-1").apply { setLogsOn(true) }
        storage = LensStorage()
        onWifi(app)
        PartnerHelper.queue = null
        val settings = TortavikLensSettings().apply { awsEndpoint = storage.endpoint }
        var valid: Boolean? = null
        TortavikLens.configure(app, TortavikLensCredentials("client-1", "user", "key", backEnd.url), settings) { valid = it }
        // configure reports validity through its callback; waiting for it makes sure validation is
        // over before the delegate is set and the test runs.
        waitFor { valid != null }
        TortavikLens.setDelegate(delegate)
    }

    @After
    fun tearDown() {
        // Removed so later tests do not push errors into this instance's list.
        TortavikLens.removeDelegate()
        backEnd.stop()
        storage.stop()
    }

    @Test
    fun aLensErrorUploadsTheSessionLogsAndIsBroadcast() {
        // every device has an id (Robolectric's has none until set)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e7d21b846")
        // Starts the session whose logs are uploaded below; the appended line must show up in this
        // session's debug log.
        ExportLogsHelper.startNewLogSession(app, TortavikLensHelper.settings)
        ExportLogsHelper.appendLog("receipt captured")
        // The retry intent names the package id missing, for which no files exist, so starting the
        // service ends in the error the delegate receives.
        Robolectric.buildService(UploadDocumentsService::class.java, UploadDocumentsService.createRetryIntent(app, "missing"))
            .create().startCommand(0, 1)
        // The two keys are the console log and the debug log, and their uploads finish
        // asynchronously.
        waitFor { storage.keys.size == 2 }

        assertEquals("No files found for package id missing", errors.single().getString("error"))
        // the error path names no document, so the document folder is empty
        val folder = "lens-logs-client-1/lens/android/client-1/${DateHelper.getTodayS3Format()}/user//"
        assertEquals(listOf("${folder}tortavik_logs_console.txt", "${folder}tortavik_logs_debug.txt"), storage.keys)
        val debugLog = String(storage.getObject("${folder}tortavik_logs_debug.txt"))
        assertTrue(debugLog.contains("receipt captured"))
        assertTrue(debugLog.contains("Android OS version: 35"))
        assertTrue(debugLog.contains("MANUFACTURER: "))
        assertTrue(debugLog.contains("Android id: 5f3a9c0e7d21b846"))
        assertTrue(debugLog.contains("No files found for package id missing"))
        // The broadcast can come later than the uploads, so it gets its own wait before the first
        // matching intent is read.
        waitFor { shadowOf(app).broadcastIntents.any { it.action == "com.tortavik.lens.TortavikLensAnalyticsEvent" } }
        val analytics = shadowOf(app).broadcastIntents.first { it.action == "com.tortavik.lens.TortavikLensAnalyticsEvent" }
        assertEquals(AnalyticsEvent.TORTAVIK_LENS_ERROR.value, analytics.getStringExtra("event"))
        // The broadcast value carries the error in lower case, unlike the delegate's error string.
        assertTrue(analytics.getStringExtra("value")!!.contains("no files found for package id missing"))
    }
}
