/*
 * Turns image paths or content URIs picked by the user into documents in the current session and
 * hands them to UploadDocumentsService. An uploadImages call resets the session, makes sure a
 * worker HandlerThread is running, builds a fresh ImageProcessor on that thread's looper, and
 * sends the decoded bitmaps to it. The listener built in initProcessor adds each result to the
 * session and counts results against totalImages. Once the count is reached, it checks the
 * screenshot and blur rules and starts either one upload or one upload per file. isSameTransaction
 * must be set before any result arrives, because reading it earlier throws.
 */
package com.tortavik.lens.extrahelpers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.tortavik.lens.R
import com.tortavik.lens.camera.extensions.createTempFile
import com.tortavik.lens.camera.extensions.isImage
import com.tortavik.lens.helpers.BoxCanvasView
import com.tortavik.lens.helpers.DocumentHelper
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.ImageProcessorListener
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.events.LensWombatErrorEvent
import com.tortavik.lens.helpers.models.DocumentSource
import com.tortavik.lens.helpers.models.DocumentUploadModel
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.opencv.ImageProcessor
import com.tortavik.lens.opencv.ImageProcessorParams
import com.tortavik.lens.service.UploadDocumentsService
import java.util.UUID
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

internal object UploadImageHelper {
    /**
     * Log tag used by every debug line in this object.
     */
    private const val TRACK_UPLOAD_IMAGE = "TRACK_UPLOAD_IMAGE"

    // internal global vars
    internal var processor: ImageProcessor? = null
    /**
     * Created and started on the first upload only, then reused by later calls.
     */
    internal var workerThread: HandlerThread? = null

    // private vars
    private val storagePermissions : MutableMap<String, Int> = mutableMapOf(Manifest.permission.READ_EXTERNAL_STORAGE to R.string.tortavik_lens_permission_description_read_external_storage,
        Manifest.permission.WRITE_EXTERNAL_STORAGE to R.string.tortavik_lens_permission_description_write_external_storage)
    /**
     * Delegates.notNull makes a read before the first uploadImages call throw
     * IllegalStateException; the private setter keeps writes inside this object.
     */
    internal var isSameTransaction: Boolean by  Delegates.notNull<Boolean>()
        private set
    /**
     * Holds the number of inputs given to the last call, or 1 for the default image.
     */
    private var lastPath: Int by  Delegates.notNull<Int>()
    /**
     * Together with totalImages, this decides when the listener finishes a batch; both are reset
     * by each uploadImages call.
     */
    private var imagesProcessed:Int = 0
    private var anyBlurred : Boolean = false
    private var totalImages : Int = 1

    /**
     * Takes the first session document and rebuilds sessionDocuments as one document per file,
     * each with a new package id, the same documentType and the meta entry at the same index. For
     * example, a session holding 3 files becomes 3 documents of 1 file each. The service is
     * started with the rebuilt list even when that list is empty.
     */
    internal fun startMultiUpload() {
        TortavikLensHelper.runIfApplicationIsInitialized {
            // If sessionDocuments is null this yields null, but if it is an empty list, first()
            // throws NoSuchElementException.
            val sessionDocument = SessionHelper.sessionDocuments?.first()
            SessionHelper.sessionDocuments = ArrayList()
            val sessionFiles = sessionDocument?.files
            if (sessionDocument != null && sessionFiles != null) {
                // Split every file of the session into its own document
                for (i in sessionFiles.indices) {
                    val id: String = UUID.randomUUID().toString()
                    // A UUID without its dashes has 32 hex characters; the first 16 become the
                    // package id.
                    val packageId: String = id.replace("-", "").substring(0, 16)
                    val docModel = DocumentUploadModel(packageId).apply {
                        this.documentType = sessionDocument.documentType
                        this.files = ArrayList()
                        this.meta = ArrayList()
                        this.files!!.add(sessionFiles[i])
                        // meta must have at least as many entries as files, or the !! or the index
                        // access throws.
                        this.meta!!.add(sessionDocument.meta!![i])
                    }
                    SessionHelper.sessionDocuments?.add(docModel)
                }
            }

            // start service
            SessionHelper.sessionDocuments?.let { documents ->
                it.startForegroundService(UploadDocumentsService.createMultiUploadIntent(it, documents))
            }
        }
    }

    /**
     * Decodes image.jpg from the app's pictures directory; if the file is missing or can't be
     * decoded, decodeFile returns null and nothing is sent.
     */
    private fun processDefaultImage() {
        TortavikLensHelper.runIfApplicationIsInitialized {
            lastPath = 1
            val filename = "image.jpg"
            val FILEPATH = "${FilesHelper.getDirectoryPictures(it)}/${filename}"
            val bitmap = BitmapFactory.decodeFile(FILEPATH)
            bitmap?.let {
                sendImagesToProcessor(listOf(bitmap), TortavikLensHelper.settings.autoCropGalleryIsOn)
            }
        }
    }

