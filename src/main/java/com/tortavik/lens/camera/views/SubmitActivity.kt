/*
 * Shows the post-capture confirm screen and submits the captured session held in
 * SessionHelper.sessionDocuments. onCreate builds a ConfirmCropFragment from the intent extras,
 * and onSaveDocument reads global settings to pick one path: attach to a receipt, upload the
 * package whole, split it into one upload per page, or ask the user through
 * MultipleUploadConfirmDialog. Each path calls finishCapture first to set the activity result, and
 * in most branches to finish. It then starts UploadDocumentsService as a foreground service. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy, so a
 * CloseCaptureActivityEvent can close it.
 */
package com.tortavik.lens.camera.views

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.google.android.material.tabs.TabLayout
import com.tortavik.lens.TortavikLens
import com.tortavik.lens.camera.dialogs.MultipleUploadConfirmDialog
import com.tortavik.lens.camera.listener.DocumentProcessingListener
import com.tortavik.lens.customviews.contentFragment.BaseContentHolderActivity
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.databinding.ActivitySubmitLensBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.CloseCaptureActivityEvent
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.models.DocumentUploadModel
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.service.UploadDocumentsService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.UUID

class SubmitActivity :
    BaseContentHolderActivity(),
    DocumentProcessingListener,
    MultipleUploadConfirmDialog.MultipleUploadConfirmListener {

    private lateinit var binding: ActivitySubmitLensBinding

    /**
     * The dialog's "No" answer uploads each page as a separate document and reports the click as
     * handled.
     */
    override fun onNoClicked(): Boolean {
        finishCapture()
        uploadMultipleSessions()
        return true
    }

    /**
     * The result is OK only when the afterCaptureCloseView preference is set. This callback closes
     * the screen without starting any upload.
     */
    override fun onSaveDictateDocument() {
        if (Preferences(this).afterCaptureCloseView) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    override fun onSaveDocument() {
        TortavikLensHelper.runIfApplicationIsInitialized {
            if (TortavikLensHelper.settings.attachDocumentMode) {
                this@SubmitActivity.finishCapture()
                this@SubmitActivity.attachDocumentsToReceipt()
            } else {
                // The chained first() calls need sessionDocuments to be either null or non-empty,
                // because first() throws on an empty list.
                val documentType = SessionHelper.sessionDocuments?.first()?.documentType
                if (documentType == DocumentType.CHECK.value && TortavikLensHelper.settings.checkSequenceMode) {
                    this@SubmitActivity.finishCapture()
                    uploadSingleSession()
                } else {
                    SessionHelper.sessionDocuments?.first()?.let {
                        // The split-or-ask branch needs more than one page with both
                        // multipleDocumentsIsOn and stitchIsOn set. For example, sessionSize 3
                        // with singleScanPackages on gives three uploads and no dialog.
                        if (it.sessionSize > 1 && TortavikLensHelper.settings.multipleDocumentsIsOn && TortavikLensHelper.settings.stitchIsOn) {
                            if (TortavikLensHelper.settings.singleScanPackages) {
                                this@SubmitActivity.finishCapture()
                                uploadMultipleSessions()
                            } else {
                                this@SubmitActivity.showMultipleUploadDialog()
                            }
                        } else {
                            // Without stitching or multi-page capture only the first page is uploaded
                            if (!TortavikLensHelper.settings.stitchIsOn && !TortavikLensHelper.settings.stitchOtherIsOn && !TortavikLensHelper.settings.multiplePagesCaptureIsOn) {
                                SessionHelper.sessionDocuments?.first()?.let { doc ->
                                    if (doc.sessionSize > 1) {
                                        // retainAll keeps every entry equal to the first file, so
                                        // a duplicate of the first file would also stay. The meta
                                        // list is left as it is.
                                        doc.files.retainAll { file -> file == doc.files.first() }
                                    }
                                }
                            }

                            // finishCapture runs before the upload starts, so the result is set
                            // before the service is launched.
                            this@SubmitActivity.finishCapture()
                            uploadSingleSession()
                        }
                    }
                }
            }
        }
    }

    /**
     * The dialog's "Yes" answer keeps the whole package as a single upload.
     */
    override fun onYesClick(): Boolean {
        finishCapture()
        uploadSingleSession()
        return true
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    /**
     * The title is ignored, and only the progress overlay is shown.
     */
    override fun showProgress(title: String) {
        showProgress()
    }

    override fun showProgress(titleId: Int) {
        showProgress()
    }

    override fun hideProgress() {
        // The fade-out, which lasts 150 ms, runs only when the overlay is visible, so an already
        // hidden overlay is left alone.
        if (binding.progress.visibility == View.VISIBLE) {
            AnimationsHelper.startFadeOutAnimation(binding.progress, 150, true)
        }
    }

    override fun getTabLayout(): TabLayout? {
        // This screen has no tabs.
        return null
    }

    override fun getApplicationFragment(): Application = application

    /**
     * The activity never reports work in progress.
     */
    override fun hasOngoingProcesses(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        // On API 30 and above, FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen
        // decorations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            )
        }
        // FLAG_SECURE blocks screenshots and screen recording of this window unless the settings
        // allow screenshots.
        if (!TortavikLensHelper.settings.enableScreenshots) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE,
            )
        }

        binding = ActivitySubmitLensBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing puts the content behind the system bars, so this listener pads the
        // content by the bar sizes.
        ViewCompat.setOnApplyWindowInsetsListener(binding.tortavikLensLytContent, ::applySystemBarInsets)

        val extras = intent.extras
        if (extras != null) {
            // Missing boolean extras default to false and missing numeric extras default to 0.
            val fragment = ConfirmCropFragment.createConfirmCropFragment(
                -1,
                extras.getBoolean("blur_detected"),
                extras.getFloat("blur_score"),
                extras.getBoolean("screenshot_detected"),
                extras.getBoolean("check_front_side_detected"),
                extras.getBoolean("check_back_side_detected"),
                extras.getBoolean("has_four_corners"),
                extras.getBoolean("glare_detected"),
                extras.getBoolean("is_cropped"),
                extras.getBoolean("is_forced_crop"),
                extras.getBoolean("document_detected"),
                extras.getLong("start_overall_time"),
                extras.getLong("start_process_time"),
                extras.getBoolean("back_preview"),
            )
            startFragment(
                fragment,
                AnimationsHelper.APPEAR_FROM_RIGHT,
            )
        } else {
            // Without extras the activity finishes, but onCreate still sets the indicator color
            // and registers with EventBus. onDestroy unregisters it.
            finish()
        }

        binding.indicator.setIndicatorColor(
            ThemeColorHelper.getPrimaryColorFromTortavikSettings(this),
        )

        // EventBus needs at least one @Subscribe method to register a subscriber; here that method
        // is onCloseCaptureActivityEvent.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun sendMultipleDocumentsUpdate(packagesCount: Int, imagesCount: Int, multipleTransactions: Boolean) {
        val msg = "on_multiple_documents"
        // Builds the "start" update. data carries the package count, and images_count carries the
        // page count.
        val updateJson = JSONObject()
            .put("status", "start")
            .put("msg", msg)
            .put("data", packagesCount)
            .put("multiple_transactions", multipleTransactions)
            .put("images_count", imagesCount)

        TortavikLens.delegateLensUpdate(updateJson)
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so finish is called there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseCaptureActivityEvent(event: CloseCaptureActivityEvent) {
        finish()
    }

    private fun showMultipleUploadDialog() {
        val dialog = MultipleUploadConfirmDialog()
        dialog.show(
            this,
            supportFragmentManager,
            "document_detected",
            this,
        )
    }

    // Splits the captured package so that every page is uploaded as its own document
    private fun uploadMultipleSessions() {
        // Both counts come from sessionSize, so the split path reports equal package and image
        // counts. Each count is 1 when there is no session.
        val sessionSize = SessionHelper.sessionDocuments?.first()?.sessionSize ?: 1
        val imagesCount = SessionHelper.sessionDocuments?.first()?.sessionSize ?: 1
        sendMultipleDocumentsUpdate(sessionSize, imagesCount, true)

        val docToUpload = SessionHelper.sessionDocuments?.first()
        // The original document is held in docToUpload before the shared list is replaced. The
        // list is then rebuilt with one model per page.
        SessionHelper.sessionDocuments = arrayListOf()
        docToUpload?.let { documentUploadModel ->
            for (i in documentUploadModel.files.indices) {
                // The new id is the first 16 hex characters of a random UUID with the dashes
                // removed.
                val documentId = UUID.randomUUID().toString().replace("-", "")
                    .substring(0, 16)
                val model = DocumentUploadModel(documentId)
                model.documentType = documentUploadModel.documentType
                model.meta = arrayListOf()
                model.files.add(documentUploadModel.files[i])
                model.meta.add(documentUploadModel.meta[i])
                SessionHelper.sessionDocuments?.add(model)
            }
        }
        // The whole rebuilt list goes to the service in one multi-upload intent.
        SessionHelper.sessionDocuments?.let { documents ->
            startForegroundService(
                UploadDocumentsService.createMultiUploadIntent(
                    this,
                    documents,
                ),
            )
        }
    }

    private fun uploadSingleSession() {
        val sessionSize = SessionHelper.sessionDocuments?.first()?.sessionSize ?: 1
        // A single session counts as one package, and the image count is its sessionSize.
        sendMultipleDocumentsUpdate(1, sessionSize, false)

        val documentUpload = SessionHelper.sessionDocuments?.first()
        // The upload starts only for a document with a sessionId and at least one file. The start
        // update has already been sent by this point either way.
        if (documentUpload?.sessionId != null && documentUpload.files.isNotEmpty()) {
            ExportLogsHelper.appendLog("SubmitActivity - files: " + documentUpload.files.size, this)
            startForegroundService(UploadDocumentsService.createUploadIntent(this, documentUpload))
        }
    }

    private fun finishCapture() {
        // In submitWithoutClose mode the activity stays open, the host is told through a delegate
        // update, and the result is CANCELED.
        if (TortavikLensHelper.settings.submitWithoutClose) {
            val delegateMsg = JSONObject()
                .put("status", "update")
                .put("msg", "submit_without_close")
            TortavikLens.delegateLensUpdate(delegateMsg)
            setResult(Activity.RESULT_CANCELED)
        } else if (TortavikLensHelper.settings.moreMenuIsOn && TortavikLensHelper.settings.moreSettingsMenuIsOn) {
            // When both "more" menus are on, the user's afterCaptureCloseView preference decides
            // the result. Otherwise the closeCameraOnSubmit setting decides it.
            if (Preferences(this).afterCaptureCloseView) {
                setResult(Activity.RESULT_OK)
            } else {
                setResult(Activity.RESULT_CANCELED)
            }
            finish()
        } else {
            if (TortavikLensHelper.settings.closeCameraOnSubmit) {
                setResult(Activity.RESULT_OK)
            } else {
                setResult(Activity.RESULT_CANCELED)
            }
            finish()
        }
    }

    private fun attachDocumentsToReceipt() {
        // Attaching needs both a first session document and a receiptId. If either is null, no
        // service is started.
        SessionHelper.sessionDocuments?.first()?.let { document ->
            TortavikLensHelper.settings.receiptId?.let { receiptId ->
                startForegroundService(
                    UploadDocumentsService.createAttachDocumentIntent(
                        this,
                        receiptId,
                        document.files,
                    ),
                )
            }
        }
    }

    companion object {

        /**
         * The insets are returned unconsumed, so child views still receive them after the content
         * view has been padded.
         */
        private fun applySystemBarInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = systemBarInsets.left,
                top = systemBarInsets.top,
                right = systemBarInsets.right,
                bottom = systemBarInsets.bottom,
            )
            return insets
        }
    }
}
