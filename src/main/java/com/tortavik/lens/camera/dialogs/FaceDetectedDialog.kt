/*
 * Shows a prompt that cannot be cancelled and whose only action is Try again. It appears either as
 * this bottom sheet or as a DialogsHelper confirm dialog, and show() picks between them from
 * settings.alertSheetStyleIsOn. Only the sheet path stores the caller's callback in
 * tryAgainCallback. On a click, the sheet logs a SUBMIT_NO_FACE_ALERT_SHOW "try_again" event, then
 * runs that callback or, when none was stored, dismisses itself. The dialog path logs the same
 * event through onTryAgainCallback and never touches this fragment's views.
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
import com.tortavik.lens.databinding.DialogFragmentFaceDetectionLensBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import unnamed.FontHelper

class FaceDetectedDialog : BottomSheetDialogFragment() {

    /**
     * Default for tryAgainCallback, so a sheet shown through the plain DialogFragment show path,
     * without a callback, closes on Try again instead of failing.
     */
    private object NoOpCallback : () -> Unit {
        override fun invoke() {
            // No operation
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view; code outside that window must use safe calls.
     */
    private var binding: DialogFragmentFaceDetectionLensBinding? = null

    /**
     * Kept only in memory, not in the saved state, so a sheet recreated by the system starts again
     * with NoOpCallback and Try again then just dismisses it.
     */
    private var tryAgainCallback: () -> Unit = NoOpCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentFaceDetectionLensBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; transparent bars plus
        // FLAG_LAYOUT_NO_LIMITS let the sheet's window draw under the status and navigation bars.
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
        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.background_dialogs_view_tortavik_lens)?.let {
                // Wrapped so DrawableCompat can apply the tint to the loaded background before it
                // is set on the layout.
                DrawableCompat.wrap(it)
            }?.let {
                DrawableCompat.setTint(it, ThemeColorHelper.getSecondaryColorFromTortavikSettings(context))
                binding?.dialogViewLayout?.background = it

                // The styler is built only for its effect on the views passed in and is not kept;
                // the !! hold because onCreateView set the binding before onViewCreated runs.
                DialogButtonStyler(
                    settings = TortavikLensHelper.settings,
                    nightMode = context.isNightModeActive,
                    messageTxtView = binding!!.faceDetectedText,
                    rightButton = binding!!.tryAgain
                )
            }
        }
        // Back press and outside taps cannot close the sheet, so Try again is its only way out.
        isCancelable = false
        setupTryAgainClick()
        setupFont()
    }

    private fun setupTryAgainClick() {
        binding?.tryAgain?.setOnClickListener { onTryAgainClick(this, it) }
    }

    private fun setupFont() {
        FontHelper.applyCustomFont(binding?.root, null)
    }

    fun show(
        context: Context,
        manager: FragmentManager,
        tag: String?,
        callback: (() -> Unit)
    ) {
        if (TortavikLensHelper.settings.alertSheetStyleIsOn) {
            tryAgainCallback = callback
            // Replacing NoOpCallback switches the click handler from dismissing to running the
            // callback, which then owns closing the sheet.
            show(manager, tag)
        } else {
            // Dialog path: no OK label or handler is passed, only the Try again label with a
            // handler that logs and runs the callback; this fragment is never added to the
            // manager.
            DialogsHelper.askConfirm(
                context = context,
                title = context.getString(R.string.tortavik_lens_crop_confirm_fragment_face_detected_title),
                message = context.getString(R.string.tortavik_lens_crop_confirm_fragment_face_detected_text),
                okLabel = null,
                onOk = null,
                noLabel = R.string.tortavik_lens_crop_confirm_fragment_document_detected_try_again,
                onNO = {
                    onTryAgainCallback(context, callback)
                }
            )
        }
    }

    /**
     * Logs the action before invoking the callback. When a callback is set the sheet does not
     * dismiss itself, so the callback owns closing it.
     */
    private fun onTryAgainClick(fragment: FaceDetectedDialog, v: View) {
        AnalyticsHelper.log(
            AnalyticsEvent.SUBMIT_NO_FACE_ALERT_SHOW,
            fragment.context,
            AnalyticsParams.ACTION,
            "try_again"
        )
        // Identity against the NoOpCallback object is what marks "no callback given"; a caller
        // passing its own empty lambda gets no dismiss.
        if (fragment.tryAgainCallback === NoOpCallback) fragment.dismiss() else fragment.tryAgainCallback.invoke()
    }

    /**
     * Dialog-path twin of onTryAgainClick: logs the same event and runs the callback, with no
     * fragment to dismiss.
     */
    private fun onTryAgainCallback(context: Context, callback: () -> Unit) {
        AnalyticsHelper.log(
            AnalyticsEvent.SUBMIT_NO_FACE_ALERT_SHOW,
            context,
            AnalyticsParams.ACTION,
            "try_again"
        )
        callback.invoke()
    }

}
