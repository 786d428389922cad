/*
 * Shows a tip with a title, a body and a single OK button, either as this bottom sheet or, when
 * alertSheetStyleIsOn is not true, as a plain alert built by DialogsHelper. In sheet form the
 * background is tinted and the views styled once the view exists, with fonts applied last. An
 * analytics event then records whether the user pressed OK ("true") or cancelled the sheet
 * ("false"). The alert form logs no events.
 */
package com.tortavik.lens.camera.dialogs

import android.content.Context
import android.content.DialogInterface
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
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.databinding.DialogFragmentTipLensBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper

import unnamed.FontHelper

class TipLensDialog : BottomSheetDialogFragment() {

    /**
     * Lives from onCreateView to onDestroyView. Between those calls it is null, which is why every
     * access is a safe call.
     */
    private var binding: DialogFragmentTipLensBinding? = null

    private fun getBinding(): DialogFragmentTipLensBinding? = binding

    /**
     * The whole view tree gets the custom font first. The title typeface is set afterwards so that
     * it is the last one applied to the title.
     */
    private fun applyFonts() {
        FontHelper.applyCustomFont(getBinding()?.root, null)
        getBinding()?.txtTipTitle?.typeface = FontHelper.titleTypeface
    }

    private fun setupClickListeners() {
        // OK logs "true" and then dismisses. Dismissing does not go through onCancel, so the
        // "false" event is not also logged.
        getBinding()?.txtOk?.setOnClickListener {
            context?.let {
                AnalyticsHelper.log(
                    AnalyticsEvent.FINGER_CROP_ALERT_SHOW,
                    it,
                    AnalyticsParams.ACTION,
                    "true"
                )
            }
            dismissAllowingStateLoss()
        }
    }

    /**
     * Runs when the sheet is cancelled, for example by back press or an outside tap, but not when
     * OK dismisses it.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        context?.let {
            AnalyticsHelper.log(
                AnalyticsEvent.FINGER_CROP_ALERT_SHOW,
                it,
                AnalyticsParams.ACTION,
                "false"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentTipLensBinding.inflate(inflater, container, false)
        return getBinding()?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Transparent bars together with FLAG_LAYOUT_NO_LIMITS let the sheet draw behind the
        // status and navigation bars.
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
            ContextCompat.getDrawable(it, R.drawable.background_dialogs_view_tortavik_lens)?.run {
                val wrappedDrawable = DrawableCompat.wrap(this)
                DrawableCompat.setTint(
                    wrappedDrawable,
                    ThemeColorHelper.getSecondaryColorFromTortavikSettings(it)
                )
                getBinding()?.dialogViewLayout?.background = wrappedDrawable
                // The title is passed to the styler, which gives it the message color. leftButton
                // is null, so only the OK button is styled, as the right button. Styling is
                // skipped if the body text or OK button is missing.
                getBinding()?.txtTipBody?.let { msg ->
                    getBinding()?.txtOk?.let { ok ->
                        DialogButtonStyler(
                            TortavikLensHelper.settings,
                            it.isNightModeActive(),
                            msg,
                            getBinding()?.txtTipTitle,
                            null,
                            ok
                        ).also { btnStyler ->
                            getBinding()?.txtTipTitle?.let { title ->
                                btnStyler.setMessageColor(title)
                            }
                        }
                    }
                }
            }
        }
        setupClickListeners()
        applyFonts()
    }

    fun show(
        context: Context,
        fragmentManager: FragmentManager,
        tag: String?,
        listener: CropConfirmDialog.CropConfirmDialogActionsListener?
    ) {
        // In the alert form onOk is empty, so choosing OK there logs no analytics event.
        when (TortavikLensHelper.settings.alertSheetStyleIsOn) {
            true -> super.show(fragmentManager, tag)
            else -> DialogsHelper.askConfirm(
                context,
                title = context.getString(R.string.tortavik_lens_crop_tip_title),
                message = context.getString(R.string.tortavik_lens_crop_tip_body),
                okLabel = R.string.tortavik_lens_crop_tip_button_ok,
                onOk = {}
            )
        }
    }
}
