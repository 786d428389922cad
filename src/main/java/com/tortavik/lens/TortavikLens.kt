/*
 * Public entry point that configures the lens SDK, opens its capture, document browser and gallery
 * screens, manages the upload queue, and passes lens events on to one client delegate. configure
 * must run first, because it fills the shared state in TortavikLensHelper (preferences, settings,
 * credentials, application, upload helper) that nearly every other method reads. The three show*
 * methods share one debounce timestamp, reset per-session state, then start an activity in a new
 * task. After setDelegate registers this object on EventBus, subscriber methods turn lens events
 * into success, update, error, close and help callbacks. Success and update callbacks are posted
 * to the main looper.
 */
package com.tortavik.lens

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.widget.Toast
import com.tortavik.lens.camera.views.CaptureActivity
import com.tortavik.lens.camera.views.DocumentBrowserActivity
import com.tortavik.lens.camera.views.GalleryActivity
import com.tortavik.lens.cpp.GPUHelper
import com.tortavik.lens.extrahelpers.FlavorChecker
import com.tortavik.lens.extrahelpers.UploadImageHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.DeviceHelper
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.HeaderHelper
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.PartnerHelper
import com.tortavik.lens.helpers.UploadingProcessHelper
import com.tortavik.lens.helpers.UrlValidator
import com.tortavik.lens.helpers.TortavikLensCredentials
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.events.LensClosedEvent
import com.tortavik.lens.helpers.events.LensHelpEvent
import com.tortavik.lens.helpers.events.LensUpdateEvent
import com.tortavik.lens.helpers.events.LensWombatEndEvent
import com.tortavik.lens.helpers.events.LensWombatErrorEvent
import com.tortavik.lens.helpers.events.LensWombatUpdateEvent
import com.tortavik.lens.helpers.models.DocumentSource
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.service.UploadDocumentsService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Main entry point to Tortavik Lens methods
 *
 */
object TortavikLens {

    /**
     * One window for showCamera, showDocumentBrowser and showGallery. If a camera call is accepted
     * at t=10_000, a gallery call at 10_600 is dropped (600 < 1000), and one at 11_000 is accepted
     * (1000 is not < 1000).
     */
    private const val MIN_DELAY_BETWEEN_SESSIONS_MILLIS = 1000L

    /**
     * Only one client at a time. While null, every notify method drops its event without error.
     */
    private var delegate: TortavikLensDelegate? = null

    // Timestamp of the last started export / image capture session
    // It is used to prevent reopening of export / image capture session
    // when two or more clicks follow each other quickly
    private var lastSessionStartMillis: Long = 0

    /**
     * Validate that the [url] is a valid URL.
     *
     * See [UrlValidator] for the list of all the checks
     */
    private fun validateUrl(url: String, application: Application) {
        // An empty URL passes silently, and so does anything while tests are running. An invalid
        // URL only gets a toast: nothing is thrown and configure goes on.
        if (url.isNotEmpty() && !UrlValidator.urlIsValid(url) && !Preferences(application).isRunningTest) {
            Toast.makeText(application, "The URL [$url] is not valid.", Toast.LENGTH_LONG).show()
        }
    }

    @JvmStatic
    fun attachDocument(documentId: String) {
        // No debounce or analytics here. The mode flag and receipt id are written to the shared
        // settings before the activity starts, so CaptureActivity can read them. Every show*
        // method sets the flag back to false.
        TortavikLensHelper.runIfApplicationIsInitialized { application ->
            TortavikLensHelper.settings.attachDocumentMode = true
            TortavikLensHelper.settings.receiptId = documentId

            val intent = Intent(application.applicationContext, CaptureActivity::class.java)
            // The activity is started from the Application context, not an Activity, so Android
            // needs the new-task flag.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            application.startActivity(intent)
        }
    }

