/*
 * Asks, using the gallery_check_size strings, whether to keep the image or try again. It appears
 * as this bottom sheet or as a DialogsHelper confirm dialog, chosen from
 * settings.alertSheetStyleIsOn. On both paths the keep option is offered only when
 * settings.allowSubmitLowQualityDocsIsOn is set, read when the view or dialog is built. Each
 * button asks an ImageSizeListener and acts only on true: Try again then reduces
 * DialogGalleryCounter, and on the sheet either button dismisses it. The sheet takes its listener
 * from the parent fragment, while the one given to show() serves only the confirm dialog; nothing
 * is logged to analytics here.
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
import com.tortavik.lens.databinding.DialogFragmentImageSizeLensBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import unnamed.FontHelper

class ImageSizeDialog : BottomSheetDialogFragment() {

    interface ImageSizeListener {
        /**
         * Called when the user clicks OK (keep the image). Return true to dismiss the bottom sheet.
         */
        fun onOkImageSizeClicked(): Boolean

        /**
         * Called when the user clicks Try again. Return true to reduce the gallery counter and
         * dismiss the bottom sheet.
         */
        fun onTryAgainImageSizeClicked(): Boolean
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var binding: DialogFragmentImageSizeLensBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentImageSizeLensBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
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

        // Skipped entirely when there is no context or the drawable cannot be loaded, leaving the
        // layout's own background and button styles.
        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.background_dialogs_view_tortavik_lens)
                ?.let {
                    DrawableCompat.wrap(it)
                }?.let {
                    DrawableCompat.setTint(
                        it,
                        ThemeColorHelper.getSecondaryColorFromTortavikSettings(context)
                    )
                    binding?.dialogViewLayout?.background = it

                    // The styler is built only when body, keep and try-again views are all
                    // reachable; return@let leaves the innermost let when txtTryAgain is missing,
                    // skipping both the styler and the title colour.
                    binding?.bodyText?.let { bodyText ->
                        binding?.txtKeep?.let { txtKeep ->
                            val styler = DialogButtonStyler(
                                settings = TortavikLensHelper.settings,
                                nightMode = context.isNightModeActive,
                                messageTxtView = bodyText,
                                titleTxtView = binding?.titleText,
                                rightButton = binding?.txtTryAgain ?: return@let,
                                leftButton = txtKeep
                            )
                            // Applies the styler's message colour to the title as well.
                            binding?.titleText?.let { styler.setMessageColor(it) }
                        }
                    }
                }
        }

        // isCancelable is not set, so the sheet keeps the DialogFragment default and back press or
        // an outside tap closes it without calling the listener.
        setupButtons()
        setupFont()
    }

    fun show(
        context: Context,
        manager: FragmentManager,
        tag: String?,
        listener: ImageSizeListener?
    ) {
        // The sheet path ignores the listener argument; setupButtons uses the parent fragment,
        // which must implement ImageSizeListener for the buttons to act.
        if (TortavikLensHelper.settings.alertSheetStyleIsOn) {
            show(manager, tag)
        } else {
            // The keep label is null when low-quality submission is off, so that option is
            // withheld on the dialog path as on the sheet.
            DialogsHelper.askConfirm(
                context = context,
                title = context.getString(R.string.tortavik_lens_gallery_check_size_title),
                message = context.getString(R.string.tortavik_lens_gallery_check_size_body),
                okLabel = if (TortavikLensHelper.settings.allowSubmitLowQualityDocsIsOn) R.string.tortavik_lens_gallery_check_size_yes else null,
                onOk = { onOkCallback(listener) },
                noLabel = R.string.tortavik_lens_gallery_check_size_no,
                onNO = { onTryAgainCallback(listener) }
            )
        }

    }

    private fun setupFont() {
        FontHelper.applyCustomFont(binding?.root, null)
        // Runs after applyCustomFont, so whatever that call gave the title is replaced by
        // FontHelper.titleTypeface.
        binding?.titleText?.typeface = FontHelper.titleTypeface
    }

    private fun setupButtons() {
        with(binding) {
            // A parent that is missing or not a listener yields null, and both handlers then do
            // nothing, since listener?.… == true is false.
            val listener = parentFragment as? ImageSizeListener
            this?.run {
                txtTryAgain.setOnClickListener {
                    onTryAgainClick(
                        listener,
                        this@ImageSizeDialog,
                        it
                    )
                }
                txtKeep.setOnClickListener { onOkClick(listener, this@ImageSizeDialog, it) }

                // Only ever hidden here; when the setting is on, the layout's own visibility
                // applies.
                if (!TortavikLensHelper.settings.allowSubmitLowQualityDocsIsOn) {
                    binding?.txtKeep?.visibility = View.GONE
                }
            }
        }
    }

    private fun onOkClick(listener: ImageSizeListener?, fragment: ImageSizeDialog, v: View) {
        if (listener?.onOkImageSizeClicked() == true) {
            fragment.dismissAllowingStateLoss()
        }
    }

    /**
     * The result is ignored because the dialog path has no sheet to dismiss on acceptance.
     */
    private fun onOkCallback(listener: ImageSizeListener?) {
        listener?.onOkImageSizeClicked()
    }

    private fun onTryAgainClick(listener: ImageSizeListener?, fragment: ImageSizeDialog, v: View) {
        if (listener?.onTryAgainImageSizeClicked() == true) {
            // The counter is reduced only after the listener accepts, and before the sheet closes.
            DialogGalleryCounter.reduceGalleryCounter()
            fragment.dismissAllowingStateLoss()
        }
    }

    /**
     * Dialog-path twin of onTryAgainClick: same check and counter call, without a dismiss.
     */
    private fun onTryAgainCallback(listener: ImageSizeListener?) {
        if (listener?.onTryAgainImageSizeClicked() == true) {
            DialogGalleryCounter.reduceGalleryCounter()
        }
    }

}
