/*
 * Shows a bottom sheet reporting a blurred capture with try-again and OK choices; when the
 * settings' alertSheetStyleIsOn is off, it offers the same choice through DialogsHelper.askConfirm
 * instead. In the sheet, clicks go to the parent fragment cast to BlurDetectionListener, and the
 * sheet dismisses itself only when that listener returns true; the alert path calls the listener
 * passed to show. allowSubmit must be set before showing, since it decides whether OK exists and
 * whether the sheet can be cancelled. The stored blurDialogCount picks the try-again button, turns
 * torch mode on at 2 or more, and is reset to 0 by OK.
 */
package com.tortavik.lens.camera.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavik.lens.R
import com.tortavik.lens.camera.dialogs.base.DialogGalleryCounter
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.databinding.DialogFragmentBlurDetectionLensBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.preferences.Preferences

import unnamed.FontHelper

public class BlurDetectionDialog : BottomSheetDialogFragment() {

    /**
     * Each method returns whether the follow-up steps (analytics, preference changes, gallery
     * counter, dismissal) should run; false leaves everything as it was.
     */
    interface BlurDetectionListener {
        fun onTryAgainBlurDetectionClicked(): Boolean
        fun onOkBlurDetectionClicked(): Boolean
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through safe calls
     * and is skipped outside that window.
     */
    private var binding: DialogFragmentBlurDetectionLensBinding? = null

    /**
     * When false, the OK button is hidden, the sheet cannot be cancelled, and the alert path gets
     * no OK label; defaults to true.
     */
    private var allowSubmit: Boolean = true

