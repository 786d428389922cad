/*
 * Shows a bottom-sheet settings panel for the lens camera that copies stored Preferences into
 * switches and writes each toggle back. onViewCreated runs a fixed sequence: it creates
 * Preferences, fills switch states and card visibility, then attaches listeners, so the initial
 * fill never triggers writes or analytics. Toggles log an analytics event, and the torch and
 * hands-free switches also notify the TortavikLensSettingsListener. The browse button opens a
 * system file picker, and its result goes to the same listener after the sheet closes. When
 * saveLogsIsOn is set, repeated taps on the version text inside a time window flip a hidden
 * logging preference.
 */
package com.tortavik.lens.settings.settings

import android.app.Activity
import android.content.res.ColorStateList
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavik.lens.R
import com.tortavik.lens.databinding.BottomsheetSettingsLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.HeaderHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.preferences.Preferences

/**
 * The host sets its collaborators through setSettingsContract and setOnSettingsListener, and both
 * may be left null.
 */
class SettingsBottomSheet() : BottomSheetDialogFragment() {

    companion object

    /**
     * Counts the taps on the version text inside the current tap window and is reset whenever a
     * new window begins.
     */
    private var count = 0

    /**
     * Start time of the current tap window in milliseconds since the epoch, where 0 means no
     * window has started yet.
     */
    private var startMillis: Long = 0

    private var _binding: BottomsheetSettingsLensBinding? = null

    /**
     * Non-null view of _binding that throws if it is read before onCreateView assigns it.
     */
    private val binding get() = _binding!!

    private var settingsContract: SettingsContract? = null

    /**
     * Assigned in onViewCreated only when a context is present, and loadSettings and every switch
     * listener read it, so they rely on that assignment.
     */
    private lateinit var preferences: Preferences

    /**
     * Receives onSettingsUpdate after torch or hands-free toggles and onFileSelectedFromExplorer
     * after a pick, and when it is null these calls are skipped.
     */
    private var onSettingsListener: TortavikLensSettingsListener? = null

    fun setSettingsContract(settingsContract: SettingsContract?) {
        this.settingsContract = settingsContract
    }

    fun setOnSettingsListener(onSettingsListener: TortavikLensSettingsListener?) {
        this.onSettingsListener = onSettingsListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomsheetSettingsLensBinding.inflate(inflater, container, `LiveLiterals$SettingsBottomSheetKt`.`Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_SettingsBottomSheet`())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(`LiveLiterals$SettingsBottomSheetKt`.`Boolean$arg_0$call_setHasOptionsMenu$fun_onViewCreated$class_SettingsBottomSheet`())

        context?.let {
            preferences = Preferences(it)
        }

        // Order matters because loadSettings sets isChecked before setUpSwitches attaches
        // listeners, so restoring saved values neither writes them back nor logs change events.
        loadSettings()
        setUpSwitches()
        // Registration of the activity-result callback happens here, during view creation, which
        // is before the fragment reaches the started state.
        setUpBrowseListener()
        loadTortavikSettings()
        loadHeaders()
        setUpLogs()
        setUpSecretLogs()
        setUpAnalytics()
    }

    private fun setUpAnalytics() {
        AnalyticsHelper.log(AnalyticsEvent.SCREEN_SHOW, context, AnalyticsParams.TYPE, `LiveLiterals$SettingsBottomSheetKt`.`String$arg_3$call_log$fun_setUpAnalytics$class_SettingsBottomSheet`())
    }

