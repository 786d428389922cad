/*
 * Assembles a DocumentInformation for a new capture and looks up the one kept for an existing
 * upload. createDocument fills the object from device facts, values saved in Preferences during
 * capture and the current TortavikLensHelper settings, then passes it to the callback.
 * getDocumentInformation reads it back from the uploading process helper by upload id.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.location.Location
import android.os.Build
import com.tortavik.lens.helpers.models.DocumentInformation
import com.tortavik.lens.helpers.preferences.Preferences
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the information sent with each document from the device, the capture state kept in
 * preferences and the settings, and finds the one stored for an upload.
 */
object DocumentHelper {

    /** The meta of a page that has none. */
    val emptyMeta: JSONObject
        get() = JSONObject()

    fun getDocumentInformation(uploadId: String): DocumentInformation? {
        var documentInformation: DocumentInformation? = null
        // Returns null when the uploading process helper is not initialized or holds no process
        // for uploadId. The result is only what the block set before this method returned.
        TortavikLensHelper.runIfUploadingProcessHelperIsInitialized {
            documentInformation = it.getProcessData(uploadId)?.data
        }
        return documentInformation
    }

    fun createDocument(
        context: Context,
        sessionId: String,
        location: Location?,
        documentType: String?,
        callback: (DocumentInformation) -> Unit,
    ) {
        val preferences = Preferences(context)
        val settings = TortavikLensHelper.settings
        val document = DocumentInformation()
        document.sessionId = sessionId
        document.packageId = sessionId
        // The type falls back in order: the given documentType, then the first type configured in
        // settings, then the default DocumentInformation already holds.
        document.documentType = documentType ?: settings.documentTypes?.firstOrNull()?.value ?: document.documentType
        document.appVer = TortavikLensHelper.getVersionName()
        document.sdkVersion = TortavikLensHelper.getVersionCode()
        document.version = TortavikLensHelper.getVersionName()
        document.devicePlatform = "android"
        document.deviceModel = DeviceHelper().getDeviceName()
        document.systemVersion = Build.VERSION.RELEASE ?: ""
        document.isEmulator = EmulatorHelper.isProbablyRunningOnEmulator()
        document.country = CountryHelper.getUserCountry(context) ?: ""
        document.created = DateHelper.getTodayServerFormat()
        document.timezone = TimeZone.getDefault().id
        document.timezoneOffset = DateHelper.getTimeZoneOffset()
        document.location = location
        document.externalId = settings.externalId.orEmpty()
        document.uuid = preferences.uuid.orEmpty()
        document.deviceAngle = preferences.deviceAngle
        document.source = preferences.source ?: document.source
        // Capture flags from Preferences are stored as 1 or 0 rather than booleans; for example,
        // an auto-cropped page gives autoCropped = 1.
        document.autoCropped = if (preferences.isAutoCropped) 1 else 0
        document.blurDetected = if (preferences.blurDetected) 1 else 0
        document.documentDetected = if (preferences.documentDetected) 1 else 0
        document.torchMode = if (preferences.isTorchModeEnabled) 1 else 0
        document.isPdf = if (preferences.isPDFBrowse) 1 else 0
        document.stitches = preferences.stitchedFramesCount
        document.uploadingSpeed = preferences.uploadingSpeed
        document.uploadingConnection = NetworkStatus.getNetwork(context)
        // These preferences hold JSON text. Each is parsed only when present, and text that is not
        // valid JSON throws a JSONException out of createDocument before the callback runs.
        document.detectedObjects = preferences.detectedObjects?.let { JSONArray(it) }
        document.lcdScores = preferences.lcdScores?.let { JSONArray(it) }
        document.lcdResults = preferences.lcdResults?.let { JSONObject(it) }
        document.barcodes = preferences.barcodes?.let { JSONArray(it) }
        document.settings = settings.toJSONObject()
        // emptyMeta builds a new JSONObject on each access, so documents never share one meta
        // object.
        document.meta = emptyMeta
        // The callback runs synchronously on the calling thread, after every field is set.
        callback(document)
    }
}
