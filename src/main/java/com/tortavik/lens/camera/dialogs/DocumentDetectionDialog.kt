/*
 * Offers two choices in place of the current result: try again, or continue anyway, and continue
 * is offered only when allowSubmitUndetectedDocs is true. show() either presents this fragment as
 * a bottom sheet or builds a plain confirm alert through DialogsHelper without attaching the
 * fragment. Both forms first ask a DocumentDetectionListener and act only when it returns true.
 * They then log an analytics event with the chosen action, and try again also lowers the gallery
 * counter. In sheet form the listener is the parent fragment and the sheet then dismisses itself.
 * In alert form the listener is the one passed to show().
 */
package com.tortavik.lens.camera.dialogs

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavik.lens.R
import com.tortavik.lens.camera.dialogs.base.DialogGalleryCounter
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.databinding.DialogFragmentDocumentDetectionLensBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper

import unnamed.FontHelper

class DocumentDetectionDialog : BottomSheetDialogFragment()  {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding never outlives the view.
     * Every access uses getBinding() with safe calls because the binding is null outside that
     * window.
     */
    private var binding: DialogFragmentDocumentDetectionLensBinding? = null

    private fun getBinding(): DialogFragmentDocumentDetectionLensBinding? = binding

    /**
     * If the listener is null or returns false, nothing is logged and the sheet stays open.
     */
    private fun onOkClicked(listener: DocumentDetectionListener?, dialog: DocumentDetectionDialog, view: View) {
        listener?.run {
            if (this.onOkDocumentDetectionClicked()) {
                AnalyticsHelper.log(
                    AnalyticsEvent.SUBMIT_NO_DOCUMENT_ALERT_SHOW,
                    dialog.context,
                    AnalyticsParams.ACTION,
                    "continue"
                )
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    private fun onTryAgainClicked(
        listener: DocumentDetectionListener?,
        dialog: DocumentDetectionDialog,
        view: View
    ) {
        listener?.run {
            if (this.onTryAgainDocumentDetectionClicked()) {
                AnalyticsHelper.log(
                    AnalyticsEvent.SUBMIT_NO_DOCUMENT_ALERT_SHOW,
                    dialog.context,
                    AnalyticsParams.ACTION,
                    "try_again"
                )
                DialogGalleryCounter.reduceGalleryCounter()
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    private fun setupClickListeners() {
        // The listener is resolved once here. If the parent fragment does not implement the
        // interface, both buttons do nothing.
        val listener = parentFragment as? DocumentDetectionListener
        getBinding()?.tryAgain?.setOnClickListener { currentView ->
            onTryAgainClicked(listener, this, currentView)
        }
        // A GONE OK button takes no clicks, so when continuing is not allowed the listener set
        // below is never reached.
        if (!allowSubmitUndetectedDocs) {
            getBinding()?.okButton?.visibility = View.GONE
        }
        getBinding()?.okButton?.setOnClickListener { currentView ->
            onOkClicked(listener, this, currentView)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentDocumentDetectionLensBinding.inflate(inflater, container, false)
        return getBinding()?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Transparent bars together with FLAG_LAYOUT_NO_LIMITS let the sheet's window draw behind
        // the status and navigation bars.
        dialog?.window?.let { window ->
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // The dialog background drawable is wrapped and tinted with the secondary color from
            // the settings.
            ContextCompat.getDrawable(it, R.drawable.background_dialogs_view_tortavik_lens)?.run {
                val wrappedDrawable = DrawableCompat.wrap(this)
                DrawableCompat.setTint(
                    wrappedDrawable,
                    ThemeColorHelper.getSecondaryColorFromTortavikSettings(it)
                )
                getBinding()?.dialogViewLayout?.background = wrappedDrawable
                // The styler does its work in its constructor, so the instance is not kept. Try
                // again is styled as the left button and OK as the right. All styling is skipped
                // if the context, drawable, message text or OK button is missing.
                getBinding()?.documentDetectedText?.let { msg ->
                    getBinding()?.okButton?.let { ok ->
                        DialogButtonStyler(
                            TortavikLensHelper.settings,
                            it.isNightModeActive(),
                            msg,
                            leftButton = getBinding()?.tryAgain,
                            rightButton = ok
                        )
                    }
                }
            }
        }
        // Back press and outside taps can close the sheet only when continuing is allowed.
        // Otherwise the sheet closes only through try again, and only once the listener accepts
        // it.
        isCancelable = allowSubmitUndetectedDocs
        setupClickListeners()
        applyFont()
    }

    fun show(
        context: Context,
        fragmentManager: FragmentManager,
        tag: String?,
        listener: DocumentDetectionListener?
    ) {
        // Only true selects the bottom sheet; any other value builds the alert instead.
        when (TortavikLensHelper.settings.alertSheetStyleIsOn) {
            true -> super.show(fragmentManager, tag)
            else -> DialogsHelper.askConfirm(
                context,
                title = context.getString(R.string.tortavik_lens_crop_confirm_fragment_document_detected_title),
                message = context.getString(R.string.tortavik_lens_crop_confirm_fragment_document_detected_text),
                okLabel = if (allowSubmitUndetectedDocs) R.string.tortavik_lens_crop_confirm_fragment_document_detected_ok else null,
                onOk = { onOkFromAlert(listener, context) },
                noLabel = R.string.tortavik_lens_crop_confirm_fragment_document_detected_try_again,
                onNO = { onTryAgainFromAlert(listener, context) }
            )
        }
    }

    private fun applyFont() {
        FontHelper.applyCustomFont(getBinding()?.root, null)
    }

    /**
     * The alert-path handlers take a Context directly because this fragment is not attached in
     * that path, so its own context would be null.
     */
    private fun onTryAgainFromAlert(
        listener: DocumentDetectionListener?,
        context: Context
    ) {
        listener?.run {
            if (this.onTryAgainDocumentDetectionClicked()) {
                AnalyticsHelper.log(
                    AnalyticsEvent.SUBMIT_NO_DOCUMENT_ALERT_SHOW,
                    context,
                    AnalyticsParams.ACTION,
                    "try_again"
                )
                DialogGalleryCounter.reduceGalleryCounter()
            }
        }
    }

    private fun onOkFromAlert(
        listener: DocumentDetectionListener?,
        context: Context
    ) {
        listener?.run {
            if (this.onOkDocumentDetectionClicked()) {
                AnalyticsHelper.log(
                    AnalyticsEvent.SUBMIT_NO_DOCUMENT_ALERT_SHOW,
                    context,
                    AnalyticsParams.ACTION,
                    "continue"
                )
            }
        }
    }

    /**
     * Must be set before show(). It is read in onViewCreated and when building the alert, and is
     * kept across recreation.
     */
    private var allowSubmitUndetectedDocs = true

    fun setAllowSubmitUndetectedDocsIsOn(allowSubmitUndetectedDocs: Boolean) {
        this.allowSubmitUndetectedDocs = allowSubmitUndetectedDocs
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the saved value wins. The field's current value is used only when the key
        // is absent, and the key must match the one written in onSaveInstanceState.
        savedInstanceState?.let { allowSubmitUndetectedDocs = it.getBoolean("allowSubmitUndetectedDocs", allowSubmitUndetectedDocs) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("allowSubmitUndetectedDocs", allowSubmitUndetectedDocs)
    }

    /**
     * Returning true accepts the choice: the dialog logs it and, in sheet form, dismisses itself.
     * Returning false leaves everything as it is.
     */
    interface DocumentDetectionListener {
        fun onTryAgainDocumentDetectionClicked(): Boolean
        fun onOkDocumentDetectionClicked(): Boolean
    }
}
