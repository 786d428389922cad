/*
 * Shows a non-cancelable warning that a check's size is invalid, with one try-again action. show()
 * chooses how: when the alert-sheet style setting is off, it opens a confirm dialog through
 * DialogsHelper and never adds this fragment; otherwise it adds itself as a bottom sheet. The
 * sheet then runs onCreateView, onViewCreated and onStart, which inflate the binding, tint the
 * background, wire the button and style the window. In both paths a tap logs the same analytics
 * event. When the listener returns true, the gallery counter is reduced and the sheet, if added,
 * is dismissed.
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
import com.tortavik.lens.databinding.DialogFragmentInvalidCheckSizeLensBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import unnamed.FontHelper

internal class InvalidCheckSizeDialog : BottomSheetDialogFragment() {

    // region Variables
    private var binding: DialogFragmentInvalidCheckSizeLensBinding? = null
    // endregion

    // region Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view is inflated with attachToRoot false because the fragment framework attaches the
        // returned root itself. The binding stays set until onDestroyView.
        binding = DialogFragmentInvalidCheckSizeLensBinding.inflate(
            inflater,
            container,
            false)
        return binding?.root
    }

    /**
     * The fragment can outlive its view, so nulling the binding here stops it from holding the
     * destroyed view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clear binding
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // This only runs in the bottom-sheet path. Transparent bars combined with
        // FLAG_LAYOUT_NO_LIMITS let the window draw under the status and navigation bars, and the
        // safe calls skip all of this when there is no dialog window.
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
            // The drawable is wrapped so DrawableCompat can tint it on every API level. If the
            // resource or the context is missing, neither the background nor the button styling is
            // applied.
            val shape = ContextCompat.getDrawable(it, R.drawable.background_dialogs_view_tortavik_lens)?.let { drawable ->
                DrawableCompat.wrap(drawable)
            }
            // The styler is built only for its effect on the passed views and is not kept. The !!
            // assertions rely on onCreateView having set the binding before this callback runs.
            if(shape != null) {
                DrawableCompat.setTint(
                    shape,
                    ThemeColorHelper.getSecondaryColorFromTortavikSettings(it)
                )
                // Apply the drawable to the background of the dialog
                binding?.dialogViewLayout?.background = shape
                // Initialize DialogButtonStyler with necessary parameters
                DialogButtonStyler(
                    TortavikLensHelper.settings,
                    it.isNightModeActive(),
                    binding?.bodyText!!,
                    rightButton = binding?.tryAgain!!
                )
            }
        }
        // Back presses and outside touches no longer close the sheet, so closing it is left to the
        // try-again handler.
        isCancelable = false
        setupTryAgain()
        applyFonts()
    }
    // endregion

    // region General Methods
    fun show(context: Context, fragmentManager: FragmentManager, tag: String?, listener: TryAgainInvalidCheckSizeListener?) {
        // If not native style show the regular dialog
        if (!TortavikLensHelper.settings.alertSheetStyleIsOn) {
            // Only this path uses the listener argument. The sheet path ignores it and looks up
            // parentFragment instead.
            DialogsHelper.askConfirm(
                context,
                context.getString(R.string.tortavik_lens_invalid_check_size_title),
                context.getString(R.string.tortavik_lens_invalid_check_size_body),
                okLabel = null,
                onOk = null,
                noLabel = R.string.tortavik_lens_gallery_check_size_no) {
                // Here the fragment was never shown, so it is only dismissed when added.
                notifyTryAgainClick(context, listener, this)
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
        // The title typeface is set after the generic font pass, so the title keeps
        // FontHelper.titleTypeface whatever that pass applied.
        FontHelper.applyCustomFont(binding?.root, null)
        binding?.titleText?.typeface = FontHelper.titleTypeface
    }
    private fun setupTryAgain() {
        // The parent fragment is read once, at view setup. If it does not implement the listener,
        // listener stays null, and a tap only logs analytics while the sheet stays open.
        val listener = parentFragment as? TryAgainInvalidCheckSizeListener
        binding?.tryAgain?.setOnClickListener {
            AnalyticsHelper.log(AnalyticsEvent.SUBMIT_CHECK_INVALID_SIZE_ALERT_SHOW, context, AnalyticsParams.ACTION, "try_again")
            // The gallery counter is reduced and the sheet dismissed only on a true result. False
            // or null changes nothing.
            if (listener?.onTryAgainInvalidCheckSizeClicked() == true) {
                DialogGalleryCounter.reduceGalleryCounter()
                dismissAllowingStateLoss()
            }
        }
    }
    // endregion

    // region Companion
    companion object {
        /**
         * This is the try-again handling for the fallback dialog. Like the sheet button, it logs
         * before asking the listener, so every tap is counted whatever the result.
         */
        @JvmStatic
        private fun notifyTryAgainClick(context: Context?, listener: TryAgainInvalidCheckSizeListener?, instance: InvalidCheckSizeDialog) {
            // Track analytics
            AnalyticsHelper.log(AnalyticsEvent.SUBMIT_CHECK_INVALID_SIZE_ALERT_SHOW, context, AnalyticsParams.ACTION, "try_again")
            // Check listener
            if (listener?.onTryAgainInvalidCheckSizeClicked() == true) {
                DialogGalleryCounter.reduceGalleryCounter()
                if (instance.isAdded) instance.dismissAllowingStateLoss()
            }
        }
    }
    // endregion

    // region Nested
    fun interface TryAgainInvalidCheckSizeListener {
        /**
         * Returning true lets the dialog reduce the gallery counter and close itself. Returning
         * false leaves both untouched.
         */
        fun onTryAgainInvalidCheckSizeClicked(): Boolean
    }
    // endregion
}