    fun setAllowSubmit(value: Boolean) {
        allowSubmit = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A value set through setAllowSubmit lives only in this field, so it is restored here
        // after recreation, keeping the current value when the key is absent.
        savedInstanceState?.let { allowSubmit = it.getBoolean("allowSubmit", allowSubmit) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("allowSubmit", allowSubmit)
    }

    // region Setup
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentBlurDetectionLensBinding.inflate(
            inflater,
            container,
            false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after its view is destroyed.
        binding = null
    }

    public override fun onStart() {
        super.onStart()
        // Transparent bars plus FLAG_LAYOUT_NO_LIMITS let the dialog window draw behind the status
        // and navigation bars; the window exists once onStart runs.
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
        context?.let { ctx ->
            ContextCompat.getDrawable(ctx, R.drawable.background_dialogs_view_tortavik_lens)?.let { drawable ->
                val unwrappedDrawable: Drawable = DrawableCompat.wrap(drawable)
                DrawableCompat.setTint(unwrappedDrawable, ThemeColorHelper.getSecondaryColorFromTortavikSettings(ctx))
                binding?.dialogViewLayout?.background = unwrappedDrawable
                // The try-again button is styled only when the background drawable loads, because
                // the call sits inside that let.
                binding?.tryAgain?.applyDialogStyle()
            }
        }
        // With no OK button the user cannot back out or tap outside, so try again is the only
        // exit.
        this.isCancelable = allowSubmit
        setupButtons()
        applyFont()
    }
    //endregion

    // region Actions
    private fun setupButtons() {
        binding?.tryAgain?.visibility = View.VISIBLE
        binding?.tryAgainBlur?.visibility = View.GONE

        // Elvis binds tighter than >=, so a missing context counts as 0 and keeps the plain
        // button; e.g. light setting on and a stored count of 2 swaps in the tryAgainBlur button.
        if (TortavikLensHelper.settings.tryAgainLightIsOn && ((this.context?.let { Preferences(it).blurDialogCount }) ?: 0 >= 2)) {
            binding?.tryAgainBlur?.applyDialogStyle()
            binding?.tryAgain?.visibility = View.GONE
            binding?.tryAgainBlur?.visibility = View.VISIBLE
        }
        binding?.tryAgain?.setOnClickListener { handleTryAgainClick() }
        binding?.tryAgainBlur?.setOnClickListener { handleTryAgainBlurClick() }
        if(allowSubmit == false) {
            binding?.okButton?.visibility = View.GONE
        }
        binding?.okButton?.setOnClickListener { handleOkClick() }
    }

    /**
     * If the parent is not a BlurDetectionListener or returns false, nothing is logged and the
     * sheet stays open.
     */
    private fun handleTryAgainClick() {
        (parentFragment as? BlurDetectionListener)?.let {
            if (it.onTryAgainBlurDetectionClicked()) {
                AnalyticsHelper.log(AnalyticsEvent.SUBMIT_BLUR_ALERT_SHOW, context,
                        AnalyticsParams.ACTION, "try_again")
                DialogGalleryCounter.reduceGalleryCounter()
                dismissAllowingStateLoss()
            }
        }
    }

    private fun handleTryAgainBlurClick() {
        (parentFragment as? BlurDetectionListener)?.let {
            if (it.onTryAgainBlurDetectionClicked()) {
                AnalyticsHelper.log(AnalyticsEvent.SUBMIT_BLUR_ALERT_SHOW, context,
                        AnalyticsParams.ACTION, "try_again")
                // Unlike the plain button, this path turns torch mode on once the stored count
                // reaches 2; without a context the preference step is skipped but dismissal still
                // happens.
                context?.let { ctx -> Preferences(ctx) }?.let { pref ->
                    if (pref.blurDialogCount >= 2) {
                        pref.isTorchModeEnabled = true
                    }
                }
                DialogGalleryCounter.reduceGalleryCounter()
                dismissAllowingStateLoss()
            }
        }
    }

    private fun handleOkClick() {
        (parentFragment as? BlurDetectionListener)?.let {
            if (it.onOkBlurDetectionClicked()) {
                AnalyticsHelper.log(AnalyticsEvent.SUBMIT_BLUR_ALERT_SHOW, context,
                        AnalyticsParams.ACTION, "continue")
                // Resetting to 0 means the next blur dialog starts with the plain try-again button
                // and no torch change.
                context?.let { ctx -> Preferences(ctx) }?.let { pref ->
                    pref.blurDialogCount = 0
                }
                dismissAllowingStateLoss()
            }
        }
    }

    private fun applyFont() {
        FontHelper.applyCustomFont(binding?.root, null)
    }

    private fun AppCompatButton.applyDialogStyle() {
        this@BlurDetectionDialog.context?.let {
            // Each ?: return leaves applyDialogStyle without building the styler when the binding
            // is null; only the subtitle may be passed as null.
            DialogButtonStyler(TortavikLensHelper.settings, it.isNightModeActive, binding?.documentDetectedText ?: return,
                    binding?.documentDetectedTextSubtitle, this, binding?.okButton ?: return)
        }
    }
    //endregion

    fun show(context: Context, manager: FragmentManager, tag: String?, listener: BlurDetectionListener?) {
        // Sheet style shows this fragment; otherwise no fragment is shown, so the lambdas below
        // use the listener argument rather than parentFragment and never call
        // dismissAllowingStateLoss.
        if(TortavikLensHelper.settings.alertSheetStyleIsOn) {
            super.show(manager, tag)
        } else {
            DialogsHelper.askConfirm(context, context.getString(R.string.tortavik_lens_crop_confirm_fragment_blur_detected_text),
                context.getString(R.string.tortavik_lens_crop_confirm_fragment_glare_detected_text_subtitle),
                if(allowSubmit) R.string.tortavik_lens_crop_confirm_fragment_document_detected_ok else null,
                {
                    // Mirrors handleOkClick: the event is logged and the count reset only when the
                    // listener returns true.
                    if (listener?.onOkBlurDetectionClicked() == true) {
                        AnalyticsHelper.log(AnalyticsEvent.SUBMIT_BLUR_ALERT_SHOW, context,
                            AnalyticsParams.ACTION, "continue")
                        context.let { Preferences(it) }.let { pref ->
                            pref.blurDialogCount = 0
                        }
                    }
                },
                R.string.tortavik_lens_crop_confirm_fragment_document_detected_try_again_light_on) {
                // Mirrors handleTryAgainBlurClick, including the torch switch at a count of 2 or
                // more, but without checking tryAgainLightIsOn as the sheet path does.
                if (listener?.onTryAgainBlurDetectionClicked() == true) {
                    AnalyticsHelper.log(AnalyticsEvent.SUBMIT_BLUR_ALERT_SHOW, context,
                        AnalyticsParams.ACTION, "try_again")
                    context.let { Preferences(it) }.let { pref ->
                        if (pref.blurDialogCount >= 2) {
                            pref.isTorchModeEnabled = true
                        }
                    }
                    DialogGalleryCounter.reduceGalleryCounter()
                }
            }
        }
    }

    // region Static
    public companion object
    // endregion
}