    /**
     * Retrieve user preferences from shared preferences and save it to tortavik lens settings
     */
    private fun loadSettingsFromPreferences() {
        TortavikLensHelper.settings.autoDocDetectionAndCropIsOn = TortavikLensHelper.preferences.autoDocumentDetectCrop
        TortavikLensHelper.settings.blurDetectionIsOn = TortavikLensHelper.preferences.blurDetection
        TortavikLensHelper.settings.glareDetectionIsOn = TortavikLensHelper.preferences.glareDetection
        TortavikLensHelper.settings.autoLightDetectionIsOn = TortavikLensHelper.preferences.autoLightDetection
        TortavikLensHelper.settings.autoCaptureIsOn = TortavikLensHelper.preferences.handsFreeDocumentCapture
        TortavikLensHelper.settings.backupDocsToGallery = TortavikLensHelper.preferences.backUpImageInGallery
        TortavikLensHelper.settings.closeCameraOnSubmit = TortavikLensHelper.preferences.afterCaptureCloseView

        // In credit-card and OCR modes, gallery backup is forced off in both preferences and
        // settings, and the gallery is turned off, whatever was stored.
        if (TortavikLensHelper.isLensCreditCards() || TortavikLensHelper.isLensOCR()) {
            TortavikLensHelper.preferences.handsFreeDocumentCapture = TortavikLensHelper.settings.autoCaptureIsOn
            TortavikLensHelper.preferences.autoLightDetection = TortavikLensHelper.settings.autoLightDetectionIsOn
            TortavikLensHelper.preferences.backUpImageInGallery = false
            TortavikLensHelper.settings.backupDocsToGallery = false
            TortavikLensHelper.settings.galleryIsOn = false
        }

        // This runs after the block above, so a long-receipt mode always ends with hands-free
        // capture off in both settings and preferences.
        if (TortavikLensHelper.isLensLongReceipt()) {
            TortavikLensHelper.settings.autoCaptureIsOn = false
            TortavikLensHelper.preferences.handsFreeDocumentCapture = false
        }
    }

    /**
     * Save all Tortavik Lens properties to user preferences
     */
    private fun saveSettingsToPreferences() {
        // This reverses loadSettingsFromPreferences with one difference: multipleDocuments is
        // written here but never read back there.
        TortavikLensHelper.preferences.backUpImageInGallery = TortavikLensHelper.settings.backupDocsToGallery
        TortavikLensHelper.preferences.blurDetection = TortavikLensHelper.settings.blurDetectionIsOn
        TortavikLensHelper.preferences.glareDetection = TortavikLensHelper.settings.glareDetectionIsOn
        TortavikLensHelper.preferences.multipleDocuments = TortavikLensHelper.settings.multipleDocumentsIsOn
        TortavikLensHelper.preferences.autoLightDetection = TortavikLensHelper.settings.autoLightDetectionIsOn
        TortavikLensHelper.preferences.handsFreeDocumentCapture = TortavikLensHelper.settings.autoCaptureIsOn
        TortavikLensHelper.preferences.autoDocumentDetectCrop = TortavikLensHelper.settings.autoDocDetectionAndCropIsOn
        TortavikLensHelper.preferences.afterCaptureCloseView = TortavikLensHelper.settings.closeCameraOnSubmit
    }


    @JvmStatic
    fun checkCloseCamera() {
        // Only the stored preference changes. settings.closeCameraOnSubmit follows it only when a
        // later configure goes through loadSettingsFromPreferences.
        TortavikLensHelper.preferences.afterCaptureCloseView = true
    }

    @JvmStatic
    fun closeCamera() {
        // Does nothing if configure has not set the application yet.
        TortavikLensHelper.runIfApplicationIsInitialized(CloseCameraAction)
    }

    @JvmStatic
    fun configure(
        application: Application,
        tortavikLensCredentials: TortavikLensCredentials,
        settings: TortavikLensSettings?
    ) {

        // Order matters: preferences, credentials, settings and application must all be set before
        // syncSettings reads them at the end.
        TortavikLensHelper.preferences = Preferences(application)
        validateUrl(tortavikLensCredentials.url, application)

        HeaderHelper.setCredentials(tortavikLensCredentials)

        TortavikLensHelper.credentials = tortavikLensCredentials
        // A null settings argument falls back to defaults, so TortavikLensHelper.settings is always
        // non-null after configure.
        TortavikLensHelper.settings = settings ?: TortavikLensSettings()
        TortavikLensHelper.application = application
        TortavikLensHelper.uploadingProcessHelper = UploadingProcessHelper(application)
        // The GPU capability is probed once here and cached for the session.
        TortavikLensHelper.isGPUSupported = GPUHelper.checkOpenCLInformation().isGPUSupported
        HeaderHelper.setIsPartner(PartnerHelper.checkIsPartner(application))
        // The credit-card settings check runs before syncSettings, so its outcome is what gets
        // saved or overridden.
        TortavikLensHelper.checkCreditCardSettings()
        syncSettings()

        // Only a warning toast. Configuration has already finished and is kept.
        if (DeviceHelper().getDeviceName().contains("Nexus 5X")) {
            Toast.makeText(application.applicationContext, "Device Nexus 5X not supported", Toast.LENGTH_LONG).show()
        }
    }