    /**
     * Does nothing unless workerThread has already been created, which is why uploadImages creates
     * and starts it first.
     */
    private fun initProcessor() {
        TortavikLensHelper.runIfApplicationIsInitialized {
            workerThread?.let { thread ->
                val looper: Looper = thread.looper
                val imageProcessorListener = object : ImageProcessorListener {
                    override fun getContext(): Context = it
                    override fun getActivity(): FragmentActivity = TODO("Not yet implemented")
                    // Each call builds a new view from the application context.
                    override fun getBox(): BoxCanvasView = BoxCanvasView(it)

                    override fun onRefreshBoxView() {
                        getBox().invalidate()
                    }

                    override fun setImageProcessorBusy(isBusy: Boolean) {
                    }

                    // Wraps the single path and meta into one-element lists so both overloads
                    // share one code path.
                    override fun onImageProcessingFinish(
                        filePath: String,
                        isBlurred: Pair<Boolean, Float>,
                        isScreenshot: Boolean,
                        requirePhotoConfirmation: Boolean,
                        multiplePages: Boolean,
                        frameDetected: Boolean,
                        meta: JSONObject,
                        isFlattened: Boolean,
                        isSplit: Boolean,
                        forcePDF: Boolean
                    ) {
                        onImageProcessingFinish(listOf(filePath), isBlurred, isScreenshot, requirePhotoConfirmation, multiplePages,
                            frameDetected,listOf(meta),isFlattened,isSplit,forcePDF)

                    }

                    override fun onImageProcessingFinish(
                        filePaths: List<String>,
                        isBlurred: Pair<Boolean, Float>,
                        isScreenshot: Boolean,
                        requirePhotoConfirmation: Boolean,
                        multiplePages: Boolean,
                        frameDetected: Boolean,
                        listMeta: List<JSONObject>,
                        isFlattened: Boolean,
                        isSplit: Boolean,
                        forcePDF: Boolean
                    ) {
                        // Results can arrive in several callbacks. With totalImages 3, callbacks
                        // carrying 1 and then 2 paths bring the count to 1 and then 3, so only the
                        // second callback finishes the batch.
                        imagesProcessed += filePaths.size
                        ExportLogsHelper.appendLog("onImageProcessingFinish(): imagesProcessed: $imagesProcessed/$totalImages", getContext())
                        LogHelper.d(TRACK_UPLOAD_IMAGE, "onPhotoProcessingFinish")
                        // Each line builds a new Preferences, and each callback overwrites the
                        // values, so only the latest callback's blur and detection values are
                        // kept.
                        Preferences(getContext()).blurDetected = isBlurred.first
                        Preferences(getContext()).blurScore = isBlurred.second
                        Preferences(getContext()).documentDetected = frameDetected
                        for (i in filePaths.indices) {
                            // The blur flag covers the whole callback, so when the non-interactive
                            // check is on, every path in a blurred callback is dropped and only
                            // anyBlurred records it.
                            if(TortavikLensHelper.settings.nonInteractiveBlurCheckIsOn && isBlurred.first) {
                                anyBlurred = true
                                continue
                            }
                            // listMeta is read at the same index as filePaths and must be at least
                            // as long.
                            SessionHelper.addToSession(filePaths[i], listMeta[i])
                            TortavikLensHelper.settings.documentTypes?.let { types ->
                                if(types.isNotEmpty()) {
                                    // Sets the first configured document type on the first session
                                    // document; this repeats for every file kept.
                                    SessionHelper.sessionDocuments?.first()?.apply {
                                        documentType = types.first().value
                                    }
                                }
                            }
                        }
                        if(imagesProcessed >= totalImages) {
                            // Only the isScreenshot value of the callback that completes the batch
                            // is checked.
                            if (isScreenshot && !TortavikLensHelper.settings.allowSubmittingScreenshots) {
                                val json = JSONObject()
                                json.put("status", "failed")
                                json.put("msg", "image_is_screenshot")
                                EventBus.getDefault().post(LensWombatErrorEvent(json))
                                return
                            }
                            // The blur error is posted only when nothing was kept and something
                            // was dropped; if some files survived, the upload goes on with just
                            // those. A null file list compares unequal to 0 and so skips this
                            // error.
                            if (SessionHelper.sessionDocuments?.first()?.files?.size == 0 && anyBlurred) {
                                val json = JSONObject()
                                json.put("status", "failed")
                                json.put("msg", "blurred_image")
                                EventBus.getDefault().post(LensWombatErrorEvent(json))
                                return
                            }
                            // The flag set by uploadImages chooses one upload for all files or a
                            // split into one document per file.
                            if (isSameTransaction) {
                                LogHelper.d(TRACK_UPLOAD_IMAGE, "onImageProcessingFinish: startUploadService()")
                                startUploadService()
                            } else {
                                LogHelper.d(TRACK_UPLOAD_IMAGE, "onImageProcessingFinish: startMultipleUploadService()")
                                startMultiUpload()
                            }
                        }
                    }

                    override fun onImageProcessingError() {
                        LogHelper.d(TRACK_UPLOAD_IMAGE, "onPhotoProcessingError")
                    }

                }
                // Binds the listener to the worker looper; the previous processor, if any, is no
                // longer referenced here.
                processor = ImageProcessor(looper, imageProcessorListener)
            }
        }
    }

