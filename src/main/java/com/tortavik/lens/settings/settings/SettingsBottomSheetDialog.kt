/*
 * Shows a bottom sheet of Lens settings switches, saves each toggle to Preferences, and logs it as
 * an analytics event. In onViewCreated the stored values are copied onto the switches before any
 * listener is attached, so the first render writes nothing back. Each switch listener then goes to
 * one handler that writes one preference field and logs the new value. The auto light and
 * hands-free handlers also notify the registered SettingsListener. The sheet also opens a file
 * picker and the guide through that listener, and a timed tap count on the version label toggles
 * secret logs.
 */
package com.tortavik.lens.settings.settings

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavik.lens.R
import com.tortavik.lens.databinding.BottomsheetSettingsLensBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.HeaderHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.preferences.Preferences

import unnamed.FontHelper

/**
 * A bottom sheet dialog that shows the Lens preference switches and stores every change in the preferences.
 * It also lets the user browse files from explorer and open the guide.
 */
class SettingsBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Receives onSettingsUpdate, onShowGuide and onFileSelectedFromExplorer calls; when null,
     * those calls are skipped and only preferences and analytics change.
     */
    private var onSettingsListener: SettingsListener? = null
    private var settingsContract: SettingsChangeListener? = null

    /**
     * Start time of the current version-label tap sequence in epoch milliseconds; 0 means no
     * sequence has started yet.
     */
    private var lastClickTime: Long = 0
    /**
     * Number of version-label taps counted since lastClickTime.
     */
    private var clickCount: Int = 0

    /**
     * Set in onCreateView, so every step that runs from onViewCreated onward can read the views.
     */
    private lateinit var binding: BottomsheetSettingsLensBinding
    /**
     * Assigned in onViewCreated from the host context; every switch handler and the tap sequence
     * read it afterwards.
     */
    private lateinit var preferences: Preferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = BottomsheetSettingsLensBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Logged as a camera menu close event rather than a settings event, once per fragment
        // destruction.
        logScreenHide()
    }

    override fun onStart() {
        super.onStart()

        // Let the sheet draw behind transparent system bars
        dialog?.window?.let { window ->
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
            // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds, so content can
            // sit under the now transparent bars.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // Initialize our preferences
        context?.let {
            // Must run before applySettingsToSwitches, which reads preferences directly.
            preferences = Preferences(it)
        }

        // Apply our current settings
        applySettingsToSwitches()

        // Bind the switch listeners
        bindSwitchListeners()

        // Browse files from disk
        setupFileBrowse()

        // Update visibility of collect upfront card based on partner header
        updateCollectUpfrontVisibility()

        // App version
        showAppVersion()

        // Currently does nothing
        reserved()

        // Secret logs listener
        setupVersionClick()

        // Log analytics
        logScreenShown()

        // Runs last so the font reaches every view already configured above.
        applyCustomFont()
    }

    private fun applyCustomFont() {
        FontHelper.applyCustomFont(binding.root, null)
    }

    private fun logScreenShown() {
        AnalyticsHelper.log(
            AnalyticsEvent.SCREEN_SHOW,
            context,
            AnalyticsParams.TYPE,
            "settings"
        )
    }

    private fun logScreenHide() {
        AnalyticsHelper.log(AnalyticsEvent.CAMERA_MENU_CLOSE, context)
    }

    private fun logSettingChange(key: AnalyticsEvent, value: Boolean) {
        // The status parameter carries the new switch state as the text "true" or "false".
        AnalyticsHelper.log(key, context, AnalyticsParams.STATUS, value.toString())
    }

    /**
     * The listener may be replaced or cleared with null at any time; handlers read the field at
     * the moment they fire.
     */
    fun setOnSettingsListener(contract: SettingsListener?) {
        this.onSettingsListener = contract
    }

    fun setSettingsContract(contract: SettingsChangeListener?) {
        this.settingsContract = contract
    }

    private fun applySettingsToSwitches() {
        // Create a drawable and set the secondary color of the background to the dialog
        context?.let { context ->
            val drawableBg = ContextCompat.getDrawable(
                context, R.drawable.background_dialogs_view_tortavik_lens
            )?.let {
                // The drawable is wrapped first so that the tint call below applies on every API
                // level DrawableCompat supports.
                DrawableCompat.wrap(it)
            }
            drawableBg?.let {
                DrawableCompat.setTint(
                    it,
                    ThemeColorHelper.instance.getSecondaryColorFromTortavikSettings(context)
                )
                // If there is no context or the drawable resource is not found, the layout keeps
                // the background from its XML.
                binding.settingsViewLayout.background = it
            }
        }

        // Reflect the stored preferences on the switches
        binding.switchAfterCloseCamera.isChecked = preferences.afterCaptureCloseView
        // isChecked is assigned while no listener is attached yet, so these assignments write
        // nothing to preferences and log no analytics.
        binding.switchAutoBlurDetection.isChecked = preferences.blurDetection
        binding.switchAutoGlareDetection.isChecked = preferences.glareDetection
        binding.switchAutoDocumentDetectCrop.isChecked = preferences.autoDocumentDetectCrop
        binding.switchAutoLightDetection.isChecked = preferences.autoLightDetection
        binding.switchBackup.isChecked = preferences.backUpImageInGallery
        binding.switchHandsFree.isChecked = preferences.handsFreeDocumentCapture
        binding.switchCollectCategory.isChecked = preferences.collectCategory
        binding.switchCollectTag.isChecked = preferences.collectTag
        binding.switchCollectProject.isChecked = preferences.collectProjectCustomer
        binding.switchCollectCostCodes.isChecked = preferences.collectCostCodes
        binding.switchCollectNotes.isChecked = preferences.collectNotes
        binding.switchCollectExternalId.isChecked = preferences.collectExternalId

        // Visibility comes from the global Lens settings rather than from the user's preferences.
        binding.importCard.isVisible = TortavikLensHelper.settings.browseIsOn
        binding.afterScanCloseCameraContainer.isVisible = TortavikLensHelper.settings.afterScanCloseCameraIsOn

        // Only the first configured document type is checked. Auto-capture controls are hidden
        // when it is a long receipt. A null or empty list skips the check.
        TortavikLensHelper.settings.documentTypes?.firstOrNull()?.value?.let {
            if (it == DocumentType.LONG_RECEIPT.value) {
                // Nothing sets the layout back to visible, so for any other type it keeps the
                // visibility set in the layout file.
                binding.autoCaptureLayout.visibility = View.GONE
            }
        }
    }

    private fun bindSwitchListeners() {
        // Each listener passes the fragment itself as the first argument, and the handler reads
        // its listener and analytics helper from that argument.
        binding.switchAfterCloseCamera.setOnCheckedChangeListener { buttonView, isChecked ->
            onAfterCaptureCloseChanged(
                this,
                buttonView,
                isChecked
            )
        }
        binding.switchAutoBlurDetection.setOnCheckedChangeListener { buttonView, isChecked ->
            onBlurDetectionChanged(
                this,
                buttonView,
                isChecked
            )
        }
        binding.switchAutoGlareDetection.setOnCheckedChangeListener { buttonView, isChecked ->
            onGlareDetectionChanged(
                this,
                buttonView,
                isChecked
            )
        }
        binding.switchAutoDocumentDetectCrop.setOnCheckedChangeListener { buttonView, isChecked ->
            onDocumentDetectCropChanged(
                this,
                buttonView,
                isChecked
            )
        }
        binding.switchAutoLightDetection.setOnCheckedChangeListener { buttonView, isChecked ->
            onAutoLightChanged(
                this,
                buttonView,
                isChecked
            )
        }
        binding.switchBackup.setOnCheckedChangeListener { buttonView, isChecked ->
            onBackupChanged(
                this,
                buttonView,
                isChecked
            )
        }
        // The hands-free toggle is the only handler that also writes to the shared
        // TortavikLensHelper settings.
        binding.switchHandsFree.setOnCheckedChangeListener { buttonView, isChecked ->
            onHandsFreeCheckedChanged(
                this,
                buttonView,
                isChecked
            )
        }
        binding.switchCollectCategory.setOnCheckedChangeListener { buttonView, isChecked ->
            onCollectCategoryChanged(
                this,
                buttonView,
                isChecked
            )
        }
        binding.switchCollectTag.setOnCheckedChangeListener { buttonView, isChecked ->
            onCollectTagChanged(
                this,
                buttonView,
                isChecked
            )
        }
        binding.switchCollectProject.setOnCheckedChangeListener { buttonView, isChecked ->
            onCollectProjectChanged(
                this,
                buttonView,
                isChecked
            )
        }
        binding.switchCollectCostCodes.setOnCheckedChangeListener { buttonView, isChecked ->
            onCostCodesChanged(
                this,
                buttonView,
                isChecked
            )
        }
        binding.switchCollectNotes.setOnCheckedChangeListener { buttonView, isChecked ->
            onNotesChanged(
                this,
                buttonView,
                isChecked
            )
        }
        binding.switchCollectExternalId.setOnCheckedChangeListener { buttonView, isChecked ->
            onCollectExternalIdChanged(
                this,
                buttonView,
                isChecked
            )
        }
        // tint switches
        tintAllSwitches()
    }

    /**
     * Covers the same thirteen switches that bindSwitchListeners wires up; a new switch needs an
     * entry in both lists.
     */
    private fun tintAllSwitches() {
        tintSwitch(binding.switchAfterCloseCamera)
        tintSwitch(binding.switchAutoBlurDetection)
        tintSwitch(binding.switchAutoGlareDetection)
        tintSwitch(binding.switchAutoDocumentDetectCrop)
        tintSwitch(binding.switchAutoLightDetection)
        tintSwitch(binding.switchBackup)
        tintSwitch(binding.switchHandsFree)
        tintSwitch(binding.switchCollectCategory)
        tintSwitch(binding.switchCollectTag)
        tintSwitch(binding.switchCollectProject)
        tintSwitch(binding.switchCollectNotes)
        tintSwitch(binding.switchCollectExternalId)
        tintSwitch(binding.switchCollectCostCodes)
    }

    private fun setupFileBrowse() {
        // Registration happens in onViewCreated, which comes before the fragment reaches STARTED,
        // as registerForActivityResult requires. The picker result is delivered to
        // checkFileSelected.
        val selectFileLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::checkFileSelected
        )

        binding.btnBrowse.setOnClickListener {
            onBrowseClicked(
                this,
                selectFileLauncher,
                it
            )
        }
        // The guide row notifies the listener and closes the sheet.
        binding.showGuideLayout.setOnClickListener { onShowGuideClicked(this, it) }
    }

    private fun setupVersionClick() {
        // The listener is always attached, but onVersionClicked does nothing unless saving logs is
        // enabled in the global settings.
        binding.txtTortavikVersion.setOnClickListener { onVersionClicked(this, it) }
    }

    private fun reserved() {
        // Intentionally empty
    }

    private fun updateCollectUpfrontVisibility() {

        val isPartner = HeaderHelper.isPartner()

        if (isPartner) {
            // Partners don't get the collect upfront card
            binding.collectUpfrontCard.visibility = View.GONE
        } else {
            // Show the collect upfront card for everyone else
            binding.collectUpfrontCard.visibility = View.VISIBLE
        }
    }

    //region CONTRACT INTERFACE

    private fun onAfterCaptureCloseChanged(
        fragment: SettingsBottomSheetDialog,
        compoundButton: CompoundButton?,
        isChecked: Boolean
    ) {
        // Each handler follows the same order: store the new value, then log it. Only the auto
        // light and hands-free handlers also notify onSettingsListener.
        preferences.afterCaptureCloseView = isChecked
        fragment.logSettingChange(AnalyticsEvent.SETTINGS_AUTO_CLOSE_CHANGED, isChecked)
    }

    private fun onBlurDetectionChanged(
        fragment: SettingsBottomSheetDialog,
        compoundButton: CompoundButton?,
        isChecked: Boolean
    ) {
        preferences.blurDetection = isChecked
        fragment.logSettingChange(AnalyticsEvent.SETTINGS_BLUR_DETECTION_CHANGED, isChecked)
    }

    private fun onGlareDetectionChanged(
        fragment: SettingsBottomSheetDialog,
        compoundButton: CompoundButton?,
        isChecked: Boolean
    ) {
        preferences.glareDetection = isChecked
        fragment.logSettingChange(AnalyticsEvent.SETTINGS_GLARE_DETECTION_CHANGED, isChecked)
    }

    private fun onDocumentDetectCropChanged(
        fragment: SettingsBottomSheetDialog,
        compoundButton: CompoundButton?,
        isChecked: Boolean
    ) {
        preferences.autoDocumentDetectCrop = isChecked
        fragment.logSettingChange(AnalyticsEvent.SETTINGS_DOC_DETECTION_CHANGED, isChecked)
    }

    private fun onAutoLightChanged(
        fragment: SettingsBottomSheetDialog,
        compoundButton: CompoundButton?,
        isChecked: Boolean
    ) {

        preferences.autoLightDetection = isChecked
        fragment.logSettingChange(AnalyticsEvent.SETTINGS_AUTO_TORCH_CHANGED, isChecked)
        // Notifies the host right after the preference is stored, so a host that rereads
        // preferences sees the new value.
        fragment.onSettingsListener?.onSettingsUpdate()
    }

    private fun onBackupChanged(
        fragment: SettingsBottomSheetDialog,
        compoundButton: CompoundButton?,
        isChecked: Boolean
    ) {
        preferences.backUpImageInGallery = isChecked
        fragment.logSettingChange(AnalyticsEvent.SETTINGS_BACK_UP_CHANGED, isChecked)
    }

    private fun onHandsFreeCheckedChanged(
        fragment: SettingsBottomSheetDialog,
        compoundButton: CompoundButton?,
        isChecked: Boolean
    ) {
        preferences.handsFreeDocumentCapture = isChecked
        // Keeps the in-memory autoCaptureIsOn flag equal to the stored hands-free preference, so
        // code reading TortavikLensHelper.settings sees the toggle without rereading preferences.
        TortavikLensHelper.settings.autoCaptureIsOn = isChecked
        fragment.logSettingChange(AnalyticsEvent.SETTINGS_AUTO_CAPTURE_CHANGED, isChecked)
        // Called after both the preference and the global flag are updated.
        fragment.onSettingsListener?.onSettingsUpdate()
    }

    private fun onCollectCategoryChanged(
        fragment: SettingsBottomSheetDialog,
        compoundButton: CompoundButton?,
        isChecked: Boolean
    ) {
        preferences.collectCategory = isChecked
        fragment.logSettingChange(AnalyticsEvent.SETTINGS_UPFRONT_CATEGORY_CHANGED, isChecked)
    }

    private fun onCollectTagChanged(
        fragment: SettingsBottomSheetDialog,
        compoundButton: CompoundButton?,
        isChecked: Boolean
    ) {
        preferences.collectTag = isChecked
        fragment.logSettingChange(AnalyticsEvent.SETTINGS_UPFRONT_TAGS_CHANGED, isChecked)
    }

    private fun onCollectProjectChanged(
        fragment: SettingsBottomSheetDialog,
        compoundButton: CompoundButton?,
        isChecked: Boolean
    ) {
        preferences.collectProjectCustomer = isChecked
        fragment.logSettingChange(AnalyticsEvent.SETTINGS_UPFRONT_PROJECT_CHANGED, isChecked)
    }

    private fun onCostCodesChanged(
        fragment: SettingsBottomSheetDialog,
        compoundButton: CompoundButton?,
        isChecked: Boolean
    ) {
        preferences.collectCostCodes = isChecked
        fragment.logSettingChange(AnalyticsEvent.SETTINGS_UPFRONT_COST_CODES_CHANGED, isChecked)
    }

    private fun onNotesChanged(
        fragment: SettingsBottomSheetDialog,
        compoundButton: CompoundButton?,
        isChecked: Boolean
    ) {
        preferences.collectNotes = isChecked
        fragment.logSettingChange(AnalyticsEvent.SETTINGS_UPFRONT_NOTES_CHANGED, isChecked)
    }

    private fun onCollectExternalIdChanged(
        fragment: SettingsBottomSheetDialog,
        compoundButton: CompoundButton?,
        isChecked: Boolean
    ) {
        preferences.collectExternalId = isChecked
        fragment.logSettingChange(AnalyticsEvent.SETTINGS_UPFRONT_EXTERNAL_ID_CHANGED, isChecked)
    }

    private fun onBrowseClicked(
        fragment: SettingsBottomSheetDialog,
        selectFileLauncher: ActivityResultLauncher<Intent>,
        view: View
    ) {
        // Logged before the picker opens; the matching close event is logged in checkFileSelected.
        AnalyticsHelper.log(AnalyticsEvent.BROWSER_OPEN, fragment.context)

        // Init file browser intent
        val browseIntent = Intent(Intent.ACTION_GET_CONTENT)
        // The wildcard type lets EXTRA_MIME_TYPES below narrow the picker to images and PDFs;
        // setting a single type here would allow only one of them.
        browseIntent.type = "*/*"
        val mimeTypes = arrayOf("image/*", "application/pdf")
        browseIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        // CATEGORY_OPENABLE limits results to URIs whose content can be opened as a stream.
        browseIntent.addCategory(Intent.CATEGORY_OPENABLE)
        selectFileLauncher.launch(browseIntent)
    }

    private fun onShowGuideClicked(fragment: SettingsBottomSheetDialog, view: View) {
        // Does nothing besides dismissing the sheet when no listener is set.
        onSettingsListener?.onShowGuide()
        dismiss()
    }

    private fun checkFileSelected(result: ActivityResult?) {
        // Logged for every picker return, including a cancelled one.
        AnalyticsHelper.log(AnalyticsEvent.BROWSER_CLOSE, context)

        // Dismisses before checking the result, so the sheet closes whether or not a file was
        // chosen.
        dismiss()
        // A cancelled picker ends here with no toast and no callback.
        if (result == null || result.resultCode != Activity.RESULT_OK) return

        // Get the intent data
        val uri = result.data?.data

        if (uri == null) {
            // Shown when the picker reports success but returns no data URI.
            Toast.makeText(context, "File not valid", Toast.LENGTH_LONG).show()
            return
        }

        // Send it back to the client
        onSettingsListener?.onFileSelectedFromExplorer(uri)
    }

    private fun onVersionClicked(fragment: SettingsBottomSheetDialog, view: View) {
        // Without saveLogsIsOn, taps are not counted and the tap state stays unchanged.
        if (!TortavikLensHelper.settings.saveLogsIsOn) return

        val currentTime = System.currentTimeMillis()

        // lastClickTime moves only when a sequence starts, so the five-second window is measured
        // from the first tap. Example: taps at 0, 1000, 2000, 3000, 4000 and 4500 ms give a count
        // of 6. A tap at 5200 ms would instead start a new count at 1.
        if (lastClickTime == 0L || currentTime - lastClickTime > 5000) {
            // Reset the click count and update last click time
            lastClickTime = currentTime
            clickCount = 1
        } else {
            // Increment click count
            clickCount++
        }

        // Toggle secret logs on the sixth click within five seconds of the first one
        if (clickCount == 6) {
            // The toggle fires only when the count is exactly 6. Further taps inside the same
            // window raise the count to 7 and beyond without toggling again, until a tap more than
            // 5000 ms after the first resets the count.
            preferences.isSecretLogsOn = !preferences.isSecretLogsOn
            Toast.makeText(
                context,
                "Secret Logs enabled: ${preferences.isSecretLogsOn}",
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    //endregion

    //region HELPERS

    private fun tintSwitch(switch: Switch) {
        // When the fragment has no activity the switch keeps its default colors.
        activity?.let {
            // Example: a primary color of 0xFF2196F3 gives a checked track of argb(77, 0x21, 0x96,
            // 0xF3), the same hue with a lower alpha.
            val primaryColor =
                ThemeColorHelper.instance.getPrimaryColorFromTortavikSettings(it)

            // Primary color at 30% alpha for the checked track
            val trackColorForChecked = Color.argb(
                77,
                Color.red(primaryColor),
                Color.green(primaryColor),
                Color.blue(primaryColor)
            )

            // Tint the thumb and the track with the primary color when checked
            DrawableCompat.setTintList(
                switch.thumbDrawable,
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf()
                    ),
                    intArrayOf(
                        primaryColor,
                        Color.WHITE
                    )
                )
            )
            // In each ColorStateList the empty state set matches every state. It must stay after
            // state_checked, because the first matching entry wins and the checked color would
            // otherwise never be used.
            DrawableCompat.setTintList(
                switch.trackDrawable,
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R
                            .attr.state_checked),
                        intArrayOf()
                    ),
                    intArrayOf(
                        trackColorForChecked,
                        Color.parseColor("#4D000000")
                    )
                )
            )
        }
    }

    private fun showAppVersion() {
        // The label is the localized version prefix followed by fixed version text written in this
        // code.
        val versionLabel = "${getString(R.string.tortavik_lens_version)} 2.1.0.51 (101166)"

        // Set the version to the text
        binding.txtTortavikVersion.setText(versionLabel)
    }

    //endregion

    companion object
}