    @JvmStatic
    fun configure(
        application: Application,
        tortavikLensCredentials: TortavikLensCredentials,
        settings: TortavikLensSettings?,
        callback: (Boolean) -> Unit
    ) {
        // Full configuration runs synchronously, then client-id validation reports through the
        // callback. A null result is passed on as false.
        configure(application, tortavikLensCredentials, settings)
        PartnerHelper.validateClientId(null, application, HeaderHelper.isPartner()) { isValid ->
            callback(isValid ?: false)
        }
    }

    /**
     * Delegate the success event to the client. This event should never be called directly
     * It is an internal method of Tortavik Lens used to notify the clients
     */
    @JvmStatic
    fun delegateLensSuccess(json: JSONObject) {
        // Posts through the main looper so the delegate always runs on the UI thread. A caller
        // already on the main thread gets the callback on a later loop pass, not inline.
        TortavikLensHelper.application.mainLooper?.let {
            Handler(it).post {
                notifyLensSuccess(json)
            }
        }
    }

    /**
     * Parses the "data" field into a [JSONObject] and notifies the delegate of a successful session
     *
     * @param json [JSONObject] concrete structure depends on the document type
     */
    private fun notifyLensSuccess(json: JSONObject) {

        // "data" arrives as a string holding JSON and is replaced in place in the caller's object.
        // For example, {"data":"{\"total\":5}"} becomes {"data":{"total":5}}. If it can't be
        // parsed, the error is logged and the original string stays.
        if (json.has("data")) {
            try {
                json.put("data", JSONObject(json.getString("data")))
            } catch (e: JSONException) {
                LogHelper.d("TortavikLens", e.stackTraceToString())
            }
        }
        // Analytics is recorded even when no delegate is set.
        AnalyticsHelper.log(AnalyticsEvent.TORTAVIK_LENS_SUCCESS, TortavikLensHelper.application)
        delegate?.tortavikLensSuccess(json)
    }

    /**
     * Delegate the update event to the client. This event should never be called directly
     * It is an internal method of Tortavik Lens used to notify the clients
     */
    @JvmStatic
    fun delegateLensUpdate(json: JSONObject) {
        TortavikLensHelper.application.mainLooper?.let {
            Handler(it).post {
                notifyLensUpdate(json)
            }
        }
    }

    /**
     * Parses the "detected_objects" and "lcd_scores" fields into arrays and notifies the delegate
     * of the update
     *
     * @param json [JSONObject]
     */
    private fun notifyLensUpdate(json: JSONObject) {
        // Each field is parsed on its own, so a malformed detected_objects value does not stop
        // lcd_scores from being turned into an array.
        if (json.has("detected_objects")) {
            try {
                json.put("detected_objects", JSONArray(json.getString("detected_objects")))
            } catch (e: JSONException) {
                LogHelper.d("TortavikLens", e.stackTraceToString())
            }
        }

        if (json.has("lcd_scores")) {
            try {
                json.put("lcd_scores", JSONArray(json.getString("lcd_scores")))
            } catch (e: JSONException) {
                LogHelper.d("TortavikLens", e.stackTraceToString())
            }
        }
        delegate?.tortavikLensUpdate(json)
    }

    /**
     * Logs the error, uploads the logs and notifies the delegate
     *
     * @param json [JSONObject] concrete structure depends on the document type
     */
    private fun notifyLensError(json: JSONObject) {
        // This is reached straight from a MAIN-thread subscriber, not through a Handler post, so
        // it already runs on the UI thread.
        AnalyticsHelper.log(
            AnalyticsEvent.TORTAVIK_LENS_ERROR,
            TortavikLensHelper.application,
            AnalyticsParams.VALUE,
            json.toString()
        )
        // The error is added to the log with an indent of 2, then the logs are uploaded if the
        // application is set. The delegate is told whether or not the upload happens or succeeds.
        ExportLogsHelper.appendLog(json.toString(2), TortavikLensHelper.application)
        TortavikLensHelper.runIfApplicationIsInitialized{
            ExportLogsHelper.uploadLogs(it, "", "receipt", LogUploadCallback)
        }
        delegate?.tortavikLensError(json)
    }

    /**
     * Notifies the delegate that Lens was closed
     */
    private fun notifyLensClosed(json: JSONObject) {
        delegate?.tortavikLensClose(json)
    }

    @JvmStatic
    fun disableBlurDetection() {
        TortavikLensHelper.preferences.blurDetection = false
    }

    @JvmStatic
    fun disableViaVoiceAnimation() {
        TortavikLensHelper.preferences.viaVoiceAnimation = false
    }

