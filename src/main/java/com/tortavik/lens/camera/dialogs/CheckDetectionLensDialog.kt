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
import com.tortavik.lens.databinding.DialogFragmentCheckDetectionLensBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import unnamed.FontHelper

/**
 * Bottom sheet that asks, after the front of a check, whether to capture its back. In sheet mode
 * the listener is the parent fragment, while the show() listener is used only for the plain dialog.
 */
internal class CheckDetectionLensDialog : BottomSheetDialogFragment() {

    // region Variables
    private var binding: DialogFragmentCheckDetectionLensBinding? = null
    // endregion

    // region Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passing false leaves attaching the root view to the fragment, so container is used only
        // for layout params.
        binding = DialogFragmentCheckDetectionLensBinding.inflate(
            inflater,
            container,
            false)
        return binding?.root
    }

    /**
     * The binding is cleared after the view is destroyed so no views stay referenced between view
     * lifecycles.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clear binding
        binding = null
    }

    /**
     * Runs on every start, so the transparent bars and the no-limits flag are applied again after
     * the app returns from the background.
     */
    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, which is why this runs in onStart.
        dialog?.window?.apply {
            // Set status bar color and navigation bar
            statusBarColor = Color.TRANSPARENT
            // FLAG_LAYOUT_NO_LIMITS lets the window extend under the system bars, so transparent
            // bars let the sheet show through them.
            navigationBarColor = Color.TRANSPARENT
            // Set layout full screen
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context the background and button styling are skipped, but cancelability,
        // click wiring and fonts below still apply.
        context?.let {
            // The drawable is wrapped before tinting so the tint works on older API levels.
            val shape = ContextCompat.getDrawable(it, R.drawable.background_dialogs_view_tortavik_lens)?.let { drawable ->
                DrawableCompat.wrap(drawable)
            }
            // A missing no button is passed as null; the styler is skipped only when the text or
            // the yes view is missing.
            if(shape != null) {
                // The tint takes the secondary colour from the lens settings in place of the
                // drawable's own colour.
                DrawableCompat.setTint(
                    shape,
                    ThemeColorHelper.getSecondaryColorFromTortavikSettings(it)
                )
                // Apply the drawable to the background of the dialog
                binding?.dialogViewLayout?.background = shape
                // Initialize DialogButtonStyler with necessary parameters
                binding?.documentDetectedText?.let { documentDetectedText ->
                    binding?.yesButton?.let { yes ->
                        DialogButtonStyler(
                            TortavikLensHelper.settings,
                            it.isNightModeActive(),
                            documentDetectedText,
                            leftButton = binding?.noButton,
                            rightButton = yes
                        )
                    }
                }
            }
        }
        // The sheet can't be dismissed by back or an outside tap; the user has to pick yes or no.
        isCancelable = false
        // Buttons are wired after the styler so the click listeners apply to the views it styles.
        setupButtons()
        // Fonts are applied last, after the listeners are set.
        applyFonts()
    }
    // endregion

    // region General Methods
    fun show(
        context: Context,
        fragmentManager: FragmentManager,
        tag: String?,
        listener: BackCheckListener?,
    ) {
        // If not native style show the regular dialog
        if (!TortavikLensHelper.settings.alertSheetStyleIsOn) {
            // With the sheet style off, a plain yes/no dialog is shown and the listener's return
            // value is ignored.
            DialogsHelper.askConfirm(
                context,
                context.getString(R.string.tortavik_lens_crop_confirm_fragment_check_detected_text),
                null,
                okLabel = R.string.tortavik_lens_crop_confirm_fragment_check_detected_capture, onOk = { notifyCaptureClick(listener) },
                noLabel = R.string.tortavik_lens_crop_confirm_fragment_check_detected_cancel, onNO = { notifyCancelClick(listener) }
            )
            // Return to avoid the rest of the code
            return
        }
        // Continue exposing the regular way
        super.show(fragmentManager, tag)
    }
    // endregion

    // region Private Methods
    private fun applyFonts() {
        // binding?.root is null once onDestroyView has run.
        FontHelper.applyCustomFont(binding?.root, null)
    }

    /**
     * In sheet mode the listener is the parent fragment, checked at tap time; if it doesn't
     * implement the interface, the tap does nothing.
     */
    private fun setupButtons() {
        binding?.yesButton?.setOnClickListener { _ ->
            parentFragment?.let {
                // The sheet closes only when the activity returns true.
                if (it is BackCheckListener && it.onCaptureBackCheck()) dismissAllowingStateLoss()
            }
        }
        // The no answer follows the same rule as yes: the parent fragment must implement
        // BackCheckListener and return true for the sheet to close.
        binding?.noButton?.setOnClickListener { _ ->
            parentFragment?.let {
                if (it is BackCheckListener && it.onCancelBackCheck()) dismissAllowingStateLoss()
            }
        }
    }
    // endregion

    // region Companion
    companion object {
        /**
         * The return value is dropped because the plain dialog isn't dismissed through this
         * fragment.
         */
        @JvmStatic
        private fun notifyCaptureClick(listener: BackCheckListener?) {
            listener?.onCaptureBackCheck()
        }

        /**
         * The counterpart of notifyCaptureClick for the no answer, with its Boolean dropped for
         * the same reason.
         */
        @JvmStatic
        private fun notifyCancelClick(listener: BackCheckListener?) {
            listener?.onCancelBackCheck()
        }
    }
    // endregion

    // region Nested
    interface BackCheckListener {
        /**
         * Return true to close the sheet; return false to keep it open.
         */
        fun onCaptureBackCheck(): Boolean
        /**
         * Same contract as onCaptureBackCheck: true closes the sheet, false leaves it open.
         */
        fun onCancelBackCheck(): Boolean
    }
    // endregion
}
