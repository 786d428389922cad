/*
 * Keeps the capture screen's views in step with the shared settings, the stored preferences and
 * the owning fragment, and turns taps into calls on the fragment and its camera manager. The
 * fragment calls onViewCreated once to build the document type picker and wire the controls, then
 * onResume and onPause around each visible period. The settings sheet calls back through
 * onSettingsUpdate and onShowGuide to reapply the same setup. Picking a type goes through
 * onDocumentTypeSelected, which may first ask for confirmation when pages are already captured,
 * and then through switchDocumentTypes. In selfie mode, face tracking callbacks gather head angles
 * in faceBounds until the face is centered, then the capture button is clicked in code.
 */
package com.tortavik.lens.camera.capture

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import androidx.camera.core.CameraSelector
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.tortavik.lens.R
import com.tortavik.lens.camera.capture.CaptureFragment.CaptureDocumentType
import com.tortavik.lens.camera.listener.ClickListenerHelper
import com.tortavik.lens.camera.views.InfoActivity
import com.tortavik.lens.cpp.FaceTrackingListener
import com.tortavik.lens.cpp.IdentityVerificationHelper
import com.tortavik.lens.customviews.focusview.FocusOverlayView
import com.tortavik.lens.customviews.horizontalPickerView.DocumentTypeAdapter
import com.tortavik.lens.customviews.horizontalPickerView.SliderLayoutManager
import com.tortavik.lens.databinding.FragmentCaptureLensBinding
import com.tortavik.lens.databinding.ViewStitchingLensBinding
import com.tortavik.lens.extrahelpers.GalleryHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.ImageViewHelper
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.ScreenHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.ViewHelper
import com.tortavik.lens.helpers.events.LensHelpEvent
import com.tortavik.lens.helpers.events.LensWombatUpdateEvent
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.settings.settings.SettingsBottomSheetDialog
import com.tortavik.lens.settings.settings.SettingsListener
import java.util.concurrent.Executors
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import unnamed.FontHelper

/**
 * UI controller for the camera capture screen.
 *
 * This class handles UI operations, view updates, and user interactions
 * of the capture screen. It operates on the fragment's state
 * through a reference.
 */