    @JvmStatic
    fun discardAll() {
        // A no-op if the upload helper has not been created yet, which configure does.
        TortavikLensHelper.runIfUploadingProcessHelperIsInitialized { process ->
            process.discardAll()
        }
    }

    @JvmStatic
    fun discardUpload(packageId: String) {
        TortavikLensHelper.runIfUploadingProcessHelperIsInitialized { process ->
            process.discard(packageId)
        }
    }

    @JvmStatic
    fun packagesInQueue(): ArrayList<String> {
        // Always returns a new list. Unlike discardAll, it reads the upload helper without the
        // initialization guard.
        val packageIdList = ArrayList<String>()

        if (!TortavikLensHelper.uploadingProcessHelper.processDataList.isEmpty()) {
            for (processData in TortavikLensHelper.uploadingProcessHelper.processDataList) {
                packageIdList.add(processData.uploadId)
            }
        }

        return packageIdList
    }

    @JvmStatic
    fun removeDelegate() {
        // Unregistering first stops subscriber events from reaching this object once the delegate
        // is gone.
        EventBus.getDefault().unregister(this)
        delegate = null
    }

    @JvmStatic
    fun removeHandsFree() {
        TortavikLensHelper.preferences.handsFreeDocumentCapture = false
    }

    @JvmStatic
    fun retryAll() {
        // The retry runs in the upload service, started as a foreground service, not through the
        // upload helper.
        TortavikLensHelper.runIfApplicationIsInitialized { application ->

            application.startForegroundService(
                UploadDocumentsService.createRetryAllIntent(application.applicationContext)
            )
        }
    }

    @JvmStatic
    fun retryUpload(packageId: String) {
        TortavikLensHelper.runIfApplicationIsInitialized { application ->
            application.startForegroundService(
                UploadDocumentsService.createRetryIntent(application.applicationContext, packageId)
            )
        }
    }

    @JvmStatic
    fun setDelegate(tortavikLensDelegate: TortavikLensDelegate) {
        // EventBus throws if a subscriber registers twice, so unregistering first makes repeated
        // setDelegate calls replace the delegate without error.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
        delegate = tortavikLensDelegate
    }

    /**
     * Uploads the OCR feedback logs
     */
    @JvmStatic
    fun shareOCRFeedback() {
        ExportLogsHelper.uploadOCRFeedback(TortavikLensHelper.application)
    }

