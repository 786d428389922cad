/*
 * Opens the system file picker for an image or a PDF as soon as the fragment attaches, turns the
 * picked file into bitmaps, and hands them to an ImageProcessor running on a private
 * HandlerThread. Images are decoded from the URI. PDFs are rendered to page bitmaps when PDF
 * preview is on; otherwise they are copied to a temp file and saved straight into the session.
 * Results come back through ProcessingListener, which adds each file to the session and then
 * either opens the confirm-crop screen or asks the activity to save. Cancelling the picker, or
 * picking an unreadable or encrypted PDF, finishes the activity and posts LensClosedEvent.
 */
package com.tortavik.lens.camera.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.HandlerThread
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.tortavik.lens.camera.extensions.createTempFile
import com.tortavik.lens.camera.extensions.isImage
import com.tortavik.lens.camera.listener.DocumentProcessingListener
import com.tortavik.lens.customviews.contentFragment.ContentFragment
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.extrahelpers.GalleryHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.BoxCanvasView
import com.tortavik.lens.helpers.DocumentHelper
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.HeaderHelper
import com.tortavik.lens.helpers.ImageProcessorListener
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.PDFHelper
import com.tortavik.lens.helpers.PartnerHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.events.LensClosedEvent
import com.tortavik.lens.helpers.events.LensWombatErrorEvent
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.opencv.ImageProcessor
import com.tortavik.lens.opencv.ImageProcessorParams
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class DocumentBrowserFragment : ContentFragment() {
    /**
     * Owned by this fragment: created on resume and quit in onDestroy; its looper drives
     * imageProcessor.
     */
    private var workerThread: HandlerThread? = null
    private var imageProcessor: ImageProcessor? = null
    private var isImageFile: Boolean = false
    /**
     * Counts finished processor batches for this fragment instance; it is only ever incremented
     * and is compared with expectedPageCount.
     */
    private var processedCount: Int = 0
    /**
     * Stays 1 unless a PDF is rendered, so a single image proceeds on its first finished batch.
     */
    private var expectedPageCount: Int = 1

    companion object {
        /**
         * Drops any current session first; the new fragment's onResume then starts a fresh one
         * through ensureSession.
         */
        fun startNewSession(): DocumentBrowserFragment {
            SessionHelper.dropSession()
            return DocumentBrowserFragment()
        }
    }

    /**
     * The picker launches on attach because registerForActivityResult must be called before the
     * fragment is created; registering later throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        launchFilePicker()
        logScreenShown()
    }

    /**
     * The worker thread and processor are built on resume, not on attach, so a result that arrives
     * before the first resume finds imageProcessor null and sendToProcessor drops it silently.
     */
    override fun onResume() {
        super.onResume()
        ensureSession()
        // Runs on every resume, but the check inside skips the work once the client is marked
        // valid.
        validatePartnerClient()
        ensureWorkerThreadAndProcessor()
    }

    override fun onDestroy() {
        // The processor reference is cleared before its thread is quit; quit discards messages
        // still queued, so bitmaps sent but not yet handled are dropped.
        imageProcessor = null
        workerThread?.quit()
        workerThread = null
        super.onDestroy()
    }

    private fun logScreenShown() {
        AnalyticsHelper.log(
            AnalyticsEvent.SCREEN_SHOW,
            context,
            AnalyticsParams.TYPE,
            "gallery",
        )
    }

    private fun ensureSession() {
        // An existing session is kept, so files processed after a later resume are added to the
        // same session.
        if (!SessionHelper.hasSession()) {
            SessionHelper.startNewSession()
        }
    }

    private fun launchFilePicker() {
        // The result callback goes to handleGalleryResult once the picker returns.
        val getContentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result -> handleGalleryResult(result) }

        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            val mimeTypes = arrayOf("image/*", "application/pdf")
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        getContentLauncher.launch(galleryIntent)
    }

    /**
     * Only RESULT_OK and RESULT_CANCELED are handled; any other result code leaves the fragment
     * open with nothing shown.
     */
    private fun handleGalleryResult(result: ActivityResult?) {
        // An OK result with no URI shows a toast and keeps the screen open rather than closing.
        if (result?.resultCode == Activity.RESULT_OK) {
            // A picked URI goes to dispatchPickedUri; a null intent or a null URI falls through to
            // the toast.
            result?.data
                ?.data
                ?.let(::dispatchPickedUri)
                ?: Toast.makeText(context, "File not valid", Toast.LENGTH_LONG).show()
        }
        // Cancelling the picker closes the lens.
        if (result?.resultCode == Activity.RESULT_CANCELED) {
            finishWithClose()
        }
    }

    /**
     * isImageFile is stored on the fragment because the processing callback reads it later to
     * choose between the image and PDF preview settings.
     */
    private fun dispatchPickedUri(uri: Uri) {
        // Anything not recognised as an image takes the PDF path.
        isImageFile = uri.isImage(requireContext())
        if (isImageFile) {
            processImageUri(uri)
        } else {
            processPickedFile(uri)
        }
    }

    private fun processPickedFile(uri: Uri) {
        // An encrypted PDF posts an error event, then closes the lens before any page is rendered.
        if (checkPdfIsEncrypted(uri)) {
            return finishWithClose()
        }
        if (TortavikLensHelper.settings.pdfPreviewIsOn == true) {
            val context: Context = requireContext()
            // A null result from rendering closes the lens; an empty list still goes on, with
            // expectedPageCount set to 0.
            val pdfBitmaps = PDFHelper.getBitmapsFromPdf(context, uri)
                ?: return finishWithClose()

            showProgress()
            // The page total gates when the confirm screen may open; it must be set before any
            // page is sent to the processor.
            expectedPageCount = pdfBitmaps.size
            // Set on both PDF branches; the image paths in this fragment never set it.
            Preferences(context).isPDFBrowse = true
            sendToProcessor(
                22,
                pdfBitmaps,
                TortavikLensHelper.settings.autoCropBrowserIsOn,
            )
        } else {
            val context = requireContext()
            val path = uri.createTempFile(context)
            // If the temp copy fails, the path is blank and the method returns without closing, so
            // the user stays on this screen.
            if (path.isBlank()) return
            Preferences(context).isPDFBrowse = true
            // The temp file goes into the session with empty meta and bypasses the processor; the
            // activity must implement DocumentProcessingListener or the cast throws.
            SessionHelper.addToSession(path, DocumentHelper.emptyMeta)
            (activity as DocumentProcessingListener).onSavePDFDocument()
        }
    }

    /**
     * This is the legacy result path for request code 2; the picker above uses the Activity Result
     * API instead.
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Only request code 2 from an attached activity is handled; other result codes, and an OK
        // result with no URI, do nothing.
        val activity = activity ?: return
        if (requestCode != 2) return
        when (resultCode) {
            Activity.RESULT_OK -> {
                val selectedImage = data?.data ?: return
                handleImageActivityResult(activity, selectedImage)
            }
            Activity.RESULT_CANCELED -> {
                handleCancelImageActivity(activity)
            }
        }
    }

    private fun finishWithClose() {
        // The activity finishes first, then LensClosedEvent goes to EventBus subscribers.
        activity?.finish()
        EventBus.getDefault().post(LensClosedEvent())
    }

    /**
     * The error payload carries an empty package_id because no document has been created yet.
     */
    fun checkPdfIsEncrypted(uri: Uri): Boolean {
        // An error event is posted only for an encrypted file; the caller then closes the lens
        // itself.
        val isEncrypted = PDFHelper.isPdfEncrypted(uri, requireContext())
        if (isEncrypted) {
            val data = JSONObject()
            data.put("package_id", "")
            data.put("status", "failed")
            data.put("error", "invalid_pdf_file")
            EventBus.getDefault().post(
                LensWombatErrorEvent(data),
            )
        }
        return isEncrypted
    }

    private fun handleImageActivityResult(
        activity: FragmentActivity,
        selectedImage: Uri,
    ) {
        // If no path resolves for the URI, the screen is backed out of without decoding the image.
        GalleryHelper.getPath(activity, selectedImage)?.let {
            // The resolved path serves only as a check; the bitmap is decoded straight from the
            // URI through the content resolver.
            val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(
                activity.contentResolver,
                selectedImage,
            )

            showProgress()
            sendToProcessor(
                22,
                listOf(bitmap),
                TortavikLensHelper.settings.autoCropBrowserIsOn,
            )
        } ?: run {
            // With no path, this backs out the same way a cancel does.
            activity.onBackPressed()
        }
    }

    private fun handleCancelImageActivity(activity: FragmentActivity) {
        // Cancelling the legacy picker backs out of the screen rather than calling
        // finishWithClose.
        activity.onBackPressed()
    }

    /**
     * Each part is created only when absent, so repeated resumes reuse one thread and one
     * processor.
     */
    private fun ensureWorkerThreadAndProcessor() {
        if (workerThread == null) {
            // The thread is started before the processor is built, because its looper exists only
            // after start.
            workerThread = HandlerThread("Worker Thread").apply { start() }
        }
        workerThread?.let {
            // Without an attached context no processor is created, and this is tried again on the
            // next resume.
            val appContext = context ?: return@let
            if (imageProcessor == null) {
                imageProcessor = ImageProcessor(
                    it.looper,
                    ProcessingListener(appContext, this),
                )
            }
        }
    }

    /**
     * The listener reads the activity through the fragment at call time, so callbacks that arrive
     * after detach throw in requireActivity.
     */
    private class ProcessingListener(
        private val appContext: Context,
        private val fragment: DocumentBrowserFragment,
    ) : ImageProcessorListener {
        override fun getActivity(): FragmentActivity = fragment.requireActivity()
        /**
         * Each access builds a new BoxCanvasView, so the invalidate in onRefreshBoxView acts on a
         * fresh view that is not displayed.
         */
        override fun getBox(): BoxCanvasView = BoxCanvasView(appContext)
        /**
         * Returns the context captured when the processor was created.
         */
        override fun getContext(): Context = appContext

        override fun onRefreshBoxView() {
            getBox().invalidate()
        }

        /**
         * On error only the progress is hidden; processedCount does not move and nothing is added
         * to the session.
         */
        override fun onImageProcessingError() {
            fragment.hideProgress()
            LogHelper.d("TRACK_CAMERA", "onPhotoProcessingError")
        }

        override fun onImageProcessingFinish(
            filePath: String,
            isBlurred: Pair<Boolean, Float>,
            isScreenshot: Boolean,
            hasGlare: Boolean,
            isCropped: Boolean,
            isDocumentDetected: Boolean,
            meta: JSONObject,
            isCheckSideFront: Boolean,
            isCheckSideBack: Boolean,
            hasFourCorners: Boolean,
        ) {
            // The single-file callback is forwarded as one-element lists, so counting and session
            // updates live only in the list overload. hasGlare is passed in the hasFourCorners
            // slot.
            onImageProcessingFinish(
                listOf(filePath),
                isBlurred,
                isScreenshot,
                hasGlare,
                isCropped,
                isDocumentDetected,
                listOf(meta),
                isCheckSideFront,
                isCheckSideBack,
                hasGlare,
            )
        }

        override fun onImageProcessingFinish(
            filePaths: List<String>,
            isBlurred: Pair<Boolean, Float>,
            isScreenshot: Boolean,
            hasGlare: Boolean,
            isCropped: Boolean,
            isDocumentDetected: Boolean,
            listMeta: List<JSONObject>,
            isCheckSideFront: Boolean,
            isCheckSideBack: Boolean,
            hasFourCorners: Boolean,
        ) {
            // Counted before the preview check so that every finished batch moves the page count
            // forward, including the ones that return early.
            fragment.processedCount++
            ExportLogsHelper.appendLog(
                "onPhotoProcessingFinish DocumentBrowserFragment",
                getContext(),
            )
            LogHelper.d("TRACK_CAMERA", "onPhotoProcessingFinish")

            // Progress is hidden for every batch, even when a multi-page PDF returns early below.
            fragment.hideProgress()
            // filePaths and listMeta are read by the same index, so listMeta must be at least as
            // long as filePaths.
            filePaths.indices.forEach { index ->
                SessionHelper.addToSession(filePaths[index], listMeta[index])
                // When document types are configured, the first session document is always given
                // the first type, on every iteration; getSessionDocuments must be non-empty here
                // or first() throws.
                if (TortavikLensHelper.settings.documentTypes.isNullOrEmpty().not()) {
                    SessionHelper.sessionDocuments?.first()?.documentType =
                        TortavikLensHelper.settings.documentTypes?.first()?.value!!
                }
            }

            // The preview setting is chosen by file kind: imagePreviewIsOn for images and
            // pdfPreviewIsOn for PDFs; when the matching one is off, the activity's onSaveDocument
            // is called instead.
            if (
                (fragment.isImageFile && TortavikLensHelper.settings.imagePreviewIsOn) ||
                (!fragment.isImageFile && TortavikLensHelper.settings.pdfPreviewIsOn)
            ) {
                // For cropped pages, each page reports finish separately; the confirm screen
                // opens only once processedCount reaches expectedPageCount. Example: a 3-page PDF
                // returns early on the first two calls and proceeds on the third.
                if (isCropped &&
                    fragment.processedCount != fragment.expectedPageCount
                ) {
                    return
                }
                // Position -1, along with the blur flag and score of this batch, goes to the
                // confirm screen, which slides in from the right.
                fragment.startFragment(
                    ConfirmCropFragment.createConfirmCropFragment(
                        position = -1,
                        blurDetected = isBlurred.first,
                        blurScore = isBlurred.second,
                    ),
                    AnimationsHelper.APPEAR_FROM_RIGHT,
                )
            } else {
                (getActivity() as DocumentProcessingListener).onSaveDocument()
            }
        }

        /**
         * Busy state is ignored by this listener.
         */
        override fun setImageProcessorBusy(isBusy: Boolean) {
        }
    }

    /**
     * Gallery images use action 3 and the gallery auto-crop setting, unlike the legacy path's
     * action 22 and browser auto-crop setting.
     */
    private fun processImageUri(uri: Uri) {
        // This Options object is never passed to decodeStream, so it has no effect on decoding.
        BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        // A URI that cannot be opened or decoded yields null and is skipped with no feedback.
        uri.decodeUri(requireContext())?.let { bitmap ->
            showProgress()

            sendToProcessor(
                3,
                listOf(bitmap),
                TortavikLensHelper.settings.autoCropGalleryIsOn,
            )
        }
    }

    private fun Uri.decodeUri(context: Context): Bitmap? {
        // use closes the stream after decoding, even when decoding throws; decodeStream returns
        // null for data it cannot decode.
        return context.contentResolver.openInputStream(this)?.use {
            BitmapFactory.decodeStream(it)
        }
    }

    /**
     * The action code selects the processor branch: 22 for browsed PDF pages and images, 3 for
     * gallery images.
     */
    private fun sendToProcessor(
        action: Int,
        listBitmap: List<Bitmap>,
        autoCrop: Boolean,
    ) {
        // With no processor yet, no message is created and the bitmaps are dropped; otherwise the
        // message is obtained from the same handler it is sent to.
        imageProcessor?.obtainMessage()?.let {
            it.what = action
            it.obj = ImageProcessorParams(
                null,
                null,
                listBitmap,
                autoCrop = autoCrop,
            )
            imageProcessor?.sendMessage(it)
        }
    }

    private fun validatePartnerClient() {
        // Runs only while the fragment is attached to an activity that has an application.
        val activity = activity ?: return
        val application = activity.application ?: return

        // Partner validation runs only when preferences are ready and the client is not already
        // marked valid.
        TortavikLensHelper.runIfPreferencesAreInitialized { preferences ->
            if (preferences.isValidClient) return@runIfPreferencesAreInitialized

            // The validation callback is empty, so its outcome is not acted on here.
            PartnerHelper.validateClientId(
                activity,
                application.applicationContext,
                HeaderHelper.isPartner(),
            ) { }
        }
    }
}