    /**
     * Starts the upload only when the first session document has a sessionId and at least one
     * file; otherwise it only logs. usePackageId is passed through to the intent.
     */
    internal fun startUploadService(usePackageId: Boolean = false) {
        TortavikLensHelper.runIfApplicationIsInitialized {
            val documents = SessionHelper.sessionDocuments?.first()
            LogHelper.d(TRACK_UPLOAD_IMAGE, "startUploadService: documents=${documents?.files?.size}")
            if (documents?.sessionId != null && (documents.files?.isNotEmpty() == true)) {
                LogHelper.d(TRACK_UPLOAD_IMAGE, "startUploadService: startForegroundService")
                it.startForegroundService(UploadDocumentsService.createUploadIntent(it, documents, usePackageId))
            } else {
                LogHelper.d(TRACK_UPLOAD_IMAGE, "startUploadService: documents is null or empty")
            }
        }
    }



    private val source: DocumentSource
        get() {
            return DocumentSource.FILE
        }

    /**
     * If no processor exists yet, no message is obtained and nothing is sent. Otherwise the
     * bitmaps and the crop flag travel as the message's obj.
     */
    internal fun sendImagesToProcessor(bitmaps: List<Bitmap>, autoCrop: Boolean) {
        var msg: Message? = null
        processor?.apply {
            msg = this.obtainMessage()
        }

        msg?.apply {
            val params = ImageProcessorParams(
                bitmapsToProcess = bitmaps,
                autoCrop = autoCrop
            )
            what = 3
            arg1 = 0
            obj = params
        }

        msg?.let {
            processor?.sendMessage(msg!!)
        }
    }
    /**
     * Reports true on API 33 and above without checking. Below that, it returns false as soon as
     * any listed permission is not granted.
     */
    private fun isStoragePermissionGranted(context: Context): Boolean {
        // Storage permissions are not checked from Android 13 (API 33) on
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            true
        } else {
            if (storagePermissions.isEmpty()) return true
            // Every listed permission must be granted.
            for ((key) in storagePermissions) {
                if (ContextCompat.checkSelfPermission(context, key) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            true
        }
    }

    /**
     * Method for uploading new image in async Api
     *
     * @param paths Array of document paths to be uploaded
     * @param isInSameTransaction Process and upload documents in the same transactions or split each document as individual transaction
     */
    fun uploadImages(paths: Array<String>?, isInSameTransaction: Boolean) {
        // we create a new session
        isSameTransaction = isInSameTransaction
        SessionHelper.dropSession()
        SessionHelper.startNewSession()

        // The thread is created and started at most once and shared by later calls.
        if (workerThread == null) {
            workerThread = HandlerThread("Worker Thread")
            workerThread?.start()
        }
        initProcessor()
        if (paths != null) {
            // Decode every non-empty path into a bitmap

            val bitmaps = mutableListOf<Bitmap>()
            // Empty strings and undecodable files are skipped, so totalImages counts only decoded
            // bitmaps. For paths ["a.jpg", "", "b.jpg"] where only a.jpg decodes, lastPath is 3
            // and totalImages is 1.
            lastPath = paths.size
            for (path in paths) {
                if (path.isNotEmpty()) {
                    BitmapFactory.decodeFile(path)?.let { bitmaps.add(it) }
                }
            }
            totalImages = bitmaps.size
            imagesProcessed = 0
            // If nothing decodes, no message is sent and no upload starts from this overload.
            if (bitmaps.isNotEmpty()) {
                sendImagesToProcessor(bitmaps, TortavikLensHelper.settings.autoCropGalleryIsOn)
            }
        } else {
            // A null array falls back to the default image in the pictures directory.
            processDefaultImage()
        }
    }

    /**
     * Image URIs are decoded into bitmaps for the processor. Any other URI is copied to a temp
     * file and added to the session directly as a PDF browse. A null or empty array does nothing
     * after the session reset.
     */
    fun uploadImages(uris: Array<Uri>?, isInSameTransaction: Boolean) {
        // we create a new session
        isSameTransaction = isInSameTransaction
        SessionHelper.dropSession()
        SessionHelper.startNewSession()
        if (workerThread == null) {
            workerThread = HandlerThread("Worker Thread")
            workerThread?.start()
        }
        initProcessor()
        if (uris != null && uris.isNotEmpty()) {
            lastPath = uris.size
            val bitmaps = mutableListOf<Bitmap>()
            var autoCrop = TortavikLensHelper.settings.autoCropGalleryIsOn
            LogHelper.d(TRACK_UPLOAD_IMAGE, "uris.size: ${uris.size}")
            TortavikLensHelper.runIfApplicationIsInitialized {
                if (!isStoragePermissionGranted(it)) {
                    // Posts the error with the new session's id, or an empty id when there is no
                    // session document.
                    sendExceptionEventJson(SessionHelper.sessionDocuments?.first()?.sessionId ?: "")
                    return@runIfApplicationIsInitialized
                }
                LogHelper.d(TRACK_UPLOAD_IMAGE, "Reset document detected")
                // Cleared up front so the stored flag reflects only this batch's processing
                // results.
                Preferences(it).documentDetected = false
                for (uri in uris) {
                    if(uri.isImage(it)) {
                        try {
                            // Exceptions from decoding are logged and that URI is skipped; the
                            // remaining URIs are still handled.
                            val bitmap = GalleryHelper.getBitmap(it, uri)
                            if(bitmap != null) {
                                bitmaps.add(bitmap)
                                autoCrop = TortavikLensHelper.settings.autoCropGalleryIsOn
                            }
                            LogHelper.d(TRACK_UPLOAD_IMAGE, "uri.isImage=true " +
                                    " uri=$uri " +
                                    " bitmap=(${bitmap?.width}x${bitmap?.height})")

                        } catch (ex: Exception) {
                            ExportLogsHelper.appendLog("UploadImageHelper.uploadImages() - Error creating bitmap temp file: ${ex.message}")
                        }
                    } else {
                        try {
                            val filePath = uri.createTempFile(it)
                            // A blank temp path returns from the whole lambda, so any remaining
                            // URIs are not handled.
                            if(filePath.isBlank()) return@runIfApplicationIsInitialized
                            Preferences(it).isPDFBrowse = true
                            LogHelper.d(TRACK_UPLOAD_IMAGE, "uri.isImage=false " +
                                    " uri=$uri " +
                                    " filePath=$filePath)")
                            // Non-image files skip the processor and get empty meta.
                            SessionHelper.addToSession(filePath, DocumentHelper.emptyMeta)
                        } catch (ex: Exception) {
                            ExportLogsHelper.appendLog("UploadImageHelper.uploadImages() - Error creating pdf temp file: ${ex.message}")
                        }
                    }
                }
            }
            addAutoTag("browser")
            TortavikLensHelper.preferences.source = source.toString()
            TortavikLensHelper.sessionScanCount = 0
            // Counts only decoded images; files added directly to the session are not part of the
            // listener's count.
            totalImages = bitmaps.size
            imagesProcessed = 0
            if (bitmaps.isNotEmpty()) {
                LogHelper.d(TRACK_UPLOAD_IMAGE, "sendImageProcessor: ${bitmaps.size} bitmaps")
                sendImagesToProcessor(bitmaps, autoCrop)
            } else {
                // With no bitmaps, the listener never fires, so the upload is started here with
                // whatever files were added directly.
                if (isSameTransaction) {
                    LogHelper.d(TRACK_UPLOAD_IMAGE, "uploadImages: startUploadService()")
                    startUploadService()
                } else {
                    LogHelper.d(TRACK_UPLOAD_IMAGE, "uploadImages: startMultipleUploadService()")
                    startMultiUpload()
                }
            }
        }
    }

    /**
     * When auto-tagging is on, creates the tag list if needed and appends the source once; a tag
     * already present leaves the list unchanged.
     */
    private fun addAutoTag(source: String) {
        if(TortavikLensHelper.settings.autoTagSource) {
            if(TortavikLensHelper.settings.tags == null) {
                //create a new list of tags if is required
                TortavikLensHelper.settings.tags = ArrayList()
            }
            TortavikLensHelper.settings.tags?.let {
                for(tag in it) {
                    if(tag == source) return
                }
                it.add(source)
            }
        }
    }

    /**
     * Posts a failure event carrying the given id as package_id and the missing-permission reason.
     */
    private fun sendExceptionEventJson(documentId: String) {
        val errorJson = JSONObject()
        errorJson.put("package_id", documentId)
        errorJson.put("status", "error")
        errorJson.put("error", "storage_permission_missing")
        EventBus.getDefault().post(LensWombatErrorEvent(errorJson))
    }
}
