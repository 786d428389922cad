/*
 * Asks the user to keep or retry a crop in a tinted bottom sheet and passes the choice to the
 * parent fragment through CropConfirmDialogActionsListener. onViewCreated tints the background,
 * colours the title and both text buttons, and then wires the clicks. The binding is cleared in
 * onDestroyView. Unlike the blur and back-capture sheets, it touches no gallery counter and logs
 * no analytics.
 */
package com.tortavik.lens.camera.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavik.lens.R
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.databinding.DialogFragmentCropConfirmLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.TortavikLensHelper

class CropConfirmDialog : BottomSheetDialogFragment() {

    private var _binding: DialogFragmentCropConfirmLensBinding? = null
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentCropConfirmLensBinding.inflate(
            inflater,
            container,
            `LiveLiterals$CropConfirmDialogKt`.`Boolean$arg_2$call_inflate$arg_0$call_$set__binding$$fun_onCreateView$class_CropConfirmDialog`()
        )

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

                val textView = binding?.titleText
                val txtKeep = binding?.txtKeep

                // Colours need both the title and the keep text; try again may be null, and a
                // missing context or drawable skips styling entirely.
                if (textView != null && txtKeep != null) {
                    DialogColorsSetter(
                        TortavikLensHelper.settings,
                        context.isNightModeActive(),
                        textView,
                        binding?.txtTryAgain,
                        txtKeep)
                }
            }
        }

        setupButtons()
    }

    private fun setupButtons() {
        // The parent is resolved once, when the view is created; the safe cast gives null if the
        // parent doesn't implement the listener, and later clicks keep using that result.
        val dialogActionsListener = parentFragment as? CropConfirmDialogActionsListener

        binding?.txtTryAgain?.setOnClickListener {
            // The callback's answer is compared with a Boolean; a null listener yields null, which
            // never equals it, so the sheet then stays open.
            if (dialogActionsListener?.onTryAgainClicked()
                == `LiveLiterals$CropConfirmDialogKt`.`Boolean$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_setOnClickListener$else$when$fun_setupButtons$class_CropConfirmDialog`()) {
                this.dismissAllowingStateLoss()
            }
        }

        binding?.txtKeep?.setOnClickListener {
            // Keep works the same way: the sheet closes only when onOkClicked's answer matches.
            if (dialogActionsListener?.onOkClicked()
                == `LiveLiterals$CropConfirmDialogKt`.`Boolean$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_setOnClickListener$else$when_1$fun_setupButtons$class_CropConfirmDialog`()) {
                this.dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Shows the sheet; its buttons answer the parent fragment, which is the listener.
     */
    fun show(context: Context, manager: FragmentManager, tag: String?, listener: CropConfirmDialogActionsListener?) {
        // Adds the sheet through the given manager under the given tag, as for any DialogFragment.
        show(manager, tag)
    }

    interface CropConfirmDialogActionsListener {
        fun onTryAgainClicked(): Boolean
        fun onOkClicked(): Boolean
    }
}
