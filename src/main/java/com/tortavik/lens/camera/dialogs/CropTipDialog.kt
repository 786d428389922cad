/*
 * Shows a bottom-sheet tip about finger cropping, themes it from TortavikLensHelper.settings, and
 * records an analytics event when the user leaves it. onCreateView inflates the binding, and
 * onViewCreated tints the shared dialog background with the secondary color, hands the body text
 * and OK button to DialogColorsSetter, then wires the button. Both the OK click and a cancel log
 * FINGER_CROP_ALERT_SHOW with an ACTION parameter, each path passing its own literal value. The
 * binding exists only between onCreateView and onDestroyView, so every view access goes through
 * the nullable getter.
 */
package com.tortavik.lens.camera.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavik.lens.R
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.databinding.DialogFragmentTipLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.TortavikLensHelper

/**
 * Dialog to show the tip about finger cropping.
 */

internal class CropTipDialog : BottomSheetDialogFragment() {
    /**
     * Backing field for the view binding, cleared in onDestroyView so the dialog holds no views
     * after its view is gone.
     */
    private var _binding: DialogFragmentTipLensBinding? = null
    /**
     * Nullable on purpose: callbacks that run after onDestroyView see null and skip their work
     * through the ?. chains.
     */
    private val binding: DialogFragmentTipLensBinding?
        get() = _binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogFragmentTipLensBinding.inflate(inflater, container,
                `LiveLiterals$CropTipDialogKt`.`Boolean$arg_2$call_inflate$arg_0$call_$set__binding$$fun_onCreateView$class_CropTipDialog`())
        return binding?.root
    }

    //setup click listeners, set ui
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context the whole theming block is skipped and the layout keeps its default
        // look, but setupButton below still runs.
        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.background_dialogs_view_tortavik_lens)?.let { unwrappedDrawable ->
                val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable)
                // The drawable is wrapped first because DrawableCompat.setTint needs the compat
                // wrapper to tint across API levels.
                DrawableCompat.setTint(wrappedDrawable, ThemeHelper.getSecondaryColorFromTortavikSettings(context))
                binding?.dialogViewLayout?.background = wrappedDrawable
        //set links colors, set message color
                binding
                        ?.txtTipBody
                        ?.let { txtMessage ->
                            binding
                                    ?.txtOk
                                    ?.let { rightButton ->
                                        DialogColorsSetter(
                                                TortavikLensHelper.settings,
                                                context.isNightModeActive(),
                                                txtMessage,
                                                rightButton = rightButton)
                                    }
                                    ?.run {
                                        // The setter's init has already colored the body and the
                                        // OK button; run reuses its settings and dark-mode choice
                                        // to color the title. If txtTipBody or txtOk is missing,
                                        // no setter is built and the title keeps its layout color.
                                        binding
                                                ?.txtTipTitle
                                                ?.let { messageTxtView ->
                                                    setMessageColor(messageTxtView)
                                                }
                                    }
                        }
            }
        }
        setupButton()
    }

    //log the action and close the tip
    private fun setupButton() {
        // The OK button is the only explicit exit; it logs before closing.
        binding?.txtOk?.setOnClickListener {
            context?.let { context ->
                AnalyticsHelper.log(AnalyticsEvent.FINGER_CROP_ALERT_SHOW, context,
                        AnalyticsParams.ACTION, `LiveLiterals$CropTipDialogKt`.`String$arg_3$call_log$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$arg_0$call_setOnClickListener$else$when$fun_setupButton$class_CropTipDialog`())
            }
            // Allowing state loss lets a click that arrives after the host saved its state close
            // the dialog without throwing.
            dismissAllowingStateLoss()
        }
    }

    /**
     * A plain dismiss does not call onCancel, so the OK path and this cancel path each log exactly
     * once.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        context?.let { context ->
            AnalyticsHelper.log(AnalyticsEvent.FINGER_CROP_ALERT_SHOW, context,
                    AnalyticsParams.ACTION, `LiveLiterals$CropTipDialogKt`.`String$arg_3$call_log$fun_$anonymous$$arg_0$call_let$else$when$fun_onCancel$class_CropTipDialog`())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the destroyed view hierarchy be collected.
        _binding = null
    }
}