    /**
     * Tints the sheet background with the secondary theme color, then copies each Preferences flag
     * into its switch. If the context is null or the drawable is missing, the background stays
     * unchanged. The import card and the close-camera row are hidden with GONE, which keeps no
     * space, when the matching TortavikLensHelper.settings flag is off.
     */
    private fun loadSettings() {
        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.background_dialogs_view_tortavik_lens)?.let {
                val wrappedDrawable = DrawableCompat.wrap(it)
                DrawableCompat.setTint(wrappedDrawable, ThemeHelper.getSecondaryColorFromTortavikSettings(context))
                binding.settingsViewLayout.background = wrappedDrawable
            }
        }

        binding.switchAfterCloseCamera.isChecked = preferences.afterCaptureCloseView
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
        binding.importCard.visibility = if (TortavikLensHelper.settings.browseIsOn) View.VISIBLE else View.GONE
        binding.afterScanCloseCameraContainer.visibility = if (TortavikLensHelper.settings.afterScanCloseCameraIsOn) View.VISIBLE else View.GONE

    }

    /**
     * Each listener saves the new state to Preferences and logs one analytics event carrying the
     * status. Only the torch and hands-free switches also call onSettingsListener, so a running
     * camera can react. Colors are applied last, once per switch.
     */
    private fun setUpSwitches() {
        binding.switchAfterCloseCamera.setOnCheckedChangeListener { _, isChecked: Boolean ->
            preferences.afterCaptureCloseView = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_AUTO_CLOSE_CHANGED, isChecked)
        }
        binding.switchAutoBlurDetection.setOnCheckedChangeListener { _, isChecked: Boolean ->
            preferences.blurDetection = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_BLUR_DETECTION_CHANGED, isChecked)
        }
        binding.switchAutoGlareDetection.setOnCheckedChangeListener { _, isChecked: Boolean ->
            preferences.glareDetection = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_GLARE_DETECTION_CHANGED, isChecked)
        }
        binding.switchAutoDocumentDetectCrop.setOnCheckedChangeListener { _, isChecked: Boolean ->
            preferences.autoDocumentDetectCrop = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_DOC_DETECTION_CHANGED, isChecked)
        }
        binding.switchAutoLightDetection.setOnCheckedChangeListener { _, isChecked: Boolean ->
            preferences.autoLightDetection = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_AUTO_TORCH_CHANGED, isChecked)
            onSettingsListener?.onSettingsUpdate()
        }
        binding.switchBackup.setOnCheckedChangeListener { _, isChecked: Boolean ->
            preferences.backUpImageInGallery = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_BACK_UP_CHANGED, isChecked)
        }
        binding.switchHandsFree.setOnCheckedChangeListener { _, isChecked: Boolean ->
            preferences.handsFreeDocumentCapture = isChecked
            // Hands-free also updates the in-memory autoCaptureIsOn flag, so code reading
            // TortavikLensHelper.settings sees the change without reading Preferences again.
            TortavikLensHelper.settings.autoCaptureIsOn = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_AUTO_CAPTURE_CHANGED, isChecked)
            onSettingsListener?.onSettingsUpdate()
        }

        binding.switchCollectCategory.setOnCheckedChangeListener { _, isChecked: Boolean ->
            preferences.collectCategory = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_UPFRONT_CATEGORY_CHANGED, isChecked)
        }
        binding.switchCollectTag.setOnCheckedChangeListener { _, isChecked: Boolean ->
            preferences.collectTag = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_UPFRONT_TAGS_CHANGED, isChecked)
        }
        binding.switchCollectProject.setOnCheckedChangeListener { _, isChecked: Boolean ->
            preferences.collectProjectCustomer = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_UPFRONT_PROJECT_CHANGED, isChecked)
        }
        binding.switchCollectCostCodes.setOnCheckedChangeListener { _, isChecked: Boolean ->
            preferences.collectCostCodes = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_UPFRONT_COST_CODES_CHANGED, isChecked)
        }
        binding.switchCollectNotes.setOnCheckedChangeListener { _, isChecked: Boolean ->
            preferences.collectNotes = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_UPFRONT_NOTES_CHANGED, isChecked)
        }
        binding.switchCollectExternalId.setOnCheckedChangeListener { _, isChecked: Boolean ->
            preferences.collectExternalId = isChecked
            analyticEvent(AnalyticsEvent.SETTINGS_UPFRONT_EXTERNAL_ID_CHANGED, isChecked)
        }
        setSwitchColors()
    }

    private fun setUpBrowseListener() {
        // The callback sends every picker result, including a cancel, to checkFileSelected.
        val fileLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            checkFileSelected(result)
        }
        binding.btnBrowse.setOnClickListener {
            AnalyticsHelper.log(AnalyticsEvent.BROWSER_OPEN, context)
            // ACTION_GET_CONTENT takes a single type string, so the image and PDF types are also
            // passed through EXTRA_MIME_TYPES, and pickers that honor the extra limit the choices
            // to those two.
            val mimeTypes = arrayOf("image/*", "application/pdf")
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = `LiveLiterals$SettingsBottomSheetKt`.`String$arg_0$call_setType$fun_$anonymous$$arg_0$call_apply$val_intent$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpBrowseListener$class_SettingsBottomSheet`()
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            // CATEGORY_OPENABLE limits results to content that can be opened as a stream.
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            fileLauncher.launch(intent)
        }
    }

    /**
     * Logs the close and dismisses the sheet before looking at the result, so the sheet closes on
     * cancel, failure and success alike. Only RESULT_OK with a data URI reaches the listener.
     * RESULT_OK without a URI shows a long toast, and any other result code does nothing more.
     */
    private fun checkFileSelected(result: ActivityResult?) {
        AnalyticsHelper.log(AnalyticsEvent.BROWSER_CLOSE, context)
        dismiss()
        if (result == null) return

        if (result.resultCode == Activity.RESULT_OK) {
            val selectedFileUri = result.data?.data

            if (selectedFileUri == null) {
                Toast.makeText(context, `LiveLiterals$SettingsBottomSheetKt`.`String$arg_1$call_makeText$$this$call_show$branch$if$branch$if_1$fun_checkFileSelected$class_SettingsBottomSheet`(), Toast.LENGTH_LONG).show()
            } else {
                onSettingsListener?.onFileSelectedFromExplorer(selectedFileUri)
            }
        }
    }

    private fun loadTortavikSettings() {
        // Partners never see the collect-upfront card, and all other users get it set explicitly
        // to VISIBLE.
        if (HeaderHelper.isPartner()) {
            binding.collectUpfrontCard.visibility = View.GONE
        } else {
            binding.collectUpfrontCard.visibility = View.VISIBLE
        }
    }

    /**
     * Sends the event with a STATUS parameter set to one of two fixed strings, chosen by
     * isChecked.
     */
    private fun analyticEvent(event: AnalyticsEvent, isChecked: Boolean) {
        AnalyticsHelper.log(event, context, AnalyticsParams.STATUS, if (isChecked) `LiveLiterals$SettingsBottomSheetKt`.`String$branch$if$arg_3$call_log$fun_analyticEvent$class_SettingsBottomSheet`() else `LiveLiterals$SettingsBottomSheetKt`.`String$else$if$arg_3$call_log$fun_analyticEvent$class_SettingsBottomSheet`())
    }

    /**
     * Covers all thirteen switches from setUpSwitches, so a new switch needs a line here too or it
     * keeps its default colors.
     */
    private fun setSwitchColors() {
        setSwitchColor(binding.switchAfterCloseCamera)
        setSwitchColor(binding.switchAutoBlurDetection)
        setSwitchColor(binding.switchAutoGlareDetection)
        setSwitchColor(binding.switchAutoDocumentDetectCrop)
        setSwitchColor(binding.switchAutoLightDetection)
        setSwitchColor(binding.switchBackup)
        setSwitchColor(binding.switchHandsFree)
        setSwitchColor(binding.switchCollectCategory)
        setSwitchColor(binding.switchCollectTag)
        setSwitchColor(binding.switchCollectProject)
        setSwitchColor(binding.switchCollectNotes)
        setSwitchColor(binding.switchCollectExternalId)
        setSwitchColor(binding.switchCollectCostCodes)
    }

    /**
     * Does nothing if the fragment has no activity. The thumb and track each get a color state
     * list keyed on state_checked.
     */
    private fun setSwitchColor(switch: Switch) {
        activity?.let {
            val primaryColor = ThemeHelper.getPrimaryColorFromTortavikSettings(it)

            // Primary color with its own alpha, used for the checked track
            val trackColorForChecked = Color.argb(
                `LiveLiterals$SettingsBottomSheetKt`.`Int$arg_0$call_argb$val_trackColor$fun_$anonymous$$arg_0$call_let$else$when$fun_setSwitchColor$class_SettingsBottomSheet`(),
                Color.red(primaryColor),
                Color.green(primaryColor),
                Color.blue(primaryColor)
            )

            // ColorStateList uses the first state set the view matches, and the empty set matches
            // any state, so the checked entry must come first; if the two were swapped, every
            // state would get the fallback. A checked thumb is the primary color, and any other
            // state is white.
            DrawableCompat.setTintList(
                switch.thumbDrawable,
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked), // checked
                        intArrayOf() // any other state
                    ),
                    intArrayOf(
                        primaryColor,
                        Color.WHITE
                    )
                )
            )
            // The checked track uses the primary color's RGB with a fixed alpha so it looks
            // lighter than the thumb, and the unchecked track uses a fixed parsed color.
            DrawableCompat.setTintList(
                switch.trackDrawable,
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_checked), // checked
                        intArrayOf() // any other state
                    ),
                    intArrayOf(
                        trackColorForChecked,
                        Color.parseColor(`LiveLiterals$SettingsBottomSheetKt`.`String$arg_0$call_parseColor$1$vararg$arg_0$call_intArrayOf$arg_1$call_$init$$arg_1$call_setTintList_1$fun_$anonymous$$arg_0$call_let$else$when$fun_setSwitchColor$class_SettingsBottomSheet`())
                    )
                )
            )
        }
    }

    /**
     * Builds the version line from the string resource followed by literal separators and the
     * release and build numbers. It is set once per view and never refreshed.
     */
    private fun loadHeaders() {
        val version = getString(R.string.tortavik_lens_version) +
            `LiveLiterals$SettingsBottomSheetKt`.`String$arg_0$call_plus$$this$call_plus$$this$call_plus$$this$call_plus$$this$call_plus$val_version$fun_loadHeaders$class_SettingsBottomSheet`() +
            "1.7.2.5" +
            `LiveLiterals$SettingsBottomSheetKt`.`String$arg_0$call_plus$$this$call_plus$$this$call_plus$val_version$fun_loadHeaders$class_SettingsBottomSheet`() +
            "676" +
            `LiveLiterals$SettingsBottomSheetKt`.`String$arg_0$call_plus$val_version$fun_loadHeaders$class_SettingsBottomSheet`()
        binding.txtTortavikVersion.text = version
    }

    /**
     * Hidden toggle that works only while saveLogsIsOn is true. The first tap, or any tap that
     * comes more than the window length after startMillis, restarts the window at that tap and
     * resets count, and each tap inside the window increments count.
     */
    private fun setUpSecretLogs() {
        binding.txtTortavikVersion.setOnClickListener {
            if (TortavikLensHelper.settings.saveLogsIsOn) {
                val currentTime = System.currentTimeMillis()
                if (startMillis == 0L || currentTime - startMillis > `LiveLiterals$SettingsBottomSheetKt`.`Int$$this$call_toLong$arg_1$call_greater$else$cond$if$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpSecretLogs$class_SettingsBottomSheet`().toLong()) {
                    startMillis = currentTime
                    count = `LiveLiterals$SettingsBottomSheetKt`.`Int$arg_0$call_$set_count$$branch$if$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpSecretLogs$class_SettingsBottomSheet`()
                } else {
                    count++
                }

                // The check is an equality test, so it fires once per window at the exact
                // threshold. Further taps in the same window go past the threshold and do not
                // toggle again until a new window starts. The toast appends the new value, so
                // after turning it on it ends in "true".
                if (count == `LiveLiterals$SettingsBottomSheetKt`.`Int$arg_1$call_EQEQ$cond$if_1$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpSecretLogs$class_SettingsBottomSheet`()) {
                    preferences.isSecretLogsOn = !preferences.isSecretLogsOn
                    Toast.makeText(
                        context,
                        `LiveLiterals$SettingsBottomSheetKt`.`String$0$str$arg_1$call_makeText$$this$call_show$branch$if_1$branch$if$fun_$anonymous$$arg_0$call_setOnClickListener$fun_setUpSecretLogs$class_SettingsBottomSheet`() + preferences.isSecretLogsOn,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Logs the menu-close event when the fragment is destroyed, which also happens after the
     * dismiss in checkFileSelected.
     */
    override fun onDestroy() {
        super.onDestroy()
        AnalyticsHelper.log(AnalyticsEvent.CAMERA_MENU_CLOSE, context)
    }

    private fun setUpLogs() {

    }
}
