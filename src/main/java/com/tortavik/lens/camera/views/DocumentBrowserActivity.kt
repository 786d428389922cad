/*
 * Shows the document browser fragment inside the shared content-holder activity, using the same
 * content layout id as the capture screen. Screenshots are blocked when settings disable them, and
 * theme colors are applied again on every resume. When the fragment reports a save, the activity
 * starts the upload of the first session document set, as a PDF or not, then sets RESULT_OK and
 * finishes. Progress is a single indicator that ignores any title.
 */
package com.tortavik.lens.camera.views

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.google.android.material.tabs.TabLayout
import com.tortavik.lens.R
import com.tortavik.lens.camera.listener.DocumentProcessingListener
import com.tortavik.lens.customviews.contentFragment.BaseContentHolderActivity
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.databinding.ActivityDocumentBrowserLensBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.service.UploadDocumentsService

internal class DocumentBrowserActivity: BaseContentHolderActivity(), DocumentProcessingListener {

    private lateinit var binding: ActivityDocumentBrowserLensBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!TortavikLensHelper.settings.enableScreenshots) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        binding = ActivityDocumentBrowserLensBinding.inflate(layoutInflater)
        setContentView(binding.root)
        startFragment(DocumentBrowserFragment.startNewSession(), AnimationsHelper.APPEAR_FROM_BOTTOM)
    }

    /**
     * Colors are reapplied on each resume, so theme settings changed elsewhere appear when the
     * user returns.
     */
    override fun onResume() {
        super.onResume()
        applyThemeColors()
    }

    override fun onDestroy() {
        super.onDestroy()
        AnalyticsHelper.log(AnalyticsEvent.SESSION_END, this)
    }

    private fun applyThemeColors() {
        binding.indicator.setIndicatorColor(ThemeColorHelper.getPrimaryColorFromTortavikSettings(this))
        ThemeColorHelper.setSecondaryColorToStatusBar(this)
    }

    override fun getApplicationFragment(): Application {
        return this.application
    }

    override fun getFragmentHolderViewId(): Int {
        return R.id.tortavik_lens_lyt_content
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    /**
     * The title is ignored, and the plain indicator is shown.
     */
    override fun showProgress(title: String) {
        showProgress()
    }

    override fun showProgress(titleId: Int) {
        showProgress()
    }

    override fun hideProgress() {
        if (binding.progress.visibility == View.VISIBLE) {
            AnimationsHelper.startFadeOutAnimation(binding.progress, 150, true)
        }
    }

    /**
     * There is no tab layout, and no ongoing process is ever reported.
     */
    override fun getTabLayout(): TabLayout? {
        return null
    }

    override fun hasOngoingProcesses(): Boolean {
        return false
    }

    /**
     * Runs the interface's default handling first, then starts the upload before setting the
     * result and finishing. Any null session data is handled inside uploadDocuments.
     */
    override fun onSaveDocument() {
        super<DocumentProcessingListener>.onSaveDocument()
        uploadDocuments(false)
        setResult(RESULT_OK)
        finish()
    }

    override fun onSavePDFDocument() {
        super<DocumentProcessingListener>.onSavePDFDocument()
        uploadDocuments(true)
        setResult(RESULT_OK)
        finish()
    }

    /**
     * The safe-call chain skips the upload when there are no session documents or no sessionId.
     * Passing the sessionId check also smart-casts documentsToUpload to non-null, and an empty
     * file list is skipped as well.
     */
    private fun uploadDocuments(isPdf: Boolean) {
        val documentsToUpload = SessionHelper.sessionDocuments?.first()
        if (documentsToUpload?.sessionId != null) {
            if (documentsToUpload.files.isNotEmpty()) {
                val uploadIntent = UploadDocumentsService.createUploadIntent(this@DocumentBrowserActivity, documentsToUpload, isPdf)
                startForegroundService(uploadIntent)
            }
        }
    }
}
