/*
 * Runs the gallery capture flow. On creation it may block screenshots, pads the content holder for
 * the system bars, shows a new-session GalleryFragment and logs an analytics event. When the
 * fragment reports a saved document, onSaveDocument reads the first entry of
 * SessionHelper.sessionDocuments and the settings flags. From these it either attaches files to an
 * existing receipt, uploads the session as one document, splits each file into its own upload, or
 * asks the user through MultipleUploadConfirmDialog, whose yes and no callbacks return here. Every
 * upload path sets the activity result and finishes before starting UploadDocumentsService in the
 * foreground.
 */
package com.tortavik.lens.camera.views

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.tabs.TabLayout
import com.tortavik.lens.R
import com.tortavik.lens.TortavikLens
import com.tortavik.lens.camera.dialogs.MultipleUploadConfirmDialog
import com.tortavik.lens.camera.listener.DocumentProcessingListener
import com.tortavik.lens.customviews.contentFragment.BaseContentHolderActivity
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.databinding.ActivityGalleryLensBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.models.DocumentUploadModel
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.service.UploadDocumentsService
import org.json.JSONObject
import java.util.UUID

class GalleryActivity : BaseContentHolderActivity(),
    DocumentProcessingListener,
    MultipleUploadConfirmDialog.MultipleUploadConfirmListener {

    override fun getApplicationFragment(): Application = application

    override fun getTabLayout(): TabLayout? = null

    override fun getFragmentHolderViewId(): Int = R.id.tortavik_lens_lyt_content

    /**
     * Always reports no ongoing work.
     */
    override fun hasOngoingProcesses(): Boolean = false

    /**
     * Assigned in onCreate; any access before that throws.
     */
    private lateinit var binding: ActivityGalleryLensBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        if (!TortavikLensHelper.settings.enableScreenshots) {
            // FLAG_SECURE is both the value and the mask, so only that flag changes. It keeps the
            // window out of screenshots and recordings.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        binding = ActivityGalleryLensBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the content holder is padded for system bars; the rest of the layout is still drawn
        // edge to edge.
        ViewCompat.setOnApplyWindowInsetsListener(binding.tortavikLensLytContent, ::applySystemBarPadding)
        startFragment(
            GalleryFragment.startNewSession(),
            AnimationsHelper.APPEAR_FROM_BOTTOM
        )
        AnalyticsHelper.log(
            AnalyticsEvent.GALLERY_OPEN,
            this,
            AnalyticsParams.TYPE,
            "gallery"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        AnalyticsHelper.log(
            AnalyticsEvent.SESSION_END,
            this
        )
    }


    override fun onResume() {
        super.onResume()
        // Colours are applied again on every resume, so a settings change made while the activity
        // was paused shows on return.
        updateIndicatorColors()
    }

    private fun updateIndicatorColors() {
        binding.indicator.setIndicatorColor(
            ThemeColorHelper.getPrimaryColorFromTortavikSettings(this)
        )
        ThemeColorHelper.setSecondaryColorToStatusBar(this)
    }

    /**
     * Chooses the upload path. For example, with a session of 3 files where multiple documents and
     * stitching are on and singleScanPackages is off, the dialog asks the user. If
     * singleScanPackages is on, the files are split with no prompt. A single-file session always
     * goes to one upload.
     */
    override fun onSaveDocument() {
        if (TortavikLensHelper.settings.attachDocumentMode) {
            closeWithResult()
            startAttachDocumentService()
        } else {
            SessionHelper.sessionDocuments?.first()?.let {
                if (it.sessionSize > 1 && TortavikLensHelper.settings.multipleDocumentsIsOn && TortavikLensHelper.settings.stitchIsOn) {
                    if (TortavikLensHelper.settings.singleScanPackages) {
                        closeWithResult()
                        startMultiDocumentUpload()
                    } else {
                        showMultipleUploadDialog()
                    }
                } else {
                    // Only runs when no kind of stitching and no multi-page capture is enabled. It
                    // then reduces a session of more than one file to the files that
                    // GalleryActivityFilter keeps, before the single upload.
                    if ((!TortavikLensHelper.settings.stitchIsOn && !TortavikLensHelper.settings.stitchOtherIsOn) && !TortavikLensHelper.settings.multiplePagesCaptureIsOn) {
                        SessionHelper.sessionDocuments?.first()?.let {
                            if (it.sessionSize > 1) {
                                it.files.retainAll(GalleryActivityFilter(it))
                            }
                        }
                    }
                    closeWithResult()
                    startSingleDocumentUpload()
                }
            }
        }
    }

    private fun startSingleDocumentUpload() {
        val documentUpload = SessionHelper.sessionDocuments?.first()
        documentUpload?.apply {
            // Starts nothing when the document has no session id or no files, although the
            // activity has already been finished.
            sessionId ?: return
            if (files.isEmpty()) {
                return
            }
            startForegroundService(UploadDocumentsService.createUploadIntent(this@GalleryActivity, this))
        }
    }

    private  fun startAttachDocumentService() {
        val documentId = TortavikLensHelper.settings.receiptId
        val documentUpload = SessionHelper.sessionDocuments?.first()
        documentUpload?.apply {
            // With no receiptId nothing is uploaded.
            if (documentId != null) {
                val intent = UploadDocumentsService.createAttachDocumentIntent(
                    this@GalleryActivity,
                    documentId,
                    files)
                startForegroundService(intent)
            }
        }

    }

    private fun startMultiDocumentUpload() {
        val docFromGallery = SessionHelper.sessionDocuments?.first()
        // Falls back to 1 when there is no session document.
        val sessionSize = docFromGallery?.sessionSize ?: 1
        notifyMultipleDocumentsStarted(sessionSize)
        // The original document is captured before the session list is replaced below; reading it
        // afterwards would find the new, empty list.
        val documentToParse = SessionHelper.sessionDocuments?.first()
        SessionHelper.sessionDocuments = ArrayList()
        documentToParse?.apply {
            val files = this.files
            if (files != null) {
                for (i in files.indices) {
                    // A new 16-character id per file: the 32 hex digits of a random UUID without
                    // dashes, cut to the first 16.
                    val sessionId = UUID.randomUUID().toString().replace("-", "").substring(0,16)
                    val document = DocumentUploadModel(sessionId)
                    document.documentType = documentToParse.documentType
                    document.files = ArrayList()
                    document.meta = ArrayList()
                    document.files.add(files[i])
                    // Assumes meta runs parallel to files, with at least as many entries, so each
                    // page keeps its own metadata.
                    document.meta.add(this.meta[i])
                    SessionHelper.sessionDocuments?.add(document)
                }
            }
        }
        // The service receives the list of one-file documents, which is now the session list.
        SessionHelper.sessionDocuments?.let {
            startForegroundService(UploadDocumentsService.createMultiUploadIntent(this, it))
        }
    }

    private fun notifyMultipleDocumentsStarted(documentsCount: Int) {
        if (!TortavikLensHelper.settings.multipleDocumentsIsOn) {
            return
        }
        // Sends, for example, {"status":"start","msg":"on_multiple_documents","data":3} for a
        // three-file session.
        JSONObject()
            .put("status", "start")
            .put("msg", "on_multiple_documents")
            .put("data", documentsCount)
            .let {
                TortavikLens.delegateLensUpdate(it)
            }

    }

    /**
     * Yes keeps the session as one document.
     */
    override fun onYesClick(): Boolean {
        closeWithResult()
        startSingleDocumentUpload()
        return true
    }

    /**
     * No splits the session into one upload per file.
     */
    override fun onNoClicked(): Boolean {
        closeWithResult()
        startMultiDocumentUpload()
        return true
    }


    private fun showMultipleUploadDialog() {
        MultipleUploadConfirmDialog().show(
            this,
            supportFragmentManager,
            DIALOG_TAG,
            this
        )
    }

    private fun closeWithResult() {
        // When both menu flags are on, the user's stored preference decides the result and
        // closeCameraOnSubmit is ignored.
        if (TortavikLensHelper.settings.moreMenuIsOn && TortavikLensHelper.settings.moreSettingsMenuIsOn) {
            if (Preferences(this).afterCaptureCloseView) {
                setResult(RESULT_OK)
            } else {
                setResult(RESULT_CANCELED)
            }
            finish()
            return
        }
        if (TortavikLensHelper.settings.closeCameraOnSubmit) {
            setResult(RESULT_OK)
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    /**
     * The title is not displayed; only the shared progress view is shown.
     */
    override fun showProgress(titleId: Int) {

        showProgress()
    }

    override fun showProgress(title: String) {

        showProgress()

    }

    override fun hideProgress() {
        // Only a visible indicator is faded out, over 150 ms.
        if (binding.progress.visibility == View.VISIBLE) {
            AnimationsHelper.startFadeOutAnimation(
                binding.progress,
                150L,
                true
            )
        }
    }

    companion object {

        const val DIALOG_TAG = "document_detected"

        private fun applySystemBarPadding(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // The insets are returned unchanged rather than consumed.
            return insets
        }

    }
}
