/*
 * Runs document uploads as an Android service. Each start intent carries a start type that routes
 * it to one of these paths: a single upload, a multi upload, a retry of one failed upload, a retry
 * of all failed uploads, or an attachment to an existing receipt. A new upload passes through
 * these steps in order: a location check, document creation, an optional barcode scan, JSON file
 * generation and zipping. It then takes one of the extraction-engine paths, which either uploads
 * the zip through AWSHelper or produces results on the device and reports them through
 * NotifyServerHelper. pendingUploads, keyed by upload id, is the shared state that keeps the
 * service alive. Entries are added when work starts and removed on FINISHED events, on failures,
 * on a manual stop or on closeService, and stopServiceIfIdle stops the service only once the map
 * is empty. Progress arrives as PackageUploadEvent posts on the EventBus, which the service
 * rebroadcasts through BroadcastHelper.
 */
package com.tortavik.lens.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import androidx.core.content.IntentCompat
import com.tortavik.lens.cpp.IdentityVerificationHelper
import com.tortavik.lens.cpp.detectors.ImageHelper
import com.tortavik.lens.cpp.detectors.cards.CardExtraction
import com.tortavik.lens.extrahelpers.FlavorChecker
import com.tortavik.lens.extrahelpers.barcode.BarcodeDetector
import com.tortavik.lens.extrahelpers.barcode.BarcodeProcessor
import com.tortavik.lens.helpers.AWSHelper
import com.tortavik.lens.helpers.AnalyticsData
import com.tortavik.lens.helpers.AnalyticsTortavikHelper
import com.tortavik.lens.helpers.BitmapHelper
import com.tortavik.lens.helpers.BroadcastHelper
import com.tortavik.lens.helpers.DocumentHelper
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.HeaderHelper
import com.tortavik.lens.helpers.JsonFilesHelper
import com.tortavik.lens.helpers.JsonResponseHelper
import com.tortavik.lens.helpers.LocationHelper
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.NetworkStatus
import com.tortavik.lens.helpers.NotificationHelper
import com.tortavik.lens.helpers.NotifyServerHelper
import com.tortavik.lens.helpers.PackageUploadEvent
import com.tortavik.lens.helpers.UploadDocumentListener
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.ZipHelper
import com.tortavik.lens.helpers.database.ProcessData
import com.tortavik.lens.helpers.events.LensWombatErrorEvent
import com.tortavik.lens.helpers.models.DocumentInformation
import com.tortavik.lens.helpers.models.DocumentUploadModel
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements UploadDocumentListener, whose callbacks below post errors, notify the server after an
 * attach upload, and close the service.
 */
internal class UploadDocumentsService : Service(), UploadDocumentListener {
    /**
     * Empty binder: binding clients get a handle but no methods, so all work is requested through
     * start intents.
     */
    inner class ServiceBinder : Binder()
    private lateinit var mainHandler: Handler
    /**
     * Replaced inside every location-check callback; methods that read it, such as
     * handleExtractionEngine and onSuccessUploaded, rely on one of those callbacks having already
     * run.
     */
    lateinit var awsHelper: AWSHelper
    lateinit var locationHelper: LocationHelper
    /**
     * Created in onCreate and handed to every notification build; its onReceive runs
     * stopReceiverAction.
     */
    private lateinit var stopReceiver: BroadcastReceiver
    /**
     * When set through setTestEnabled, onDestroy throws on purpose so its failure branch runs.
     */
    private var testEnabled = false
    /**
     * Holds the callback registered in onCreate so onDestroy can unregister that same instance;
     * stays null if registration never happened.
     */
    private var networkCallback: NetworkCallback? = null

    /**
     * Upload id mapped to the startId of the command that began it. The service keeps running
     * while this has entries, and several ids can share one startId when they come from a multi
     * upload or a retry-all.
     */
    private val pendingUploads: MutableMap<String, Int> = mutableMapOf()


    private val binder = ServiceBinder()

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * Order matters: the stop receiver must exist before any start command builds a notification
     * with it, and locationHelper must exist before any handler calls checkLocation.
     */
    override fun onCreate() {
        super.onCreate()
        // Registration lets onNewUploadEvent receive PackageUploadEvent posts on the main thread.
        EventBus.getDefault().register(this)
        // Create a Handler for the main thread
        mainHandler = Handler(mainLooper)
        registerStopReceiver()
        initLocation()
        registerNetworkCallback()
        ExportLogsHelper.appendLog("UploadDocumentsService onCreate", this)
    }

    override fun onDestroy() {
        try {
            // Test hook: jumps straight to the catch, skipping the log line and the EventBus and
            // receiver unregistration.
            if (testEnabled) {
                throw Exception("Unit test")
            }
            ExportLogsHelper.appendLog("UploadDocumentsService onDestroy", this)
            EventBus.getDefault().unregister(this)
            unregisterReceiver(stopReceiver)
        } catch (ex: Exception){
            // The failure is reported as a PackageUploadEvent built from the exception with an
            // empty upload id.
            EventBus.getDefault().post(PackageUploadEvent(ex, ""))
            ExportLogsHelper.appendLog("UploadDocumentsService onDestroy Failed", this)
        } finally {
            // In finally so the network callback is released even when the steps above throw.
            unregisterNetworkCallback()
        }
        super.onDestroy()
    }


    private fun initLocation() {
        locationHelper = LocationHelper(this)
        locationHelper.setUpLocationServices()
    }

