/*
 * Shows a glare prompt with Try again and an optional OK, either as this bottom sheet or as a
 * DialogsHelper confirm dialog, chosen in show() from settings.alertSheetStyleIsOn. Each action
 * asks a GlareDetectedListener first and acts only when it returns true. An accepted action logs a
 * SUBMIT_GLARE_ALERT_SHOW event tagged "continue" or "try_again", Try again also reduces
 * DialogGalleryCounter, and the sheet dismisses itself. The sheet's listener is the parent
 * fragment, looked up when the buttons are bound; the listener given to show() is used only by the
 * confirm dialog. allowSubmitUndetectedDocsIsOn survives recreation through the saved state and
 * decides whether OK is offered and the sheet can be cancelled.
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
import com.tortavik.lens.databinding.DialogFragmentGlareDetectionLensBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import unnamed.FontHelper

class GlareDetectedDialog : BottomSheetDialogFragment() {

    /**
     * Implemented by the parent fragment for the sheet path, or passed to show() for the dialog
     * path; a false return leaves everything as is, with no logging.
     */
    interface GlareDetectedListener {
        /**
         * Called when the user clicks OK. Return true to accept the action; the bottom sheet
         * is then dismissed.
         */
        fun onOkGlareDetectionClicked(): Boolean

        /**
         * Called when the user clicks Try again. Return true to accept the action; the gallery
         * counter is then reduced and the bottom sheet dismissed.
         */
        fun onTryAgainGlareDetectionClicked(): Boolean
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var binding: DialogFragmentGlareDetectionLensBinding? = null

    /**
     * Set by the caller before show(), true by default; when false, OK is hidden on both paths and
     * the sheet cannot be cancelled.
     */
    var allowSubmitUndetectedDocsIsOn = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated fragment gets a bundle; the current value stays as the fallback when
        // the key is absent.
        savedInstanceState?.let {
            allowSubmitUndetectedDocsIsOn = it.getBoolean(KEY_ALLOW_SUBMIT, allowSubmitUndetectedDocsIsOn)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_ALLOW_SUBMIT, allowSubmitUndetectedDocsIsOn)
    }

    /**
     * Key under which onSaveInstanceState stores allowSubmitUndetectedDocsIsOn and onCreate reads
     * it back.
     */
    private companion object {
        const val KEY_ALLOW_SUBMIT = "allowSubmitUndetectedDocsIsOn"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentGlareDetectionLensBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Text, background, styling, cancelability and buttons all need the binding, so none of
        // them is set up if it is null.
        binding?.run {
            documentDetectedText.setText(R.string.tortavik_lens_crop_confirm_fragment_glare_detected_text)

            context?.let { context ->
                ContextCompat.getDrawable(context, R.drawable.background_dialogs_view_tortavik_lens)
                    ?.let {
                        DrawableCompat.wrap(it)
                    }?.let {
                        DrawableCompat.setTint(
                            it,
                            ThemeColorHelper.getSecondaryColorFromTortavikSettings(context)
                        )
                        dialogViewLayout.background = it

                        // Built only for its effect on the views passed in, with Try again as the
                        // right button and OK as the left.
                        DialogButtonStyler(
                            settings = TortavikLensHelper.settings,
                            nightMode = context.isNightModeActive,
                            messageTxtView = documentDetectedText,
                            titleTxtView = documentDetectedTextSubtitle,
                            rightButton = tryAgain,
                            leftButton = okButton
                        )
                    }
            }

            // Ties cancelling to the same flag as OK: with no OK button, back press and outside
            // taps cannot close the sheet either.
            isCancelable = allowSubmitUndetectedDocsIsOn
            bindButtons(this)
            setupFont()
        }
    }

    fun show(
        context: Context,
        manager: FragmentManager,
        tag: String?,
        listener: GlareDetectedListener?
    ) {
        // The sheet path ignores the listener argument; bindButtons uses the parent fragment,
        // which must implement GlareDetectedListener for either button to act.
        if (TortavikLensHelper.settings.alertSheetStyleIsOn) {
            show(manager, tag)
        } else {
            // No OK label is passed when submitting is not allowed, matching the sheet's hidden OK
            // button; onOk is passed either way.
            DialogsHelper.askConfirm(
                context = context,
                title = context.getString(R.string.tortavik_lens_crop_confirm_fragment_glare_detected_text),
                message = context.getString(R.string.tortavik_lens_crop_confirm_fragment_glare_detected_text_subtitle),
                okLabel = if (allowSubmitUndetectedDocsIsOn) R.string.tortavik_lens_crop_confirm_fragment_document_detected_ok else null,
                onOk = { onOkCallback(listener, context) },
                noLabel = R.string.tortavik_lens_crop_confirm_fragment_document_detected_try_again,
                onNO = { onTryAgainCallback(listener, context) }
            )
        }
    }

    private fun bindButtons(binding: DialogFragmentGlareDetectionLensBinding) {
        // Resolved once per view; a null result, with no parent or a parent that is not a
        // listener, makes both handlers do nothing, since listener?.… == true is then false.
        val listener = parentFragment as? GlareDetectedListener
        with(binding) {
            tryAgain.setOnClickListener { onTryAgainClick(listener, this@GlareDetectedDialog, it) }
            // GONE rather than INVISIBLE, so the hidden OK button takes no layout space.
            okButton.visibility = if (allowSubmitUndetectedDocsIsOn) View.VISIBLE else View.GONE
            okButton.setOnClickListener { onOkClick(listener, this@GlareDetectedDialog, it) }
        }
    }

    private fun setupFont() {
        FontHelper.applyCustomFont(binding?.root, null)
    }

    private fun onOkClick(listener: GlareDetectedListener?, fragment: GlareDetectedDialog, v: View) {
        if (listener?.onOkGlareDetectionClicked() == true) {
            AnalyticsHelper.log(
                AnalyticsEvent.SUBMIT_GLARE_ALERT_SHOW,
                fragment.context,
                AnalyticsParams.ACTION,
                "continue"
            )
            // dismissAllowingStateLoss still closes the sheet after the host has saved its state,
            // where dismiss() would throw.
            fragment.dismissAllowingStateLoss()
        }
    }

    /**
     * Dialog-path twin of onOkClick: logs on acceptance but dismisses nothing, because the confirm
     * dialog is not this fragment.
     */
    private fun onOkCallback(listener: GlareDetectedListener?, context: Context) {
        if (listener?.onOkGlareDetectionClicked() == true) {
            AnalyticsHelper.log(
                AnalyticsEvent.SUBMIT_GLARE_ALERT_SHOW,
                context,
                AnalyticsParams.ACTION,
                "continue"
            )
        }
    }

    private fun onTryAgainClick(listener: GlareDetectedListener?, fragment: GlareDetectedDialog, v: View) {
        if (listener?.onTryAgainGlareDetectionClicked() == true) {
            AnalyticsHelper.log(
                AnalyticsEvent.SUBMIT_GLARE_ALERT_SHOW,
                fragment.context,
                AnalyticsParams.ACTION,
                "try_again"
            )
            // The counter is reduced only after the listener accepts, and before the sheet closes.
            DialogGalleryCounter.reduceGalleryCounter()
            fragment.dismissAllowingStateLoss()
        }
    }

    /**
     * Dialog-path twin of onTryAgainClick: same check, event and counter call, without a dismiss.
     */
    private fun onTryAgainCallback(listener: GlareDetectedListener?, context: Context) {
        if (listener?.onTryAgainGlareDetectionClicked() == true) {
            AnalyticsHelper.log(
                AnalyticsEvent.SUBMIT_GLARE_ALERT_SHOW,
                context,
                AnalyticsParams.ACTION,
                "try_again"
            )
            DialogGalleryCounter.reduceGalleryCounter()
        }
    }

}
