/*
 * Shows a bottom sheet after a blurry capture, offering to try again or keep the shot, and passes
 * the choice to the parent fragment. onCreateView inflates the binding. onViewCreated tints the
 * background and colours the text from the lens settings, then wires the buttons, and
 * onDestroyView drops the binding. Each button asks the parent, through
 * BlurDetectionDialogActionsListener, whether to go on, and the sheet closes only when the parent
 * returns true. allowSubmitUndetectedDocsIsOn is read only in onViewCreated, so it must be set
 * before the view is created.
 */
package com.tortavik.lens.camera.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavik.lens.R
import com.tortavik.lens.camera.dialogs.base.GalleryCounterManager
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.databinding.DialogFragmentBlurDetectionLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.TortavikLensHelper

class BlurDetectedDialog : BottomSheetDialogFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; the nullable getter turns
     * every later access into a safe call, so setup or clicks after teardown do nothing.
     */
    private var _binding: DialogFragmentBlurDetectionLensBinding? = null
    private val binding get() = _binding

    /**
     * When false, the sheet can't be cancelled and the OK button is hidden, leaving try again as
     * the only way out; changing it after onViewCreated has no effect.
     */
    var allowSubmitUndetectedDocsIsOn: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentBlurDetectionLensBinding.inflate(inflater, container, `LiveLiterals$BlurDetectedDialogKt`.`Boolean$arg_2$call_inflate$arg_0$call_$set__binding$$fun_onCreateView$class_BlurDetectedDialog`())

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { context ->
            val drawable = ContextCompat.getDrawable(
                context,
                R.drawable.background_dialogs_view_tortavik_lens
            )?.let { Drawable ->
                DrawableCompat.wrap(Drawable)
            }

            drawable?.let { wrapped ->
                DrawableCompat.setTint(
                    wrapped,
                    ThemeHelper.getSecondaryColorFromTortavikSettings(context)
                )

                binding?.dialogViewLayout?.background = wrapped

                val textView = binding?.documentDetectedText
                val okButton = binding?.okButton

                // Colours are applied only when both the text and the OK button exist, while the
                // try-again button may be null; a missing context or drawable skips this whole
                // block, yet cancelability and buttons are still set below.
                if (textView != null && okButton != null) {
                    DialogColorsSetter(
                        TortavikLensHelper.settings,
                        context.isNightModeActive(),
                        textView,
                        binding?.tryAgain,
                        okButton)
                }
            }
        }

        isCancelable = allowSubmitUndetectedDocsIsOn

        setupButtons()
    }

    private fun setupButtons() {

        binding?.tryAgain?.setOnClickListener {
            val parent = parentFragment
            if (parent is BlurDetectionDialogActionsListener) {
                // A true answer logs the action, lowers the gallery counter and closes the sheet;
                // false leaves it open, and a parent that doesn't implement the listener makes the
                // click do nothing.
                if (parent.onTryAgainBlurDetectionClicked()) {
                    AnalyticsHelper.log(AnalyticsEvent.SUBMIT_BLUR_ALERT_SHOW, context, AnalyticsParams.ACTION, `LiveLiterals$BlurDetectedDialogKt`.`String$arg_3$call_log$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_setOnClickListener$else$when$fun_setupButtons$class_BlurDetectedDialog`())
                    GalleryCounterManager.reduceGalleryCounter()
                    this.dismissAllowingStateLoss()
                }
            }
        }

        if (!allowSubmitUndetectedDocsIsOn) {
            binding?.okButton?.visibility = View.GONE
        }

        binding?.okButton?.setOnClickListener {
            val parent = parentFragment
            if (parent is BlurDetectionDialogActionsListener) {
                if (parent.onOkBlurDetectionClicked()) {
                    AnalyticsHelper.log(AnalyticsEvent.SUBMIT_BLUR_ALERT_SHOW, context, AnalyticsParams.ACTION, `LiveLiterals$BlurDetectedDialogKt`.`String$arg_3$call_log$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_setOnClickListener$else$when_1$fun_setupButtons$class_BlurDetectedDialog`())
                    this.dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Implemented by the parent fragment; each method returns true to let the sheet close.
     */
    interface BlurDetectionDialogActionsListener {
        fun onTryAgainBlurDetectionClicked(): Boolean
        fun onOkBlurDetectionClicked(): Boolean
    }
}