internal class CaptureUiController(
    private val captureFragment: CaptureFragment,
    private val preferences: Preferences
) : SettingsListener, FaceTrackingListener {

    companion object {
        /**
         * Log tag passed to every LogHelper call in this controller.
         */
        private const val TAG = "TRACK_CAMERA"
        /**
         * Largest absolute head yaw and pitch, in degrees, that counts as looking straight ahead
         * in onFaceDetected; it is also the cap for the downward angle and its progress divisor.
         */
        private const val DEFAULT_MIN_ANGLE_DEGREE = 15F
        /**
         * Milliseconds of stitching height animation per pixel of growth: a 200 px growth animates
         * for 2000 ms.
         */
        private const val STITCHING_SCROLL_DELAY_FACTOR = 10

        /**
         * Numerator term of the vertical bias formula in showCropOverlay, expressed in the same
         * units as cropLayoutHeight.
         */
        private const val WINDOW_CHECK_BOTTOM_STATUS_AND_NAVB = 75
        /**
         * Divisor of that bias formula: with cropLayoutHeight 35, the bias is (75 - 35) / 200 =
         * 0.2.
         */
        private const val CHECK_GUIDE_VERTICAL_BIAS_FACTOR = 200f
    }

    // Binding references from fragment
    private var binding: FragmentCaptureLensBinding = captureFragment.binding
    /**
     * Both bindings are copied from the fragment once, at construction; if the fragment later
     * points its binding properties at new objects, this controller keeps using the old ones.
     */
    private var stitchingBinding: ViewStitchingLensBinding = captureFragment.lyStitchingBinding

    // UI state
    private var selectedDocumentIndex: Int = -1
    /**
     * Main-thread handler that runs the delayed crop overlay and the UI work posted back from the
     * tour animation loader.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // Overlay components
    private var focusView: FocusOverlayView? = null
    /**
     * Set while the confirm dialog from onDocumentTypeSelected is open, so a second selection
     * during that time can't stack another dialog; both dialog outcomes clear it.
     */
    private var dialogShowing = false
    /**
     * Height in pixels the stitching preview was last given by heightAnimation; 0 means no
     * stitched image has been shown yet.
     */
    private var stitchHeight = 0F
    /**
     * Tour frame animation, loaded lazily by showGuide; every access first checks isInitialized
     * because it stays unset until the first long receipt guide loads.
     */
    private lateinit var frameAnimation: AnimationDrawable
    /**
     * Public read only; true while setCaptureOverlayMode has forced the crop frame, which makes
     * showCropOverlay draw it whatever the other crop settings say.
     */
    var forceCropLayout = false
        private set

    // Identity verification state
    private var faceBounds = RectF()

    // Runnable references for cleanup
    private val cropLayoutRunnable = Runnable {
        // Posted with the settings delay in onResume and removed in onPause and before each new
        // post, so the frame appears only after an uninterrupted visible period.
        setCaptureOverlayMode(shouldShowCrop = true)
    }

    /**
     * Apply settings that can be updated at runtime
     */
    private fun applySettings() {
        // Capture button setup
        setUpCaptureButton()
        // Listeners are attached first and the visibility updates run afterwards, so a later step
        // can override a visibility an earlier one set.
        updateDocumentTypePickerVisibility()

        // Flashlight controls
        setUpFlashlightListeners()

        // Gallery controls
        setUpGalleryListeners()

        // Cancel/close button
        setUpCancelButton()

        // Menu button
        setUpMenuButton()

        // Close text
        setUpCloseText()

        // Zoom button
        setUpZoomButton()

        // Switch camera button
        setUpSwitchCamera()

        // Theming
        applyCustomFont()

        // Visibility updates
        updateGalleryVisibility()
        // Shows or hides the spinning auto-capture ring according to the handsFreeDocumentCapture
        // preference current at this point.
        startAutoCaptureIfEnabled()
        updateFlashlightVisibility()
        updateZoomVisibility()

        // Branding
        setUpPoweredByBadge()

        // More menu
        setUpMoreMenu()

        // Browse and info buttons
        setUpBrowseAndInfoButtons()
        // Runs after setUpMoreMenu, which may already have made the browse icon visible through
        // updateInfoButtons; it only ever keeps or adds visibility.
        updateBrowseIconVisibility()
    }

    /**
     * Set up initial UI for first view
     */
    fun onViewCreated() {
        // Builds documentTypesList first, because the picker adapter and every later label lookup
        // read from that list.
        setUpDocumentTypePicker()
        // Shows the HUD only while the detect preference is on.
        updateHudVisibility()
        // Picks between the plain gallery icon and a thumbnail of the last image.
        updateGalleryButton()
        applySettings()

        // Starts every new view outside selfie mode; setUpIdentityVerification in onResume reads
        // this helper's mode.
        IdentityVerificationHelper.isSelfie = false
    }

    /**
     * Called when fragment resumes
     */
    fun onResume() {
        // Each resume starts from the live preview with the HUD showing; identity verification at
        // the end may hide the HUD again.
        binding.cameraPreviewBitmap.visibility = View.GONE
        binding.hud.visibility = View.VISIBLE
        // Reset state
        restoreZoom()
        // Recomputes the page counter badge and back preview from galleryCounter, which may have
        // changed while the screen was hidden.
        refreshStitchState()
        updateSnackbar()

        // Flashlight will be displayed after
        setTorchMode(false)
        // The torch is switched off on every resume and the buttons are redrawn to match.
        updateFlashlightVisibility()

        // Capture button icon
        captureFragment.context?.let { ctx ->

            if (!preferences.handsFreeDocumentCapture) {
                // Manual mode hides the progress ring and uses the white camera icon; hands-free
                // mode shows the ring with the other icon, matching updateCaptureButtonIcon.
                binding.autoCaptureProgressBar.visibility = View.GONE
                binding.btnCapture.background = ContextCompat.getDrawable(ctx, R.drawable.ic_tortavik_lens_camera_white)
            } else {
                binding.autoCaptureProgressBar.visibility = View.VISIBLE
                binding.btnCapture.background = ContextCompat.getDrawable(ctx, R.drawable.ic_tortavik_lens_camera)
            }
        }

        // Overlays
        mainHandler.removeCallbacks(cropLayoutRunnable)
        // Starts in normal mode with no frame; the crop frame either appears after the configured
        // delay or at once for a retake.
        setCaptureOverlayMode(shouldShowCrop = false)
        // The delay is in seconds: 1.5 becomes a 1500 ms post; zero or less schedules nothing.
        if (TortavikLensHelper.settings.cropLayoutShowDelay > 0.0) {
            mainHandler.postDelayed(cropLayoutRunnable, (TortavikLensHelper.settings.cropLayoutShowDelay * 1000).toLong())
        }

        // The retake flag is consumed here, so only the first resume after a retake forces the
        // crop frame.
        if (preferences.retakeImage && TortavikLensHelper.settings.forceCropLayoutOnRetake) {
            preferences.retakeImage = false
            setCaptureOverlayMode(true)
        }

        // Identity verification
        setUpIdentityVerification()
    }

    /**
     * Called when fragment pauses
     */
    fun onPause() {
        // Drops a pending crop frame so it can't appear while the screen is paused; onResume
        // schedules a fresh one.
        mainHandler.removeCallbacks(cropLayoutRunnable)
    }

    // ==================== Settings & Initialization ====================

    /**
     * SettingsListener callback - called when settings are updated
     */
    override fun onSettingsUpdate() {
        // Reapplies all runtime settings, then refreshes the capture icon, which applySettings
        // alone leaves unchanged.
        applySettings()
        updateCaptureButtonIcon()
    }

    /**
     * SettingsListener callback - called to show guide
     */
    override fun onShowGuide() {
        // Clears overlays before replaying the guide; passing true skips the per-type show limit
        // and leaves the counters unchanged.
        resetCaptureOverlay()
        showGuide(true)
    }

    // ==================== Camera Controls ====================

    /**
     * Set up zoom button listener
     */
    private fun setUpZoomButton() {
        // The checked state picks the zoom: checked gives 2.0, unchecked 1.0. The choice is saved
        // so restoreZoom can reapply it on resume.
        binding.btnZoom.setOnClickListener {
            // Only two zoom steps exist in this toggle.
            val zoom = if (binding.btnZoom.isChecked) 2.0F else 1.0F
            preferences.zoomLevel = zoom
            captureFragment.cameraManager.zoomCamera(zoom)
        }
    }

    /**
     * Update zoom visibility based on settings
     */
    private fun updateZoomVisibility() {
        // Hidden zoom uses INVISIBLE, so the control still keeps its space in the layout.
        if (TortavikLensHelper.settings.zoomIsOn) {
            binding.zoom.visibility = View.VISIBLE
        } else {
            binding.zoom.visibility = View.INVISIBLE
        }
    }

    /**
     * Restore saved zoom level
     */
    private fun restoreZoom() {
        // Reapplies the saved zoom and syncs the toggle: any level above 1.0 shows as checked.
        val zoom = preferences.zoomLevel
        captureFragment.cameraManager.zoomCamera(zoom)
        // Setting isChecked in code doesn't trigger the click listener, so this doesn't write the
        // preference back.
        binding.btnZoom.isChecked = zoom > 1.0F
    }

    /**
     * Turn the torch on or off and refresh the flashlight buttons
     */
    private fun setTorchMode(enabled: Boolean) {
        // After changing the torch, refreshes the buttons so their icon reflects the camera's
        // actual torch state.
        captureFragment.cameraManager.torchMode(enabled)
        updateFlashlightVisibility()
    }

    /**
     * Set up flashlight toggle listeners
     */
    private fun setUpFlashlightListeners() {
        // The new torch state is the inverse of the camera's current torch state, not the checkbox
        // value, so button and torch can't drift apart.
        binding.chkFlashlight.setOnCheckedChangeListener { _, _ ->
            val mode = captureFragment.cameraManager.isTorchOn
            setTorchMode(!mode)
        }
        // Tapping the large button's frame logs analytics and then clicks the checkbox, which
        // fires the change listener above.
        binding.flFlashlight.setOnClickListener {
            AnalyticsHelper.log(AnalyticsEvent.CAMERA_FLASH, captureFragment.context, AnalyticsParams.SOURCE, "flashButton")
            // performClick toggles the checkbox, and that change runs the torch listener.
            binding.chkFlashlight.performClick()
        }
        binding.chkFlashlightSmall.setOnCheckedChangeListener { _, _ ->
            val mode = captureFragment.cameraManager.isTorchOn
            setTorchMode(!mode)
        }
        // Small variant shown once pages exist; it mirrors the large button's behavior.
        binding.flashlightSmall.setOnClickListener {
            AnalyticsHelper.log(AnalyticsEvent.CAMERA_FLASH, captureFragment.context, AnalyticsParams.SOURCE, "flashButton")
            binding.chkFlashlightSmall.performClick()
        }
        // The back preview thumbnail hands control to the fragment with a fixed set of flags.
        binding.frameBackPreview.setOnClickListener {
            captureFragment.checkAutoSubmitDocumentOnCapture(Pair(false, 0F), false, false, false, true, false, false, true, true)
        }
    }

    /**
     * Update flashlight visibility based on settings and stitching state
     */
    private fun updateFlashlightVisibility() {
        // Exits without a context, since updateFlashlightIcon below needs requireContext.
        if (captureFragment.context == null) return

        // With automatic light detection both torch buttons stay hidden; otherwise one of them is
        // shown.
        if (preferences.autoLightDetection) {
            hideFlashlights()
        } else {
            updateFlashlightIcon()
        }
    }

    /**
     * Hide flashlight buttons
     */
    private fun hideFlashlights() {
        binding.flFlashlight.visibility = View.GONE
        binding.flashlightSmall.visibility = View.GONE
    }

    /**
     * Update flashlight icon based on stitching state and torch mode
     */
    private fun updateFlashlightIcon() {
        // Once at least one page is captured, the small torch button replaces the large one.
        if (preferences.galleryCounter > 0) {
            binding.flFlashlight.visibility = View.GONE
            binding.flashlightSmall.visibility = View.VISIBLE
        } else {
            binding.flFlashlight.visibility = View.VISIBLE
            binding.flashlightSmall.visibility = View.GONE
        }
        // Icon follows the camera's torch state; the cast requires both torch drawables to be
        // LayerDrawable, or it throws ClassCastException.
        val drawable = ContextCompat.getDrawable(
            captureFragment.requireContext(),
            if (captureFragment.cameraManager.isTorchOn) R.drawable.ic_tortavik_lens_torch
            else R.drawable.ic_tortavik_lens_torch_slash
        ) as LayerDrawable
        binding.chkFlashlight.background =
            drawable
        binding.chkFlashlightSmall.background = drawable

        // Persists the torch state read from the camera manager on every refresh.
        preferences.isTorchModeEnabled = captureFragment.cameraManager.isTorchOn
    }

    /**
     * Shows the HUD only when the detect preference is set; without a context it does nothing.
     */
    private fun updateHudVisibility() {
        captureFragment.context?.let {
            val visibility = preferences.detect
            binding.hud.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
        }
    }

    // ==================== Document Type Management ====================

    fun checkSelectedDocumentType() {
        // Maps each localized label to its enum. mapOf keeps insertion order, so the first entry
        // is the long receipt label.
        val documentTypeByLabel = mapOf(
            captureFragment.getString(R.string.tortavik_lens_long_receipt_label) to CaptureDocumentType.LONG_RECEIPT,
            captureFragment.getString(R.string.tortavik_lens_receipt_label) to CaptureDocumentType.RECEIPT,
            captureFragment.getString(R.string.tortavik_lens_bill_label) to CaptureDocumentType.BILL,
            captureFragment.getString(R.string.tortavik_lens_other_label) to CaptureDocumentType.OTHER,
            captureFragment.getString(R.string.tortavik_lens_any_document_label) to CaptureDocumentType.ANY_DOCUMENT,
            captureFragment.getString(R.string.tortavik_lens_credit_card_label) to CaptureDocumentType.CREDIT_CARD,
            captureFragment.getString(R.string.tortavik_lens_business_card_label) to CaptureDocumentType.BUSINESS_CARD,
            captureFragment.getString(R.string.tortavik_lens_check_label) to CaptureDocumentType.CHECK,
            captureFragment.getString(R.string.tortavik_lens_code_label) to CaptureDocumentType.CODE,
            captureFragment.getString(R.string.tortavik_lens_w2_label) to CaptureDocumentType.W2,
            captureFragment.getString(R.string.tortavik_lens_w9_label) to CaptureDocumentType.W9,
            captureFragment.getString(R.string.tortavik_lens_bank_statements_label) to CaptureDocumentType.BANK_STATEMENTS,
            captureFragment.getString(R.string.tortavik_lens_barcode_label) to CaptureDocumentType.BARCODES,
            captureFragment.getString(R.string.tortavik_lens_insurance_card_label) to CaptureDocumentType.INSURANCE_CARD,
            captureFragment.getString(R.string.tortavik_lens_passport_label) to CaptureDocumentType.PASSPORT,
            captureFragment.getString(R.string.tortavik_lens_driver_license_label) to CaptureDocumentType.DRIVER_LICENSE,
            captureFragment.getString(R.string.tortavik_lens_nutrition_facts_label) to CaptureDocumentType.NUTRITION_FACTS,
            captureFragment.getString(R.string.tortavik_lens_shipping_label_label) to CaptureDocumentType.SHIPPING_LABEL,
            captureFragment.getString(R.string.tortavik_lens_prescription_label_label) to CaptureDocumentType.PRESCRIPTION_LABEL
        )
        // Reads the label at the saved index: an index outside documentTypesList throws and lands
        // in the catch, while a label missing from the map falls back to RECEIPT.
        try {
            captureFragment.documentTypeSelected = documentTypeByLabel[captureFragment.documentTypesList[captureFragment.preferences.lastSelectedDocumentType]] ?: CaptureDocumentType.RECEIPT
        } catch (e: Exception) {
            LogHelper.e(TAG, "lastSelectedDocumentType invalid", e)
            // The fallback takes the first map entry, LONG_RECEIPT, by insertion order.
            captureFragment.documentTypeSelected = documentTypeByLabel.entries.iterator().next().value
        }
    }

    /**
     * Asks before closing when at least one page is captured; confirming drops the session and
     * finishes the activity, cancelling only logs. With no pages it closes at once.
     */
    fun closeCaptureFragment() {
        if (preferences.galleryCounter >= 1) {
            captureFragment.context?.let { ctx ->
                val title = ctx.getString(R.string.tortavik_lens_dlg_title_cancel_capturing)
                DialogsHelper.askConfirm(
                    ctx,
                    title,
                    ctx.getString(R.string.tortavik_lens_dlg_message_cancel_capturing),
                    R.string.tortavik_lens_cancel_capturing_button_ok,
                    {
                        AnalyticsHelper.log(AnalyticsEvent.CAMERA_BACK_CANCEL_SCAN_CONFIRM, ctx)
                        closeCaptureSession()
                    },
                    R.string.tortavik_lens_cancel_capturing_button_cancel,
                    {
                        AnalyticsHelper.log(AnalyticsEvent.CAMERA_BACK_CANCEL_SCAN_IGNORE, ctx)
                    }
                )
            }
        } else {
            closeCaptureSession()
        }
    }

    /**
     * Set up document type picker RecyclerView
     */
    @Suppress("LongMethod")
    private fun setUpDocumentTypePicker() {
        // The list is rebuilt from settings on each call; if the fragment isn't added it stays
        // empty and the picker shows nothing.
        captureFragment.documentTypesList.clear()

        if (captureFragment.isAdded) {
            // Labels are added in the order the settings list gives, so picker positions follow
            // that order.
            TortavikLensHelper.settings.documentTypes?.let { documentTypes ->
                if (documentTypes.isNotEmpty()) {
                    for (documentType in documentTypes) {
                        // Each branch stores the localized label here through let, and the label
                        // is appended after the when.
                        var label = ""
                        when (documentType) {
                            // Each branch also records the label as documentTypeSelectedString
                            // when this type is the configured default.
                            DocumentType.RECEIPT -> rememberDefaultDocumentType(DocumentType.RECEIPT, getLocalizedString(R.string.tortavik_lens_receipt_label).let { label = it; label })
                            DocumentType.LONG_RECEIPT -> rememberDefaultDocumentType(DocumentType.LONG_RECEIPT, getLocalizedString(R.string.tortavik_lens_long_receipt_label).let { label = it; label })
                            DocumentType.BILL -> rememberDefaultDocumentType(DocumentType.BILL, getLocalizedString(R.string.tortavik_lens_bill_label).let { label = it; label })
                            DocumentType.OTHER -> rememberDefaultDocumentType(DocumentType.OTHER, getLocalizedString(R.string.tortavik_lens_other_label).let { label = it; label })
                            DocumentType.ANY_DOCUMENT -> rememberDefaultDocumentType(DocumentType.ANY_DOCUMENT, getLocalizedString(R.string.tortavik_lens_any_document_label).let { label = it; label })
                            DocumentType.CREDIT_CARD -> rememberDefaultDocumentType(DocumentType.CREDIT_CARD, getLocalizedString(R.string.tortavik_lens_credit_card_label).let { label = it; label })
                            DocumentType.BUSINESS_CARD -> rememberDefaultDocumentType(DocumentType.BUSINESS_CARD, getLocalizedString(R.string.tortavik_lens_business_card_label).let { label = it; label })
                            DocumentType.CHECK -> rememberDefaultDocumentType(DocumentType.CHECK, getLocalizedString(R.string.tortavik_lens_check_label).let { label = it; label })
                            DocumentType.CODE -> rememberDefaultDocumentType(DocumentType.CODE, getLocalizedString(R.string.tortavik_lens_code_label).let { label = it; label })
                            DocumentType.W2 -> rememberDefaultDocumentType(DocumentType.W2, getLocalizedString(R.string.tortavik_lens_w2_label).let { label = it; label })
                            DocumentType.W9 -> rememberDefaultDocumentType(DocumentType.W9, getLocalizedString(R.string.tortavik_lens_w9_label).let { label = it; label })
                            DocumentType.BARCODES -> rememberDefaultDocumentType(DocumentType.BARCODES, getLocalizedString(R.string.tortavik_lens_barcode_label).let { label = it; label })
                            DocumentType.BANK_STATEMENTS -> rememberDefaultDocumentType(DocumentType.BANK_STATEMENTS, getLocalizedString(R.string.tortavik_lens_bank_statements_label).let { label = it; label })
                            DocumentType.INSURANCE_CARD -> rememberDefaultDocumentType(DocumentType.INSURANCE_CARD, getLocalizedString(R.string.tortavik_lens_insurance_card_label).let { label = it; label })
                            DocumentType.PASSPORT -> rememberDefaultDocumentType(DocumentType.PASSPORT, getLocalizedString(R.string.tortavik_lens_passport_label).let { label = it; label })
                            DocumentType.DRIVER_LICENSE -> rememberDefaultDocumentType(DocumentType.DRIVER_LICENSE, getLocalizedString(R.string.tortavik_lens_driver_license_label).let { label = it; label })
                            DocumentType.NUTRITION_FACTS -> rememberDefaultDocumentType(DocumentType.NUTRITION_FACTS, getLocalizedString(R.string.tortavik_lens_nutrition_facts_label).let { label = it; label })
                            DocumentType.SHIPPING_LABEL -> rememberDefaultDocumentType(DocumentType.SHIPPING_LABEL, getLocalizedString(R.string.tortavik_lens_shipping_label_label).let { label = it; label })
                            DocumentType.PRESCRIPTION_LABEL -> rememberDefaultDocumentType(DocumentType.PRESCRIPTION_LABEL, getLocalizedString(R.string.tortavik_lens_prescription_label_label).let { label = it; label })
                        }
                        // Appends one label per configured type, including duplicates if the
                        // settings repeat a type.
                        captureFragment.documentTypesList.add(label)
                    }
                }
            }
        }

        // Without a context, the picker keeps whatever layout manager and adapter it already had.
        captureFragment.context?.let { ctx ->
            val standardPadding = (ScreenHelper.getScreenWidth(ctx) / 2) - ScreenHelper.dpToPx(ctx, 30)

            // Side padding is half the screen width less 30 dp: on a 1080 px screen at density 3
            // that is 540 - 90 = 450 px on each side.
            binding.recycleViewDocumentTypePicker.setPadding(standardPadding, 0, standardPadding, 0)
            // Selection comes from the slider layout manager's callback as a position into
            // documentTypesList.
            binding.recycleViewDocumentTypePicker.layoutManager = SliderLayoutManager(ctx).apply {
                setCallback(object : SliderLayoutManager.OnItemSelectedListener {
                    override fun onItemSelected(position: Int) {
                        onDocumentTypeSelected(position)
                    }
                })
            }
            // The adapter gets the same list instance the fragment keeps.
            binding.recycleViewDocumentTypePicker.adapter = DocumentTypeAdapter().apply {
                setData(captureFragment.documentTypesList)
                setCallback(object : DocumentTypeAdapter.OnItemClickListener {
                    override fun onItemClicked(v: View) {
                        // A tapped item is scrolled into place and selected at once, so selection
                        // doesn't wait for the scroll.
                        binding.recycleViewDocumentTypePicker.smoothScrollToPosition(binding.recycleViewDocumentTypePicker.getChildLayoutPosition(v))
                        onDocumentTypeSelected(binding.recycleViewDocumentTypePicker.getChildLayoutPosition(v))
                    }
                })
            }
        }
    }

    /**
     * Helper to remember default document type
     */
    private fun rememberDefaultDocumentType(documentType: DocumentType, label: String) {
        // Only an exact match with a non-null default records the label; otherwise
        // documentTypeSelectedString is left as it was.
        val defaultType = TortavikLensHelper.settings.defaultSelectedDocumentType
        if (defaultType != null && defaultType == documentType) {
            captureFragment.documentTypeSelectedString = label
        }
    }

    /**
     * Get string resource. Always called after isAdded check, so context is guaranteed non-null.
     */
    private fun getLocalizedString(id: Int): String {
        // Fragment.getString throws IllegalStateException when the fragment isn't attached, so
        // callers check isAdded first.
        return captureFragment.getString(id)
    }

    /**
     * Handle document type selection from picker.
     */
    private fun onDocumentTypeSelected(position: Int) {
        // When the info button setting is present, selecting the already saved position only
        // refreshes the browse and gallery buttons for the Other type and changes nothing else.
        if (TortavikLensHelper.settings.showInfoButton != null && position == preferences.lastSelectedDocumentType) {
            showOtherTypeControls(position)
            return
        }

        // Switches without asking when any of these hold: no page captured, fragment not added,
        // position out of range, same position as now, stitching on, or stitching for Other off.
        // Otherwise captured pages would be discarded, so the user is asked.
        if (preferences.galleryCounter < 1 || !captureFragment.isAdded || position < 0 || position >= captureFragment.documentTypesList.size ||
            position == selectedDocumentIndex || TortavikLensHelper.settings.stitchIsOn || !TortavikLensHelper.settings.stitchOtherIsOn
        ) {
            // The position is saved before switching, even when switchDocumentTypes then returns
            // early.
            preferences.lastSelectedDocumentType = position
            switchDocumentTypes(position)
        } else if (!dialogShowing) {
            // The flag is set before the dialog opens; both outcomes clear it again.
            dialogShowing = true
            captureFragment.context?.let { ctx ->
                val title = ctx.getString(R.string.tortavik_lens_dlg_title_cancel_capturing)
                DialogsHelper.askConfirm(
                    ctx,
                    title,
                    ctx.getString(R.string.tortavik_lens_dlg_message_cancel_capturing),
                    R.string.tortavik_lens_cancel_capturing_button_ok,
                    {
                        AnalyticsHelper.log(AnalyticsEvent.CAMERA_BACK_CANCEL_SCAN_CONFIRM, captureFragment.context)
                        // Confirming drops the captured pages and opens a new session, refreshes
                        // the counter and preview, and only then switches type and saves the
                        // position.
                        resetSession()
                        refreshStitchState()
                        switchDocumentTypes(position)
                        // Saved after the switch here, unlike the direct path above.
                        preferences.lastSelectedDocumentType = position
                        dialogShowing = false
                    },
                    R.string.tortavik_lens_cancel_capturing_button_cancel,
                    {
                        // Declining scrolls the picker back to the saved type and clears the
                        // dialog flag.
                        selectDocumentTypeCancelled()
                    }
                )
            }
        }
    }

    /**
     * Show controls for "Other" document type
     */
    private fun showOtherTypeControls(position: Int) {
        // Acts only when the label at this position is the localized Other label; any other type
        // leaves the buttons untouched.
        if (captureFragment.documentTypesList[position] == captureFragment.context?.getString(R.string.tortavik_lens_other_label)) {
            binding.browseIcon.visibility = if (TortavikLensHelper.settings.browseOtherIsOn) View.VISIBLE else View.GONE
            binding.flGallery.visibility = if (TortavikLensHelper.settings.galleryOtherIsOn) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Show/hide document type picker based on settings
     */
    private fun updateDocumentTypePickerVisibility() {
        // Hidden with INVISIBLE, so the picker keeps its space in the layout.
        binding.recycleViewDocumentTypePicker.visibility = if (TortavikLensHelper.settings.showDocumentTypes) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Switch to another document type.
     */
    internal fun switchDocumentTypes(position: Int) {
        // Returns early for a detached fragment, an invalid position or the position already
        // active; selectedDocumentIndex starts at -1, so the first valid selection always passes.
        if (!captureFragment.isAdded || position < 0 || position >= captureFragment.documentTypesList.size ||
            position == selectedDocumentIndex
        ) {
            return
        }
        // Recorded before the branches run, so a nested onSettingsUpdate can't cause a repeat
        // switch to the same position.
        selectedDocumentIndex = position
        // Each switch first resets hands-free capture to the global auto capture setting; the
        // Other and credit card branches then override it.
        captureFragment.preferences.handsFreeDocumentCapture = TortavikLensHelper.settings.autoCaptureIsOn

        // Branch choice compares localized strings, so it relies on documentTypesList holding
        // labels built from the same string resources.
        when (captureFragment.documentTypesList[position]) {
            captureFragment.getString(R.string.tortavik_lens_long_receipt_label) -> {
                captureFragment.documentTypeSelected = CaptureDocumentType.LONG_RECEIPT
                captureFragment.captureFragmentUIManager.resetCaptureOverlay()
                captureFragment.captureFragmentUIManager.showGuide()
                captureFragment.captureFragmentUIManager.clearGreenBox()
            }
            captureFragment.getString(R.string.tortavik_lens_receipt_label) -> {
                captureFragment.documentTypeSelected = CaptureDocumentType.RECEIPT
                onSettingsUpdate()
                captureFragment.captureFragmentUIManager.resetCaptureOverlay()
                captureFragment.captureFragmentUIManager.showGuide()
            }
            captureFragment.getString(R.string.tortavik_lens_bill_label) -> {
                captureFragment.documentTypeSelected = CaptureDocumentType.BILL
                captureFragment.captureFragmentUIManager.resetCaptureOverlay()
            }
            captureFragment.getString(R.string.tortavik_lens_other_label) -> {
                captureFragment.documentTypeSelected = CaptureDocumentType.OTHER
                // Other uses its own auto capture setting, and onSettingsUpdate then reapplies the
                // UI with that value.
                captureFragment.preferences.handsFreeDocumentCapture = TortavikLensHelper.settings.autoCaptureOtherIsOn
                onSettingsUpdate()
                captureFragment.captureFragmentUIManager.resetCaptureOverlay()
                captureFragment.captureFragmentUIManager.showCropOverlay()
            }
            captureFragment.getString(R.string.tortavik_lens_any_document_label) -> {
                captureFragment.documentTypeSelected = CaptureDocumentType.ANY_DOCUMENT
                captureFragment.captureFragmentUIManager.resetCaptureOverlay()
            }
            captureFragment.getString(R.string.tortavik_lens_credit_card_label) -> {
                // Credit card turns hands-free capture on and also sets autoCaptureIsOn in the
                // shared settings, so the change outlasts this selection.
                captureFragment.preferences.handsFreeDocumentCapture = true
                // Because the reset above reads autoCaptureIsOn, later switches to other types
                // also start with auto capture on.
                TortavikLensHelper.settings.autoCaptureIsOn = true
                onSettingsUpdate()
                captureFragment.documentTypeSelected = CaptureDocumentType.CREDIT_CARD
                captureFragment.captureFragmentUIManager.resetCaptureOverlay()
            }
            captureFragment.getString(R.string.tortavik_lens_business_card_label) -> {
                captureFragment.documentTypeSelected = CaptureDocumentType.BUSINESS_CARD
                captureFragment.captureFragmentUIManager.resetCaptureOverlay()
            }
            captureFragment.getString(R.string.tortavik_lens_check_label) -> {
                captureFragment.documentTypeSelected = CaptureDocumentType.CHECK
                captureFragment.captureFragmentUIManager.resetCaptureOverlay()
                captureFragment.captureFragmentUIManager.showCropOverlay()
            }
            captureFragment.getString(R.string.tortavik_lens_code_label) -> {
                captureFragment.documentTypeSelected = CaptureDocumentType.CODE
                captureFragment.captureFragmentUIManager.resetCaptureOverlay()
                captureFragment.captureFragmentUIManager.createOcrGreenBox()
            }
            captureFragment.getString(R.string.tortavik_lens_w2_label) -> {
                captureFragment.documentTypeSelected = CaptureDocumentType.W2
                captureFragment.captureFragmentUIManager.resetCaptureOverlay()
            }
            captureFragment.getString(R.string.tortavik_lens_w9_label) -> {
                captureFragment.documentTypeSelected = CaptureDocumentType.W9
                captureFragment.captureFragmentUIManager.resetCaptureOverlay()
            }
            captureFragment.getString(R.string.tortavik_lens_bank_statements_label) -> {
                captureFragment.documentTypeSelected = CaptureDocumentType.BANK_STATEMENTS
                captureFragment.captureFragmentUIManager.resetCaptureOverlay()
            }

            captureFragment.getString(R.string.tortavik_lens_barcode_label) -> {
                captureFragment.documentTypeSelected = CaptureDocumentType.BARCODES
                captureFragment.captureFragmentUIManager.resetCaptureOverlay()
            }

            captureFragment.getString(R.string.tortavik_lens_insurance_card_label) -> {
                captureFragment.documentTypeSelected = CaptureDocumentType.INSURANCE_CARD
                captureFragment.captureFragmentUIManager.resetCaptureOverlay()
            }

            captureFragment.getString(R.string.tortavik_lens_passport_label) -> {
                captureFragment.documentTypeSelected = CaptureDocumentType.PASSPORT
                captureFragment.captureFragmentUIManager.resetCaptureOverlay()
            }

            captureFragment.getString(R.string.tortavik_lens_driver_license_label) -> {
                captureFragment.documentTypeSelected = CaptureDocumentType.DRIVER_LICENSE
                captureFragment.captureFragmentUIManager.resetCaptureOverlay()
            }

            captureFragment.getString(R.string.tortavik_lens_nutrition_facts_label) -> {
                captureFragment.documentTypeSelected = CaptureDocumentType.NUTRITION_FACTS
                captureFragment.captureFragmentUIManager.resetCaptureOverlay()
            }

            captureFragment.getString(R.string.tortavik_lens_shipping_label_label) -> {
                captureFragment.documentTypeSelected = CaptureDocumentType.SHIPPING_LABEL
                captureFragment.captureFragmentUIManager.resetCaptureOverlay()
            }

            captureFragment.getString(R.string.tortavik_lens_prescription_label_label) -> {
                captureFragment.documentTypeSelected = CaptureDocumentType.PRESCRIPTION_LABEL
                captureFragment.captureFragmentUIManager.resetCaptureOverlay()
                captureFragment.captureFragmentUIManager.hideStitchButton()
                // Prescription label hides the HUD after the overlay reset.
                captureFragment.binding.hud.visibility = View.GONE
            }
        }
        // Logged for every successful switch; a label no branch matches leaves
        // documentTypeSelected unchanged and logs that previous value.
        AnalyticsHelper.log(
            AnalyticsEvent.CAMERA_DOCUMENT_TYPE_SELECTED,
            captureFragment.context,
            AnalyticsParams.DOCUMENT_TYPE,
            captureFragment.documentTypeSelected.name
        )
    }

    // ==================== Overlay & Guide Management ====================

    /**
     * Reset all capture overlays
     */
    private fun resetCaptureOverlay() {
        // Hides the stitching panel and tour, removes any crop frame view and hides both crop
        // labels; focusView itself is kept.
        hideStitchingLayout()
        hideTourAnimation()
        // Removes the crop frame views while the focusView field keeps its reference until the
        // next frame is built.
        binding.cropLayout.removeAllViews()
        binding.cropLayoutTipMessage.visibility = View.GONE
        binding.checkBottomLabel.visibility = View.GONE
    }

    /**
     * Set capture overlay mode (crop layout vs normal)
     */
    private fun setCaptureOverlayMode(shouldShowCrop: Boolean) {
        // Clears overlays first so neither mode inherits views from the other.
        resetCaptureOverlay()
        if (shouldShowCrop) {
            // The flag is set before showCropOverlay, because that method reads it to decide
            // whether to draw.
            forceCropLayout = true
            binding.rotateCardView.visibility = View.GONE
            binding.hud.visibility = View.GONE
            // In the fragment's check sequence mode, the crop frame also clears the controls
            // background, shows the check label and hides the branding badge.
            if (captureFragment.isCheckSequenceMode) {
                binding.cameraControls.background = null
                binding.checkBottomLabel.visibility = View.VISIBLE
                binding.poweredBeTortavik.visibility = View.GONE
            }
            showCropOverlay()
        } else {
            // Normal mode restores the HUD, the translucent controls background and the branding
            // badge as the preference decides.
            forceCropLayout = false
            binding.hud.visibility = View.VISIBLE
            binding.cameraControls.setBackgroundResource(R.color.tortavik_lens_black_alpha)
            binding.checkBottomLabel.visibility = View.GONE
            binding.poweredBeTortavik.visibility = if (preferences.showPoweredByTortavik) View.VISIBLE else View.GONE
        }
    }

    /**
     * Show document guide (animation, stitching, etc)
     */
    @Suppress("TooGenericExceptionCaught")
    private fun showGuide(ignoreShowGuideCounter: Boolean = false) {
        // Without a context no guide is shown and the close listener isn't attached.
        captureFragment.context?.let { ctx ->

            binding.closeAnimation.setOnClickListener { hideTourAnimation() }

            // Only the two receipt types have guides; other types show nothing here.
            when (captureFragment.documentTypeSelected) {
                CaptureDocumentType.RECEIPT -> {
                    // Receipt shows the Lottie guide while its counter is below the short limit;
                    // with the short limit 3, counters 0, 1 and 2 show it.
                    if (ignoreShowGuideCounter || preferences.guideCounterReceipt < TortavikLensHelper.settings.showGuideShortCounter) {
                        showTourAnimation()
                        if (!ignoreShowGuideCounter) {
                            // The counter only rises on automatic showings, so replays from the
                            // settings sheet don't use up the limit.
                            preferences.guideCounterReceipt = preferences.guideCounterReceipt + 1
                        }
                        // Posted to the main handler, so the animation is set after the current
                        // layout pass.
                        mainHandler.post {
                            binding.lottieAnimation.visibility = View.VISIBLE
                            binding.lottieAnimation.setAnimation(R.raw.receipt_animation)
                        }
                    }
                }
                CaptureDocumentType.LONG_RECEIPT -> {
                    // Long receipt uses the other limit and, once that is used up, shows the
                    // stitching panel instead of the tour.
                    if (ignoreShowGuideCounter || preferences.guideCounterLongReceipt < TortavikLensHelper.settings.showGuideCounter) {
                        showTourAnimation()
                        if (!ignoreShowGuideCounter) {
                            preferences.guideCounterLongReceipt = preferences.guideCounterLongReceipt + 1
                        }

                        // A loaded animation is reused and restarted only if it isn't running.
                        if (::frameAnimation.isInitialized) {
                            if (!frameAnimation.isRunning) {
                                binding.tourAnimationImage.visibility = View.VISIBLE
                                binding.tourAnimationImage.setBackgroundDrawable(
                                    frameAnimation
                                )
                                frameAnimation.start()
                            }
                        } else {
                            // First showing loads the frames on a new single-thread executor and
                            // posts the start to the main thread.
                            val executor = Executors.newSingleThreadExecutor()
                            executor.execute {
                                try {
                                    // Load the tour AnimationDrawable off the main thread
                                    val animationDrawable = TourAnimationHelper.getAnimationDrawable(ctx)
                                    // A null result leaves frameAnimation unset, so the next
                                    // showing tries to load again.
                                    if (animationDrawable != null) {
                                        frameAnimation = animationDrawable
                                        // Views are touched only inside this main-thread post.
                                        mainHandler.post {
                                            binding.tourAnimationImage.visibility = View.VISIBLE
                                            binding.tourAnimationImage.setBackgroundDrawable(
                                                frameAnimation
                                            )
                                            frameAnimation.start()
                                        }
                                    }
                                } catch (e: Exception) {
                                    LogHelper.e(TAG, "Can't load long receipt animation", e)
                                }
                            }
                        }
                    } else {
                        // Shown when the long receipt guide limit is reached, so the user goes
                        // straight to stitching.
                        showStitchingLayout()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Show crop/tip layout overlay
     */
    private fun showCropOverlay() {
        // Inside the with block, bare names such as cropLayoutIsOn are read from the shared
        // settings.
        captureFragment.context?.let { ctx ->
            with(TortavikLensHelper.settings) {
                // Kotlin's && binds tighter than ||, so the frame is drawn when the crop layout is
                // on without auto detect crop, or when forced, or in identity verification.
                if (!preferences.autoDocumentDetectCrop && cropLayoutIsOn || forceCropLayout || identityVerificationIsOn) {
                    binding.cropLayout.removeAllViews()
                    focusView?.invalidate()
                    focusView = FocusOverlayView(ctx, null)

                    // A positive aspect ratio overwrites cropLayoutHeight in the shared settings
                    // from the width, so later reads see the computed height.
                    if (cropLayoutAspectRatio > 0.0) {
                        cropLayoutHeight = ScreenHelper.heightPercentageForRatio(ctx, cropLayoutWidth, 2.18F)
                    }

                    // The overlay view takes its size, border, corner and transparency from the
                    // crop layout settings.
                    focusView?.rateHeight = cropLayoutHeight
                    focusView?.rateWidth = cropLayoutWidth
                    focusView?.roundedCorner = ViewHelper.dpToPxFloat(ctx, cropLayoutCornerRadius)
                    focusView?.borderColor = cropLayoutBorderColor
                    focusView?.circleDiameter = cropLayoutCornerRadius
                    focusView?.borderWidth = cropLayoutStroke
                    focusView?.overlayAlpha = cropLayoutOverlayAlpha
                    // Identity verification draws an oval shifted down by 100; every other case
                    // draws a rectangle with no offset.
                    focusView?.shape = (
                        if (identityVerificationIsOn) FocusOverlayView.ShapeType.Oval else FocusOverlayView.ShapeType.Rectangle
                    )
                    // Offset of 100 for the oval, 0 otherwise.
                    focusView?.verticalOffset = if (identityVerificationIsOn) 100 else 0
                    binding.cropLayoutTipMessage.visibility = View.VISIBLE
                    binding.cropLayoutTipMessage.text = cropLayoutTipMessage

                    // Calculate the bias value based on the percent value
                    val bias: Float = (WINDOW_CHECK_BOTTOM_STATUS_AND_NAVB - cropLayoutHeight) / CHECK_GUIDE_VERTICAL_BIAS_FACTOR
                    // The tip message bias is changed through a ConstraintSet cloned from the
                    // root, which keeps every other constraint.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.root)
                    constraintSet.setVerticalBias(R.id.crop_layout_tip_message, bias)
                    constraintSet.applyTo(binding.root)
                    // The new frame is added after the layout change, into the container cleared
                    // above.
                    binding.cropLayout.addView(focusView)
                }
            }
        }
    }

    /**
     * Set up identity verification (face tracking)
     */
    private fun setUpIdentityVerification() {
        // Does nothing unless identity verification is on in settings.
        if (!TortavikLensHelper.settings.identityVerificationIsOn) return
        // Selfie mode: front camera, cleared angle progress, and the face cutout sized from the
        // crop width, with most controls hidden.
        if (IdentityVerificationHelper.isSelfieMode()) {
            LogHelper.d(TAG, "setUpIdentityVerification(): Set selfie mode")
            faceBounds = RectF()
            binding.hud.visibility = View.GONE
            // Switches to the front camera before face tracking starts.
            captureFragment.cameraManager.setCameraSelector(CameraSelector.DEFAULT_FRONT_CAMERA)
            binding.faceVerificationView.reset()
            binding.faceVerificationView.setCutoutDiameter(TortavikLensHelper.settings.cropLayoutWidth)
            binding.faceVerificationView.visibility = View.VISIBLE
            val instructionText = captureFragment.getString(R.string.tortavik_lens_face_detection_look_all_directions)
            binding.faceVerificationView.setInstructionText(instructionText)
            // The view's reset callback runs this setup again, which clears faceBounds and
            // restarts tracking.
            binding.faceVerificationView.setResetCallback {
                setUpIdentityVerification()
            }
            // Registers this controller as listener, so results arrive in onFaceDetected and
            // onFaceTrackingLost.
            IdentityVerificationHelper.startFaceTracking(this)
            binding.identityVerificationMessage.visibility = View.GONE
            binding.cameraControls.visibility = View.GONE
            binding.zoom.visibility = View.GONE
            binding.cancel.setImageResource(R.drawable.ic_tortavik_lens_cancel_dark)
            binding.flGallery.visibility = View.INVISIBLE
            binding.flFlashlight.visibility = View.INVISIBLE
            binding.poweredBeTortavik.visibility = View.GONE
            binding.flashlightSmall.visibility = View.GONE
        } else {
            LogHelper.d(TAG, "setUpIdentityVerification(): Set normal mode")
            // Normal identity mode goes back to the rear camera and shows the capture controls
            // with the identity message; zoom, gallery, torch and branding stay hidden.
            captureFragment.cameraManager.setCameraSelector(CameraSelector.DEFAULT_BACK_CAMERA)
            binding.faceVerificationView.visibility = View.GONE
            binding.hud.visibility = View.VISIBLE
            binding.snackbar.visibility = View.GONE
            binding.identityVerificationMessage.visibility = View.VISIBLE
            binding.cameraControls.visibility = View.VISIBLE
            binding.zoom.visibility = View.GONE
            binding.cancel.setImageResource(R.drawable.ic_tortavik_lens_cancel)
            binding.flGallery.visibility = View.INVISIBLE
            binding.flFlashlight.visibility = View.INVISIBLE
            binding.poweredBeTortavik.visibility = View.GONE
            binding.flashlightSmall.visibility = View.GONE
        }
    }

    // ==================== Auto-Capture ====================

    /**
     * Start auto-capture if enabled
     */
    private fun startAutoCaptureIfEnabled() {
        // Runs only with a context; the hands-free preference decides between starting the ring
        // and hiding it.
        captureFragment.context?.let {
            if (preferences.handsFreeDocumentCapture) {
                AnalyticsHelper.log(AnalyticsEvent.CAMERA_AUTO_CAPTURE_START, captureFragment.context, null, null)
                showAutoCaptureProgress()
            } else {
                hideAutoCaptureProgress()
            }
        }
    }

    /**
     * Update auto-capture progress
     */
    internal fun updateAutoCaptureProgress(progress: Float) {
        LogHelper.d(TAG, "progress auto-capture: $progress")
        // May be called off the main thread, so the update is posted to the UI thread; without an
        // activity nothing happens.
        captureFragment.activity?.runOnUiThread {
            if (captureFragment.isFragmentReady) {
                // Progress is a fraction scaled to a percentage: 0.42 becomes 42.
                binding.autoCaptureProgressBar.progress = (progress * 100).toInt()
            }
        }
    }

    /**
     * Show auto-capture progress animation
     */
    private fun showAutoCaptureProgress() {
        captureFragment.context?.let { ctx ->
            binding.autoCaptureProgressBar.visibility = View.VISIBLE
            // Sets a fixed starting value before the rotation starts.
            binding.autoCaptureProgressBar.progress = 85
            // The rotation comes from an animation resource and runs until hideAutoCaptureProgress
            // clears it.
            val rotateAnimation = AnimationUtils.loadAnimation(ctx, R.anim.tortavik_lens_rotate)
            binding.autoCaptureProgressBar.startAnimation(rotateAnimation)
        }
    }

    /**
     * Hide auto-capture progress
     */
    private fun hideAutoCaptureProgress() {
        // The animation is cleared before hiding; hidden with INVISIBLE, so layout space is kept.
        binding.autoCaptureProgressBar.clearAnimation()
        binding.autoCaptureProgressBar.visibility = View.INVISIBLE
    }

    // ==================== Captures & Gallery ====================

    /**
     * Handle capture button click
     */
    private fun onCaptureClicked() {
        // Long receipt goes to stitching, prescription label to video recording, and every other
        // type to a single document capture.
        when (captureFragment.documentTypeSelected) {
            CaptureDocumentType.LONG_RECEIPT -> captureFragment.checkStitching()
            CaptureDocumentType.PRESCRIPTION_LABEL -> captureFragment.checkVideoRecording()
            else -> captureFragment.captureDocument()
        }
    }

    /**
     * Set up capture button listener
     */
    private fun setUpCaptureButton() {
        // Timing starts are stamped before routing, so the fragment measures the whole process
        // from the tap.
        ClickListenerHelper.setOnClickListener(binding.btnCapture, 1000L) {
            captureFragment.startTimeForOverallProcess = System.currentTimeMillis()
            captureFragment.setStartTimeForProcess(System.currentTimeMillis())
            AnalyticsHelper.log(AnalyticsEvent.CAMERA_CAPTURE, captureFragment.context, AnalyticsParams.SOURCE, "capture_button")
            ExportLogsHelper.appendLog("Capture button clicked")
            onCaptureClicked()
        }
    }

    /**
     * Reset session
     */
    private fun resetSession() {
        // Zeros the page counter, logs, then drops the current session and starts a new one.
        preferences.galleryCounter = 0
        ExportLogsHelper.appendLog("sessionDropped()", captureFragment.context)
        ExportLogsHelper.appendLog("showCamera()", captureFragment.context)
        SessionHelper.dropSession()
        SessionHelper.startNewSession()
    }

    /**
     * Close capture session
     */
    private fun closeCaptureSession() {
        // Zeros the counter and drops the session without starting a new one, then finishes the
        // hosting activity.
        preferences.galleryCounter = 0
        AnalyticsHelper.log(AnalyticsEvent.CAMERA_CLOSE, captureFragment.context, AnalyticsParams.SOURCE, "closeButton")
        SessionHelper.dropSession()
        // With no activity attached, nothing is finished.
        captureFragment.activity?.finish()
    }

    // ==================== Captures & Gallery ====================

    /**
     * Update stitch counter display
     */
    private fun updateStitchCounter() {
        // The badge shows only when the counter setting is on; its text is the current page count.
        binding.backPreviewCounterPhotosContainer.visibility =
            if (TortavikLensHelper.settings.showStitchCounterNumber) View.VISIBLE else View.GONE
        // Written even when the badge is hidden, so it is current once shown.
        binding.tvBackPreviewCounterLabel.text = preferences.galleryCounter.toString()
    }

    /**
     * Load back preview image from first file in session
     */
    private fun loadBackPreviewImage() {
        // Uses the first file of the first session document; with no session, document or file
        // nothing is loaded.
        SessionHelper.sessionDocuments?.firstOrNull()?.files?.firstOrNull()?.let { fileName ->
            val bitmapFile = FilesHelper.getFileByName(captureFragment.requireContext(), fileName)
            // Skips the image if the name doesn't resolve to a regular file on disk.
            if (bitmapFile.isFile) {
                ImageViewHelper.loadImage(binding.imageCircleBackPreview.context, binding.imageCircleBackPreview, bitmapFile)
            }
        }
    }

    /**
     * Update back preview visibility
     */
    private fun updateBackPreviewVisibility() {
        // Visible only with at least one page and the preview setting on.
        binding.frameBackPreview.visibility =
            if (preferences.galleryCounter > 0 && TortavikLensHelper.settings.showStitchPreview) View.VISIBLE else View.GONE
        // The thumbnail is loaded whenever pages exist, even if the frame stays hidden by
        // settings.
        if (preferences.galleryCounter > 0) {
            loadBackPreviewImage()
        }
    }

    /**
     * Refresh stitching state
     */
    private fun refreshStitchState() {
        // Counter first, then preview visibility and image, both from galleryCounter.
        updateStitchCounter()
        updateBackPreviewVisibility()
    }

    /**
     * Set up gallery button listeners
     */
    private fun setUpGalleryListeners() {
        // Both gallery buttons open the same picker.
        ClickListenerHelper.setOnClickListener(binding.btnGallery, 500L) {
            openGallery()
        }
        ClickListenerHelper.setOnClickListener(binding.btnCircleGallery, 500L) {
            openGallery()
        }
    }

    /**
     * Open gallery picker
     */
    private fun openGallery() {
        // Both buttons are disabled before the picker launches, so further taps do nothing while
        // they stay disabled.
        binding.btnGallery.isEnabled = false
        binding.btnCircleGallery.isEnabled = false
        AnalyticsHelper.log(AnalyticsEvent.CAMERA_GALLERY_OPEN, captureFragment.context, AnalyticsParams.SOURCE, "galleryButton")
        // The result is delivered to the fragment's pickMediaResultLauncher.
        GalleryHelper.requestGallery(captureFragment, captureFragment.pickMediaResultLauncher)
    }

    /**
     * Update gallery button visibility and icon
     */
    private fun updateGalleryButton() {
        // Returns early without a context; both buttons keep their current visibility.
        val context = captureFragment.context ?: return

        // The galleryIcon setting forces the plain icon and skips the thumbnail lookup.
        if (TortavikLensHelper.settings.galleryIcon) {
            binding.btnGallery.visibility = View.VISIBLE
            binding.btnCircleGallery.visibility = View.INVISIBLE
            return
        }
        // With a last image available, the circular thumbnail button shows it; otherwise the plain
        // icon is used.
        GalleryHelper.getLastImageTakenByUser(context)?.let { bitmap ->
            binding.btnGallery.visibility = View.INVISIBLE
            binding.btnCircleGallery.visibility = View.VISIBLE
            binding.imageCircleGallery.setImageBitmap(bitmap)
        } ?: run {
            // Fallback when no last image is returned.
            binding.btnGallery.visibility = View.VISIBLE
            binding.btnCircleGallery.visibility = View.INVISIBLE
        }
    }

    /**
     * Update gallery button visibility based on settings
     */
    private fun updateGalleryVisibility() {
        // Hidden with INVISIBLE, so the gallery slot keeps its space.
        if (TortavikLensHelper.settings.galleryIsOn) {
            binding.flGallery.visibility = View.VISIBLE
        } else {
            binding.flGallery.visibility = View.INVISIBLE
        }
    }

    /**
     * Update other type buttons visibility
     */
    private fun updateOtherTypeButtons() {
        // Only Other has its own browse and gallery settings; other types are left as they are.
        if (captureFragment.documentTypeSelected == CaptureDocumentType.OTHER) {
            binding.browseIcon.visibility = if (TortavikLensHelper.settings.browseOtherIsOn) View.VISIBLE else View.GONE
            binding.flGallery.visibility =
                if (TortavikLensHelper.settings.galleryOtherIsOn) View.VISIBLE else View.INVISIBLE
        }
    }

    // ==================== Stitching (Long Receipt) ====================

    /**
     * Show stitching layout
     */
    private fun showStitchingLayout() {
        // Stitching panel visibility is toggled on its own binding, kept apart from the main
        // capture layout.
        stitchingBinding.rlStitching.visibility = View.VISIBLE
    }

    /**
     * Hide stitching layout
     */
    private fun hideStitchingLayout() {
        // INVISIBLE keeps the panel's space in its layout.
        stitchingBinding.rlStitching.visibility = View.INVISIBLE
    }

    /**
     * Animate height change for stitching preview
     */
    private fun animateHeight(view: View, finalHeight: Int, heightDelta: Int, duration: Long) {
        // A duration of zero or less skips the animation entirely, which happens when the height
        // doesn't grow.
        if (duration > 0) {
            // Animates from the view's current layout height to that height plus the delta.
            val valueAnimator = ValueAnimator.ofInt(view.layoutParams.height, view.layoutParams.height + heightDelta)
            valueAnimator.duration = duration
            LogHelper.d(TAG, "valueAnimator: ${view.layoutParams.height}, ${view.layoutParams.height + heightDelta}")
            // Each frame writes the animated height back and reassigns layoutParams, which
            // requests a new layout.
            valueAnimator.addUpdateListener {
                view.layoutParams = view.layoutParams.apply {
                    height = valueAnimator.animatedValue as Int
                }
            }
            // The listener receives the final height to apply when the animation ends.
            valueAnimator.addListener(HeightAnimatorListener(view, finalHeight))
            valueAnimator.start()
        }
    }

    /**
     * Animate stitching preview image height
     */
    internal fun heightAnimation(image: Bitmap) {
        captureFragment.lyStitchingBinding.apply {
            // Height that keeps the image's aspect ratio at the view's width: a 600 x 2000 image
            // in a 300 px view gives 0.5 x 2000 = 1000.
            val proportionalHeight = ((ivPreviewStitching.width.toFloat() / image.width) * image.height)
            // Scales to exactly the view width and that height; with a view width of 0 the scaled
            // width is 0 and createScaledBitmap throws.
            val scaledBitmap = Bitmap.createScaledBitmap(image, ivPreviewStitching.width, proportionalHeight.toInt(), false)

            // Taller than the view: starts from at least the view's height, so the animation grows
            // from there.
            if (proportionalHeight > ivPreviewStitching.height.toFloat()) {
                // Raises a smaller stored height to the view's height, so the delta counts only
                // growth past what is on screen.
                if (stitchHeight < ivPreviewStitching.height) {
                    stitchHeight = ivPreviewStitching.height.toFloat()
                }
                ivPreviewStitching.setImageBitmap(scaledBitmap)
                ivPreviewStitching.layoutParams.height = ivPreviewStitching.height
                // Growth to animate: from a stored 800 to 1000 gives 200 px over 2000 ms.
                val delta = proportionalHeight - stitchHeight
                LogHelper.d(TAG, "Delta: $delta")
                // Animates the image view itself to the new height.
                animateHeight(
                    ivPreviewStitching,
                    proportionalHeight.toInt(),
                    delta.toInt(),
                    delta.toInt() * STITCHING_SCROLL_DELAY_FACTOR.toLong()
                )
                // Stored so the next frame's delta starts from this height.
                stitchHeight = proportionalHeight
            } else if (stitchHeight == 0F) {
                // First image that fits in the view: stored and applied without animation.
                stitchHeight = proportionalHeight.toFloat()
                ivPreviewStitching.setImageBitmap(scaledBitmap)
                ivPreviewStitching.layoutParams.height = proportionalHeight.toInt()
                ivPreviewStitching.layoutParams.height = proportionalHeight.toInt()
            } else {
                // Later images that fit: the image height is set directly and the scroll container
                // is animated by the growth.
                ivPreviewStitching.setImageBitmap(scaledBitmap)
                ivPreviewStitching.layoutParams =
                    ivPreviewStitching.layoutParams.also { it.height = proportionalHeight.toInt() }
                // A shorter image gives a zero or negative duration, so the container isn't
                // animated.
                animateHeight(
                    rlPreviewStitching,
                    proportionalHeight.toInt(),
                    (proportionalHeight - stitchHeight).toInt(),
                    (proportionalHeight - stitchHeight).toInt() * STITCHING_SCROLL_DELAY_FACTOR.toLong()
                )
                stitchHeight = proportionalHeight
            }
            // Scrolls to the container's bottom, so the newest stitched part stays in view.
            rlPreviewStitching.smoothScrollTo(0, rlPreviewStitching.bottom)
        }
    }

    // ==================== UI Controls Helpers ====================

    /**
     * Set up powered-by branding badge
     */
    private fun setUpPoweredByBadge() {
        // Badge visibility follows the preference, and the tap handler is attached either way.
        binding.poweredBeTortavik.visibility = if (preferences.showPoweredByTortavik) View.VISIBLE else View.GONE
        // The tap opens a fixed web address through ACTION_VIEW; startActivity throws
        // ActivityNotFoundException if nothing can handle it.
        ClickListenerHelper.setOnClickListener(binding.poweredBeTortavik, 500L) {
            val uri =
                "https://scanner.example/lens/mobile-document-scanner/?utm_source=lens&utm_id=poweredby&ref=poweredby"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(uri)
            captureFragment.startActivity(intent)
        }
    }

    /**
     * Set up more menu button based on settings
     */
    private fun setUpMoreMenu() {
        // All three are hidden first, so exactly one of the branches below decides what shows.
        binding.options.visibility = View.GONE
        binding.infoView.visibility = View.GONE
        binding.helpButton.visibility = View.GONE

        // Priority: the more menu wins, then the help button, then the info buttons.
        if (TortavikLensHelper.settings.moreMenuIsOn) {
            binding.options.visibility = View.VISIBLE
        } else if (TortavikLensHelper.settings.showHelpButton) {
            // Help is raised as an event on the default EventBus carrying the fragment, for
            // subscribers outside this class.
            binding.helpButton.visibility = View.VISIBLE
            binding.helpButton.setOnClickListener {
                val event = LensHelpEvent(captureFragment)
                EventBus.getDefault().post(event)
            }
        } else {
            // With neither menu nor help, the info button setting decides the info and browse
            // buttons.
            updateInfoButtons()
        }
    }

    /**
     * Set up menu button
     */
    private fun setUpMenuButton() {
        // Opens the settings sheet with the fragment as its contract and this controller as its
        // listener.
        ClickListenerHelper.setOnClickListener(binding.options, 1000L) {
            AnalyticsHelper.log(AnalyticsEvent.CAMERA_MENU_OPEN, captureFragment.activity)
            // A new sheet is built on each tap.
            val settingsSheet = SettingsBottomSheetDialog()
            settingsSheet.setSettingsContract(captureFragment)
            // The sheet's callbacks come back to this controller's onSettingsUpdate, onShowGuide
            // and onFileSelectedFromExplorer.
            settingsSheet.setOnSettingsListener(this)
            // Without an activity, the lambda returns before showing anything.
            settingsSheet.show(captureFragment.activity?.supportFragmentManager ?: return@setOnClickListener, "BottomSheetFragment")
        }
    }

    // ==================== Browse & Info Buttons ====================

    /**
     * Set up browse and info buttons
     */
    private fun setUpBrowseAndInfoButtons() {
        // Browse tap is forwarded to the fragment.
        ClickListenerHelper.setOnClickListener(binding.browseIcon, 500L) {
            captureFragment.openBrowserOption()
        }
        ClickListenerHelper.setOnClickListener(binding.infoView, 500L) {
            // Under React Native the info tap becomes a JSON event with status open and msg
            // info_button on the EventBus; otherwise InfoActivity is started.
            if (TortavikLensHelper.settings.isReactNative) {
                val jsonObject = JSONObject().apply {
                    put("status", "open")
                    put("msg", "info_button")
                }
                EventBus.getDefault().post(LensWombatUpdateEvent(jsonObject))
            } else {
                // Native path launches InfoActivity from the fragment.
                val intent = Intent(captureFragment.activity, InfoActivity::class.java)
                captureFragment.startActivity(intent)
            }
        }
    }

    /**
     * Update browse icon visibility
     */
    private fun updateBrowseIconVisibility() {
        // Only adds visibility: an icon already visible stays visible even if showBrowserButton is
        // off.
        binding.browseIcon.visibility = if (binding.browseIcon.visibility == View.VISIBLE || TortavikLensHelper.settings.showBrowserButton) View.VISIBLE else View.GONE
    }

    /**
     * Update capture button icon
     */
    private fun updateCaptureButtonIcon() {
        // Same icon and ring rule as onResume, driven by the current hands-free preference.
        captureFragment.context?.let { ctx ->
            binding.btnCapture.background = if (!preferences.handsFreeDocumentCapture) {
                binding.autoCaptureProgressBar.visibility = View.GONE
                ContextCompat.getDrawable(ctx, R.drawable.ic_tortavik_lens_camera_white)
            } else {
                binding.autoCaptureProgressBar.visibility = View.VISIBLE
                ContextCompat.getDrawable(ctx, R.drawable.ic_tortavik_lens_camera)
            }
        }
    }

    /**
     * Set up switch camera button
     */
    private fun setUpSwitchCamera() {
        // Only shows the button; when the setting is off, the XML visibility is left as is.
        if (TortavikLensHelper.settings.switchCameraIsOn) {
            binding.switchCamera.visibility = View.VISIBLE
        }
        // Listener attached regardless of visibility.
        binding.switchCamera.setOnClickListener {
            captureFragment.cameraManager.switchCamera()
        }
    }

    /**
     * Set up cancel/close button
     */
    private fun setUpCancelButton() {
        // Cancel goes through closeCaptureFragment, which asks first when pages exist.
        ClickListenerHelper.setOnClickListener(binding.cancel, 500L) {
            closeCaptureFragment()
        }
    }

    /**
     * Update info button visibility
     */
    private fun updateInfoButtons() {
        // Any non-null info button setting shows both the info and browse buttons and switches the
        // cancel icon.
        if (TortavikLensHelper.settings.showInfoButton != null) {
            binding.infoView.visibility = View.VISIBLE
            binding.browseIcon.visibility = View.VISIBLE
            // Cancel icon is changed to the x mark only in this branch.
            binding.cancel.setImageResource(R.drawable.ic_tortavik_lens_xmark)
            // Then, when Other is selected, its own settings override browse and gallery
            // visibility.
            updateOtherTypeButtons()
        } else {
            binding.infoView.visibility = View.GONE
            binding.browseIcon.visibility = View.GONE
        }
    }

    /**
     * UI actions to take when document type selection is canceled
     */
    private fun selectDocumentTypeCancelled() {
        // Declining logs analytics and scrolls the picker back to the saved type.
        AnalyticsHelper.log(AnalyticsEvent.CAMERA_BACK_CANCEL_SCAN_IGNORE, captureFragment.context)
        // The saved position wasn't changed on this path, so it still names the previous type.
        binding.recycleViewDocumentTypePicker.smoothScrollToPosition(preferences.lastSelectedDocumentType)
        dialogShowing = false
    }

    /**
     * Set up the snackbar close text
     */
    private fun setUpCloseText() {
        // Close text hides the snackbar only; counters aren't touched.
        binding.textViewClose.setOnClickListener {
            binding.snackbar.visibility = View.GONE
        }
    }

    /**
     * Apply custom fonts
     */
    private fun applyCustomFont() {
        // Applies the custom font across the whole capture layout from its root.
        FontHelper.applyCustomFont(binding.root, null)
    }

    /**
     * Update snackbar visibility (bounding box instructions)
     */
    private fun updateSnackbar() {
        // The snackbar is hidden whenever auto detection and crop are off.
        if (!TortavikLensHelper.settings.autoDocDetectionAndCropIsOn) {
            binding.snackbar.visibility = View.GONE
            return
        }
        // Returns early without a context, since getString below needs one.
        if (captureFragment.context == null) return

        // We show special message for check and not show for code
        if (captureFragment.documentTypesList.size == 1 &&
            captureFragment.documentTypesList[0] == captureFragment.getString(R.string.tortavik_lens_check_label)
        ) {
            // A single Check type uses its own landscape counter: it shows for counter 0, 1 and 2,
            // so three times, then stays hidden.
            val counter = preferences.cameraLandscapeToastCount
            // Counts above 2 hide the snackbar without incrementing further.
            if (counter > 2) {
                binding.snackbar.visibility = View.GONE
            } else {
                binding.snackbarText.text = captureFragment.getText(R.string.tortavik_lens_camera_snackbar_landscape)
                binding.snackbar.visibility = View.VISIBLE
                preferences.cameraLandscapeToastCount = counter + 1
            }
        } else {
            // Every other list uses the general counter with the same three showings.
            val counter = preferences.cameraToastCount
            if (counter > 2) {
                binding.snackbar.visibility = View.GONE
            } else {
                binding.snackbar.visibility = View.VISIBLE
                preferences.cameraToastCount = counter + 1
            }
        }
        // A list starting with Code always hides the snackbar, even after the counter above was
        // incremented.
        if (captureFragment.documentTypesList.isNotEmpty() &&
            captureFragment.documentTypesList[0] == captureFragment.getString(R.string.tortavik_lens_code_label)
        ) {
            binding.snackbar.visibility = View.GONE
        }
    }

    // ==================== UI Helper Methods ====================

    /**
     * Hide stitch button (long receipt)
     */
    internal fun hideStitchButton() {
        // Sets the plain camera background on the capture button.
        captureFragment.context?.let { ctx ->
            binding.btnCapture.background = ContextCompat.getDrawable(ctx, R.drawable.ic_tortavik_lens_camera)
        }
    }

    /**
     * Show stitch button (long receipt)
     */
    internal fun showStitchButton() {
        // Sets the stitching background on the capture button.
        captureFragment.context?.let { ctx ->
            binding.btnCapture.background = ContextCompat.getDrawable(ctx, R.drawable.ic_tortavik_lens_camera_stitching)
        }
    }

    /**
     * Show document types layout
     */
    internal fun showDocumentTypesLayout() {
        // Shows the picker only when the setting allows it, so this can't override a disabled
        // picker.
        if (TortavikLensHelper.settings.showDocumentTypes) {
            binding.recycleViewDocumentTypePicker.visibility = View.VISIBLE
        }
    }

    /**
     * Hide document types layout
     */
    internal fun hideDocumentTypesLayout() {
        // Hides with INVISIBLE, so the picker keeps its space.
        binding.recycleViewDocumentTypePicker.visibility = View.INVISIBLE
    }

    /**
     * Clear green box highlighting
     */
    internal fun clearGreenBox() {
        // Clears and redraws the fragment's detection box on the UI thread; without an activity
        // nothing happens.
        captureFragment.activity?.runOnUiThread {
            captureFragment.imageProcessorListener.getBox().clear()
            captureFragment.imageProcessorListener.getBox().invalidate()
        }
    }

    /**
     * Hide tour animation
     */
    private fun hideTourAnimation() {
        // Hides the tour container and both animation views.
        binding.tourAnimationLayout.visibility = View.GONE
        binding.lottieAnimation.visibility = View.GONE
        binding.tourAnimationImage.visibility = View.GONE
        // Closing the tour on long receipt leads to the stitching panel; other types keep it
        // hidden.
        if (captureFragment.documentTypeSelected == CaptureDocumentType.LONG_RECEIPT) {
            showStitchingLayout()
        } else {
            hideStitchingLayout()
        }
        // Stops the frame animation only if it was loaded and is running.
        if (::frameAnimation.isInitialized && frameAnimation.isRunning) {
            frameAnimation.stop()
        }
    }

    /**
     * Show tour animation
     */
    private fun showTourAnimation() {
        // Showing the tour hides the stitching panel, so the two never appear together.
        binding.tourAnimationLayout.visibility = View.VISIBLE
        hideStitchingLayout()
    }

    // ==================== Green Box (OCR Type) ====================

    /**
     * Create green box for OCR (code/barcode detection)
     */
    private fun createOcrGreenBox() {
        // Clears the fragment's green box container and replaces focusView with a new overlay
        // built from OCR settings.
        captureFragment.lytLinearGreenBox.removeAllViews()
        focusView?.invalidate()
        // Without a context the container stays empty.
        captureFragment.context?.let { ctx ->
            focusView = FocusOverlayView(ctx, null).apply {
                // Each optional OCR setting that is null leaves that overlay property at its
                // default.
                TortavikLensHelper.settings.ocrViewHeight?.let { rateHeight = it.toInt() }
                TortavikLensHelper.settings.ocrViewWidth?.let { rateWidth = it.toInt() }
                TortavikLensHelper.settings.ocrViewCornerRadius?.let { roundedCorner = ViewHelper.dpToPxFloat(ctx, it.toInt()) }
                TortavikLensHelper.settings.ocrBorderColor?.let { borderColor = it }
                TortavikLensHelper.settings.ocrRadius?.let { circleDiameter = it.toInt() }
                borderWidth = TortavikLensHelper.settings.ocrBorderStroke
                // Strips draw a rectangle and caps a circle.
                shape = (
                    when (TortavikLensHelper.settings.ocrType) {
                        TortavikLensSettings.OcrType.Strips -> FocusOverlayView.ShapeType.Rectangle
                        TortavikLensSettings.OcrType.Caps -> FocusOverlayView.ShapeType.Circle
                    }
                )
            }
            // Added to the green box container, not to cropLayout.
            captureFragment.lytLinearGreenBox.addView(focusView)
        }
    }

    /**
     * Called when the user selects a file from the device storage explorer.
     *
     * @param uri The URI of the selected file.
     */
    override fun onFileSelectedFromExplorer(uri: Uri) {
        // Passes the picked file's Uri to the fragment for processing.
        captureFragment.processFileSelected(uri)
    }

    //region Face tracking
    override fun onFaceTrackingLost() {
        // Losing the face asks the user to look at the center, marks the view failed and clears
        // the gathered angles; a failure, for example getString on a detached fragment, is only
        // logged.
        try {
            binding.faceVerificationView.setInstructionText(
                captureFragment.getString(R.string.tortavik_lens_face_detection_look_center)
            )
            binding.faceVerificationView.failed()
            // Cleared so all four directions must be gathered again.
            faceBounds = RectF()
        } catch (e: Exception) {
            LogHelper.d(TAG, "onFaceTrackingLost(): ${e.message}")
        }
    }

    /**
     * Called by face tracking for each detected face; a box outside the cutout fails the frame,
     * otherwise it either captures when the face is valid and centered or keeps gathering head
     * angles.
     */
    override fun onFaceDetected(boundingBox: Rect?, headEulerAngleY: Float, headEulerAngleX: Float, headEulerAngleZ: Float, faceId: Int?) {
        // Maximum angle, in degrees, for the left, right and top directions.
        val threshold = TortavikLensHelper.settings.identityVerificationThreshold
        binding.faceVerificationView.setBoundingBox(boundingBox)

        // The box is drawn first, then checked against the cutout; outside it, the frame counts as
        // failed and no angles are gathered.
        if (!binding.faceVerificationView.isInsideCutout(boundingBox)) {
            binding.faceVerificationView.failed()
            return
        }

        // faceBounds holds per-direction angles, not geometry; the helper decides from them
        // whether enough head movement has been gathered.
        if (IdentityVerificationHelper.isFaceValid(faceBounds)) {
            binding.faceVerificationView.setInstructionText(
                captureFragment.getString(R.string.tortavik_lens_face_detection_look_center)
            )
            // Captures only when both yaw and pitch are under 15 degrees: yaw 10 and pitch -12
            // pass, yaw 16 doesn't.
            if (abs(headEulerAngleY) < DEFAULT_MIN_ANGLE_DEGREE && abs(headEulerAngleX) < DEFAULT_MIN_ANGLE_DEGREE) {
                IdentityVerificationHelper.stopFaceTracking()
                LogHelper.d(TAG, "onFaceDetected(): Face detected within range")
                // Tracking stops before the click, so this path runs once per tracking session.
                binding.btnCapture.performClick()
            }
        } else {
            binding.faceVerificationView.setInstructionText(
                captureFragment.getString(R.string.tortavik_lens_face_detection_look_all_directions)
            )

            // A positive X angle fills left and a negative one fills right, as a positive value.
            // Once a side reaches the threshold it stays there; below it, the side takes the
            // current angle, which can be lower than before.
            if (headEulerAngleX > 0) {
                faceBounds.left = if (faceBounds.left >= threshold) threshold else headEulerAngleX
            } else {
                faceBounds.right = if (faceBounds.right >= threshold) threshold else -headEulerAngleX
            }
            // Y works the same way: positive fills top up to the threshold, negative fills bottom.
            if (headEulerAngleY > 0) {
                faceBounds.top = if (faceBounds.top >= threshold) threshold else headEulerAngleY
            } else {
                // Bottom uses the 15 degree constant as its cap instead of the threshold.
                faceBounds.bottom = if (faceBounds.bottom >= DEFAULT_MIN_ANGLE_DEGREE) DEFAULT_MIN_ANGLE_DEGREE else -headEulerAngleY
            }
            // Redraws the four progress bars from the updated angles.
            updateFaceDetectionView(faceBounds, boundingBox)
        }
    }

    /**
     * Converts the four gathered angles into progress fractions on the face view.
     */
    fun updateFaceDetectionView(progress: RectF, boundingBox: Rect?) {
        val threshold = TortavikLensHelper.settings.identityVerificationThreshold
        // Top, left and right divide by the threshold and bottom by 15: with threshold 25, a right
        // angle of 18 gives 18 / 25 = 0.72, and a bottom angle of 15 gives 1.0.
        binding.faceVerificationView.setTopProgress(progress.top / threshold)
        binding.faceVerificationView.setBottomProgress(progress.bottom / DEFAULT_MIN_ANGLE_DEGREE)
        binding.faceVerificationView.setLeftProgress(progress.left / threshold)
        binding.faceVerificationView.setRightProgress(progress.right / threshold)
    }
    //endregion
}
