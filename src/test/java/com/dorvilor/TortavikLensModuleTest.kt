/*
 * Drives TortavikLensModule the way the JS side does, through the module instance registered in
 * the application's current React context. Each test calls bridge methods and checks what they
 * leave behind: activities and services started on the application, rows in the upload store, or
 * calls recorded in the context's jsCalls, which emitted filters by event name. configure must
 * come first in most tests, because the module needs MainActivity in front when
 * configureWithCredentials runs. The backEnd, TortavikLensHelper.settings and the stored
 * preferences are shared by every call in a test, and tearDown stops backEnd after each test.
 */
package com.dorvilor

import android.Manifest
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import com.dormevo.woinvoice.MainActivity
import com.dormevo.woinvoice.MainApplication
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.standin.StandInReactContext
import com.tortavik.lens.camera.capture.CaptureFragment
import com.tortavik.lens.camera.views.CaptureActivity
import com.tortavik.lens.camera.views.DocumentBrowserActivity
import com.tortavik.lens.camera.views.GalleryActivity
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.PartnerHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.UploadingProcessHelper
import com.tortavik.lens.helpers.events.LensClosedEvent
import com.tortavik.lens.helpers.events.LensUpdateEvent
import com.tortavik.lens.helpers.events.LensWombatUpdateEvent
import com.tortavik.lens.helpers.models.DocumentInformation
import com.tortavik.lens.helpers.onWifi
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.helpers.waitFor
import com.tortavik.lens.service.UploadDocumentsService
import com.tortavik.lens.standin.LensBackEnd
import com.tortavik.lens.standin.LensStorage
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The JS side's calls to the lens module, reached through the app's React Native host. */
@RunWith(RobolectricTestRunner::class)
class TortavikLensModuleTest {
    /**
     * Each test instance gets its own LensBackEnd, and credentials() points the lens at its url.
     * tearDown stops it so it does not outlive the test.
     */
    private val backEnd = LensBackEnd("client-1")
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * The cast assumes the app's React host holds a StandInReactContext, whose jsCalls list
     * records every call sent toward JS.
     */
    private val reactContext = app.reactHost.currentReactContext as StandInReactContext
    /**
     * Every bridge call in a test goes through this one instance, so state set by
     * configureWithCredentials is still there for the calls that follow.
     */
    private val module = reactContext.getNativeModule("TortavikLens") as TortavikLensModule

    @After
    fun tearDown() = backEnd.stop()

    /** JS's configureWithCredentials, with the app's activity in front as the module requires. */
    private fun configure(settings: JavaOnlyMap = JavaOnlyMap()) {
        // A fixed ANDROID_ID is set before configuring, so the lens always sees the same device
        // id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // setup() takes MainActivity through create, start and resume, so it is in front when the
        // module is configured. configureWithoutTheAppInFrontOnlyReportsAnError covers the case
        // where no activity is in front.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // A null callback means nothing is told whether the credentials are valid.
        // shareOcrFeedbackUploadsTheLastReadImage passes its own callback so it can wait for that
        // answer.
        module.configureWithCredentials(credentials(), settings, null)
    }

    /**
     * The key names match the map JS sends, and url routes the module's requests to this test's
     * backEnd.
     */
    private fun credentials() = JavaOnlyMap.of("clientId", "client-1", "userName", "user", "apiKey", "key", "url", backEnd.url)

    /** The events emitted to JS under the given name, as maps. */
    private fun emitted(name: String): List<Map<String, Any?>> = reactContext.jsCalls
        .filter { it.method == "RCTDeviceEventEmitter.emit" && it.args[0] == name }
        .map { (it.args[1] as ReadableMap).toHashMap() }

