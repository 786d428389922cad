/*
 * Shows a bottom sheet saying no document was detected, letting the user retry or, when allowed,
 * submit anyway. The host sets allowSubmitUndetectedDocsIsOn before the view is created;
 * onViewCreated then themes the card, the message, try-again and OK views through
 * DialogColorsSetter, sets cancelability and wires the buttons. Both buttons ask the parent
 * fragment, cast to DocumentDetectionDialogActionsListener, and only log
 * SUBMIT_NO_DOCUMENT_ALERT_SHOW and dismiss when its answer equals the expected literal; try again
 * also reduces the gallery counter. If the parent does not implement the interface, the comparison
 * with null fails and clicks do nothing.
 */
package com.tortavik.lens.camera.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavik.lens.R
import com.tortavik.lens.camera.dialogs.base.GalleryCounterManager
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.databinding.DialogFragmentDocumentDetectionLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.TortavikLensHelper

/**
 * It is a dialog informing, that no document was detected.
 * User can try again using button Try Again, or press ok
 * if submitting undetected documents is allowed.
 */
internal class DocumentDetectedDialog : BottomSheetDialogFragment() {

    /**
     * Implemented by the parent fragment; each method's Boolean result decides whether the dialog
     * logs and closes after that button.
     */
    interface DocumentDetectionDialogActionsListener {
        fun onOkDocumentDetectionClicked(): Boolean
        fun onTryAgainDocumentDetectionClicked(): Boolean
    }

    private var _binding: DialogFragmentDocumentDetectionLensBinding? = null
    private val binding: DialogFragmentDocumentDetectionLensBinding?
        get() = _binding

    /**
     * Defaults to true, so the OK button shows and the dialog is cancelable unless told otherwise.
     * It is a plain field, not stored in arguments or saved state, so a recreated fragment starts
     * again from true.
     */
    private var allowSubmitUndetectedDocsIsOn: Boolean = true

    /**
     * Must be called before onViewCreated, the only place the flag is read; later calls change
     * neither visibility nor cancelability.
     */
    fun setAllowSubmitUndetectedDocsIsOn(allowSubmitUndetectedDocsIsOn: Boolean) {
        this.allowSubmitUndetectedDocsIsOn = allowSubmitUndetectedDocsIsOn
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogFragmentDocumentDetectionLensBinding.inflate(inflater, container,
                `LiveLiterals$DocumentDetectedDialogKt`.`Boolean$arg_2$call_inflate$arg_0$call_$set__binding$$fun_onCreateView$class_DocumentDetectedDialog`())
        return binding?.root
    }

    //setup click listeners, set ui
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.background_dialogs_view_tortavik_lens)?.let { unwrappedDrawable ->
                val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable)
                DrawableCompat.setTint(wrappedDrawable, ThemeHelper.getSecondaryColorFromTortavikSettings(context))
                // Same tinted card background as the other dialogs, using the secondary color from
                // the settings.
                binding?.dialogViewLayout?.background = wrappedDrawable
                //set links colors, set document not detected text color
                binding
                        ?.documentDetectedText
                        ?.let { txtMessage ->
                            binding
                                    ?.okButton
                                    ?.let { rightButton ->
                                        DialogColorsSetter(
                                                TortavikLensHelper.settings,
                                                context.isNightModeActive(),
                                                txtMessage,
                                                binding
                                                        ?.tryAgain,
                                                rightButton
                                        )
                                    }
                        }
            }
        }
        //dialog can be dismissed only if submitting undetected documents is allowed
        isCancelable = allowSubmitUndetectedDocsIsOn
        // Runs after isCancelable is set, and regardless of whether the theming block above ran.
        setupButtons()
    }

    //setup buttons depends on allowSubmitUndetectedDocsIsOn parameter
    private fun setupButtons() {
        // Resolved once when the buttons are wired, and only from parentFragment, so a dialog
        // shown directly by an activity gets null here.
        val listener = parentFragment as? DocumentDetectionDialogActionsListener
        // try again button is always visible
        binding?.tryAgain?.setOnClickListener {
            //when the listener confirms, reduce gallery counter and close dialog
            if (listener?.onTryAgainDocumentDetectionClicked() == `LiveLiterals$DocumentDetectedDialogKt`.`Boolean$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_setOnClickListener$else$when$fun_setupButtons$class_DocumentDetectedDialog`()) {
                AnalyticsHelper.log(AnalyticsEvent.SUBMIT_NO_DOCUMENT_ALERT_SHOW, context,
                        AnalyticsParams.ACTION, `LiveLiterals$DocumentDetectedDialogKt`.`String$arg_3$call_log$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$else$when$fun_setupButtons$class_DocumentDetectedDialog`())
                // The gallery counter is reduced only on the try-again path, and before the dialog
                // is dismissed.
                GalleryCounterManager.reduceGalleryCounter()
                dismissAllowingStateLoss()
            }
        }
        //ok button is hidden when submitting undetected documents is not allowed
        if (!allowSubmitUndetectedDocsIsOn) {
            // GONE rather than INVISIBLE, so the hidden button takes no space; its click listener
            // below is still attached but unreachable.
            binding?.okButton?.visibility = View.GONE
        }
        binding?.okButton?.setOnClickListener {
            // Unlike try again, a confirmed OK leaves the gallery counter unchanged.
            if (listener?.onOkDocumentDetectionClicked() == `LiveLiterals$DocumentDetectedDialogKt`.`Boolean$arg_1$call_EQEQ$cond$if$fun_$anonymous$$arg_0$call_setOnClickListener$else$when_1$fun_setupButtons$class_DocumentDetectedDialog`()) {
                AnalyticsHelper.log(AnalyticsEvent.SUBMIT_NO_DOCUMENT_ALERT_SHOW, context,
                        AnalyticsParams.ACTION, `LiveLiterals$DocumentDetectedDialogKt`.`String$arg_3$call_log$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$else$when_1$fun_setupButtons$class_DocumentDetectedDialog`())
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed views are not kept alive by the fragment.
        _binding = null
    }
}
