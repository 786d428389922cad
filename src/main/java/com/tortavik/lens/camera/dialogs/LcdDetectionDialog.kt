/*
 * Shows a non-cancelable notice that a screen (LCD) was detected, with a single try-again button.
 * When the alert-sheet style setting is off, show() opens a confirm dialog through DialogsHelper,
 * hands it the given listener, and never adds this fragment. Otherwise it adds itself as a bottom
 * sheet: onCreateView inflates the binding, onViewCreated tints the background, styles the button
 * and wires it, and onStart makes the window draw edge to edge. Unlike the tap handling in the
 * invalid-size dialog, analytics are logged only after the listener returns true.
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
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.databinding.DialogFragmentLcdDetectionLensBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import unnamed.FontHelper

class LcdDetectionDialog : BottomSheetDialogFragment() {

    // region Variables
    private var binding: DialogFragmentLcdDetectionLensBinding? = null
    // endregion

    // region Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view is inflated with attachToRoot false because the fragment framework attaches the
        // returned root. The binding lives until onDestroyView.
        binding = DialogFragmentLcdDetectionLensBinding.inflate(
            inflater,
            container,
            false)
        return binding?.root
    }

    /**
     * Clearing the binding keeps the fragment, which may outlive its view, from holding the old
     * view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clear binding
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // This only runs when the sheet is shown. Transparent bars plus FLAG_LAYOUT_NO_LIMITS let
        // the window extend under the system bars.
        dialog?.window?.apply {
            // Set status bar color and navigation bar
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
            // Set layout full screen
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // The drawable is wrapped so DrawableCompat can tint it on all API levels. A missing
            // drawable or context skips both the background and the button styling.
            val shape = ContextCompat.getDrawable(it, R.drawable.background_dialogs_view_tortavik_lens)?.let { drawable ->
                DrawableCompat.wrap(drawable)
            }
            if(shape != null) {
                DrawableCompat.setTint(
                    shape,
                    ThemeColorHelper.getSecondaryColorFromTortavikSettings(it)
                )
                // Apply the drawable to the background of the dialog
                binding?.dialogViewLayout?.background = shape
                // Initialize DialogButtonStyler with necessary parameters
                binding?.documentDetectedText?.let { documentDetectedText ->
                    binding?.tryAgain?.let { tryAgain ->
                        DialogButtonStyler(
                            TortavikLensHelper.settings,
                            it.isNightModeActive(),
                            documentDetectedText,
                            rightButton = tryAgain
                        )
                    }
                }
            }
        }
        // Back and outside touches cannot close the sheet, so the try-again handler decides when
        // it goes away.
        isCancelable = false
        setupTryAgain()
        applyFonts()
    }
    // endregion

    // region General Methods
    fun show(
        context: Context,
        fragmentManager: FragmentManager,
        tag: String?,
        listener: TryAgainLcdDetectionListener?,
    ) {
        // If not native style show the regular dialog
        if (!TortavikLensHelper.settings.alertSheetStyleIsOn) {
            // This path uses the passed listener. The sheet path ignores that argument and asks
            // parentFragment.
            DialogsHelper.askConfirm(
                context,
                context.getString(R.string.tortavik_lens_crop_confirm_fragment_lcd_detected_title),
                context.getString(R.string.tortavik_lens_crop_confirm_fragment_lcd_detected_text),
                okLabel = null,
                onOk = null,
                noLabel = R.string.tortavik_lens_crop_confirm_fragment_document_detected_try_again) {
                // This callback logs analytics on a true result but dismisses nothing, since this
                // fragment was never added here.
                notifyTryAgainClick(listener, context)
            }
            // Return to avoid the rest of the code
            return
        }
        // Continue exposing the regular way
        super.show(fragmentManager, tag)
    }
    // endregion

    // region Private Methods
    private fun applyFonts() {
        FontHelper.applyCustomFont(binding?.root, null)
    }

    private fun setupTryAgain() {
        binding?.tryAgain?.setOnClickListener {
            // The parent is looked up at click time, not at setup. takeIf turns false into null,
            // so for example a parent returning false, or one that is not a listener, ends the
            // chain with no analytics and no dismissal.
            parentFragment
                ?.let { if (it is TryAgainLcdDetectionListener) it else null }
                ?.onTryAgainLCDDetectionClicked()
                ?.takeIf { it }
                ?.let {
                    // Send analytics
                    AnalyticsHelper.log(AnalyticsEvent.SUBMIT_LCD_ALERT_SHOW, context, AnalyticsParams.ACTION, "try_again")
                    // Dismiss dialog
                    dismissAllowingStateLoss()
                }
        }
    }
    // endregion

    // region Companion
    companion object {
        /**
         * This is the fallback-path counterpart of the sheet's click chain. A null listener or a
         * false result logs nothing.
         */
        @JvmStatic
        private fun notifyTryAgainClick(listener: TryAgainLcdDetectionListener?, context: Context) {
            // Check listener
            listener
                ?.onTryAgainLCDDetectionClicked()
                ?.takeIf { it }
                ?.let {
                    // Send analytics
                    AnalyticsHelper.log(AnalyticsEvent.SUBMIT_LCD_ALERT_SHOW, context, AnalyticsParams.ACTION, "try_again")
                }
        }
    }
    // endregion

    // region Nested
    fun interface TryAgainLcdDetectionListener {
        /**
         * Returning true records the try-again action and, on the sheet, dismisses it. Returning
         * false leaves the dialog as it is.
         */
        fun onTryAgainLCDDetectionClicked(): Boolean
    }
    // endregion
}