    @Test
    fun configureShowGalleryAndReadAFile() {
        configure()
        Thread.sleep(1_100) // the lens opens one session a second
        // nextStartedActivity removes the intent it returns, so each started screen can be read
        // only once.
        module.showGallery()
        assertEquals(GalleryActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        val file = File(app.cacheDir, "page.txt").apply { writeText("page") }
        val results = mutableListOf<Any?>()
        // getFileBase64 takes the error callback before the success callback. Both callbacks
        // append to results in call order, so results[0] belongs to the existing file and
        // results[1] to the missing one.
        module.getFileBase64(file.path, Callback { results.add("error: ${it[0]}") }, Callback { results.add(it[0]) })
        module.getFileBase64(File(app.cacheDir, "missing").path, Callback { results.add("error: ${it[0]}") }, Callback { results.add(it[0]) })
        // The expected text is the Base64 form of the four bytes written above. trim() ignores
        // surrounding whitespace, such as a line break added by the encoder.
        assertEquals("cGFnZQ==", results[0].toString().trim())
        // A path with no file goes to the error callback with this message and does not throw.
        assertEquals("error: Empty data in filePath", results[1])
    }

    @Test
    fun showInfoButtonFromJsTurnsTheInfoButtonOnOrOff() {
        configure(JavaOnlyMap.of("showInfoButton", false))
        // Passing false leaves showInfoButton unset (null) rather than storing false. Passing true
        // stores a value.
        assertNull(TortavikLensHelper.settings.showInfoButton)
        configure(JavaOnlyMap.of("showInfoButton", true))
        assertNotNull(TortavikLensHelper.settings.showInfoButton)
    }

    @Test
    fun configureWithoutTheAppInFrontOnlyReportsAnError() {
        // Nothing brings an activity to the front here, so the validity callback must never run.
        // fail() makes the test break if it does.
        module.configureWithCredentials(credentials(), JavaOnlyMap(), Callback { fail("configured without an activity") })
        // Draining the main looper runs any queued main-thread work before jsCalls is read.
        shadowOf(Looper.getMainLooper()).idle()
        // single() also checks that exactly one error event was emitted.
        assertEquals("error", emitted("onTortavikLensError").single()["status"])
    }

    @Test
    fun showDocumentBrowserOpensItsScreen() {
        configure()
        Thread.sleep(1_100)
        module.showDocumentBrowser()
        assertEquals(DocumentBrowserActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun showCameraOpensTheCaptureScreenAndCloseCameraClosesIt() {
        configure()
        Thread.sleep(1_100)
        module.showCamera()
        // The intent is kept in a variable because reading nextStartedActivity a second time would
        // return the next intent, not this one.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CaptureActivity::class.java.name, started.component?.className)

        // The capture screen is built from the module's own intent, so closeCamera acts on a live,
        // resumed activity.
        val camera = Robolectric.buildActivity(CaptureActivity::class.java, started).setup().get()
        module.closeCamera()
        assertTrue(camera.isFinishing)
    }

    @Test
    fun retryPackagesStartTheUploadService() {
        configure()
        // Both calls start UploadDocumentsService. Started services are queued in order, so the
        // first read below is the single retry and the second is the retry of all packages.
        module.retryPackage("pkg-1")
        module.retryAllPackages()

        val retry = shadowOf(app).nextStartedService
        assertEquals(UploadDocumentsService::class.java.name, retry.component?.className)
        // getIntExtra returns -1 when the extra is absent.
        assertEquals(UploadDocumentsService.RETRY_TYPE, retry.getIntExtra(UploadDocumentsService.START_TYPE_K, -1))
        assertEquals("pkg-1", retry.getStringExtra(UploadDocumentsService.UPLOAD_ID_K))
        assertEquals(UploadDocumentsService.RETRY_ALL, shadowOf(app).nextStartedService.getIntExtra(UploadDocumentsService.START_TYPE_K, -1))
    }

    @Test
    fun discardPackagesRemovesThemFromTheUploadDatabase() {
        // The packages are written through a separate helper before configure, the way an earlier
        // session would have left them in storage.
        val earlierSession = UploadingProcessHelper(app)
        for (id in listOf("pkg-1", "pkg-2", "pkg-3")) {
            earlierSession.notifyStartUpload(id)
            earlierSession.assignRequestData(id, DocumentInformation(), listOf("$id.jpg"))
        }
        configure()

        module.discardPackage("pkg-1")
        // A new helper reads back what was stored, so the checks see the persisted state after the
        // discard.
        val stored = UploadingProcessHelper(app)
        assertNull(stored.getProcessData("pkg-1"))
        // Discarding pkg-1 leaves the other two untouched.
        assertEquals(setOf("pkg-2", "pkg-3"), stored.processDataList.map { it.uploadId }.toSet())

        module.discardAllPackages()
        assertTrue(UploadingProcessHelper(app).processDataList.isEmpty())
    }

    @Test
    fun lensEventsReachJs() {
        configure()
        // The listener is added before the posts and removed only after the looper is drained.
        module.addListener("onTortavikLensSuccess")
        EventBus.getDefault().post(LensUpdateEvent(JSONObject().put("status", "done").put("data", "{\"total\":5}")))
        // LensWombatUpdateEvent is emitted as onTortavikLensUpdate, and its data of 0.5 passes
        // through unchanged.
        EventBus.getDefault().post(LensWombatUpdateEvent(JSONObject().put("status", "inprogress").put("data", 0.5)))
        EventBus.getDefault().post(LensClosedEvent())
        // The events' emissions run on the main thread, so the looper is drained before jsCalls is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        module.removeListeners(1.0)

        assertEquals(mapOf("total" to 5.0), emitted("onTortavikLensSuccess").single()["data"])
        assertEquals(0.5, emitted("onTortavikLensUpdate").single()["data"])
        assertEquals("close", emitted("onTortavikLensClose").single()["status"])
    }

    @Test
    fun observedAnalyticsEventsReachJsOnce() {
        module.observeAnalyticsEvents()
        module.observeAnalyticsEvents() // a second call replaces the first receiver
        AnalyticsHelper.log(AnalyticsEvent.SESSION_START, app, AnalyticsParams.SOURCE, "Camera")
        // After the first emission arrives, the short sleep and the looper drain give time for a
        // duplicate from a second receiver, which single() would then catch.
        waitFor { emitted("onTortavikLensAnalytics").isNotEmpty() }
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()

        val event = emitted("onTortavikLensAnalytics").single()
        assertEquals("lens_session_start", event["event"])
        assertEquals(mapOf("source" to "camera"), event["params"])
    }

    @Test
    fun helpScreenOpensFromTheLensHelpButtonAndCloses() {
        // The more menu is turned off and the help button turned on, so the capture screen shows
        // helpButton.
        configure(JavaOnlyMap.of("moreMenuIsOn", false, "showHelpButton", true))
        // Camera permission is granted, so CaptureActivity adds CaptureFragment instead of asking
        // for permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.INTERNET)
        val controller = Robolectric.buildActivity(CaptureActivity::class.java).setup()
        val camera = controller.get()
        camera.supportFragmentManager.fragments.filterIsInstance<CaptureFragment>().first().binding.helpButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The emission's arguments are exactly the event name and a null payload.
        assertTrue(reactContext.jsCalls.any { it.method == "RCTDeviceEventEmitter.emit" && it.args == listOf("onHelpButtonClicked", null) })

        module.showHelpScreen("LensHelp", true)
        // The help screen is started from the capture activity, so its intent is read from the
        // camera's shadow, not the application's.
        val help = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(camera).nextStartedActivity).setup().get()
        val surface = help.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // The container's content holds a surface whose first child is a TextView naming the React
        // Native component "LensHelp".
        assertTrue((surface.getChildAt(0) as TextView).text.startsWith("React Native component \"LensHelp\""))
        module.closeHelpScreen()
        assertTrue(help.isFinishing)
        controller.pause().stop().destroy() // the capture screen lets its camera go
    }

    @Test
    fun shareOcrFeedbackUploadsTheLastReadImage() {
        // The storage is stopped in finally, so it is released even when an assertion fails.
        val storage = LensStorage()
        try {
            onWifi(app)
            PartnerHelper.queue = null // the lens's request queue of an earlier test's app
            Robolectric.buildActivity(MainActivity::class.java).setup()
            var valid: Any? = null
            // The callback stores the validity answer. waitFor blocks until that answer arrives,
            // and only then is awsEndpoint overridden.
            module.configureWithCredentials(credentials(), JavaOnlyMap(), Callback { valid = it[0] })
            waitFor { valid != null } // the back end's answer holds the storage's regions
            TortavikLensHelper.settings.awsEndpoint = storage.endpoint // the storage of this machine
            val image = File(app.filesDir, "ocr.jpeg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            // The stored JSON gives the image path, the uuid and the read text, and the upload key
            // is built from these.
            Preferences(app).lastOCRJson = JSONObject().put("ocr_image", image.path).put("ocr_uuid", "ocr-1").put("ocr_text", "TOTAL").toString()

            module.shareOCRFeedback()
            waitFor { storage.keys.isNotEmpty() }
            val key = storage.keys.single()
            // The key ends with the user name "user", the uuid "ocr-1" and the text "TOTAL",
            // joined as shown. The key is also used as the failure message.
            assertTrue(key, key.endsWith("/user/ocr-1/failed_ocr_image_TOTAL.jpeg"))
            // The uploaded object holds exactly the three bytes written to the image file.
            assertArrayEquals(byteArrayOf(1, 2, 3), storage.getObject(key))
        } finally {
            storage.stop()
        }
    }
}
