/*
 * Shows a bottom sheet that asks the user to confirm or decline. It tints the sheet's background
 * and buttons with colors from the settings. Each button press goes to the hosting activity, and
 * the activity's Boolean answer decides whether the sheet closes. The view binding exists only
 * between onCreateView and onDestroyView, so every access goes through the nullable field.
 */
package com.tortavik.lens.camera.dialogs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavik.lens.R
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.databinding.DialogMultipleUploadConfirmBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.TortavikLensHelper

internal class MultipleUploadDialog : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that span and every
     * use is a null-safe call.
     */
    private var _binding: DialogMultipleUploadConfirmBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogMultipleUploadConfirmBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the context is null or the background drawable cannot be loaded, the whole chain is
        // skipped, and neither the background tint nor the button colors are applied.
        context?.let { context ->
            // Change dialogs color
            ContextCompat
                .getDrawable(context, R.drawable.background_dialogs_view_tortavik_lens)
                ?.let { DrawableCompat.wrap(it) }
                ?.let { wrappedDrawable ->
                    DrawableCompat.setTint(wrappedDrawable, ThemeHelper.getSecondaryColorFromTortavikSettings(context))
                    _binding?.dialogViewLayout?.background = wrappedDrawable
                    // DialogColorsSetter is built only when both the text view and the yes button
                    // are present, while the no button is passed even if null.
                    _binding?.documentDetectedText?.let { documentDetectedText ->
                        _binding?.yes?.let { yes ->
                            DialogColorsSetter(
                                TortavikLensHelper.settings,
                                context.isNightModeActive(),
                                documentDetectedText, _binding?.no, yes
                            )
                        }
                    }
                }
        }

        setupButtons()
    }

    private fun setupButtons() {
        _binding?.yes?.setOnClickListener {
            // Nothing happens if the activity does not implement MultipleUploadConfirm, and the
            // sheet stays open unless the callback returns true.
            activity?.takeIf { it is MultipleUploadConfirm }?.let { activity ->
                if ((activity as MultipleUploadConfirm).onYesClick()) {
                    dismissAllowingStateLoss()
                }
            }
        }

        _binding?.no?.setOnClickListener {
            activity?.takeIf { it is MultipleUploadConfirm }?.let { activity ->
                if ((activity as MultipleUploadConfirm).onNoClicked()) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance itself may
        // outlive it.
        _binding = null
    }

    /**
     * Each callback returns true when the dialog should be dismissed after handling the click.
     */
    interface MultipleUploadConfirm {
        fun onNoClicked(): Boolean

        fun onYesClick(): Boolean
    }
}
