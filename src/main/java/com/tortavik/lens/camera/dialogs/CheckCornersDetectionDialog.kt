/*
 * Shows a non-cancellable bottom sheet about the detected document corners with a single try-again
 * action; when alertSheetStyleIsOn is off, it shows the same prompt through
 * DialogsHelper.askConfirm with no OK choice. The sheet sends clicks to the parent fragment cast
 * to CheckCornersDetectionListener and dismisses itself only when that listener returns true,
 * while the alert path calls the listener passed to show. The view binding exists only between
 * onCreateView and onDestroyView, so every use goes through safe calls.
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
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.databinding.DialogFragmentCheckCornersDetectionLensBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper

import unnamed.FontHelper

public class CheckCornersDetectionDialog : BottomSheetDialogFragment() {

    /**
     * The Boolean result decides whether the analytics event is logged and, in the sheet, whether
     * the sheet is dismissed.
     */
    interface CheckCornersDetectionListener {
        fun onTryAgainCheckCornersDetectionClicked(): Boolean
    }

    private var binding: DialogFragmentCheckCornersDetectionLensBinding? = null

    // region Setup
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentCheckCornersDetectionLensBinding.inflate(
            inflater,
            container,
            false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no views are held after the fragment's view is destroyed.
        binding = null
    }

    public override fun onStart() {
        super.onStart()
        // Transparent bars and FLAG_LAYOUT_NO_LIMITS let the window draw behind the system bars;
        // the dialog window is available by onStart.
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
                // Styling runs only when the background drawable loads and the title view is
                // present, because the styler needs checkCornersDetectedText.
                binding?.checkCornersDetectedText?.let {
                    binding?.tryAgain?.applyDialogStyle()
                }
            }
        }
        // Always non-cancellable, so try again is the only way out of the sheet.
        this.isCancelable = false
        setupButtons()
        applyFont()
    }
    //endregion

    // region Actions
    private fun setupButtons() {
        binding?.tryAgain?.let { button -> button.setOnClickListener { handleTryAgainClick() } }
    }

    /**
     * If the parent is not a listener or returns false, nothing is logged and the sheet stays
     * open.
     */
    private fun handleTryAgainClick() {
        (parentFragment as? CheckCornersDetectionListener)?.let {
            if (it.onTryAgainCheckCornersDetectionClicked()) {
                AnalyticsHelper.log(AnalyticsEvent.SUBMIT_CHECK_SIDE_ALERT_SHOW, context,
                        AnalyticsParams.ACTION, "try_again")
                dismissAllowingStateLoss()
            }
        }
    }

    private fun applyFont() {
        FontHelper.applyCustomFont(binding?.root, null)
    }

    private fun AppCompatButton.applyDialogStyle() {
        this@CheckCornersDetectionDialog.context?.let {
            // No subtitle is passed, and this button goes in the last argument slot after an
            // explicit null; a null binding returns early.
            DialogButtonStyler(TortavikLensHelper.settings, it.isNightModeActive, binding?.checkCornersDetectedText ?: return, null,
                    null, this)
        }
    }
    //endregion

    fun show(context: Context, manager: FragmentManager, tag: String?, listener: CheckCornersDetectionListener?) {
        // The alert path passes null for the OK label and its action, so only try again is
        // offered, and SUBMIT_CHECK_CORNERS_ALERT_SHOW is logged only on a true return.
        if(TortavikLensHelper.settings.alertSheetStyleIsOn) {
            super.show(manager, tag)
        } else {
            DialogsHelper.askConfirm(context, context.getString(R.string.tortavik_lens_crop_confirm_fragment_check_corners_detected_text),
                context.getString(R.string.tortavik_lens_crop_confirm_fragment_check_corners_detected_text_subtitle),
                null, null, R.string.tortavik_lens_crop_confirm_fragment_check_corners_detected_try_again,
                { if (listener?.onTryAgainCheckCornersDetectionClicked() == true) {
                    AnalyticsHelper.log(AnalyticsEvent.SUBMIT_CHECK_CORNERS_ALERT_SHOW, context,
                        AnalyticsParams.ACTION, "try_again")
                }
                })
        }
    }
}