    private fun registerStopReceiver() {
        // Only builds the receiver object; each start path passes it to
        // NotificationHelper.buildNotification.
        stopReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                stopReceiverAction()
            }
        }
    }

    /**
     * Both callbacks only log the network that NetworkStatus reports; the upload paths in this
     * service do not react to these changes.
     */
    private fun createNetworkCallback() = object : NetworkCallback() {
        override fun onAvailable(network: Network) {
            ExportLogsHelper.appendLog(
                "UploadDocumentsService The default network is now: (${NetworkStatus.getNetwork(this@UploadDocumentsService)})",
                this@UploadDocumentsService
            )
        }

        override fun onLost(network: Network) {
            ExportLogsHelper.appendLog(
                "UploadDocumentsService The application lost the default network. The last default network was (${
                    NetworkStatus.getNetwork(
                        this@UploadDocumentsService
                    )
                })", this@UploadDocumentsService
            )
        }
    }.also { networkCallback = it }

    /**
     * The stop path used after work ends: returns while any upload id is pending, otherwise
     * removes the foreground notification and calls stopSelf() without an id, which stops the
     * service whatever start ids are outstanding.
     */
    private fun stopServiceIfIdle() {
        if (pendingUploads.isNotEmpty()) {
            return
        }
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /**
     * Tracks the system default network; createNetworkCallback also stores the callback in
     * networkCallback for later unregistration.
     */
    private fun registerNetworkCallback() {
        val connectivityManager: ConnectivityManager =
            getSystemService(ConnectivityManager::class.java)
        connectivityManager.registerDefaultNetworkCallback(createNetworkCallback())
    }

    /**
     * Does nothing if no callback was stored.
     */
    private fun unregisterNetworkCallback() {
        networkCallback?.also { callback: NetworkCallback ->
            getSystemService(ConnectivityManager::class.java)
                .unregisterNetworkCallback(callback)
        }
    }

    /**
     * Listener callback: drops every pending upload, so the following idle check always stops the
     * service.
     */
    override fun closeService() {
        pendingUploads.clear()
        stopServiceIfIdle()
    }

    /**
     * Routes on the START_TYPE_K extra. Every branch returns START_REDELIVER_INTENT, so if the
     * process dies before stopSelf(startId) the system restarts the service and redelivers this
     * intent.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        var typeStart = UPLOAD_TYPE
        try {
            // A missing extra yields the default -1, which is handled below; the catch only covers
            // getIntExtra itself throwing.
            typeStart = intent.getIntExtra(START_TYPE_K, -1)
        } catch (ex: Exception) {
            // A notification is built before stopping even on error paths, using the overload
            // without an upload id.
            NotificationHelper.buildNotification(this, stopReceiver)
            EventBus.getDefault().post(
                PackageUploadEvent(
                    "",
                    PackageUploadEvent.UploadEventType.ERROR,
                    "Start type should be specify"
                )
            )
            stopSelf(-1)
            return START_REDELIVER_INTENT
        }

        if (typeStart == -1) {
            NotificationHelper.buildNotification(this, stopReceiver)
            LogHelper.e(TAG, "Start type should be specify")
            EventBus.getDefault().post(
                PackageUploadEvent(
                    "",
                    PackageUploadEvent.UploadEventType.ERROR,
                    "Start type should be specify"
                )
            )
            stopSelf(startId)
            return START_REDELIVER_INTENT
        }
        // Example: an intent from createRetryIntent carries 1 and goes to handleRetry. ATTACH_TYPE
        // is the only branch that does not receive startId.
        when (typeStart) {
            UPLOAD_TYPE -> handleSingleUpload(intent, startId)
            RETRY_TYPE -> handleRetry(intent, startId)
            ATTACH_TYPE -> handleAttachDocument(intent)
            RETRY_ALL -> retryFailedUploads(startId)
            UPLOAD_MULTIPLE_TYPE -> handleMultiUpload(intent, startId)
            else -> {
                NotificationHelper.buildNotification(this, stopReceiver)
                LogHelper.e(TAG, "Unknown start type : $typeStart")
                EventBus.getDefault().post(
                    PackageUploadEvent(
                        "",
                        PackageUploadEvent.UploadEventType.ERROR,
                        "Unknown start type"
                    )
                )
                stopSelf(startId)
            }
        }

        return START_REDELIVER_INTENT
    }

    /**
     * Posts with an empty upload id, so the event is not tied to a pending entry, then stops only
     * if nothing else is pending.
     */
    override fun onErrorUploading(error: String) {
        EventBus.getDefault()
            .post(PackageUploadEvent("", PackageUploadEvent.UploadEventType.ERROR, error))
        stopServiceIfIdle()
    }

    /**
     * Called after an attach upload succeeds; tells the server about the attached document under
     * pathPrefix, using the region of the current AWSHelper.
     */
    override fun onSuccessUploaded(file: File, pathPrefix: String) {
        NotifyServerHelper.notifyServerAttachDocument(
            awsHelper.tortavikLensRegion,
            pathPrefix,
            this,
            this
        )
    }


    /**
     * Runs on the main thread for every PackageUploadEvent, including those this service posts
     * itself, and rebroadcasts each one before any filtering.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewUploadEvent(event: PackageUploadEvent) {
        broadcastEvent(event)
        LogHelper.d(TAG, "EVENT TYPE: ${event.eventType}")
        // Events for ids this service is not tracking are only rebroadcast.
        if (!pendingUploads.containsKey(event.uploadId)) {
            return
        }
        // FINISHED ends tracking for the id and may stop the service.
        if (event.eventType in arrayOf(PackageUploadEvent.UploadEventType.FINISHED)) {
            pendingUploads.remove(event.uploadId)
            stopServiceIfIdle()
        }
        // processData stays null when the uploading process helper is not initialized, which skips
        // the failure check.
        var processData: ProcessData? = null
        TortavikLensHelper.runIfUploadingProcessHelperIsInitialized { uploadingProcessHelper ->
            processData = uploadingProcessHelper.getProcessData(event.uploadId!!)
        }
        // Example: an ERROR event for a pending id whose ProcessData has isFailed true removes
        // that id, while the same event with isFailed false keeps it pending.
        processData?.also { data: ProcessData ->
            if (data.isFailed &&
                (
                        event.eventType in arrayOf(
                            PackageUploadEvent.UploadEventType.UPDATE,
                            PackageUploadEvent.UploadEventType.EXCEPTION,
                            PackageUploadEvent.UploadEventType.ERROR
                        )
                        )
            ) {
                pendingUploads.remove(event.uploadId!!)
                stopServiceIfIdle()
            }
        }
    }


    /**
     * Forwards the event to broadcast receivers through BroadcastHelper.
     */
    private fun broadcastEvent(
        event: PackageUploadEvent
    ) {
        BroadcastHelper.sendBroadcastGeneric(event, this)
    }


    /**
     * A null model or a model with no files is rejected with an error event, and this start id is
     * stopped.
     */
    private fun handleSingleUpload(intent: Intent, startId: Int) {
        val document = IntentCompat.getParcelableExtra(intent, UPLOAD_DOCUMENTS, DocumentUploadModel::class.java)
        if (document == null || document.files.isEmpty()) {
            LogHelper.e(TAG, "null uploadId")
            NotificationHelper.buildNotification(this, stopReceiver)
            EventBus.getDefault().post(
                PackageUploadEvent(
                    "",
                    PackageUploadEvent.UploadEventType.ERROR,
                    "Package id should be provided"
                )
            )
            stopSelf(startId)
        } else {
            // IS_PDF_K defaults to false when absent.
            uploadDocument(document, startId, intent.getBooleanExtra(IS_PDF_K, false))
        }

    }

    /**
     * The boolean given to the callback is ignored: AWSHelper is built with whatever location the
     * helper holds, and the document pipeline starts either way.
     */
    private fun startUploadWithLocation(document: DocumentUploadModel) {
        locationHelper.checkLocation { _: Boolean ->
            awsHelper = AWSHelper(this, locationHelper.location)
            createDocumentAndUpload(document)
        }
    }

    /**
     * Uploads the zip; only a result with isUploaded true leads to notifyUploadDocument with the
     * reported milliseconds, and a false result triggers nothing here.
     */
    private fun startUploadingFile(
        uploadId: String,
        zipName: String,
        arrayFiles: Array<String>,
        oldFiles: Array<String>,
        file: File
    ) {
        awsHelper.startUploading(uploadId, file) { milli: Long, isUploaded: Boolean ->
            if (isUploaded) {
                notifyUploadDocument(uploadId, zipName, arrayFiles, oldFiles, milli)
            }
        }
    }

    /**
     * Registers the session id as pending, then starts the location check and document creation.
     */
    private fun uploadDocument(document: DocumentUploadModel, startId: Int, isPDF: Boolean = false) {
        val id = document.sessionId
        if (id == null) {
            LogHelper.e(TAG, "null uploadId")
            NotificationHelper.buildNotification(this, stopReceiver)
            EventBus.getDefault().post(
                PackageUploadEvent(
                    "",
                    PackageUploadEvent.UploadEventType.ERROR,
                    "Package id should be provided"
                )
            )
            stopSelf(startId)
        } else {
            NotificationHelper.buildNotification(id, this, stopReceiver)
            // Registered before any async work so stopServiceIfIdle cannot stop the service while
            // this upload runs.
            pendingUploads[id] = startId
            TortavikLensHelper.runIfUploadingProcessHelperIsInitialized { uploadingProcessHelper ->
                uploadingProcessHelper.notifyStartUpload(id)
            }
            if (document.files.isNotEmpty()) {
                ExportLogsHelper.appendLog("UploadDocumentsServices - uploadDocument files: ${document.files.size}", this)
                // In-place reversal: files [a, b, c] become [c, b, a], so files[0] is c, the last
                // file in the submitted list. meta is reversed the same way so each entry stays
                // paired with its file.
                document.files.reverse()
                document.meta.reverse()
                val file = FilesHelper.getFileByName(
                    this,
                    document.files[0]
                )
                val rawPath = file.absolutePath


                // uploadStarted receives the reversed list and its first entry.
                TortavikLensHelper.runIfUploadingProcessHelperIsInitialized { uploadingProcessHelper ->
                    uploadingProcessHelper.uploadStarted(
                        id,
                        document.documentType,
                        document.files[0],
                        rawPath,
                        document.files,
                    isPDF)
                }
                startUploadWithLocation(document)
                // Counts each document that reaches the upload path in this session.
                TortavikLensHelper.sessionScanCount += 1
                ExportLogsHelper.appendLog("UploadDocumentsService onUploadType", this)
            } else {
                LogHelper.e(TAG, "No files found for package id $id")
                EventBus.getDefault().post(
                    PackageUploadEvent(
                        "",
                        PackageUploadEvent.UploadEventType.ERROR,
                        "No files found for package id $id"
                    )
                )
                // Undoes the registration above, since no upload will follow for this id.
                pendingUploads.remove(id)
            }
        }
    }

    /**
     * Runs only when the uploading process helper is initialized; otherwise no document is created
     * and nothing further happens for this upload.
     */
    private fun createDocumentAndUpload(document: DocumentUploadModel) {
        TortavikLensHelper.runIfUploadingProcessHelperIsInitialized { uploadingProcessHelper ->
            DocumentHelper.createDocument(
                this,
                document.sessionId!!,
                locationHelper.location,
                document.documentType
            ) { documentInformation: DocumentInformation ->
                ExportLogsHelper.appendLog("UploadDocumentsService createDocumentInformation", this)
                // Receivers get the document information before JSON generation starts.
                BroadcastHelper.sendBroadcastDocumentInformation(
                    document.sessionId!!,
                    documentInformation,
                    this
                )
                // assignRequestData receives the files in their reversed order.
                uploadingProcessHelper.assignRequestData(
                    document.sessionId!!, documentInformation, document.files
                )
                // reversed() copies restore the submitted order for JSON generation: [c, b, a]
                // becomes [a, b, c] again, and meta likewise.
                createJsonFiles(
                    document.files.reversed(), document.sessionId!!, documentInformation, document.meta.reversed()
                )
            }
        }
    }

    /**
     * All documents in the list are registered in pendingUploads under this one startId.
     */
    private fun handleMultiUpload(intent: Intent, startId: Int) {
        val documents: ArrayList<DocumentUploadModel>? =
            IntentCompat.getParcelableArrayListExtra(intent, UPLOAD_DOCUMENTS, DocumentUploadModel::class.java)
        if (documents != null) {
            for (document in documents) {
                uploadDocument(document, startId)
            }
            // Example: if every document lacks a session id and no earlier upload is pending, the
            // map is empty and this start id is stopped here.
            if (pendingUploads.isEmpty()) {
                stopSelf(startId)
            }
        } else {
            LogHelper.e(TAG, "null uploadId")
            NotificationHelper.buildNotification(this, stopReceiver)
            EventBus.getDefault().post(
                PackageUploadEvent(
                    "",
                    PackageUploadEvent.UploadEventType.ERROR,
                    "Package id should be provided"
                )
            )
            stopSelf(startId)
        }
    }

    /**
     * Retries one upload, named by the UPLOAD_ID_K extra.
     */
    private fun handleRetry(intent: Intent, startId: Int) {
        val id = intent.getStringExtra(UPLOAD_ID_K)
        // The notification is built before the id is checked, using an empty string when the extra
        // is missing.
        NotificationHelper.buildNotification(
            id ?: "",
            this,
            stopReceiver
        )

        if (id.isNullOrEmpty()) {
            LogHelper.e(TAG, "Upload Id should be provided")
            EventBus.getDefault().post(
                PackageUploadEvent(
                    "",
                    PackageUploadEvent.UploadEventType.ERROR,
                    "Package id should be provided"
                )
            )
            stopSelf(startId)
        } else {
            pendingUploads[id] = startId
            // Assigned inside the helper callback; stays null when the helper is not initialized,
            // which sends the retry to the error branch.
            var oldFiles: List<String>? = null
            TortavikLensHelper.runIfUploadingProcessHelperIsInitialized { uploadingProcessHelper ->
                oldFiles = uploadingProcessHelper.retry(id)
            }
            if (oldFiles.isNullOrEmpty()) {
                EventBus.getDefault().post(
                    PackageUploadEvent(
                        "",
                        PackageUploadEvent.UploadEventType.ERROR,
                        "No files found for package id $id"
                    )
                )
                stopSelf(startId)
            } else {
                // The retry path skips document creation and reuses stored document information
                // through getDocumentInformation.
                locationHelper.checkLocation { _: Boolean ->
                    awsHelper = AWSHelper(this, locationHelper.location)
                    getDocumentInformation(oldFiles!!, id)
                }
            }
        }
    }

    /**
     * Re-registers and reprocesses every failed entry of processDataList, all under this start id.
     */
    private fun retryFailedUploads(startId: Int) {
        NotificationHelper.buildNotification(this, stopReceiver)
        TortavikLensHelper.runIfUploadingProcessHelperIsInitialized { uploadingProcessHelper ->
            if (!uploadingProcessHelper.processDataList.isNullOrEmpty()) {
                for (item in uploadingProcessHelper.processDataList) {
                    if (item.isFailed) {
                        val id = item.uploadId
                        pendingUploads[id] = startId
                        // Only entries for which retry returns a file list go on to processing.
                        val oldFiles = uploadingProcessHelper.retry(id)
                        if (oldFiles != null) {
                            // Each failed item runs its own location check and builds a fresh
                            // AWSHelper before its document information is loaded.
                            locationHelper.checkLocation { _: Boolean ->
                                awsHelper = AWSHelper(this, locationHelper.location)
                                getDocumentInformation(oldFiles, id)
                            }
                        }
                    }
                }
            } else {
                // A null or empty list posts an error and stops this start id; a helper that is
                // not initialized does neither.
                EventBus.getDefault().post(
                    PackageUploadEvent(
                        "",
                        PackageUploadEvent.UploadEventType.ERROR,
                        "Document's queue is empty"
                    )
                )
                stopSelf(startId)
            }
        }
    }

    /**
     * The unchecked cast to ArrayList<String> needs the suppression; an extra of another type
     * yields null through as? and goes to the error branch.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleAttachDocument(intent: Intent) {
        // API 33 and later use the typed getSerializableExtra overload; older versions use the
        // untyped one.
        val oldFiles: ArrayList<String>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                UPLOAD_FILES_K,
                ArrayList::class.java
            ) as? ArrayList<String>
        } else {
            intent.getSerializableExtra(UPLOAD_FILES_K) as? ArrayList<String>
        }

        NotificationHelper.buildNotification(this, stopReceiver)

        if (!oldFiles.isNullOrEmpty()) {
            // Reversed in place so oldFiles[0] is the last file in the submitted list; only that
            // one file is attached.
            oldFiles.reverse()
            val file = FilesHelper.getFileByName(this, oldFiles[0])
            // Cast with as String, so the intent must carry a receipt id whenever files are
            // present.
            val documentId = intent.getStringExtra(AWS_KEY_RECEIPT_ID) as String
            locationHelper.checkLocation { _: Boolean ->
                awsHelper = AWSHelper(this, locationHelper.location)
                attachFile(file, documentId)
            }
        } else {
            EventBus.getDefault().post(
                PackageUploadEvent(
                    "",
                    PackageUploadEvent.UploadEventType.ERROR, "documentId isNullOrEmpty"
                )
            )
            ExportLogsHelper.appendLog("UploadDocumentsService documentId isNullOrEmpty", this)
            // Attachments add no pending entry, so this stops the service only when no other
            // upload is pending.
            stopServiceIfIdle()
        }
    }

    private fun attachFile(file: File, documentId: String) {
        awsHelper.attachFiles(file, documentId, this)
    }

    /**
     * Barcode detection finishes before JSON generation starts, because the JSON step runs inside
     * the completion callback of checkBarcodes.
     */
    private fun createJsonFiles(
        oldFiles: List<String>,
        uploadId: String,
        documentInformation: DocumentInformation,
        metaList: List<JSONObject>? = null
    ) {
        ExportLogsHelper.appendLog("UploadDocumentsService createJsonFiles", this)
        checkBarcodes(oldFiles) {
            // One flag per file, in the same order as oldFiles.
            val ocrOrCropErrorList = mutableListOf<Boolean>()
            oldFiles.forEach { oldFile ->
                var ocrOrCropError = true
                if ((documentInformation.documentDetected == 1 ||
                            documentInformation.autoCropped == 1)
                    && documentInformation.documentType == "receipt"
                ) {
                    ocrOrCropError = ImageHelper.estimateOcrOkFromFile(
                        FilesHelper.getFileByName(
                            applicationContext,
                            oldFile
                        )
                    )
                }
                ocrOrCropErrorList.add(ocrOrCropError)
            }
            val listFiles = JsonFilesHelper.createJsonFiles(
                this,
                oldFiles,
                uploadId,
                documentInformation,
                ocrOrCropErrorList,
                metaList,
            )
            // An empty result means no JSON files were built. The upload is then marked failed
            // with IO_MISSING_PACKAGE_CODE, counted as a total failure, and reported to analytics
            // with IO_MISSING_CODE.
            if (listFiles.size > 0) {
                createZipFile(listFiles.toList(), oldFiles, uploadId)
            } else {
                TortavikLensHelper.runIfUploadingProcessHelperIsInitialized {
                    TortavikLensHelper.uploadingProcessHelper.uploadFailed(
                        uploadId, JsonResponseHelper.getJsonResponseError(
                            IO_MISSING_PACKAGE,
                            IO_MISSING_PACKAGE_CODE, uploadId
                        )
                    )
                    TortavikLensHelper.uploadingProcessHelper.totalFailForUpload(uploadId)
                }
                AnalyticsTortavikHelper.sendAnalytics(
                    this, AnalyticsData(
                        "",
                        "Unable to find image file (files=${oldFiles.size} listFiles=${listFiles.size})",
                        AnalyticsTortavikHelper.androidInfo,
                        "",
                        IO_MISSING_CODE,
                        uploadId
                    )
                ) {}
                LogHelper.d(TAG_UPLOAD, IO_MISSING_PACKAGE)
            }
        }
    }


    /**
     * Retry path: looks up the stored document information for the id; when none exists, or the
     * helper is not initialized, nothing further runs.
     */
    private fun getDocumentInformation(oldFiles: List<String>, uploadId: String) {
        ExportLogsHelper.appendLog("UploadDocumentsService getDocumentInformation", this)
        val documentInformation = DocumentHelper.getDocumentInformation(uploadId)
        TortavikLensHelper.runIfUploadingProcessHelperIsInitialized { uploadingProcessHelper ->
            documentInformation?.also { information: DocumentInformation ->
                uploadingProcessHelper.assignRequestData(
                    uploadId, information,
                    oldFiles
                )
                // The retried list is passed reversed, with no meta list.
                createJsonFiles(oldFiles.reversed(), uploadId, information)
            }
        }
    }

    /**
     * Builds the zip name from the sanitized user name and upload id, then hands off to createZip.
     */
    private fun createZipFile(
        jsonFiles: List<String>,
        oldFiles: List<String>,
        uploadId: String
    ) {
        // The zip contains the generated JSON file list. oldFiles carries the original image
        // names, which are used later for notification and cleanup.
        val arrayFiles = jsonFiles.toTypedArray()
        // Only word characters and hyphens of the user name go into the zip name
        val zipName =
            HeaderHelper.getUsername()
                .replace("[^\\w\\-]+".toRegex(), "") + "_tortavik_pckupl_" + uploadId + ".zip"
        // Example: user name user.one@host and upload id 42 give
        // useronehost_tortavik_pckupl_42.zip.
        ExportLogsHelper.appendLog("UploadDocumentsService createZipFile", this)
        createZip(uploadId, zipName, arrayFiles, oldFiles.toTypedArray())
    }

    /**
     * A zipping failure is handled in place: the upload is marked failed, analytics get IO_ZIP,
     * and any partial zip is deleted. Processing continues only when the zip file exists
     * afterwards.
     */
    private fun createZip(
        uploadId: String,
        zipName: String,
        arrayFiles: Array<String>,
        oldFiles: Array<String>
    ) {
        try {
            ZipHelper.zip(arrayFiles, zipName, this)
        } catch (ex: Exception) {
            TortavikLensHelper.runIfUploadingProcessHelperIsInitialized {
                TortavikLensHelper.uploadingProcessHelper.uploadFailed(
                    uploadId, JsonResponseHelper.getJsonResponseError(
                        IO_ZIP,
                        IO_ZIP_CODE, uploadId
                    )
                )
            }
            AnalyticsTortavikHelper.sendAnalytics(
                this,
                AnalyticsData(
                    "",
                    ex.message ?: "",
                    AnalyticsTortavikHelper.androidInfo,
                    IO_ZIP,
                    IO_ZIP_CODE,
                    uploadId
                )
            ) {}
            // Path built from the files directory and the zip name; the same path is checked again
            // after the try.
            val file = File(
                "${
                    FilesHelper.getFilesDir(this, null)
                }/$zipName"
            )
            if (file.exists()) {
                if (!file.delete()) {
                    logFileNotDeleted(zipName)
                }
            }
            LogHelper.d(TAG_UPLOAD, IO_ZIP)
        }
        // Reached after both success and failure; the existence check below decides whether
        // extraction runs.
        val file = File(
            "${
                FilesHelper.getFilesDir(this, null)
            }/$zipName"
        )

        if (file.exists()) {
            ExportLogsHelper.appendLog("UploadDocumentsService checkExtractionEngine", this)
            handleExtractionEngine(uploadId, zipName, arrayFiles, oldFiles, file)
        }
    }

    private fun logFileNotDeleted(zipName: String) {
        LogHelper.d("LogHelper", "File $zipName was not deleted")
    }

    /**
     * Chooses what happens to the zip based on the configured engine. Each branch that finishes on
     * the device ends with cleanPackage for the zip and both file lists.
     */
    private fun handleExtractionEngine(
        uploadId: String,
        zipName: String,
        arrayFiles: Array<String>,
        oldFiles: Array<String>,
        file: File
    ) {
        when (TortavikLensHelper.settings.dataExtractionEngine) {
            // Cloud engine: the server is told before the upload starts, and notifyUploadDocument
            // follows once the upload succeeds.
            TortavikLensSettings.ExtractionEngine.TortavikCloudAPI -> {
                NotifyServerHelper.notifyServerBeforeUpload(
                    uploadId,
                    zipName,
                    awsHelper.tortavikLensRegion.folder!!,
                    arrayFiles,
                    this,
                    this
                )
                startUploadingFile(
                    uploadId,
                    zipName,
                    arrayFiles,
                    oldFiles,
                    file
                )
            }

            // In-app engine: the document is reported ready, then results are produced on the
            // device and sent as the success payload.
            TortavikLensSettings.ExtractionEngine.TortavikInApp -> {
                NotifyServerHelper.notifyServerOfDocumentReady(
                    uploadId,
                    zipName,
                    file,
                    awsHelper.tortavikLensRegion.folder!!,
                    this,
                    this
                )
                // Requires stored document information for this id, since the !! throws when it is
                // null.
                val documentInformation = DocumentHelper.getDocumentInformation(uploadId)!!
                // Identity verification takes precedence over the document-type checks and reads
                // oldFiles[0] and oldFiles[1], so the package needs at least two images.
                if (TortavikLensHelper.settings.identityVerificationIsOn) {
                    val bitmapFace1 = BitmapFactory.decodeFile(
                        FilesHelper.getFileByName(this, oldFiles[0]).absolutePath
                    )

                    // Face detection runs asynchronously; the notification and cleanup happen in
                    // this callback, after the score is known.
                    IdentityVerificationHelper.detectFace(bitmapFace1){ faceBitmap1 ->

                        var similarityScore: Float = 0.0F
                        // With no face found in the first image the score stays 0.0 and the second
                        // image is never decoded.
                        if (faceBitmap1 != null) {
                            val bitmapFace2 = BitmapFactory.decodeFile(
                                FilesHelper.getFileByName(this, oldFiles[1]).absolutePath
                            )
                            similarityScore = IdentityVerificationHelper.calculateSimilarity(
                                this,
                                faceBitmap1,
                                bitmapFace2!!
                            )
                        }
                        val data = JSONObject().apply {
                            put("similarity_score", similarityScore)
                            put("face1_path", FilesHelper.getFileByName(this@UploadDocumentsService, oldFiles[0]).absolutePath)
                            put("face2_path", FilesHelper.getFileByName(this@UploadDocumentsService, oldFiles[1]).absolutePath)
                            // is_match is true when the score reaches the threshold, equality
                            // included.
                            put("is_match", similarityScore >= IdentityVerificationHelper.SIMILARITY_THRESHOLD)
                        }.toString()

                        NotifyServerHelper.sendSuccessNotificationJsonString(
                            uploadId,
                            data,
                            this
                        )
                        NotifyServerHelper.cleanPackage(
                            uploadId,
                            zipName,
                            arrayFiles,
                            oldFiles,
                            this
                        )
                    }

                }

                else if(documentInformation.documentType == DocumentType.CREDIT_CARD.value){
                    // Credit card results are extracted by CardExtraction from the first image
                    // only.
                    NotifyServerHelper.sendSuccessNotificationJsonString(
                        uploadId,
                        CardExtraction.getCardData(oldFiles[0],this),
                        this
                    )
                    NotifyServerHelper.cleanPackage(
                        uploadId,
                        zipName,
                        arrayFiles,
                        oldFiles,
                        this
                    )
                }
                else if(documentInformation.documentType == DocumentType.BARCODES.value){
                    // The barcode result payload is serialized by BarcodeProcessor.
                    NotifyServerHelper.sendSuccessNotificationJsonString(
                        uploadId,
                        BarcodeProcessor.barcodesToJson().toString(),
                        this
                    )
                    NotifyServerHelper.cleanPackage(
                        uploadId,
                        zipName,
                        arrayFiles,
                        oldFiles,
                        this
                    )
                }
                else {
                    // Other document types get a success notification without a result payload.
                    NotifyServerHelper.sendSuccessNotification(
                        uploadId,
                        this
                    )
                    NotifyServerHelper.cleanPackage(
                        uploadId,
                        zipName,
                        arrayFiles,
                        oldFiles,
                        this
                    )
                }


            }

            // No engine: either upload the zip unchanged, or finish the document locally with the
            // same notifications as the in-app default branch.
            TortavikLensSettings.ExtractionEngine.None -> {
                if (TortavikLensHelper.settings.uploadWithoutProcessingIsOn) {
                    startUploadingFile(
                        uploadId,
                        zipName,
                        arrayFiles,
                        oldFiles,
                        file
                    )
                } else {
                    NotifyServerHelper.notifyServerOfDocumentReady(
                        uploadId,
                        zipName,
                        file,
                        awsHelper.tortavikLensRegion.folder!!,
                        this,
                        this
                    )
                    NotifyServerHelper.sendSuccessNotification(
                        uploadId,
                        this
                    )
                    NotifyServerHelper.cleanPackage(
                        uploadId,
                        zipName,
                        arrayFiles,
                        oldFiles,
                        this
                    )
                }
            }

            else -> {

            }
        }
    }

    /**
     * Computes the oldCustomer flag passed to notifyServerUploadDocument along with the upload
     * details.
     */
    private fun notifyUploadDocument(
        uploadId: String,
        zipName: String,
        arrayFiles: Array<String>,
        oldFiles: Array<String>,
        milli: Long
    ) {
        val whatsappAPI = TortavikLensHelper.settings.whatsappWebhook
        // Without a webhook, the flag is set by the Lite flavor, a started WhatsApp client, or a
        // raw upload with engine None. With a webhook, only a raw upload with engine None sets it.
        // Example: with a webhook set and engine TortavikCloudAPI the flag is false, even in the
        // Lite flavor.
        val oldCustomer = if (whatsappAPI.isNullOrEmpty()) {
            FlavorChecker.isTortavikLensLite() ||
                    TortavikLensHelper.settings.whatsappClientStarted ||
                    (TortavikLensHelper.settings.uploadWithoutProcessingIsOn &&
                            TortavikLensHelper.settings.dataExtractionEngine == TortavikLensSettings.ExtractionEngine.None)
        } else {
            TortavikLensHelper.settings.uploadWithoutProcessingIsOn &&
                    TortavikLensHelper.settings.dataExtractionEngine == TortavikLensSettings.ExtractionEngine.None
        }
        NotifyServerHelper.notifyServerUploadDocument(
            uploadId,
            zipName,
            arrayFiles,
            oldFiles,
            awsHelper.tortavikLensRegion,
            this,
            this,
            milli,
            oldCustomer
        )
    }

    /**
     * Runs barcode detection on every file and calls onComplete once the last detection callback
     * returns. It calls onComplete right away when extraction is off or when an exception is
     * thrown while scheduling.
     */
    private fun checkBarcodes(oldFiles: List<String>, onComplete: () -> Unit) {
        if (!TortavikLensHelper.settings.barcodeExtractionIsOn) {
            onComplete()
            return
        }
        
        try {
            // Countdown shared by the callbacks; with an empty list no detection runs and
            // onComplete is not called.
            var remaining = oldFiles.size
            val barcodes = JSONArray()
            for (oldFile in oldFiles) {
                val bitmap = BitmapHelper.fileToBitmap(FilesHelper.getFileByName(this, oldFile))
                // Results from all files accumulate in one JSONArray.
                BarcodeDetector.detect(bitmap) { results ->
                    for (result in results) {
                        barcodes.put(result.toJson())
                    }
                    
                    remaining--
                    if (remaining == 0) {
                        // Stored in preferences as a JSON string; finding no barcodes sets the
                        // stored value to null, so results from an earlier scan do not remain.
                        if (barcodes.length() > 0) {
                            TortavikLensHelper.preferences.barcodes = barcodes.toString()
                        } else {
                            TortavikLensHelper.preferences.barcodes = null
                        }
                        onComplete()
                    }
                }
            }
        } catch (e: Exception) {
            onComplete()
        }
    }


    /**
     * Intent extra keys and start types shared by the factory methods below and onStartCommand.
     */
    companion object {
        const val AWS_KEY_RECEIPT_ID = "receiptId"
        const val UPLOAD_FILES_K = "upload_files"
        const val UPLOAD_DOCUMENTS = "upload_documents_key"
        const val UPLOAD_ID_K = "upload_id"
        const val START_TYPE_K = "start_type"
        const val IS_PDF_K = "is_pdf_key"
        /**
         * Start type values read by onStartCommand; any other value is rejected as unknown.
         */
        const val UPLOAD_TYPE = 0
        const val RETRY_TYPE = 1
        const val ATTACH_TYPE = 2
        const val RETRY_ALL = 3
        const val UPLOAD_MULTIPLE_TYPE = 4
        const val TAG = "UploadDocumentsService"
        const val TAG_UPLOAD = "TRACK_UPLOAD"
        const val STATE = "Android (SDK)"
        const val SERVER_ERROR = "Server error: "
        const val CHANNEL_NAME = "tortavik_channel_notification"
        const val METHOD_NAME = "POST"
        const val EVENT = "event"
        /**
         * Error codes and messages used in failure reports and analytics events.
         */
        const val IO_ZIP_CODE = "202"
        const val IO_ZIP = "Image compression failed"
        const val IO_MISSING_CODE = "203"
        const val IO_MISSING = "Unable to find image file"
        const val IO_MISSING_PACKAGE_CODE = "204"
        const val IO_MISSING_PACKAGE = "Unable to find all images in package"

        /**
         * Builds the intent for one document; the model is stored as a parcelable under
         * UPLOAD_DOCUMENTS, which handleSingleUpload reads back.
         */
        fun createUploadIntent(
            context: Context,
            documents: DocumentUploadModel,
            isPDF: Boolean = false
        ): Intent {
            ExportLogsHelper.appendLog("UploadDocumentsServices - files: ${documents.files.size}", context)
            val intent = Intent(context, UploadDocumentsService::class.java)
            intent.putExtra(START_TYPE_K, UPLOAD_TYPE)
            intent.putExtra(UPLOAD_DOCUMENTS, documents)
            intent.putExtra(IS_PDF_K, isPDF)
            return intent
        }

        /**
         * Carries only the upload id; files and document information are recovered from stored
         * state in handleRetry.
         */
        fun createRetryIntent(context: Context, uploadId: String): Intent {
            val intent = Intent(context, UploadDocumentsService::class.java)
            intent.putExtra(START_TYPE_K, RETRY_TYPE)
            intent.putExtra(UPLOAD_ID_K, uploadId)
            return intent
        }

        /**
         * The file list is stored as a Serializable ArrayList under UPLOAD_FILES_K, which
         * handleAttachDocument reads back.
         */
        fun createAttachDocumentIntent(
            context: Context,
            receiptId: String,
            files: ArrayList<String>
        ): Intent {
            val intent = Intent(context, UploadDocumentsService::class.java)
            intent.putExtra(START_TYPE_K, ATTACH_TYPE)
            intent.putExtra(AWS_KEY_RECEIPT_ID, receiptId)
            intent.putExtra(UPLOAD_FILES_K, files)
            return intent
        }

        /**
         * Carries only the start type; retryFailedUploads finds the failed items itself.
         */
        fun createRetryAllIntent(context: Context): Intent {
            val intent = Intent(context, UploadDocumentsService::class.java)
            intent.putExtra(START_TYPE_K, RETRY_ALL)
            return intent
        }

        /**
         * Shares the UPLOAD_DOCUMENTS key with the single-upload intent but stores a list, which
         * is read with getParcelableArrayListExtra.
         */
        fun createMultiUploadIntent(
            context: Context,
            documents: ArrayList<DocumentUploadModel>
        ): Intent {
            val intent = Intent(context, UploadDocumentsService::class.java)
            intent.putExtra(START_TYPE_K, UPLOAD_MULTIPLE_TYPE)
            intent.putExtra(UPLOAD_DOCUMENTS, documents)
            return intent
        }

    }

    /**
     * Read and written from outside to drive the onDestroy failure branch.
     */
    fun getTestEnabled(): Boolean {
        return testEnabled
    }

    fun setTestEnabled(testEnabledValue: Boolean) {
        testEnabled = testEnabledValue
    }

    /**
     * Stop-broadcast handler: marks every pending upload failed with a manual-stop message, clears
     * the map, posts one error event and stops the service.
     */
    fun stopReceiverAction() {
        LogHelper.d(TAG, "received stop broadcast")
        // mutableMapOf keeps insertion order, so with pending ids x then y the event reports y; it
        // stays empty when nothing was pending.
        var packageId = ""
        for (pendingUpload in pendingUploads) {
            val key = pendingUpload.key
            packageId = key
            TortavikLensHelper.runIfUploadingProcessHelperIsInitialized { uploadingProcessHelper ->
                uploadingProcessHelper.uploadFailed(key, "Manual stop by user")
                uploadingProcessHelper.totalFailForUpload(key)
            }
        }
        pendingUploads.clear()
        val response = JSONObject().apply {
            put("package_id", packageId)
            put("status", "failed")
            put("error", "cancelled_by_user")
        }

        EventBus.getDefault().post(LensWombatErrorEvent(response))
        // pendingUploads was just cleared, so this always stops the service.
        stopServiceIfIdle()
    }
}
