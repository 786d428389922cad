/*
 * Drives the views of a camera capture screen for its owning fragment. It wires click listeners,
 * shows or hides controls based on stored Preferences and the global lens settings, and turns
 * document type picker positions into the fragment's selected document type. The fragment calls
 * onViewCreated once its layout exists and onResume each time the screen comes back, and it calls
 * the internal methods to swap the capture icon, show the picker, clear the green box and grow the
 * long receipt preview while capture runs. State is shared both ways: this class reads and writes
 * the fragment's documentTypesList and documentTypeSelected, and stores counters, zoom, torch and
 * hands-free flags through Preferences. When settings change, onSettingsUpdate runs the full view
 * setup again, so each setup step replaces listeners rather than adding to them.
 */
package com.tortavik.lens.camera.capture

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.tortavik.lens.R
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.customviews.focusview.FocusView
import com.tortavik.lens.customviews.horizontalPickerView.SliderAdapter
import com.tortavik.lens.customviews.horizontalPickerView.SliderLayoutManager
import com.tortavik.lens.databinding.FragmentCaptureLensBinding
import com.tortavik.lens.databinding.ViewStitchingLensBinding
import com.tortavik.lens.extrahelpers.GalleryHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.ScreenHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.ViewHelper
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.settings.settings.SettingsBottomSheet
import com.tortavik.lens.settings.settings.TortavikLensSettingsListener

/**
 * Implements the settings listener so the settings bottom sheet opened from the options button can
 * report changed settings and files picked in its explorer back to this manager.
 */