    @JvmStatic
    fun showCamera() {
        TortavikLensHelper.runIfApplicationIsInitialized { application ->
            val now = System.currentTimeMillis()
            // The timestamp is updated before the flavor check. An attempt that the check rejects
            // still blocks any other session start for one second.
            if (now - lastSessionStartMillis < MIN_DELAY_BETWEEN_SESSIONS_MILLIS) {
                return@runIfApplicationIsInitialized
            } else {
                lastSessionStartMillis = now
            }

            val isFlavorValid = FlavorChecker(application.applicationContext).checkLensFlavor(TortavikLensHelper.settings)
            if (!isFlavorValid) {
                return@runIfApplicationIsInitialized
            }

            AnalyticsHelper.log(
                AnalyticsEvent.SESSION_START,
                application,
                AnalyticsParams.SOURCE,
                "camera"
            )
            // Per-session state is reset so that a scan count or attach mode left over from an
            // earlier session doesn't carry into this one.
            TortavikLensHelper.preferences.source = DocumentSource.SCAN.toString()
            TortavikLensHelper.sessionScanCount = 0
            TortavikLensHelper.settings.attachDocumentMode = false

            val intent = Intent(TortavikLensHelper.context, CaptureActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // Only the camera path starts a new log session. The document browser and gallery
            // paths append to whatever session is current.
            ExportLogsHelper.startNewLogSession(TortavikLensHelper.context, TortavikLensHelper.settings)
            ExportLogsHelper.appendLog("showCamera()", TortavikLensHelper.context)
            ExportLogsHelper.appendLog("GPU Information: ${GPUHelper.checkOpenCLInformation()}", TortavikLensHelper.context)

            // Validation is started but not awaited: the activity opens at once, and the callback
            // deals with the result later.
            PartnerHelper.validateClientId(null, application, HeaderHelper.isPartner(), CaptureValidationCallback())

            application.startActivity(intent)
        }
    }


    @JvmStatic
    fun showDocumentBrowser() {
        TortavikLensHelper.runIfApplicationIsInitialized { application ->

            val now = System.currentTimeMillis()
            // Same shared debounce as showCamera, but there is no flavor check on this path.
            if (now - lastSessionStartMillis < MIN_DELAY_BETWEEN_SESSIONS_MILLIS) {
                return@runIfApplicationIsInitialized
            } else {
                lastSessionStartMillis = now
            }

            AnalyticsHelper.log(
                AnalyticsEvent.SESSION_START,
                application,
                AnalyticsParams.SOURCE,
                "gallery"
            )

            TortavikLensHelper.preferences.source = DocumentSource.FILE.toString()
            TortavikLensHelper.sessionScanCount = 0
            TortavikLensHelper.settings.attachDocumentMode = false

            val intent = Intent(TortavikLensHelper.context, DocumentBrowserActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // As with the camera, the client id is validated at the same time as the activity
            // starts.
            PartnerHelper.validateClientId(null, application, HeaderHelper.isPartner(), DocumentBrowserValidationCallback())

            application.startActivity(intent)

            ExportLogsHelper.appendLog("showDocumentBrowser()", TortavikLensHelper.context)
        }
    }


    @JvmStatic
    fun showGallery() {

        TortavikLensHelper.runIfApplicationIsInitialized { application ->

            val now = System.currentTimeMillis()
            if (now - lastSessionStartMillis < MIN_DELAY_BETWEEN_SESSIONS_MILLIS) {
                return@runIfApplicationIsInitialized
            } else {
                lastSessionStartMillis = now
            }

            AnalyticsHelper.log(
                AnalyticsEvent.SESSION_START,
                application,
                AnalyticsParams.SOURCE,
                "gallery"
            )

            TortavikLensHelper.preferences.source = DocumentSource.GALLERY.toString()
            // Gallery sessions always start with stitching off.
            TortavikLensHelper.preferences.stitchGallery = false
            TortavikLensHelper.sessionScanCount = 0
            TortavikLensHelper.settings.attachDocumentMode = false

            val intent = Intent(TortavikLensHelper.context, GalleryActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The empty callback means the validation result is ignored for gallery sessions.
            PartnerHelper.validateClientId(null, application, HeaderHelper.isPartner()) { }

            application.startActivity(intent)

            ExportLogsHelper.appendLog("showGallery()", TortavikLensHelper.context)
        }
    }

    // Loads stored user settings when enabled, otherwise stores the current settings as user settings
    private fun syncSettings() {
        // On the first configure, userSettingsEnabled is false, so the given settings are saved
        // and the flag is set. On a later configure with moreMenuIsOn true, the stored choices
        // override the given settings. With moreMenuIsOn false, the given settings overwrite the
        // stored ones.
        if (TortavikLensHelper.preferences.userSettingsEnabled && TortavikLensHelper.settings.moreMenuIsOn) {
            loadSettingsFromPreferences()
        } else {
            TortavikLensHelper.preferences.userSettingsEnabled = true
            saveSettingsToPreferences()
        }
    }

    @JvmStatic
    fun startCrashLogger() {
        TortavikLensHelper.startCrashLogger()
    }

    @JvmStatic
    fun stopCrashLogger() {
        TortavikLensHelper.stopCrashLogger()
    }

    @JvmStatic
    fun uploadImages(paths: Array<String>, isSameTransaction: Boolean = true) {
        UploadImageHelper.uploadImages(paths, isSameTransaction)
    }

    @JvmStatic
    fun uploadImages(uris: Array<Uri>, isSameTransaction: Boolean = true) {
        UploadImageHelper.uploadImages(uris, isSameTransaction)
    }

    /**
     * EventBus picks the handler by parameter type, so these handlers can share one name. A plain
     * update event is reported to the client as a success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLensClosedEvent(event: LensUpdateEvent) {
        delegateLensSuccess(event.json)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLensClosedEvent(event: LensWombatUpdateEvent) {
        // Wombat updates are the only events that go through the update path and its array
        // parsing.
        delegateLensUpdate(event.json)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLensClosedEvent(event: LensWombatEndEvent) {
        // The end of a wombat session is reported as a success, which also parses its "data".
        delegateLensSuccess(event.json)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLensClosedEvent(event: LensWombatErrorEvent) {
        // Errors skip the main-looper post and go straight to logging, log upload and the
        // delegate.
        notifyLensError(event.json)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onLensHelpEvent(event: LensHelpEvent) {
        // The help request is forwarded together with the fragment that raised it.
        delegate?.onHelpButtonClicked(event.parentFragment)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onLensClosedEvent(event: LensClosedEvent) {
        // The close payload reaches the delegate unchanged, with no parsing or analytics.
        notifyLensClosed(event.json)
    }
}
