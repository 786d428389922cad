/*
 * Shows the notice that a screenshot was detected, as a non-cancelable bottom sheet or, when the
 * sheet style setting is off, as a confirm dialog from DialogsHelper. The caller picks nothing:
 * show reads TortavikLensHelper.settings and chooses the path. On the sheet path, the view is
 * inflated in onCreateView, then styled and wired in onViewCreated, and the "try again" button
 * asks the parent fragment, as a TryAgainListener, whether to proceed. On the confirm path, the
 * listener passed to show is called instead. Both paths log the same analytics event when the
 * listener accepts.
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
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavik.lens.R
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.databinding.DialogFragmentScreenshotDetectionLensBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import unnamed.FontHelper

class ScreenshotDetectionDialog : BottomSheetDialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView, so every use goes through safe calls.
     */
    private var binding: DialogFragmentScreenshotDetectionLensBinding? = null

    /**
     * The Boolean result decides whether the sheet closes: true logs the event and dismisses,
     * false leaves it open.
     */
    interface TryAgainListener {
        fun onTryAgainScreenshotDetectionClicked(): Boolean
    }

    companion object {
        /**
         * The listener is found through parentFragment, so the sheet must be shown from a child
         * FragmentManager of a fragment implementing TryAgainListener, or taps do nothing.
         */
        private fun onTryAgainClicked(dialog: ScreenshotDetectionDialog, view: View) {
            val parent = dialog.parentFragment
            if (parent != null &&
                parent is TryAgainListener &&
                parent.onTryAgainScreenshotDetectionClicked()
            ) {
                AnalyticsHelper.log(
                    AnalyticsEvent.SUBMIT_SCREENSHOT_ALERT_SHOW,
                    dialog.context,
                    AnalyticsParams.ACTION,
                    "try_again"
                )
                // Because isCancelable is false, this is the only place in the shown code where
                // the sheet closes itself; the allowing-state-loss variant avoids a throw if state
                // is already saved.
                dialog.dismissAllowingStateLoss()
            }
        }

        /**
         * Confirm-dialog counterpart of onTryAgainClicked: same listener check and event, but no
         * dismissal here.
         */
        private fun notifyTryAgainListener(
            tryAgainListener: TryAgainListener?,
            context: Context
        ) {
            if (tryAgainListener != null && tryAgainListener.onTryAgainScreenshotDetectionClicked()) {
                AnalyticsHelper.log(
                    AnalyticsEvent.SUBMIT_SCREENSHOT_ALERT_SHOW,
                    context,
                    AnalyticsParams.ACTION,
                    "try_again"
                )
            }
        }
    }

    private fun bindTryAgainClick() {
        binding?.tryAgain?.setOnClickListener { view: View -> onTryAgainClicked(this, view) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentScreenshotDetectionLensBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone while the fragment may live on, so the reference is dropped to avoid
        // holding the old view tree.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.statusBarColor = Color.TRANSPARENT
        window?.navigationBarColor = Color.TRANSPARENT
        // FLAG_LAYOUT_NO_LIMITS lets the window draw past the system bars, which are made
        // transparent above so the sheet shows through them.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { ctx ->
            val backgroundReference = ContextCompat.getDrawable(
                ctx,
                R.drawable.background_dialogs_view_tortavik_lens
            )
            // Wrapping gives a tintable copy so setTint does not alter the shared drawable loaded
            // from resources.
            val background: Drawable? =
                backgroundReference?.let { DrawableCompat.wrap(it) }
            background?.let { tinted ->
                DrawableCompat.setTint(tinted, ThemeColorHelper.getSecondaryColorFromTortavikSettings(ctx))
                binding?.dialogViewLayout?.background = tinted
                // DialogButtonStyler is only constructed when both the title text and the button
                // exist; its instance is not kept.
                binding?.screenshotDetectedText?.let {
                    binding?.tryAgain?.let { tryAgainButton ->
                        DialogButtonStyler(
                            TortavikLensHelper.settings,
                            ctx.isNightModeActive(),
                            it,
                            null,
                            null,
                            tryAgainButton
                        )
                    }
                }
            }
        }
        // Back presses and outside taps no longer dismiss the sheet.
        isCancelable = false
        bindTryAgainClick()
        applyFontToViews()
    }

    private fun applyFontToViews() {
        FontHelper.applyCustomFont(binding?.root, null)
    }

    fun show(
        context: Context,
        manager: FragmentManager,
        tag: String?,
        tryAgainListener: TryAgainListener?
    ) {
        // The tryAgainListener argument is used only on the else path; the sheet path relies on
        // the parent fragment.
        if (TortavikLensHelper.settings.alertSheetStyleIsOn) {
            super.show(manager, tag)
        } else {
            val dialogTitle = context.getString(
                R.string.tortavik_lens_crop_confirm_fragment_screenshot_detected_text
            )
            val dialogDescription = context.getString(
                R.string.tortavik_lens_crop_confirm_fragment_screenshot_detected_text_subtitle
            )
            DialogsHelper.askConfirm(
                context,
                dialogTitle,
                dialogDescription,
                null,
                null,
                R.string.tortavik_lens_crop_confirm_fragment_document_detected_try_again
            ) {
                notifyTryAgainListener(tryAgainListener, context)
            }
        }
    }
}