@Suppress("TooManyFunctions")
class CaptureFragmentUIManager(
    private val captureFragment: CaptureFragment,
    private val preferences: Preferences,
) : TortavikLensSettingsListener {

    /**
     * Both bindings are read from the fragment once, at construction, so the fragment must have
     * inflated its views before this manager is created. Nothing shown here reassigns them, so
     * they keep pointing at the views that existed at that moment.
     */
    private var binding: FragmentCaptureLensBinding = captureFragment.binding
    private var lyStitchingBinding: ViewStitchingLensBinding = captureFragment.lyStitchingBinding
    /**
     * Holds the most recent FocusView that addOCRView added. It is null until the code type is
     * first selected and is replaced on each later call.
     */
    private var focusView: FocusView? = null
    /**
     * Pixel height the long receipt preview reached after the last heightAnimation call. A value
     * of 0 means no image has been shown yet, and that selects the first-image branch there.
     */
    private var previousHeight = 0f
    /**
     * Picker position last applied by switchDocumentTypes. Starting at -1 makes sure the first
     * valid position is applied, and later callbacks for the same position are ignored.
     */
    private var currentPosition = -1

    init {
        // Zoom is not applied at construction. The stored level is applied again each time the
        // camera manager reports that the camera is ready.
        captureFragment.cameraManager.setOnCameraReady {
            manageZoomLevel()
        }
    }

    /**
     * Runs once the fragment's layout is available: it sets the HUD, the gallery thumbnail and all
     * view wiring from the current settings.
     */
    fun onViewCreated() {
        setUpDetectPreference()
        setUpGalleryIcon()
        setUpView()
    }

    /**
     * Runs on every resume. The counter reset flag is handled first, then the picker list is
     * rebuilt, and only after that do the banner logic and the scroll below read the freshly
     * filled documentTypesList.
     */
    fun onResume() {
        shouldResetCounter()
        setUpHorizontalPicker()
        setUpCameraToast()
        captureFragment.context?.run {
            when {
                // The scroll target is index 1, whatever label sits there. For [Receipt, Long
                // receipt] that is the long receipt entry; for [Long receipt, Bill] it is Bill.
                // This scroll replaces the scroll to index 0 that setUpHorizontalPicker has just
                // started.
                captureFragment.documentTypesList.size > 1 &&
                    captureFragment.documentTypesList.contains(getString(R.string.tortavik_lens_long_receipt_label)) -> {
                    binding.recycleViewDocumentTypePicker.smoothScrollToPosition(1)
                }
                else -> binding.recycleViewDocumentTypePicker.smoothScrollToPosition(0)
            }

            // Hands-free mode shows the circular progress ring and uses the plain camera icon;
            // manual mode removes the ring and uses the white icon. checkAutoCapture applies the
            // same pair after a settings change.
            if (!preferences.handsFreeDocumentCapture) {
                binding.autoCaptureProgressBar.visibility = View.GONE
                binding.btnCapture.background =
                    ContextCompat.getDrawable(this, R.drawable.ic_tortavik_lens_camera_white)
            } else {
                binding.autoCaptureProgressBar.visibility = View.VISIBLE
                binding.btnCapture.background =
                    ContextCompat.getDrawable(this, R.drawable.ic_tortavik_lens_camera)
            }
        }
    }

    private fun shouldResetCounter() {
        // Clears the counter only while resetCounterState is set. clearPhotoCounterAndState also
        // lowers that flag, so one request leads to exactly one reset.
        if (preferences.resetCounterState) {
            clearPhotoCounterAndState()
        }
    }

    private fun manageZoomLevel() {
        val zoom = preferences.zoomLevel
        captureFragment.cameraManager.zoomCamera(zoom)
        // Any zoom above 1x shows as the checked toggle, which matches the 1f/2f pair that
        // setUpZoomButton stores. A stored 2.0 zooms the camera to 2 and checks the button; the
        // default 1.0 leaves it unchecked.
        binding.btnZoom.isChecked = zoom > 1f
    }

    /**
     * Each hint banner is shown on at most three resumes. The count is checked before it is
     * increased, so stored values 0, 1 and 2 show the banner and 3 or more hide it.
     */
    private fun setUpCameraToast() {
        captureFragment.context?.run {
            // A list holding only the check type uses its own landscape text and its own counter,
            // so that hint is counted apart from the general banner.
            if (captureFragment.documentTypesList.size == 1 &&
                captureFragment.documentTypesList[0] == getString(R.string.tortavik_lens_check_label)
            ) {
                if (preferences.cameraLandscapeToastCount > 2) {
                    binding.snackbar.visibility = View.GONE
                } else {
                    binding.snackbarText.text =
                        getText(R.string.tortavik_lens_camera_snackbar_landscape)
                    binding.snackbar.visibility = View.VISIBLE
                    preferences.cameraLandscapeToastCount =
                        preferences.cameraLandscapeToastCount + 1
                }
            } else {
                if (preferences.cameraToastCount > 2) {
                    binding.snackbar.visibility = View.GONE
                } else {
                    binding.snackbar.visibility = View.VISIBLE
                    preferences.cameraToastCount = preferences.cameraToastCount + 1
                }
            }

            // Runs last, so it overrides both branches above. When the first entry is the code
            // type the banner is hidden, even though a counter may have just been increased for
            // it.
            if (captureFragment.documentTypesList.isNotEmpty() && captureFragment.documentTypesList[0] == getString(
                    R.string.tortavik_lens_code_label
                )
            ) {
                binding.snackbar.visibility = View.GONE
            }
        }
    }

    private fun setUpDetectPreference() {
        captureFragment.context?.run {
            val enabled = preferences.detect
            // INVISIBLE rather than GONE keeps the HUD's space in the layout when detection is
            // off.
            binding.hud.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun setUpGalleryIcon() {
        captureFragment.context?.run {
            // When a last user image exists, the round thumbnail button takes the place of the
            // plain gallery button. The hidden one stays INVISIBLE, so swapping them does not move
            // nearby views.
            val bitmap: Bitmap? = GalleryHelper.getLastImageTakenByUser(this)
            if (bitmap != null) {
                binding.btnGallery.visibility = View.INVISIBLE
                binding.btnCircleGallery.visibility = View.VISIBLE
                binding.imageCircleGallery.setImageBitmap(bitmap)
            } else {
                binding.btnGallery.visibility = View.VISIBLE
                binding.btnCircleGallery.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Also called by onSettingsUpdate, so each step reads the current settings again. The set-up
     * steps attach listeners; the check steps apply visibility from settings and preferences.
     */
    private fun setUpView() {
        setUpCaptureButton()
        setUpDocumentTypes()
        setUpFlashLightButtons()
        setUpGalleryButtons()
        setUpCancelButton()
        setUpBottomOptions()
        setUpCloseSnackBar()
        setUpZoomButton()
        setUpSwitchCameraButton()
        setUpStitchCounterNumber()
        checkMoreMenu()
        checkGallerySetting()
        checkHandsFree()
        checkAutoLightDetection()
        checkZoomSetting()
        checkPoweredByTortavik()
    }

    private fun setUpSwitchCameraButton() {
        // Only visibility depends on the setting; the click listener is attached either way.
        if (TortavikLensHelper.settings.switchCameraIsOn) {
            binding.switchCamera.visibility = View.VISIBLE
        }
        binding.switchCamera.setOnClickListener {
            captureFragment.cameraManager.switchCamera()
        }
    }

    private fun setUpStitchCounterNumber() {
        val counterPhotoLayout = binding.counterPhotosContainer
        // The circle background follows the system night mode, choosing the dark shape in night
        // mode and the light one otherwise.
        if (TortavikLensHelper.settings.showStitchCounterNumber) {
            counterPhotoLayout.visibility = View.VISIBLE
            counterPhotoLayout.setBackgroundResource(
                if (isNightMode()) R.drawable.ic_tortavik_circle_shape_dark else R.drawable.ic_tortavik_circle_shape_light
            )
        } else {
            counterPhotoLayout.visibility = View.GONE
        }
    }

    private fun isNightMode(): Boolean {
        // requireContext throws when the fragment is not attached, unlike the null-checked context
        // used elsewhere in this class.
        return captureFragment.requireContext().isNightModeActive()
    }

    private fun setUpCaptureButton() {
        // Each tap increases the photo counter, stamps the overall and per-step start times, logs
        // the capture event, and only then hands off to checkCaptureDocumentType to route by
        // document type.
        binding.btnCapture.setOnClickListener {
            manageGalleryCounter()
            captureFragment.setStartTimeForOverallProcess(System.currentTimeMillis())
            captureFragment.setStartTimeForProcess(System.currentTimeMillis())
            AnalyticsHelper.log(
                AnalyticsEvent.CAMERA_CAPTURE,
                captureFragment.context,
                AnalyticsParams.SOURCE,
                "capture_button"
            )
            checkCaptureDocumentType()
        }
    }

    private fun manageGalleryCounter() {
        // The incremented count is stored before it is shown, so a stored 4 becomes 5 both in
        // preferences and on the label. The counter bubble is made visible even when
        // setUpStitchCounterNumber hid it.
        val value = preferences.galleryCounter + 1
        preferences.galleryCounter = value
        binding.tvGalleryCounterLabel.text = value.toString()
        binding.counterPhotosContainer.visibility = View.VISIBLE
    }

    private fun setUpDocumentTypes() {
        if (TortavikLensHelper.settings.showDocumentTypes) {
            // Uses GONE, so the picker frees its space when document types are turned off.
            binding.recycleViewDocumentTypePicker.visibility = View.VISIBLE
        } else {
            binding.recycleViewDocumentTypePicker.visibility = View.GONE
        }
    }

    private fun setUpFlashLightButtons() {
        // Every checked-state change, whether from the user or from performClick below, goes
        // through checkFlashLight, so torch switching is handled in one place.
        binding.chkFlashlight.setOnCheckedChangeListener { _, isChecked: Boolean ->
            checkFlashLight(isChecked)
        }

        binding.flFlashlight.setOnClickListener {
            AnalyticsHelper.log(
                AnalyticsEvent.CAMERA_FLASH,
                captureFragment.context,
                AnalyticsParams.SOURCE,
                "flash_button"
            )
            // The outer frame passes taps on to the checkbox. performClick on a compound button
            // toggles it, which fires the checked-change listener above.
            binding.chkFlashlight.performClick()
        }
    }

    private fun setUpGalleryButtons() {
        // Both gallery buttons share the same handling; setUpGalleryIcon decides which one is
        // visible.
        binding.btnGallery.setOnClickListener {
            if (checkPermission()) {
                showGalleryView()
            } else {
                showMissingPhotoPermissionDialog()
            }
        }
        binding.btnCircleGallery.setOnClickListener {
            if (checkPermission()) {
                showGalleryView()
            } else {
                showMissingPhotoPermissionDialog()
            }
        }
    }

    private fun checkPermission(): Boolean {
        // From Android 13 (TIRAMISU) on, reading images needs READ_MEDIA_IMAGES, and a detached
        // fragment gives a null context, which counts as not granted. Older versions get true here
        // with no runtime check.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = captureFragment.context?.let {
                ContextCompat.checkSelfPermission(it, Manifest.permission.READ_MEDIA_IMAGES)
            }
            permission != null && permission == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    private fun showGalleryView() {
        // Logs the gallery-open event, then hands the fragment and PICK_PHOTO_CODE to
        // GalleryHelper to start the pick.
        AnalyticsHelper.log(
            AnalyticsEvent.CAMERA_GALLERY_OPEN,
            captureFragment.context,
            AnalyticsParams.SOURCE,
            "gallery_button"
        )

        GalleryHelper.requestGallery(captureFragment, PICK_PHOTO_CODE)
    }

    private fun showMissingPhotoPermissionDialog() {
        captureFragment.context?.run {
            // The dialog's callback is empty, so dismissing it just leaves the user on the camera.
            DialogsHelper.showInfo(
                this,
                resources.getString(R.string.tortavik_lens_permissions_title),
                resources.getString(R.string.tortavik_lens_permissions_body_photos)
            ) { }
        }
    }

    private fun setUpCancelButton() {
        binding.cancel.setOnClickListener {
            // Resets the counter before leaving, so the next session starts from zero, then closes
            // through the activity's back handling.
            clearPhotoCounterAndState()
            AnalyticsHelper.log(
                AnalyticsEvent.CAMERA_CLOSE,
                captureFragment.context,
                AnalyticsParams.SOURCE,
                "close_button"
            )
            captureFragment.activity?.onBackPressed()
        }
    }

    private fun clearPhotoCounterAndState() {
        // Zeroes both the stored counter and its label and hides the bubble; manageGalleryCounter
        // shows the bubble again on the next capture.
        preferences.galleryCounter = 0
        binding.tvGalleryCounterLabel.text = "0"
        preferences.resetCounterState = false

        binding.counterPhotosContainer.visibility = View.GONE
    }

    private fun setUpBottomOptions() {
        binding.options.setOnClickListener {
            AnalyticsHelper.log(AnalyticsEvent.CAMERA_MENU_OPEN, captureFragment.activity)
            // A new sheet is built on every tap. The fragment supplies the settings contract, and
            // this manager receives callbacks through onSettingsUpdate and
            // onFileSelectedFromExplorer. If the activity is gone, nothing is shown.
            val fragmentSheetBottomSheet =
                SettingsBottomSheet()
            fragmentSheetBottomSheet.setSettingsContract(captureFragment)
            fragmentSheetBottomSheet.setOnSettingsListener(this)
            captureFragment.activity?.supportFragmentManager?.let {
                fragmentSheetBottomSheet.show(
                    it,
                    "SettingsBottomSheet"
                )
            }
        }
    }

    private fun setUpCloseSnackBar() {
        binding.textViewClose.setOnClickListener {
            // Hides the banner only for this visit; the show counters in setUpCameraToast are not
            // changed.
            binding.snackbar.visibility = View.GONE
        }
    }

    private fun setUpZoomButton() {
        val zoomMin = 1f
        val zoomMax = 2f
        // A toggle flips its checked state before its click listener runs, so checked means 2x and
        // unchecked means 1x. The value is stored so manageZoomLevel can apply it again when the
        // camera is next ready.
        binding.btnZoom.setOnClickListener {
            val zoom = if (binding.btnZoom.isChecked) {
                zoomMax
            } else {
                zoomMin
            }
            preferences.zoomLevel = zoom
            captureFragment.cameraManager.zoomCamera(zoom)
        }
    }

    private fun checkMoreMenu() {
        if (TortavikLensHelper.settings.moreMenuIsOn) {
            // Uses GONE, so the options button takes no space when the more menu is turned off.
            binding.options.visibility = View.VISIBLE
        } else {
            binding.options.visibility = View.GONE
        }
    }

    private fun checkGallerySetting() {
        if (TortavikLensHelper.settings.galleryIsOn) {
            binding.flGallery.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the gallery slot's space, so the capture controls stay where they
            // are when the gallery is turned off.
            binding.flGallery.visibility = View.INVISIBLE
        }
    }

    private fun checkHandsFree() {
        captureFragment.context?.run {
            // Whenever hands-free is on, this starts the spinning ring and logs an auto capture
            // start. Because setUpView also runs on settings updates, each such update logs the
            // start event again.
            if (preferences.handsFreeDocumentCapture) {
                AnalyticsHelper.log(
                    AnalyticsEvent.CAMERA_AUTO_CAPTURE_START,
                    captureFragment.context,
                    null,
                    null
                )
                startAutoCaptureAnimation()
            } else {
                stopAutoCaptureAnimation()
            }
        }
    }

    private fun checkZoomSetting() {
        if (TortavikLensHelper.settings.zoomIsOn) {
            binding.zoom.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE, like the gallery slot, so the zoom control's space stays
            // reserved.
            binding.zoom.visibility = View.INVISIBLE
        }
    }

    private fun checkPoweredByTortavik() {
        val showPoweredByTortavik = preferences.showPoweredByTortavik
        binding.poweredBeTortavik.visibility = if (showPoweredByTortavik) View.VISIBLE else View.GONE
        binding.poweredBeTortavik.setOnClickListener {
            val url = "https://www.lens-vendor.example"
            // An ACTION_VIEW intent with an http URI lets the system choose which browser app
            // opens it.
            val defaultBrowser = Intent(Intent.ACTION_VIEW)
            defaultBrowser.data = Uri.parse(url)
            captureFragment.startActivity(defaultBrowser)
        }
    }

    private fun startAutoCaptureAnimation() {
        captureFragment.context?.let {
            binding.autoCaptureProgressBar.visibility = View.VISIBLE
            // Progress is set back to 0 before rotating, so updateAutoCaptureProgress fills the
            // ring from empty.
            binding.autoCaptureProgressBar.progress = 0
            val rotate = AnimationUtils.loadAnimation(it, R.anim.tortavik_lens_rotate)
            binding.autoCaptureProgressBar.startAnimation(rotate)
        }
    }

    private fun stopAutoCaptureAnimation() {
        // The rotation must be cleared explicitly; hiding the view alone would not stop the
        // started animation.
        binding.autoCaptureProgressBar.clearAnimation()
        binding.autoCaptureProgressBar.visibility = View.INVISIBLE
    }

    private fun checkAutoLightDetection() {
        captureFragment.context?.let {
            // With automatic light detection on, the manual torch control is removed from the
            // layout entirely.
            if (preferences.autoLightDetection) {
                binding.flFlashlight.visibility = View.GONE
            } else {
                binding.flFlashlight.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Method for change the design of the check flashLight button.
     */
    private fun checkFlashLight(isChecked: Boolean) {
        // The torch is switched even when the context is null; the icon and the stored
        // isTorchModeEnabled flag are updated only while a context is available.
        captureFragment.cameraManager.torchMode(isChecked)
        captureFragment.context?.run {
            if (isChecked) {
                // The checked state shows the slashed icon. The cast throws ClassCastException if
                // the drawable resource is not a layer list, and the same holds for the normal
                // icon below.
                val slashIcon = ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_tortavik_lens_torch_slash
                ) as LayerDrawable
                binding.chkFlashlight.background = slashIcon
                preferences.isTorchModeEnabled = true
            } else {
                val normalIcon = ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_tortavik_lens_torch
                ) as LayerDrawable
                binding.chkFlashlight.background = normalIcon
                preferences.isTorchModeEnabled = false
            }
        }
    }

    /**
     * Method for display stitching Layout.
     */
    private fun showStitchingLayout() {
        lyStitchingBinding.rlStitching.visibility = View.VISIBLE
    }

    /**
     * Method for hide stitching Layout.
     */
    private fun hideStitchingLayout() {
        lyStitchingBinding.rlStitching.visibility = View.GONE
    }

    private fun hideViews() {
        // Called for every type except long receipt in switchDocumentTypes; it only hides the
        // stitching layout.
        hideStitchingLayout()
    }

    /**
     * Method for remove and add again the OCR View.
     */
    private fun addOCRView() {
        // Earlier boxes are removed before a new FocusView is added, so selecting the code type
        // again does not stack boxes. Each optional size setting is applied only when present, and
        // the corner radius is converted from dp to pixels first.
        captureFragment.lytLinearGreenBox.removeAllViews()
        focusView?.invalidate()
        captureFragment.context?.run {
            focusView = FocusView(this, null)
            TortavikLensHelper.settings.ocrViewHeight?.let {
                focusView?.setRateHeight(it)
            }
            TortavikLensHelper.settings.ocrViewWidth?.let {
                focusView?.setRateWidth(it)
            }
            TortavikLensHelper.settings.ocrViewCornerRadius?.let {
                val radius = ViewHelper.dpToPxFloat(this, it)
                focusView?.setRoundedCorner(radius)
            }
            captureFragment.lytLinearGreenBox.addView(focusView)
        }
    }

    /**
     * Method for hide the Stitch Button.
     */
    internal fun hideStitchButton() {
        captureFragment.context?.run {
            // Puts back the plain camera icon; showStitchButton swaps in the stitching icon in the
            // same way.
            binding.btnCapture.background =
                ContextCompat.getDrawable(this, R.drawable.ic_tortavik_lens_camera)
        }
    }

    /**
     * Method for show the Stitch Button.
     */
    internal fun showStitchButton() {
        captureFragment.context?.run {
            binding.btnCapture.background =
                ContextCompat.getDrawable(this, R.drawable.ic_tortavik_lens_camera_stitching)
        }
    }

    /**
     * Method for display the document Layout.
     */
    internal fun showDocumentTypesLayout() {
        // The picker reappears only when settings allow it, while hideDocumentTypesLayout hides it
        // without any check.
        if (TortavikLensHelper.settings.showDocumentTypes) {
            binding.recycleViewDocumentTypePicker.visibility = View.VISIBLE
        }
    }

    /**
     * Method for hide the Document Layout.
     */
    internal fun hideDocumentTypesLayout() {
        binding.recycleViewDocumentTypePicker.visibility = View.GONE
    }

    /**
     * Method for clear the green box.
     */
    internal fun clearGreenBox() {
        // Invalidating right after clearing makes the empty box redraw at once instead of keeping
        // the last outline on screen.
        captureFragment.imageProcessorListener.box.clear()
        captureFragment.imageProcessorListener.box.invalidate()
    }

    /**
     * Method for make the height animation of the long receipt preview when its height grows,
     * then scroll the preview to the bottom.
     */
    internal fun heightAnimation(image: Bitmap) {
        val bindingStitching = captureFragment.lyStitchingBinding
        // The strip is scaled to the preview's width while keeping its aspect ratio. With a 1000
        // px wide preview and a 500x1500 image, the factor is 2 and finalHeight is 3000.
        val factor = bindingStitching.ivPreviewStitching.width.toFloat() /
            image.width.toFloat()
        val finalHeight = factor * image.height.toFloat()
        val scaleBitmap = Bitmap.createScaledBitmap(
            image,
            bindingStitching.ivPreviewStitching.width,
            finalHeight.toInt(),
            false
        )
        // The preview's current height acts as the cap that decides whether the scaled strip
        // overflows.
        val maxHeight = bindingStitching.ivPreviewStitching.height.toFloat()
        // Overflow case, with maxHeight 2000 and previousHeight 1800: previousHeight is raised to
        // 2000 and the view is set to 2000. The difference 3000 - 2000 = 1000 px is animated at 2
        // ms per pixel, that is from 2000 to 3000 over 2000 ms.
        if (finalHeight > maxHeight) {
            if (previousHeight < maxHeight) {
                previousHeight = maxHeight
            }
            bindingStitching.ivPreviewStitching.setImageBitmap(scaleBitmap)
            bindingStitching.ivPreviewStitching.layoutParams.height = maxHeight.toInt()
            val difference = finalHeight - previousHeight
            LogHelper.d("TRACK_CAMERA", "difference: " + difference)
            animateHeightView(
                bindingStitching.ivPreviewStitching, finalHeight.toInt(), difference.toInt(),
                2L * difference.toInt()
            )
            // Stored so the next call only animates the added part. A next height of 3600 then
            // animates 600 px over 1200 ms.
            previousHeight = finalHeight
        } else {
            // The first image is sized directly to its height, with no animation, and that height
            // becomes the base for later differences.
            if (previousHeight == 0f) {
                previousHeight = finalHeight
                bindingStitching.ivPreviewStitching.setImageBitmap(scaleBitmap)
                bindingStitching.ivPreviewStitching.layoutParams.height = finalHeight.toInt()
                bindingStitching.ivPreviewStitching.layoutParams.height = finalHeight.toInt()
            } else {
                // Later images that still fit: the image view jumps to the new height while the
                // scrolling container animates by the difference. A difference of zero or less
                // gives a duration of zero or less, so animateHeightView does nothing.
                val difference = finalHeight - previousHeight
                bindingStitching.ivPreviewStitching.setImageBitmap(scaleBitmap)
                val params = bindingStitching.ivPreviewStitching.layoutParams
                params.height = finalHeight.toInt()
                bindingStitching.ivPreviewStitching.layoutParams = params
                animateHeightView(
                    bindingStitching.rlPreviewStitching, finalHeight.toInt(),
                    difference.toInt(), 2L * difference.toInt()
                )
                previousHeight = finalHeight
            }
        }
        // The scroll starts right after the animation starts, not after it ends, and targets the
        // container's bottom edge so the newest part of the strip comes into view.
        bindingStitching.rlPreviewStitching.smoothScrollTo(
            0,
            bindingStitching.rlPreviewStitching.bottom
        )
    }

    private fun animateHeightView(view: View, finalHeight: Int, dif: Int, time: Long) {
        // A duration of zero or less skips both the animation and the final resize, leaving the
        // view's height as it was.
        if (time > 0) {
            // Animates the height from the current layoutParams value by dif pixels, for example
            // 2000 to 3000 for a dif of 1000.
            val animator = ValueAnimator.ofInt(view.layoutParams.height,
                view.layoutParams.height + dif
            )
            animator.duration = time
            LogHelper.d(
                "TRACK_CAMERA",
                "animate height from " + view.layoutParams.height + " to " + (view.layoutParams.height + dif)
            )
            animator.addUpdateListener {
                val value = animator.animatedValue as Int
                val params = view.layoutParams
                params.height = value
                // Writing the params back, instead of only changing the height field, makes the
                // view request a new layout on each frame.
                view.layoutParams = params
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    val params = view.layoutParams
                    // Once the animation ends, the height is set to finalHeight exactly, whatever
                    // value the animated range stopped at.
                    params.height = finalHeight
                    view.layoutParams = params
                }
            })
            animator.start()
        }
    }

    /*
     * Fills the document type picker with the labels of the configured document types.
     */
    private fun setUpHorizontalPicker() {
        // The shared documentTypesList is rebuilt from scratch on each call, in the order of the
        // configured document types.
        captureFragment.documentTypesList.clear()
        var value = ""
        // getLabel reads strings through the fragment, so the list is filled only while the
        // fragment is added; otherwise it stays empty.
        if (captureFragment.isAdded) {
            val documentTypes = TortavikLensHelper.settings.documentTypes
            if (!documentTypes.isNullOrEmpty()) {
                // Each configured type maps to its localized label. When that type equals the
                // configured default, checkDefaultDocumentTypeSelected also passes the label to
                // the fragment as the selected string.
                documentTypes.forEach { int ->
                    when (int) {
                        DocumentType.RECEIPT -> {
                            value = getLabel(R.string.tortavik_lens_receipt_label)
                            checkDefaultDocumentTypeSelected(
                                DocumentType.RECEIPT, value
                            )
                        }

                        DocumentType.LONG_RECEIPT -> {
                            value = getLabel(R.string.tortavik_lens_long_receipt_label)
                            checkDefaultDocumentTypeSelected(
                                DocumentType.LONG_RECEIPT, value
                            )
                        }

                        DocumentType.BILL -> {
                            value = getLabel(R.string.tortavik_lens_bill_label)
                            checkDefaultDocumentTypeSelected(
                                DocumentType.BILL, value
                            )
                        }

                        DocumentType.OTHER -> {
                            value = getLabel(R.string.tortavik_lens_other_label)
                            checkDefaultDocumentTypeSelected(
                                DocumentType.OTHER, value
                            )
                        }

                        DocumentType.CREDIT_CARD -> {
                            value = getLabel(R.string.tortavik_lens_credit_card_label)
                            checkDefaultDocumentTypeSelected(
                                DocumentType.CREDIT_CARD, value
                            )
                        }

                        DocumentType.BUSINESS_CARD -> {
                            value = getLabel(R.string.tortavik_lens_business_card_label)
                            checkDefaultDocumentTypeSelected(
                                DocumentType.BUSINESS_CARD, value
                            )
                        }

                        DocumentType.CHECK -> {
                            value = getLabel(R.string.tortavik_lens_check_label)
                            checkDefaultDocumentTypeSelected(
                                DocumentType.CHECK, value
                            )
                        }

                        DocumentType.CODE -> {
                            value = getLabel(R.string.tortavik_lens_code_label)
                            checkDefaultDocumentTypeSelected(
                                DocumentType.CODE, value
                            )
                        }

                        DocumentType.W2 -> {
                            value = getLabel(R.string.tortavik_lens_w2_label)
                            checkDefaultDocumentTypeSelected(
                                DocumentType.W2, value
                            )
                        }

                        DocumentType.W9 -> {
                            value = getLabel(R.string.tortavik_lens_w9_label)
                            checkDefaultDocumentTypeSelected(
                                DocumentType.W9, value
                            )
                        }

                        DocumentType.BARCODES -> {
                            value = getLabel(R.string.tortavik_lens_barcode_label)
                            checkDefaultDocumentTypeSelected(
                                DocumentType.BARCODES, value
                            )
                        }

                        DocumentType.BANK_STATEMENTS -> {
                            value = getLabel(R.string.tortavik_lens_bank_statements_label)
                            checkDefaultDocumentTypeSelected(
                                DocumentType.BANK_STATEMENTS, value
                            )
                        }

                        DocumentType.INSURANCE_CARD -> {
                            value = getLabel(R.string.tortavik_lens_insurance_card_label)
                            checkDefaultDocumentTypeSelected(
                                DocumentType.INSURANCE_CARD, value
                            )
                        }
                    }
                    // Added after the when, so each entry in documentTypesList holds the label
                    // produced for the same configured type.
                    captureFragment.documentTypesList.add(value)
                }
            }
        }

        captureFragment.context?.run {
            // Side padding lets the first and last items reach the center. At density 3 on a 1080
            // px screen, 50 dp is 150 px, so each side gets 540 - 150 = 390 px.
            val paddingSides =
                ScreenHelper.getScreenWidth(this) / 2 - ScreenHelper.dpToPx(this, 50)
            binding.recycleViewDocumentTypePicker.setPadding(
                paddingSides, 0, paddingSides, 0
            )
            val sliderLayoutManager = SliderLayoutManager(this)
            // The layout manager reports the selected position through this callback, and that
            // position goes to switchDocumentTypes. A tap on an item only scrolls the picker to
            // it.
            sliderLayoutManager.setCallback(object : SliderLayoutManager.OnItemSelectedListener {
                override fun onItemSelected(layoutPosition: Int) {
                    switchDocumentTypes(layoutPosition)
                }
            })
            binding.recycleViewDocumentTypePicker.layoutManager = sliderLayoutManager
            val sliderAdapter = SliderAdapter()
            // The adapter gets the shared list filled above, so labels shown and labels matched in
            // switchDocumentTypes come from the same source.
            sliderAdapter.setData(captureFragment.documentTypesList)
            sliderAdapter.setCallback(object : SliderAdapter.Callback {
                override fun onItemClicked(view: View) {
                    binding.recycleViewDocumentTypePicker.smoothScrollToPosition(binding.recycleViewDocumentTypePicker.getChildLayoutPosition(view))
                }
            })
            binding.recycleViewDocumentTypePicker.adapter = sliderAdapter
            binding.recycleViewDocumentTypePicker.smoothScrollToPosition(0)
        }
    }

    private fun checkDefaultDocumentTypeSelected(documentType: DocumentType, value: String) {
        // Matches only when a default is configured and equals this type. With no default, the
        // fragment's selected string is left unchanged.
        if (TortavikLensHelper.settings.defaultSelectedDocumentType != null &&
            TortavikLensHelper.settings.defaultSelectedDocumentType == documentType
        ) {
            captureFragment.setDocumentTypeSelectedString(value)
        }
    }

    private fun getLabel(res: Int): String {
        return captureFragment.getString(res)
    }

    /**
     * Method to update the hands-free auto capture progress bar on the UI thread.
     */
    internal fun updateAutoCaptureProgress(progress: Float) {
        // Logs every progress value it receives, including calls that arrive after the fragment is
        // no longer ready.
        LogHelper.d(
            "TRACK_CAMERA",
            "auto capture progress: " + progress
        )
        // Callers may be off the main thread, so the write is posted to the UI thread. The
        // readiness check sits inside the posted block, so it runs at the moment the block
        // executes. The value is scaled by 100 and truncated, so 0.425 becomes 42.
        captureFragment.activity?.runOnUiThread {
            if (captureFragment.isFragmentReady()) {
                binding.autoCaptureProgressBar.progress =
                    (progress * 100).toInt()
            }
        }
    }

    /**
     * Method for switch between the different document type mode
     */
    @Suppress("CyclomaticComplexMethod")
    internal fun switchDocumentTypes(position: Int) {
        captureFragment.apply {
            if (isAdded) {
                // Negative, out-of-range and repeated positions are ignored. Because the repeat
                // check uses currentPosition, a rebuilt list with a different label at the same
                // index is not applied until another position has been selected first.
                if (position >= 0) {
                    val listSize = documentTypesList.size
                    if (position < listSize && position != currentPosition) {
                        currentPosition = position
                        val text = documentTypesList.get(position)

                        // Types are matched by localized label text, so these strings must be the
                        // same ones setUpHorizontalPicker adds; if two types shared a label, the
                        // first branch would win.
                        if (text == getString(R.string.tortavik_lens_long_receipt_label)) {
                            documentTypeSelected =
                                CaptureFragment.DocumentTypeUI.LONG_RECEIPT
                            // Long receipt shows the stitching preview and clears the detection
                            // box; every other branch hides the stitching layout through
                            // hideViews.
                            captureFragmentUIManager.showStitchingLayout()
                            captureFragmentUIManager.clearGreenBox()
                        } else if (text == getString(R.string.tortavik_lens_receipt_label)) {
                            documentTypeSelected = CaptureFragment.DocumentTypeUI.RECEIPT
                            captureFragmentUIManager.hideViews()
                        } else if (text == getString(R.string.tortavik_lens_bill_label)) {
                            documentTypeSelected = CaptureFragment.DocumentTypeUI.BILL
                            captureFragmentUIManager.hideViews()
                        } else if (text == getString(R.string.tortavik_lens_other_label)) {
                            documentTypeSelected = CaptureFragment.DocumentTypeUI.OTHER
                            captureFragmentUIManager.hideViews()
                        } else if (text == getString(R.string.tortavik_lens_credit_card_label)) {
                            // Selecting credit card turns hands-free capture off in both the
                            // stored preference and the global settings, then calls
                            // onSettingsUpdate before recording the new type.
                            captureFragment.preferences.handsFreeDocumentCapture = false
                            TortavikLensHelper.settings.autoCaptureIsOn = false
                            onSettingsUpdate()
                            documentTypeSelected =
                                CaptureFragment.DocumentTypeUI.CREDIT_CARD
                            captureFragmentUIManager.hideViews()
                        } else if (text == getString(R.string.tortavik_lens_business_card_label)) {
                            documentTypeSelected =
                                CaptureFragment.DocumentTypeUI.BUSINESS_CARD
                            captureFragmentUIManager.hideViews()
                        } else if (text == getString(R.string.tortavik_lens_check_label)) {
                            documentTypeSelected = CaptureFragment.DocumentTypeUI.CHECK
                            captureFragmentUIManager.hideViews()
                        } else if (text == getString(R.string.tortavik_lens_code_label)) {
                            documentTypeSelected = CaptureFragment.DocumentTypeUI.CODE
                            captureFragmentUIManager.hideViews()
                            // The code type also draws a new framing box through addOCRView after
                            // hiding the stitching layout.
                            captureFragmentUIManager.addOCRView()
                        } else if (text == getString(R.string.tortavik_lens_w2_label)) {
                            documentTypeSelected = CaptureFragment.DocumentTypeUI.W2
                            captureFragmentUIManager.hideViews()
                        } else if (text == getString(R.string.tortavik_lens_w9_label)) {
                            documentTypeSelected = CaptureFragment.DocumentTypeUI.W9
                            captureFragmentUIManager.hideViews()
                        } else if (text == getString(R.string.tortavik_lens_bank_statements_label)) {
                            documentTypeSelected =
                                CaptureFragment.DocumentTypeUI.BANK_STATEMENTS
                            captureFragmentUIManager.hideViews()
                        } else if (text == getString(R.string.tortavik_lens_barcode_label)) {
                            documentTypeSelected = CaptureFragment.DocumentTypeUI.BARCODE
                            captureFragmentUIManager.hideViews()
                        } else if (text == getString(R.string.tortavik_lens_insurance_card_label)) {
                            documentTypeSelected =
                                CaptureFragment.DocumentTypeUI.INSURANCE_CARD
                            captureFragmentUIManager.hideViews()
                        }
                        // Logs the enum name of whatever type is selected once the branches have
                        // run.
                        AnalyticsHelper.log(
                            AnalyticsEvent.CAMERA_DOCUMENT_TYPE_SELECTED,
                            context,
                            AnalyticsParams.DOCUMENT_TYPE,
                            documentTypeSelected.name
                        )
                    }
                }
            }
        }
    }

    /**
     * Method for select the document type of the first position.
     */
    internal fun checkFirstPosition() {
        // Sets only the selected type, without touching views or currentPosition, so it does not
        // block a later switchDocumentTypes call for position 0. An empty list leaves the
        // selection unchanged.
        captureFragment.apply {
            if (documentTypesList.isNotEmpty()) {
                val text = documentTypesList[0]
                if (text == getString(R.string.tortavik_lens_long_receipt_label)) {
                    documentTypeSelected = CaptureFragment.DocumentTypeUI.LONG_RECEIPT
                } else if (text == getString(R.string.tortavik_lens_receipt_label)) {
                    documentTypeSelected = CaptureFragment.DocumentTypeUI.RECEIPT
                } else if (text == getString(R.string.tortavik_lens_bill_label)) {
                    documentTypeSelected = CaptureFragment.DocumentTypeUI.BILL
                } else if (text == getString(R.string.tortavik_lens_other_label)) {
                    documentTypeSelected = CaptureFragment.DocumentTypeUI.OTHER
                } else if (text == getString(R.string.tortavik_lens_credit_card_label)) {
                    documentTypeSelected = CaptureFragment.DocumentTypeUI.CREDIT_CARD
                } else if (text == getString(R.string.tortavik_lens_business_card_label)) {
                    documentTypeSelected = CaptureFragment.DocumentTypeUI.BUSINESS_CARD
                } else if (text == getString(R.string.tortavik_lens_check_label)) {
                    documentTypeSelected = CaptureFragment.DocumentTypeUI.CHECK
                } else if (text == getString(R.string.tortavik_lens_code_label)) {
                    documentTypeSelected = CaptureFragment.DocumentTypeUI.CODE
                } else if (text == getString(R.string.tortavik_lens_w2_label)) {
                    documentTypeSelected = CaptureFragment.DocumentTypeUI.W2
                } else if (text == getString(R.string.tortavik_lens_w9_label)) {
                    documentTypeSelected = CaptureFragment.DocumentTypeUI.W9
                } else if (text == getString(R.string.tortavik_lens_bank_statements_label)) {
                    documentTypeSelected = CaptureFragment.DocumentTypeUI.BANK_STATEMENTS
                } else if (text == getString(R.string.tortavik_lens_barcode_label)) {
                    documentTypeSelected = CaptureFragment.DocumentTypeUI.BARCODE
                } else if (text == getString(R.string.tortavik_lens_insurance_card_label)) {
                    documentTypeSelected = CaptureFragment.DocumentTypeUI.INSURANCE_CARD
                }
            }
        }
    }

    private fun checkCaptureDocumentType() {
        // Long receipt captures go through the fragment's stitching check; every other type
        // captures a single document directly.
        when (captureFragment.documentTypeSelected) {
            CaptureFragment.DocumentTypeUI.LONG_RECEIPT -> captureFragment.checkStitching()
            else -> captureFragment.captureDocument()
        }
    }

    override fun onSettingsUpdate() {
        // Runs the full view setup again, then restyles the capture button and ring for the
        // current hands-free preference, which the setup steps do not touch.
        setUpView()
        checkAutoCapture()
    }

    private fun checkAutoCapture() {
        binding.run {
            // Returns early when detached. The if expression both sets the ring's visibility and
            // yields the icon assigned to btnCapture, matching the hands-free block in onResume.
            val context = captureFragment.context ?: return
            btnCapture.background = if (!preferences.handsFreeDocumentCapture) {
                autoCaptureProgressBar.visibility = View.GONE
                ContextCompat.getDrawable(context, R.drawable.ic_tortavik_lens_camera_white)
            } else {
                autoCaptureProgressBar.visibility = View.VISIBLE
                ContextCompat.getDrawable(context, R.drawable.ic_tortavik_lens_camera)
            }
        }
    }

    override fun onFileSelectedFromExplorer(uri: Uri) {
        // Files chosen through the settings sheet are passed straight to the fragment for
        // processing.
        captureFragment.processFileSelected(uri)
    }

    companion object {
        /**
         * Request code given to GalleryHelper when showGalleryView starts a gallery pick.
         */
        private const val PICK_PHOTO_CODE = 2
    }
}
