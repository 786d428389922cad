/*
 * Asks whether to capture the back of the document, as a bottom sheet whose answers go to the
 * parent fragment through CheckDetectionDialogActionsListener. onViewCreated first applies the
 * back-required setting, then tints the background and colours the text and buttons, and then
 * wires the clicks. The binding lives only between onCreateView and onDestroyView. Either button
 * closes the sheet only when the parent's callback returns true.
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
import com.tortavik.lens.databinding.DialogFragmentCheckDetectionLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.TortavikLensHelper

class CheckDetectedDialog : BottomSheetDialogFragment() {

    private var _binding: DialogFragmentCheckDetectionLensBinding? = null
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentCheckDetectionLensBinding.inflate(
            inflater,
            container,
            `LiveLiterals$CheckDetectedDialogKt`.`Boolean$arg_2$call_inflate$arg_0$call_$set__binding$$fun_onCreateView$class_CheckDetectedDialog`()
        )

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the back is required, the no button is hidden and both back press and outside
        // touches are blocked, so yes is the only way to close; otherwise both answers are
        // offered.
        val backIsRequired: Boolean = TortavikLensHelper.settings.checksBackIsRequired

        binding?.noButton?.visibility = if (backIsRequired) View.GONE else View.VISIBLE
        dialog?.setCancelable(!backIsRequired)
        dialog?.setCanceledOnTouchOutside(!backIsRequired)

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
                val yesButton = binding?.yesButton

                // Styling needs the text and the yes button, while the no button may be null; a
                // missing context or drawable skips this block without stopping the button setup
                // below.
                if (textView != null && yesButton != null) {
                    DialogColorsSetter(
                        TortavikLensHelper.settings,
                        context.isNightModeActive(),
                        textView,
                        binding?.noButton,
                        yesButton)
                }
            }
        }

        setupButtons()
    }

    private fun setupButtons() {
        binding?.noButton?.setOnClickListener {
            val parent = parentFragment
            if (parent is CheckDetectionDialogActionsListener) {
                // Declining lowers the gallery counter before closing and, unlike yes, logs
                // nothing.
                if (parent.onCancelBackCheck()) {
                    GalleryCounterManager.reduceGalleryCounter()
                    this.dismissAllowingStateLoss()
                }
            }
        }

        binding?.yesButton?.setOnClickListener {
            val parent = parentFragment
            if (parent is CheckDetectionDialogActionsListener) {
                // Logs the back-capture event without parameters, then closes; a false answer, or
                // a parent that isn't a listener, leaves the sheet open.
                if (parent.onCaptureBackCheck()) {
                    AnalyticsHelper.log(AnalyticsEvent.SUBMIT_ADD_BACK_CHECK, context, null, null)
                    this.dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    interface CheckDetectionDialogActionsListener {
        fun onCaptureBackCheck(): Boolean
        fun onCancelBackCheck(): Boolean
    }
}
