/*
 * Drives the review screen shown after a capture: it lists the pages of the first session
 * document, raises the quality warnings passed in as fragment arguments, and lets the user delete,
 * rotate, crop, redo or stitch more pages before submitting. Page data lives in the static
 * SessionHelper session, and CheckDetector.isBackSide and IdentityVerificationHelper.isSelfie are
 * shared flags that tell the capture screen which side to shoot next once this screen finishes its
 * activity. Setup runs in a fixed order: onAttach wires back handling and the save listener,
 * onCreate reads the start position, onCreateView creates Preferences and the binding and then
 * runs initViews, and onViewCreated styles the submit button. onResume posts a rebuild of the
 * photo list and menu, and PhotoListScrollListener keeps currentPosition in step so the menu
 * actions work on the visible page. Submitting hands the package to the host's
 * DocumentProcessingListener, while cancelling drops the session and finishes the activity.
 */
package com.tortavik.lens.camera.views

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.R
import com.tortavik.lens.camera.adapter.PhotoAdapter
import com.tortavik.lens.camera.dialogs.BlurDetectionDialog
import com.tortavik.lens.camera.dialogs.CheckCornersDetectionDialog
import com.tortavik.lens.camera.dialogs.CheckDetectionLensDialog
import com.tortavik.lens.camera.dialogs.CheckSideDetectionDialog
import com.tortavik.lens.camera.dialogs.DocumentDetectionDialog
import com.tortavik.lens.camera.dialogs.GlareDetectedDialog
import com.tortavik.lens.camera.dialogs.ImageSizeDialog
import com.tortavik.lens.camera.dialogs.ImageSizeDialogFaceHolder
import com.tortavik.lens.camera.dialogs.InvalidCheckSizeDialog
import com.tortavik.lens.camera.dialogs.LcdDetectionDialog
import com.tortavik.lens.camera.dialogs.ScreenshotDetectionDialog
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.camera.listener.ClickListenerHelper
import com.tortavik.lens.camera.listener.DocumentProcessingListener
import com.tortavik.lens.cpp.IdentityVerificationHelper
import com.tortavik.lens.cpp.detectors.checks.CheckDetector
import com.tortavik.lens.customviews.contentFragment.BaseContentHolderActivity
import com.tortavik.lens.customviews.contentFragment.VisibilityAwareFragment
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.databinding.FragmentCropConfirmLensBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.BoxCanvasView
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.DialogsHelper
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.ImageProcessorListener
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.RotateImageTaskHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.ViewHelper
import com.tortavik.lens.helpers.format
import com.tortavik.lens.helpers.models.DocumentSource
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.opencv.ImageProcessor
import com.tortavik.lens.settings.category.CategoryFragment
import com.tortavik.lens.settings.costcode.CostCodeFragment
import com.tortavik.lens.settings.customers.CustomersFragment
import com.tortavik.lens.settings.notes.NotesFragment
import com.tortavik.lens.settings.tags.TagsFragment
import java.io.File
import java.util.Collections
import org.json.JSONObject
import unnamed.FontHelper

/**
 * Implements every warning dialog's listener so each dialog calls straight back here; the "try
 * again" callbacks route into retakeCurrentDocument and the "ok" callbacks only record a
 * preference flag, each returning true.
 */
internal class ConfirmCropFragment : VisibilityAwareFragment(), BlurDetectionDialog.BlurDetectionListener,
    ScreenshotDetectionDialog.TryAgainListener, CheckSideDetectionDialog.CheckSideListener,
    CheckCornersDetectionDialog.CheckCornersDetectionListener, InvalidCheckSizeDialog.TryAgainInvalidCheckSizeListener,
    GlareDetectedDialog.GlareDetectedListener, DocumentDetectionDialog.DocumentDetectionListener,
    CheckDetectionLensDialog.BackCheckListener, ImageSizeDialog.ImageSizeListener,
    LcdDetectionDialog.TryAgainLcdDetectionListener {
    /**
     * Assigned in onCreateView; anything that touches it earlier throws, including
     * PhotoListScrollListener and CloseClickHandler, which reach into it from outside.
     */
    internal lateinit var binding: FragmentCropConfirmLensBinding

    /**
     * Assigned in onCreateView only when a context is present; DeleteCallback also reads it, so it
     * must be set before any delete can run.
     */
    internal lateinit var preferences: Preferences
    /**
     * Replaced with a new PhotoAdapter on every setupPhotoList call; while it is still null the
     * menu setup, back handling and stitch actions skip their work.
     */
    internal var adapter: PhotoAdapter? = null
    /**
     * Start page from the "pos" argument; setupPhotoList uses it once and then clears it, so later
     * rebuilds keep the current scroll instead of jumping back.
     */
    private var scrollPosition: Int? = null
    /**
     * Refreshed from the first session document in setupPhotoList, after processing and after
     * redo; edit, rotate, the dialogs and the menu read it, so setupPhotoList must have run first,
     * which initViews does through setupClickListeners.
     */
    private lateinit var documentFiles: ArrayList<String>
    /**
     * One DeleteCallback is shared by every adapter instance, by retakeCurrentDocument and by
     * DeleteItemAction, so all deletions follow the same session rules.
     */
    internal val photoListListener = DeleteCallback(this)
    /**
     * Zero-based index of the visible page, kept up to date by PhotoListScrollListener; delete,
     * edit, rotate, redo and the page counter all act on it.
     */
    internal var currentPosition = 0
    /**
     * Saved in onCreateView; setupClickListeners wires nothing when it is null.
     */
    private var container: ViewGroup? = null
    /**
     * Created lazily with workerThread in initializeImageProcessor and released in onDestroy.
     */
    private var imageProcessor: ImageProcessor? = null

    private var workerThread: HandlerThread? = null
    /**
     * Kept so setupPhotoList can remove the previous listener before adding a new one; without it
     * each rebuild would stack another listener on the list.
     */
    private var scrollListener: PhotoListScrollListener? = null

    /**
     * Set only when the host activity implements DocumentProcessingListener; if it does not,
     * submitPackage logs analytics and saves nothing.
     */
    private var documentListener: DocumentProcessingListener? = null
    /**
     * True when a two-page flow (check sequence or identity verification) has only its first page;
     * it turns the submit button into "Next" and makes submitDocuments return to capture instead
     * of saving.
     */
    private var isSingleCheckSide = false
    /**
     * These four animations are loaded only by setupFloatingButtons and used by toggleFloatMenu,
     * which therefore assumes the float menu was set up.
     */
    private var fabOpenAnimation: Animation? = null
    private var fabCloseAnimation: Animation? = null
    private var fabRotateClockAnimation: Animation? = null
    private var fabRotateAntiClockAnimation: Animation? = null
    /**
     * Set from the "back_preview" argument by showCheckPrompts or setupIdentityVerification; it
     * marks that the page under review is the second side, and handleBackPressed reads it.
     */
    private var isBackPreview = false
    /**
     * True after a reprocess finishes and false after redo; onPrepareOptionsMenu shows the redo
     * item only while it is true.
     */
    private var isRedoAvailable: Boolean? = false
    private var isCropped: Boolean? = true
    /**
     * Path that redoCurrentPhoto writes back into the session at currentPosition.
     */
    private var pendingFilePath: String? = ""
    /**
     * Starts as true, so the first tap on fbAdd runs the collapse branch of toggleFloatMenu.
     */
    private var isFloatMenuExpanded = true
    /**
     * Bound to the main looper; onResume clears it before posting so repeated resumes queue at
     * most one menu rebuild.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Both system back and the toolbar close icon end in onBack(true); passing this as lifecycle
     * owner removes the callback when the fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack(true)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        // Without this listener, submitting only logs and does not save.
        if (activity is DocumentProcessingListener) {
            documentListener = activity as DocumentProcessingListener
        }
    }

    /**
     * firstResume lives in the companion object and is shared by all instances, so each new
     * fragment resets it here to log the overall time on its own first resume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        firstResume = true
        scrollPosition = arguments?.getInt("pos")
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * The rebuild is posted rather than run directly so it happens after the current main-thread
     * work; returning from crop or rotate may have changed the session files the list shows.
     */
    override fun onResume() {
        super.onResume()
        if (firstResume) {
            logOverallTime()
            firstResume = false
        }
        handler.removeCallbacksAndMessages(null)
        handler.post {
            invalidateMenuAfterUpdate()
        }
    }

    private fun applyGeometricCorrection() {
        preferences.geometricCorrectionApplied = true
    }

    /**
     * Clearing first keeps repeated invalidations from duplicating items; the blocks below then
     * set visibility in order, with later blocks overriding earlier ones.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_confirm, menu)

        val context = requireContext()
        // Icon colour comes from a settings colour string picked by night mode; if it cannot be
        // parsed the result is null and icons keep their default colour.
        val toolbarColor = if (context.isNightModeActive()) {
            ColorHelper.colorFromString(TortavikLensHelper.settings.toolbarIconsDarkColor)
        } else {
            ColorHelper.colorFromString(TortavikLensHelper.settings.toolbarIconsColor)
        }

        if (toolbarColor != null) {
            val colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                toolbarColor,
                BlendModeCompat.SRC_ATOP
            )

            // mutate gives the drawable its own state, so the colour filter does not spread to
            // other users of the same icon resource.
            binding.toolbar.navigationIcon?.mutate()
            binding.toolbar.navigationIcon?.colorFilter = colorFilter

            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                item.icon?.mutate()
                item.icon?.colorFilter = colorFilter

                // The text-style stitch item also gets its title coloured, since a colour filter
                // only affects icons.
                if (item.itemId == R.id.menu_stitch_title) {

                    val spannableString = SpannableString(getString(R.string.tortavik_lens_stitching_add_more))
                    spannableString.setSpan(
                        ForegroundColorSpan(toolbarColor),
                        0,
                        spannableString.length,
                        0
                    )
                    item.title = spannableString
                }
            }
        }

        val itemStitch = menu.findItem(R.id.menu_stitch)
        val itemStitchTitle = menu.findItem(R.id.menu_stitch_title)
        val editImage = menu.findItem(R.id.menu_edit)
        val rotateImage = menu.findItem(R.id.menu_rotate)
        val delete = menu.findItem(R.id.menu_delete)
        // With no adapter yet, every item keeps its XML visibility.
        adapter?.let { photosAdapter ->
            if (TortavikLensHelper.settings.stitchIsOn) {
                if (TortavikLensHelper.settings.stitchTitleIsOn) {
                    itemStitch.isVisible = false
                    itemStitchTitle.isVisible =
                        TortavikLensHelper.settings.packageMaxScans?.let { photosAdapter.itemCount < it } ?: false
                    if (SessionHelper.sessionDocuments
                            ?.last()?.documentType == DocumentType.CHECK.value
                    ) {
                        itemStitchTitle.isVisible = photosAdapter.itemCount < 2
                    }
                } else {
                    itemStitchTitle.isVisible = false
                    itemStitch.isVisible =
                        TortavikLensHelper.settings.packageMaxScans?.let { photosAdapter.itemCount < it } ?: false
                    if (SessionHelper.sessionDocuments
                            ?.last()?.documentType == DocumentType.CHECK.value
                    ) {
                        itemStitch.isVisible = photosAdapter.itemCount < 2
                    }
                }
            } else {
                // With stitching off, only OTHER documents with stitchOtherIsOn get a stitch item,
                // chosen by stitchTitleIsOn, and no page limit is checked in this branch.
                itemStitch.isVisible = false
                itemStitchTitle.isVisible = false
                if (TortavikLensHelper.settings.stitchOtherIsOn &&
                    SessionHelper.sessionDocuments
                        ?.last()?.documentType == DocumentType.OTHER.value
                ) {
                    itemStitchTitle.isVisible = TortavikLensHelper.settings.stitchTitleIsOn
                    itemStitch.isVisible = !TortavikLensHelper.settings.stitchTitleIsOn
                }
            }

            // When PDF editing is off, a browsed PDF gets no edit, rotate or delete; otherwise
            // edit and rotate follow their own settings and delete is always offered.
            if (!TortavikLensHelper.settings.pdfEditIsOn) {
                if (preferences.isPDFBrowse) {
                    editImage.isVisible = false
                    rotateImage.isVisible = false
                    delete.isVisible = false
                } else {
                    editImage.isVisible = TortavikLensHelper.settings.manualCropIsOn
                    rotateImage.isVisible = TortavikLensHelper.settings.rotateDocIsOn
                    delete.isVisible = true
                }
            } else {
                editImage.isVisible = TortavikLensHelper.settings.manualCropIsOn
                rotateImage.isVisible = TortavikLensHelper.settings.rotateDocIsOn
                delete.isVisible = true
            }

            // Two-page flows have fixed pages, so stitching and rotation are removed whatever was
            // decided above.
            if (isCheckSequenceMode() || TortavikLensHelper.settings.identityVerificationIsOn) {
                itemStitch.isVisible = false
                itemStitchTitle.isVisible = false
                rotateImage.isVisible = false
            }

            // Gallery and file imports cannot stitch or delete from this screen.
            if (preferences.source == DocumentSource.GALLERY.toString() ||
                preferences.source == DocumentSource.FILE.toString()) {
                itemStitch.isVisible = false
                itemStitchTitle.isVisible = false
                delete.isVisible = false
            }
        }
    }


    /**
     * Preferences must exist before the session-derived fields below and before initViews, which
     * reads it throughout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (context == null) activity?.finish()
        context?.let {
            preferences = Preferences(it)
        }
        // Syncs the gallery counter with the current session size, using 0 when there is no
        // session.
        preferences.galleryCounter = SessionHelper.sessionDocuments?.first()?.sessionSize ?: 0
        // For example, a check in sequence mode with one file gives true (ask for the back next);
        // with two files it gives false.
        isSingleCheckSide = (isCheckSequenceMode() ||
                TortavikLensHelper.settings.identityVerificationIsOn) &&
                SessionHelper.sessionDocuments?.first()?.files?.size == 1
        binding = FragmentCropConfirmLensBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        // Saved before initViews because setupClickListeners needs it to build the photo list.
        this.container = container
        initViews()
        logSetupTime()
        return binding.root
    }

    /**
     * Order matters: updateStitchToast clears the blur flag before checkDocumentDetection may set
     * it again, setupClickListeners fills documentFiles before the dialog and identity steps read
     * it, and several dialogs can be queued at once.
     */
    private fun initViews() {
        setupToolbar()
        setupBackgroundColors()
        updateStitchToast()
        applyCropFromArguments()
        setupClickListeners()
        setupFloatingMenu()
        checkDocumentDetection()
        showGlareDialog()
        showLcdDialog()
        showScreenshotDialog()
        showCheckSidesDialog()
        showCheckCornersDialog()
        showImageSizeDialog()
        logScreenShow()
        showCheckPrompts()
        setupIdentityVerification()
        initializeImageProcessor()
        applyFontToViews()
    }

    /**
     * Defaults to cropped when the argument is missing; the value also goes to preferences for
     * other screens.
     */
    private fun applyCropFromArguments() {
        val isCroppedArg = arguments?.getBoolean("is_cropped", true) ?: true
        preferences.isAutoCropped = isCroppedArg
        isCropped = isCroppedArg
    }

    /**
     * With the float menu off the bottom bar is used; otherwise setupFloatingButtons picks between
     * the two bars based on which fields are collected.
     */
    private fun setupFloatingMenu() {
        if (TortavikLensHelper.settings.floatMenu) {
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_SHOW, context)
            setupFloatingButtons()
        } else {
            binding.rlFloatMenu.visibility = View.INVISIBLE
            binding.bottom.visibility = View.VISIBLE
        }
    }

    private fun applyFontToViews() {
        FontHelper.applyCustomFont(binding.root, null)
    }

    /**
     * Every button gets the same secondary colour in both states, and the empty state array
     * matches any state, so the tint never changes with state.
     */
    private fun setupFloatingButtons() {
        fabCloseAnimation = AnimationUtils.loadAnimation(context, R.anim.tortavik_lens_fab_close)
        fabOpenAnimation = AnimationUtils.loadAnimation(context, R.anim.tortavik_lens_fab_open)
        fabRotateClockAnimation =
            AnimationUtils.loadAnimation(context, R.anim.tortavik_lens_fab_rotate_clock)
        fabRotateAntiClockAnimation =
            AnimationUtils.loadAnimation(context, R.anim.tortavik_lens_fab_rotate_anticlock)

        val context = this.context
        if (context != null) {
            val colorStates = arrayOf(intArrayOf(android.R.attr.state_active), intArrayOf())
            binding.fbExtraData.backgroundTintList = ColorStateList(
                colorStates,
                intArrayOf(
                    ThemeColorHelper.getSecondaryColorFromTortavikSettings(context),
                    ThemeColorHelper.getSecondaryColorFromTortavikSettings(context)
                )
            )
            binding.fbCostCode.backgroundTintList = ColorStateList(
                colorStates,
                intArrayOf(
                    ThemeColorHelper.getSecondaryColorFromTortavikSettings(context),
                    ThemeColorHelper.getSecondaryColorFromTortavikSettings(context)
                )
            )
            binding.fbProject.backgroundTintList = ColorStateList(
                colorStates,
                intArrayOf(
                    ThemeColorHelper.getSecondaryColorFromTortavikSettings(context),
                    ThemeColorHelper.getSecondaryColorFromTortavikSettings(context)
                )
            )
            binding.fbCategory.backgroundTintList = ColorStateList(
                colorStates,
                intArrayOf(
                    ThemeColorHelper.getSecondaryColorFromTortavikSettings(context),
                    ThemeColorHelper.getSecondaryColorFromTortavikSettings(context)
                )
            )
            binding.fbTag.backgroundTintList = ColorStateList(
                colorStates,
                intArrayOf(
                    ThemeColorHelper.getSecondaryColorFromTortavikSettings(context),
                    ThemeColorHelper.getSecondaryColorFromTortavikSettings(context)
                )
            )
            binding.fbSubmit.backgroundTintList = ColorStateList(
                colorStates,
                intArrayOf(
                    ThemeColorHelper.getSecondaryColorFromTortavikSettings(context),
                    ThemeColorHelper.getSecondaryColorFromTortavikSettings(context)
                )
            )
            binding.fbAdd.backgroundTintList = ColorStateList(
                colorStates,
                intArrayOf(
                    ThemeColorHelper.getSecondaryColorFromTortavikSettings(context),
                    ThemeColorHelper.getSecondaryColorFromTortavikSettings(context)
                )
            )
        }

        // Counts the metadata fields the user is asked for; any count above zero swaps the bottom
        // bar for the float menu.
        var countGeneral = 0
        if (preferences.collectCategory) {
            binding.lyCategory.visibility = View.VISIBLE
            if (TortavikLensHelper.settings.category != null) {
                binding.tvCategory.text = TortavikLensHelper.settings.category?.name
            }
            countGeneral += 1
        } else {
            binding.lyCategory.visibility = View.GONE
        }
        if (preferences.collectTag) {
            binding.lyTag.visibility = View.VISIBLE
            if (TortavikLensHelper.settings.tagsSelected?.isNotEmpty() == true) {
                // joinToString with its default separator lists tags as "a, b, c".
                binding.tvTag.text = TortavikLensHelper.settings.tagsSelected?.joinToString { it }
            }
            countGeneral += 1
        } else {
            binding.lyTag.visibility = View.GONE
        }

        if (preferences.collectProjectCustomer) {
            binding.lyProject.visibility = View.VISIBLE
            if (TortavikLensHelper.settings.customer != null) {
                binding.tvProject.text = TortavikLensHelper.settings.customer?.name
            }
            countGeneral += 1
        } else {
            binding.lyProject.visibility = View.GONE
        }

        if (preferences.collectCostCodes) {
            binding.lyCostCodes.visibility = View.VISIBLE
            if (TortavikLensHelper.settings.costCode != null) {
                binding.tvCostCode.text = TortavikLensHelper.settings.costCode?.jobFormat
            }
            countGeneral += 1
        } else {
            binding.lyCostCodes.visibility = View.GONE
        }

        var countExtraData = 0
        // Notes and external ID share one row and label, and countExtraData tracks how many of
        // them are on.
        if (preferences.collectNotes) {
            binding.lyExtraData.visibility = View.VISIBLE
            binding.tvExtraData.text = getString(R.string.tortavik_lens_add_notes_scanner)
            if (TortavikLensHelper.settings.notes != null) {
                binding.tvExtraData.text = TortavikLensHelper.settings.notes
            }
            countGeneral += 1
            countExtraData += 1
        } else {
            binding.lyExtraData.visibility = View.GONE
        }

        // When both are on this overwrites the notes text, and the block below then replaces both
        // with a combined label; e.g. notes on and external ID on gives 2, so the generic "extra
        // data" label is shown.
        if (preferences.collectExternalId) {
            binding.lyExtraData.visibility = View.VISIBLE
            binding.tvExtraData.text = getString(R.string.tortavik_lens_add_external_id)
            if (TortavikLensHelper.settings.externalId != null) {
                binding.tvExtraData.text = TortavikLensHelper.settings.externalId
            }
            countGeneral += 1
            countExtraData += 1
        }

        if (countGeneral > 0) {
            binding.rlFloatMenu.visibility = View.VISIBLE
            binding.bottom.visibility = View.INVISIBLE
        } else {
            binding.rlFloatMenu.visibility = View.INVISIBLE
            binding.bottom.visibility = View.VISIBLE
        }

        if (countExtraData > 1) {
            binding.tvExtraData.text = getString(R.string.tortavik_lens_add_extra_data_scanner)
        }

        // The floating buttons and their text labels are wired to the same actions, so tapping
        // either does the same thing.
        binding.fbAdd.setOnClickListener {
            toggleFloatMenu(it)
        }
        ClickListenerHelper.setOnClickListener(binding.fbSubmit, 500L) {
            AnalyticsHelper.log(AnalyticsEvent.SUBMIT_PACKAGE_SUBMITTED, context)
            submitPackage()
        }
        ClickListenerHelper.setOnClickListener(binding.fbCategory, 500L) {
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_CATEGORY, context)
            openCategory()
        }
        ClickListenerHelper.setOnClickListener(binding.fbProject, 500L) {
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_CUSTOMER, context)
            openProject()
        }
        ClickListenerHelper.setOnClickListener(binding.fbCostCode, 500L) {
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_COST_CODE, context)
            openCostCode()
        }
        ClickListenerHelper.setOnClickListener(binding.fbTag, 500L) {
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_TAG, context)
            openTags()
        }
        ClickListenerHelper.setOnClickListener(binding.fbExtraData, 500L) {
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_NOTES, context)
            openNotes()
        }
        ClickListenerHelper.setOnClickListener(binding.tvSubmit, 500L) {
            AnalyticsHelper.log(AnalyticsEvent.SUBMIT_PACKAGE_SUBMITTED, context)
            submitPackage()
        }
        ClickListenerHelper.setOnClickListener(binding.tvCategory, 500L) {
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_CATEGORY, context)
            openCategory()
        }
        ClickListenerHelper.setOnClickListener(binding.tvProject, 500L) {
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_CUSTOMER, context)
            openProject()
        }
        ClickListenerHelper.setOnClickListener(binding.tvCostCode, 500L) {
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_COST_CODE, context)
            openCostCode()
        }
        ClickListenerHelper.setOnClickListener(binding.tvTag, 500L) {
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_TAG, context)
            openTags()
        }
        ClickListenerHelper.setOnClickListener(binding.tvExtraData, 500L) {
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_ADD_NOTES, context)
            openNotes()
        }
    }

    /**
     * These open helpers each push a metadata screen over this one, sliding in from the bottom.
     */
    private fun openCategory() {
        startFragmentWithStacking( CategoryFragment.create(), AnimationsHelper.APPEAR_FROM_BOTTOM)
    }

    private fun openNotes() {
        startFragmentWithStacking(NotesFragment.create(), AnimationsHelper.APPEAR_FROM_BOTTOM)
    }

    private fun openCostCode() {
        // Passes the current cost code so the picker can show the existing choice.
        startFragmentWithStacking( CostCodeFragment.create(TortavikLensHelper.settings.costCode), AnimationsHelper.APPEAR_FROM_BOTTOM)
    }

    private fun openProject() {
        startFragmentWithStacking( CustomersFragment.create(), AnimationsHelper.APPEAR_FROM_BOTTOM)
    }

    private fun openTags() {
        startFragmentWithStacking( TagsFragment.create(), AnimationsHelper.APPEAR_FROM_BOTTOM)
    }

    /**
     * When expanded, this collapses the menu by animating the buttons closed, hiding their labels
     * and turning off clicks; otherwise it does the reverse. The flag flips at the end so the next
     * tap goes the other way.
     */
    private fun toggleFloatMenu(it: View) {
        if (isFloatMenuExpanded) {
            AnalyticsHelper.log(AnalyticsEvent.UPFRONT_EXPAND, context)
            binding.fbCategory.startAnimation(fabCloseAnimation)
            binding.fbTag.startAnimation(fabCloseAnimation)
            binding.fbSubmit.startAnimation(fabCloseAnimation)
            binding.fbProject.startAnimation(fabCloseAnimation)
            binding.fbCostCode.startAnimation(fabCloseAnimation)
            binding.fbExtraData.startAnimation(fabCloseAnimation)
            binding.tvCategory.visibility = View.INVISIBLE
            binding.tvTag.visibility = View.INVISIBLE
            binding.tvProject.visibility = View.INVISIBLE
            binding.tvCostCode.visibility = View.INVISIBLE
            binding.tvSubmit.visibility = View.INVISIBLE
            binding.tvExtraData.visibility = View.INVISIBLE
            binding.fbCategory.isClickable = false
            binding.fbTag.isClickable = false
            binding.fbSubmit.isClickable = false
            binding.fbProject.isClickable = false
            binding.fbCostCode.isClickable = false
            binding.fbAdd.startAnimation(fabRotateClockAnimation)
            isFloatMenuExpanded = false
            return
        }
        AnalyticsHelper.log(AnalyticsEvent.UPFRONT_COLLAPSE, context)
        binding.fbCategory.startAnimation(fabOpenAnimation)
        binding.fbTag.startAnimation(fabOpenAnimation)
        binding.fbSubmit.startAnimation(fabOpenAnimation)
        binding.fbProject.startAnimation(fabOpenAnimation)
        binding.fbCostCode.startAnimation(fabOpenAnimation)
        binding.fbExtraData.startAnimation(fabOpenAnimation)
        binding.tvCategory.visibility = View.VISIBLE
        binding.tvTag.visibility = View.VISIBLE
        binding.tvProject.visibility = View.VISIBLE
        binding.tvCostCode.visibility = View.VISIBLE
        binding.tvSubmit.visibility = View.VISIBLE
        binding.tvExtraData.visibility = View.VISIBLE
        binding.fbCategory.isClickable = true
        binding.fbTag.isClickable = true
        binding.fbSubmit.isClickable = true
        binding.fbProject.isClickable = true
        binding.fbCostCode.isClickable = true
        binding.fbAdd.startAnimation(fabRotateAntiClockAnimation)
        isFloatMenuExpanded = true
    }

    /**
     * The host must be a BaseContentHolderActivity, since the cast throws otherwise; the toolbar
     * becomes the action bar so options-menu callbacks reach this fragment.
     */
    private fun setupToolbar() {
        (activity as BaseContentHolderActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_tortavik_lens_close)
        binding.toolbar.setNavigationOnClickListener {
            onBack(true)
        }

        activity?.let { ThemeColorHelper.setSecondaryColorToStatusBar(it) }
    }

    /**
     * Needs both a context and the saved container; the photo list is built first so the label and
     * handlers below see the adapter.
     */
    private fun setupClickListeners() {
        context?.let { context ->
            container?.let { container ->
                setupPhotoList()
                updateStitchLabel()

                binding.toolbar.inflateMenu(R.menu.menu_confirm)

                ClickListenerHelper.setOnClickListener(binding.btnStitch, 500L, StitchMoreClickHandler(container, this))
                // The button is disabled on the first tap so further taps are ignored, and it is
                // not re-enabled here.
                ClickListenerHelper.setOnClickListener(binding.btnSubmit, 1000L) {
                    if (binding.btnSubmit.isEnabled) {
                        binding.btnSubmit.isEnabled = false
                        AnalyticsHelper.log(
                            AnalyticsEvent.SUBMIT_PACKAGE_SUBMITTED,
                            container.context,
                            AnalyticsParams.SOURCE,
                            "btnSubmit"
                        )
                        submitPackage()
                    }
                }
                ClickListenerHelper.setOnClickListener(
                    binding.close,
                    500L,
                    CloseClickHandler(container, this)
                )
            }
        }
    }

    private fun shareLogs() {
        activity?.let { act ->
            context?.let { ctx ->
                ExportLogsHelper.shareDeveloperMultipleLogs(act, ctx)
            }
        }
    }

    /**
     * Zeroes the counter, drops the session and starts an empty one, and clears both side flags so
     * the next capture starts on the front or document side before the activity closes.
     */
    internal fun resetSessionAndClose() {
        preferences.galleryCounter = 0
        ExportLogsHelper.appendLog("sessionDropped()", application?.applicationContext)
        ExportLogsHelper.appendLog("showCamera()", application?.applicationContext)
        SessionHelper.dropSession()
        SessionHelper.startNewSession()
        CheckDetector.isBackSide = false
        IdentityVerificationHelper.isSelfie = false
        activity?.finish()
    }

    /**
     * Sizes, margins, radius and stroke are dp values from settings turned into pixels; the button
     * background must be a GradientDrawable, or the cast throws. It runs again after deletions in
     * two-page flows so the Next/Submit label follows isSingleCheckSide.
     */
    private fun setupSubmitButton() {
        val context = context ?: return
        ClickListenerHelper.setOnClickListener(binding.btnSubmit, 1000L) {
            submitDocuments()
        }
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewHelper.dpToPx(context, TortavikLensHelper.settings.buttonHeight)
        )
        layoutParams.setMargins(
            ViewHelper.dpToPx(context, TortavikLensHelper.settings.buttonHorizontalPadding),
            ViewHelper.dpToPx(context, TortavikLensHelper.settings.buttonTopPadding),
            ViewHelper.dpToPx(context, TortavikLensHelper.settings.buttonHorizontalPadding),
            ViewHelper.dpToPx(context, TortavikLensHelper.settings.buttonTopPadding)
        )
        binding.btnSubmit.layoutParams = layoutParams
        binding.btnSubmit.textSize = TortavikLensHelper.settings.buttonFontSize.toFloat()
        binding.btnSubmit.typeface = FontHelper.buttonTypeface
        binding.btnSubmit.setTextColor(ThemeColorHelper.getSubmitButtonFontColor(context))

        val drawable = binding.btnSubmit.background as GradientDrawable
        drawable.cornerRadius = ViewHelper.dpToPx(
            context, TortavikLensHelper.settings.submitButtonCornerRadius
        ).toFloat()
        drawable.setColor(ThemeColorHelper.getSubmitButtonBackgroundColor(context))
        drawable.setStroke(
            ViewHelper.dpToPx(context, TortavikLensHelper.settings.submitButtonBorderStroke),
            ThemeColorHelper.getSubmitButtonBorderColor(context)
        )

        binding.btnSubmit.text = when {
            isSingleCheckSide -> resources.getString(R.string.tortavik_lens_next)
            else -> resources.getString(R.string.tortavik_lens_submit)
        }
    }

    /**
     * Logs how many files the first document has ("null" when there is no session), then hands the
     * save to the host listener.
     */
    private fun submitPackage() {
        val files = SessionHelper.sessionDocuments?.first()?.files
        AnalyticsHelper.log(
            AnalyticsEvent.SUBMIT_PACKAGE_SUBMITTED_IMAGES, context,
            AnalyticsParams.IMAGES_COUNT, files?.size.toString()
        )
        documentListener?.onSaveDocument()
    }

    /**
     * With only one side captured, each flag is set to the opposite of whether that side exists
     * (e.g. hasCheckBackSide false makes isBackSide true) and the activity finishes so capture
     * resumes on the missing side; otherwise the flags are cleared and the package is submitted.
     */
    private fun submitDocuments() {
        if (binding.btnSubmit.isEnabled) {
            binding.btnSubmit.isEnabled = false
            when {
                isSingleCheckSide -> {
                    CheckDetector.isBackSide =
                        !(SessionHelper.sessionDocuments?.first()?.hasCheckBackSide ?: false)
                    IdentityVerificationHelper.isSelfie =
                        !(SessionHelper.sessionDocuments?.first()?.hasSelfie ?: false)
                    activity?.finish()
                }

                else -> {
                    CheckDetector.isBackSide = false
                    IdentityVerificationHelper.isSelfie = false
                    AnalyticsHelper.log(
                        AnalyticsEvent.SUBMIT_PACKAGE_SUBMITTED, context,
                        AnalyticsParams.SOURCE, "btnSubmit"
                    )
                    preferences.galleryCounter = 0
                    submitPackage()
                }
            }
        }
    }

    /**
     * Deletes the page named by the "pos" argument, not currentPosition, through the shared
     * DeleteCallback, skipping empty paths, then finishes so the user can shoot again.
     */
    private fun retakeCurrentDocument() {
        arguments?.let {
            val pos = it.getInt("pos")
            adapter?.let { photosAdapter ->
                val itemByPosition = photosAdapter.getItemByPosition(pos)
                if (itemByPosition.length > 0) {
                    photoListListener.onDelete(pos, itemByPosition)
                }
            }
        }
        activity?.finish()
    }

    /**
     * Declining the back-side prompt leaves the flag false so the next capture is a front side.
     */
    override fun onCancelBackCheck(): Boolean {
        CheckDetector.isBackSide = false
        return true
    }

    /**
     * Accepting sets the back-side flag and returns to capture.
     */
    override fun onCaptureBackCheck(): Boolean {
        CheckDetector.isBackSide = true
        activity?.finish()
        return true
    }

    private fun invalidateMenuAfterUpdate() {
        setupPhotoList()
        activity?.invalidateOptionsMenu()
    }

    /**
     * SubmitActivity gets the session-aware back flow; any other host only confirms and finishes.
     */
    override fun onBack(soft: Boolean): Boolean {
        hideProgress()
        when (activity) {
            is SubmitActivity -> handleBackPressed()
            else -> handleCloseRequest()
        }

        return true
    }

    /**
     * Because && binds tighter than ||, the activity simply finishes with the session kept either
     * when clearSessionOnBack is off or when reviewing the back of a single-file check; the
     * back-side flag is set to whatever side is missing.
     */
    private fun handleBackPressed() {
        val photosAdapter = adapter ?: return

        val documentFiles = SessionHelper.sessionDocuments?.first()?.files

        if (isBackPreview && isCheckSequenceMode() && documentFiles?.size == 1 ||
            !TortavikLensHelper.settings.clearSessionOnBack
        ) {
            CheckDetector.isBackSide =
                !(SessionHelper.sessionDocuments?.first()?.hasCheckBackSide ?: false)
            activity?.finish()
        } else {
            val documentFiles = SessionHelper.sessionDocuments?.first()?.files

            // The identity flow behaves the same way, setting the selfie flag when the selfie is
            // missing.
            if (isBackPreview && TortavikLensHelper.settings.identityVerificationIsOn && documentFiles?.size == 1) {
                IdentityVerificationHelper.isSelfie =
                    !(SessionHelper.sessionDocuments?.first()?.hasSelfie ?: false)
                activity?.finish()
            } else if (photosAdapter.itemCount >= 1) {
                context?.let { context ->
                    DialogsHelper.askConfirm(
                        context,
                        context.getString(R.string.tortavik_lens_dlg_title_cancel_capturing),
                        context.getString(R.string.tortavik_lens_dlg_message_cancel_capturing),
                        R.string.tortavik_lens_cancel_capturing_button_ok,
                        {
                            confirmCancelCapture(context)
                        },
                        R.string.tortavik_lens_cancel_capturing_button_cancel,
                        { logCancelScanIgnore(context) }
                    )
                }
            } else {
                resetSessionAndClose()
            }
        }
    }

    /**
     * Unlike handleBackPressed this never resets the session; confirming only logs and finishes.
     */
    private fun handleCloseRequest() {
        val photosAdapter = adapter ?: return
        val act = activity ?: return
        val ctx = context ?: return

        if (photosAdapter.itemCount >= 1) {
            AnalyticsHelper.log(AnalyticsEvent.CAMERA_CLOSE_CONFIRMATION, ctx)
            DialogsHelper.askConfirm(
                ctx,
                act.getString(R.string.tortavik_lens_dlg_title_cancel_capturing),
                act.getString(R.string.tortavik_lens_dlg_message_cancel_capturing),
                R.string.tortavik_lens_cancel_capturing_button_ok,
                { confirmCancelAndFinish(act) },
                R.string.tortavik_lens_cancel_capturing_button_cancel,
                { logCancelScanIgnoreActivity(act) }
            )
        } else {
            act.finish()
        }
    }

    private fun confirmCancelCapture(ctx: Context) {
        AnalyticsHelper.log(AnalyticsEvent.SUBMIT_BACK_CANCEL_SCAN_CONFIRM, ctx)
        resetSessionAndClose()
    }

    private fun logCancelScanIgnore(ctx: Context) {
        AnalyticsHelper.log(AnalyticsEvent.SUBMIT_BACK_CANCEL_SCAN_IGNORE, ctx)
    }

    private fun confirmCancelAndFinish(act: FragmentActivity) {
        AnalyticsHelper.log(AnalyticsEvent.SUBMIT_BACK_CANCEL_SCAN_CONFIRM, act)
        act.finish()
    }

    private fun logCancelScanIgnoreActivity(act: FragmentActivity) {
        AnalyticsHelper.log(AnalyticsEvent.SUBMIT_BACK_CANCEL_SCAN_IGNORE, act)
    }

    /**
     * Creates the worker thread and processor only once per fragment; onDestroy releases them.
     */
    private fun initializeImageProcessor() {
        if (workerThread == null) {
            workerThread = HandlerThread("Worker Thread").also { it.start() }
        }

        workerThread?.let {
            if (imageProcessor == null) {
                imageProcessor = ImageProcessor(
                    it.looper, object : ImageProcessorListener {
                        // Stores the detection results in preferences, adds the new file and its
                        // metadata to the session, reloads documentFiles and then refreshes the
                        // list and menu.
                        override fun onImageProcessingFinish(
                            filePath: String, isBlurred: Pair<Boolean, Float>,
                            isScreenshot: Boolean, hasGlare: Boolean,
                            isCropped: Boolean, isDocumentDetected: Boolean,
                            meta: JSONObject, isCheckSideFront: Boolean,
                            isCheckSideBack: Boolean, hasFourCorners: Boolean
                        ) {
                            ExportLogsHelper.appendLog(
                                "onPhotoProcessingFinish ConfirmFragment", getContext()
                            )
                            LogHelper.d("TRACK_CAMERA", "onPhotoProcessingFinish")
                            hideProgress()
                            val preferences = Preferences(getContext())
                            preferences.blurDetected = isBlurred.first
                            preferences.blurScore = isBlurred.second
                            preferences.screenshotDetected = isScreenshot
                            preferences.documentDetected = isDocumentDetected
                            SessionHelper.addToSession(filePath, meta)
                            // Throws if the session has no first document at this point.
                            this@ConfirmCropFragment.documentFiles = SessionHelper.sessionDocuments?.first()?.files!!
                            onImageProcessed(isCropped)
                        }

                        // These getters supply the processor with a canvas view, the host activity
                        // and the application context; getContext throws if the application
                        // reference is missing.
                        override fun getBox(): BoxCanvasView {
                                return BoxCanvasView(getContext())
                            }

                        override fun getActivity(): FragmentActivity {
                                return requireActivity()
                            }

                        override fun getContext(): Context {
                                return this@ConfirmCropFragment.application!!.applicationContext
                            }

                        override fun onImageProcessingError() {
                            LogHelper.d("TRACK_CAMERA", "onPhotoProcessingError")
                            hideProgress()
                        }

                        override fun onRefreshBoxView() {
                            LogHelper.d("TRACK_CAMERA", "invalidateHUD")
                        }

                        override fun setImageProcessorBusy(isBusy: Boolean) {
                        }
                    }
                )
            }
        }
    }


    /**
     * Asks before deleting; confirming deletes the visible page, and cancelling only logs the
     * refusal.
     */
    fun delete() {
        val ctx = context ?: return
        val title = getString(R.string.tortavik_lens_delete)
        val message = getString(R.string.tortavik_lens_delete_document)
        DialogsHelper.askConfirm(
            ctx,
            title,
            message,
            R.string.tortavik_lens_delete_document_yes,
            { deleteCurrentPhoto() },
            R.string.tortavik_lens_delete_document_no,
            { logDeleteCancelled(ctx) }
        )
    }

    private fun logDeleteCancelled(ctx: Context) {
        AnalyticsHelper.log(
            AnalyticsEvent.SUBMIT_DOCUMENT_REMOVE, ctx,
            AnalyticsParams.ACTION, "false"
        )
    }

    /**
     * Works on currentPosition, not the "pos" argument used by retake.
     */
    private fun deleteCurrentPhoto() {
        LogHelper.d("MENU", "delete position: $currentPosition")
        AnalyticsHelper.log(
            AnalyticsEvent.SUBMIT_DOCUMENT_REMOVE, context,
            AnalyticsParams.ACTION, "true"
        )
        // Index 1 is the second side in two-page flows, so deleting it marks the back or selfie as
        // missing.
        if (isCheckSequenceMode() || TortavikLensHelper.settings.identityVerificationIsOn) {
            if (currentPosition == 1) {
                SessionHelper.sessionDocuments?.first()?.hasCheckBackSide = false

                SessionHelper.sessionDocuments?.first()?.hasSelfie = false
            }

            // The size is read before adapter.delete below, so deleting from a two-page document
            // sets it to true and the button turns back into Next.
            isSingleCheckSide = SessionHelper.sessionDocuments?.first()?.files?.size == 2
            setupSubmitButton()
        }

        adapter?.delete(currentPosition)
        ExportLogsHelper.deleteImage(requireContext(), currentPosition)
        preferences.galleryCounter = SessionHelper.sessionDocuments?.first()?.sessionSize ?: 0
        // Keeps the index in range, e.g. deleting the last of three pages at index 2 moves to
        // index 1; index 0 stays 0.
        if (currentPosition > 0) currentPosition--
        binding.listPhotos.scrollToPosition(currentPosition)
        requireActivity().invalidateOptionsMenu()
        updateStitchLabel()
        binding.pageCounter.text = "${
            SessionHelper.sessionDocuments?.first()?.files?.size ?: 1
        }/2"
        // Removing the last page resets the session and closes the screen.
        adapter?.let {
            if (it.itemCount == 0) {
                resetSessionAndClose()
            }
        }
    }

    /**
     * With more than one page the count is added, e.g. three pages gives the label followed by
     * "(3)"; with one or none only the plain label is shown.
     */
    internal fun updateStitchLabel() {
        adapter?.let { photosAdapter ->
            if (photosAdapter.itemCount > 1) {
                val label = getString(R.string.tortavik_lens_stitch_another_photo) + "(" +
                        photosAdapter.itemCount + ")"
                binding.textViewStitch.text = label
                return
            }
            binding.textViewStitch.text = getString(R.string.tortavik_lens_stitch_another_photo)
        }
    }

    /**
     * The counter is always shown over two, e.g. position 0 shows "1/2".
     */
    private fun scrollToPhotoAndUpdateCounter(pos: Int) {
        binding.listPhotos.scrollToPosition(pos)
        binding.pageCounter.text = "${pos + 1}/2"
    }

    /**
     * Does nothing without a page at currentPosition; otherwise opens the manual crop screen with
     * that page's path and index.
     */
    fun edit() {
        if (documentFiles.isEmpty() || currentPosition >= documentFiles.size) {
            return
        }
        val filePath = documentFiles[currentPosition]
        val cropFragment = CropFingerImageFragment.createCropFingerImageFragment(filePath, currentPosition)
        startFragment(cropFragment, AnimationsHelper.APPEAR_FROM_RIGHT)
    }

    /**
     * Rotation runs on a plain background thread while the progress view is shown; the page must
     * exist in documentFiles.
     */
    private fun rotateCurrentPhoto() {
        if (currentPosition >= 0 && currentPosition != documentFiles.size) {
            val imagePath = documentFiles[currentPosition]
            context?.let {
                val file = FilesHelper.getFileByName(it, imagePath)
                showProgress()
                Thread {
                    rotateImageInBackground(file)
                }.start()
            }
        }
    }

    /**
     * After rotating, scrollToPhoto runs on the UI thread to hide progress and rebuild the list so
     * the rotated file is reloaded; exceptions are only printed.
     */
    private fun rotateImageInBackground(file: File) {
        try {
            RotateImageTaskHelper(file.absolutePath).doInBackground()
            activity?.runOnUiThread { scrollToPhoto(currentPosition) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the correction flag, removes the current item, writes the pending path into the
     * session at that index, then rebuilds the list and hides redo.
     */
    private fun redoCurrentPhoto() {
        preferences.geometricCorrectionApplied = false
        adapter?.delete(currentPosition)
        pendingFilePath?.let { SessionHelper.update(currentPosition, it) }
        this.documentFiles = SessionHelper.sessionDocuments?.first()?.files!!
        setupPhotoList()
        binding.listPhotos.scrollToPosition(currentPosition)
        isRedoAvailable = false
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Rebuilding the adapter reloads images from disk, so an edited file shows its new content.
     */
    private fun scrollToPhoto(position: Int) {
        hideProgress()

        setupPhotoList()
        binding.listPhotos.scrollToPosition(position)
    }

    /**
     * Called after processing finishes: redo becomes available and the menu is rebuilt for the new
     * crop state.
     */
    private fun onImageProcessed(cropped: Boolean) {
        setupPhotoList()
        isRedoAvailable = true
        isCropped = cropped
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Gallery and browser imports skip all detection warnings, including the blur check below,
     * when their detector setting is off.
     */
    private fun checkDocumentDetection() {
        if (preferences.scanInternalSource.equals("gallery") &&
            !TortavikLensHelper.settings.galleryDocumentDetectorIsOn
        ) {
            return
        }

        if (preferences.scanInternalSource == "browser" && !TortavikLensHelper.settings.browseDocumentDetectorIsOn) {
            return
        }

        val isDocumentDetected = arguments?.getBoolean("document_detected", false) ?: false
        val isForcedCrop = arguments?.getBoolean("is_forced_crop", false) ?: false
        val analyticValue = if (isDocumentDetected) "detected" else "not_detected"
        AnalyticsHelper.log(
            AnalyticsEvent.SUBMIT_DOCUMENT_DETECTION_STATUS, context,
            AnalyticsParams.STATUS, analyticValue
        )

        // A missing document is reported only if auto-crop was on for its source and the crop was
        // not forced; e.g. a camera scan with auto-detect off returns here without any dialog.
        if (!isDocumentDetected && TortavikLensHelper.settings.showNoDocumentDetectedWarning && !isForcedCrop) {
            val isAutoCropOn = preferences.scanInternalSource == "camera" && preferences.autoDocumentDetectCrop ||
                    (preferences.scanInternalSource == "gallery" && TortavikLensHelper.settings.autoCropGalleryIsOn) ||
                    (preferences.scanInternalSource == "browser" && TortavikLensHelper.settings.autoCropBrowserIsOn)
            if (!isAutoCropOn) {
                return
            }
            val dialog = DocumentDetectionDialog()
            dialog.setAllowSubmitUndetectedDocsIsOn(
                TortavikLensHelper.settings.allowSubmitUndetectedDocsIsOn)
            dialog.show(requireContext(), childFragmentManager, "document_detected", this)
            return
        }

        // The blur check runs only for detected documents on the front side.
        if (isDocumentDetected && !CheckDetector.isBackSide) {
            showBlurDialog()
        }
    }

    /**
     * A start time of 0 means the caller passed none; otherwise elapsed milliseconds become
     * seconds, e.g. 2350 ms gives 2.35 before formatting.
     */
    private fun logSetupTime() {
        val startTime = arguments?.getLong("start_process_time", 0L) ?: 0L
        if (startTime != 0L) {
            val time = ((System.currentTimeMillis() - startTime).toDouble() / 1000).format(1)
            val message = "UI Confirm fragment set up - Finished, time in seconds: $time"
            ExportLogsHelper.appendLog(message, application)
            LogHelper.d("PHOTO_PROCESS", message)
        }
    }

    private fun logOverallTime() {
        val startTime = arguments?.getLong("start_overall_time", 0L) ?: 0L
        if (startTime != 0L) {
            val time = ((System.currentTimeMillis() - startTime).toDouble() / 1000).format(1)
            val message = "Overall photo processing - Finished, time in seconds: $time"
            ExportLogsHelper.appendLog(message, application)
            LogHelper.d("PHOTO_PROCESS", message)
        }
    }

    /**
     * Depends on the type of the last session document and on the global checkSequenceMode
     * setting.
     */
    internal fun isCheckSequenceMode(): Boolean {
        return SessionHelper.sessionDocuments
            ?.last()?.documentType == DocumentType.CHECK.value && TortavikLensHelper.settings.checkSequenceMode
    }

    /**
     * The page counter is hidden unless a check in sequence mode, or identity verification later
     * on, shows it.
     */
    private fun showCheckPrompts() {
        binding.pageCounter.visibility = View.GONE
        val documentType = SessionHelper.sessionDocuments?.last()?.documentType

        if (documentType == DocumentType.CHECK.value) {
            if (TortavikLensHelper.settings.checkSequenceMode) {
                binding.pageCounter.visibility = View.VISIBLE
                binding.pageCounter.text = "${
                    SessionHelper.sessionDocuments?.first()?.files?.size ?: 1
                }/2"
                // When the back is being previewed the flag is cleared so the next capture is a
                // front side.
                isBackPreview = arguments?.getBoolean("back_preview", false) ?: false
                if (isBackPreview) {
                    // Back side preview mode. no need to swap
                    CheckDetector.isBackSide = false
                } else {
                    // Front Side (first page)
                    if (CheckDetector.isBackSide) {
                        SessionHelper.sessionDocuments?.first()?.hasCheckBackSide = true
                    } else {
                        // With two files the pair is swapped so the front sits at index 0 and the
                        // back at index 1, which the position-1 rules in deletion rely on.
                        if (documentFiles.size == 2) {
                            SessionHelper.sessionDocuments
                                ?.first()?.files?.let {
                                    // Swap front page images because back scanned first
                                    Collections.swap(
                                        it,
                                        0, 1
                                    )
                                }
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            } else {
                // Outside sequence mode a back-side capture just clears the flag; a single front
                // capture with checksBackIsOn offers to shoot the back.
                if (CheckDetector.isBackSide) {
                    // do not ask for back side
                    CheckDetector.isBackSide = false
                } else {
                    if (TortavikLensHelper.settings.checksBackIsOn) {
                        SessionHelper.sessionDocuments?.last()?.files?.let {
                            if (it.size == 1 && !TortavikLensHelper.settings.checkSequenceMode) {
                                val dialog = CheckDetectionLensDialog()
                                dialog.show(
                                    requireContext(), childFragmentManager,
                                    "check_detected", this
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Overwrites the global submit button colours before onViewCreated runs setupSubmitButton,
     * which then applies them, and otherwise mirrors the check rules: counter, back preview,
     * selfie flag and swap.
     */
    private fun setupIdentityVerification() {
        if (TortavikLensHelper.settings.identityVerificationIsOn) {
            binding.bottom.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.tortavik_lens_identity_verification_confirm_bottom_background
                )
            )
            val color = when {
                isSingleCheckSide -> ColorHelper.colorStringFromResId(
                    requireContext(),
                    R.color.tortavik_lens_identity_verification_next_button_color
                )

                else -> ColorHelper.colorStringFromResId(
                    requireContext(),
                    R.color.tortavik_lens_identity_verification_submit_button_color
                )
            }
            TortavikLensHelper.settings.submitButtonBackgroundColor = color
            TortavikLensHelper.settings.submitButtonBackgroundColorDark = color
            TortavikLensHelper.settings.submitButtonBorderColor = color
            TortavikLensHelper.settings.submitButtonBorderColorDark = color
            binding.pageCounter.visibility = View.VISIBLE
            binding.pageCounter.setBackgroundResource(R.drawable.background_page_counter_tortavik_lens_white)
            binding.pageCounter.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.tortavik_lens_md_black_1000
                )
            )
            binding.pageCounter.text = "${
                SessionHelper.sessionDocuments?.first()?.files?.size ?: 1
            }/2"
            isBackPreview = arguments?.getBoolean("back_preview", false) ?: false
            if (isBackPreview) {
                // Selfie side preview mode. no need to swap
                IdentityVerificationHelper.isSelfie = false
                return
            }
            // Document Side (first page)
            if (IdentityVerificationHelper.isSelfie) {
                SessionHelper.sessionDocuments?.first()?.hasSelfie = true
            } else {
                if (documentFiles.size == 2) {
                    SessionHelper.sessionDocuments
                        ?.first()?.files?.let {
                            // Swap images because the selfie was captured first
                            Collections.swap(it, 0, 1)
                        }
                    adapter?.notifyDataSetChanged()
                }
            }
            // Runs only with exactly one file, the document photo; if no face is found a dialog is
            // shown whose action deletes the page and finishes.
            if (documentFiles.isNotEmpty() && documentFiles.size <= 1) {
                val context = requireContext()
                val file = FilesHelper.getFileByName(context, documentFiles.last())
                IdentityVerificationHelper.detectFace(
                    file
                ) { bitmap ->
                    if (bitmap == null) {
                        val dialog = ImageSizeDialogFaceHolder()
                        dialog.show(
                            requireContext(), childFragmentManager, "face_detected",
                            DeleteItemAction(this)
                        )
                    }
                }
            }
        }
    }

    /**
     * Each call builds a new adapter sized from the screen; e.g. a 2340 px tall screen at density
     * 3 gives items 2340 − 450 = 1890 px tall, and width is the screen width minus twice the list
     * margin.
     */
    private fun setupPhotoList() {
        val context = context ?: return
        val display = activity?.windowManager?.defaultDisplay
        val point = Point()
        display?.getSize(point)
        val widthScreen = point.x
        val heightScreen = point.y

        adapter = PhotoAdapter(
            photoListListener,
            heightScreen - ViewHelper.dpToPx(context, 150),
            widthScreen - resources.getDimensionPixelSize(R.dimen.tortavik_lens_stitching_list_margin) * 2
        )
        // Falls back to an empty list so later reads of documentFiles do not fail when there is no
        // session.
        this.documentFiles = SessionHelper.sessionDocuments?.first()?.files ?: ArrayList()

        ExportLogsHelper.appendLog("ConfirmFragment - documents: ${documentFiles.size}", context)

        binding.listPhotos.adapter = adapter
        binding.listPhotos.setHasFixedSize(false)
        val customLayoutManager = LinearLayoutManagerWrapper(context)
        binding.listPhotos.layoutManager = customLayoutManager
        scrollPosition?.let {
            // Posting waits for the list to be laid out so the scroll lands; scrollPosition is
            // cleared right after so only the first build scrolls.
            binding.listPhotos.post { scrollToPhotoAndUpdateCounter(it) }
        }
        scrollPosition = null
        // The old listener is removed first so only one scroll listener stays attached.
        scrollListener?.let { binding.listPhotos.removeOnScrollListener(it) }
        scrollListener = PhotoListScrollListener(context, this, adapter!!)
        scrollListener?.let { binding.listPhotos.addOnScrollListener(it) }
    }

    /**
     * The stitch hint shows only while the count is 0 and bumps it, so it appears once; with
     * stitching off it is hidden and the count is still bumped so it stays hidden.
     */
    private fun updateStitchToast() {
        val stitchDialogCount = preferences.stitchToastCount
        if (stitchDialogCount >= 1) {
            binding.snackbar.visibility = View.GONE
        } else {
            binding.snackbar.visibility = View.VISIBLE
            preferences.stitchToastCount = stitchDialogCount + 1
        }
        if (!TortavikLensHelper.settings.stitchIsOn) {
            preferences.stitchToastCount = stitchDialogCount + 1
            binding.snackbar.visibility = View.GONE
        }

        // Clear correction and blur flags
        preferences.geometricCorrectionApplied = false
        preferences.blurDetected = false
    }

    /**
     * The argument values are saved to preferences first; the dialog appears only with blur
     * detection on and blur found, and under auto-capture only when blur detection for
     * auto-capture is also on, e.g. auto-capture on with that option off shows nothing.
     */
    private fun showBlurDialog() {
        val isBlurDetected = arguments?.getBoolean("blur_detected", false) ?: false
        val blurScore = arguments?.getFloat("blur_score", 0.0F) ?: 0.0F
        preferences.blurDetected = isBlurDetected
        preferences.blurScore = blurScore
        val analyticValue = if (isBlurDetected) "detected" else "not_detected"
        AnalyticsHelper.log(
            AnalyticsEvent.SUBMIT_BLUR_ALERT_SHOW, context,
            AnalyticsParams.STATUS, analyticValue
        )
        if (preferences.blurDetection && isBlurDetected) {
            preferences.blurDialogCount = preferences.blurDialogCount + 1
            val settings = TortavikLensHelper.settings
            if (!settings.autoCaptureIsOn ||
                (settings.autoCaptureIsOn && settings.blurDetectionInAutocaptureIsOn)
            ) {
                val dialog = BlurDetectionDialog()
                // Submitting anyway is allowed if either undetected or blurred documents may be
                // submitted.
                dialog.setAllowSubmit(
                    settings.allowSubmitUndetectedDocsIsOn ||
                            settings.allowSubmitBlurredDocsIsOn
                )
                dialog.show(requireContext(), childFragmentManager, "blur_detected", this)
            }
        }
    }

    /**
     * Logs the glare status every time, but shows the dialog only when glare was found and glare
     * detection is on in preferences.
     */
    private fun showGlareDialog() {
        val isGlareDetected = arguments?.getBoolean("glare_detected", false) ?: false
        val analyticValue = if (isGlareDetected) "detected" else "not_detected"
        AnalyticsHelper.log(
            AnalyticsEvent.SETTINGS_GLARE_DETECTION_CHANGED, context,
            AnalyticsParams.STATUS, analyticValue
        )
        if (isGlareDetected && context != null) {
            if (preferences.glareDetection) {
                val dialog = GlareDetectedDialog()
                dialog.allowSubmitUndetectedDocsIsOn =
                    TortavikLensHelper.settings.allowSubmitUndetectedDocsIsOn
                dialog.show(requireContext(), childFragmentManager, "glare_detected", this)
            }
        }
    }

    /**
     * Decodes the last page fully to read its size; a file that cannot be decoded shows no dialog.
     */
    private fun showImageSizeDialog() {
        if (documentFiles.isNotEmpty() && context != null) {
            val imageFile = FilesHelper.getFileByName(context!!, documentFiles.last())
            val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
            if (bitmap != null) {
                val documentType: String? =
                    SessionHelper.sessionDocuments?.last()?.documentType
                // For checks the check rule is tested first and returns, so only one size dialog
                // appears; e.g. a check of 900×250 fails the 351 height and gets the check dialog.
                if (TortavikLensHelper.settings.validateCheckSize && documentType == DocumentType.CHECK.value &&
                    (bitmap.width < 820 || bitmap.height < 351)
                ) {
                    val dialog = InvalidCheckSizeDialog()
                    dialog.show(context!!, childFragmentManager, "image_size", this)
                    return
                }

                // For other cases, e.g. a 180×400 page, the width below 200 shows the general size
                // dialog.
                if (bitmap.width < 200 || bitmap.height < 300) {
                    val dialog = ImageSizeDialog()
                    dialog.show(context!!, childFragmentManager, "image_size", this)
                }
            }
        }
    }

    private fun showLcdDialog() {
        // The stored scores string is stripped of brackets, split on commas and parsed, skipping
        // entries that do not parse; e.g. "[0.2,0.7]" gives a last score of 0.7, which is above
        // 0.5.
        preferences.lcdScores?.let { data ->
            val cleanJson = data.replace("[", "").replace("]", "")
            val scores = cleanJson.split(",").mapNotNull { it.toFloatOrNull() }
            val lastScore = if (scores.isNotEmpty()) scores.last() else 0.0f
            val lastScoreGreaterThanThreshold = lastScore > 0.5
            ExportLogsHelper.appendLog(
                "LCD " + lastScoreGreaterThanThreshold +
                        " lastScore: " + lastScore + " scores: " + preferences.lcdScores
            )
            // Gallery imports with the detector off return after logging, so no dialog is shown.
            if (preferences.scanInternalSource == "gallery" &&
                !TortavikLensHelper.settings.galleryDocumentDetectorIsOn
            ) {
                return
            }

            // Both the LCD setting and fraud detection must be on.
            if (TortavikLensHelper.settings.showLCDIsNotAllowed && TortavikLensHelper.settings.fraudDetectionIsOn &&
                lastScoreGreaterThanThreshold
            ) {
                val dialog = LcdDetectionDialog()
                dialog.show(requireContext(), childFragmentManager, "lcd_detected", this)
            }
        }
    }

    /**
     * These retry callbacks only re-shoot the page; other retry callbacks below also reset a flag
     * before re-shooting.
     */
    override fun onTryAgainCheckSideDetectionClicked(): Boolean {
        retakeCurrentDocument()
        return true
    }

    override fun onTryAgainCheckCornersDetectionClicked(): Boolean {
        retakeCurrentDocument()
        return true
    }

    private fun showScreenshotDialog() {
        val isScreenshotDetected = arguments?.getBoolean("screenshot_detected", false) ?: false
        val analyticValue = if (isScreenshotDetected) "detected" else "not_detected"
        AnalyticsHelper.log(
            AnalyticsEvent.SUBMIT_SCREENSHOT_ALERT_SHOW, context,
            AnalyticsParams.STATUS, analyticValue
        )
       // The dialog appears only when screenshots may not be submitted.
       if (isScreenshotDetected && !TortavikLensHelper.settings.allowSubmittingScreenshots) {
           val dialog = ScreenshotDetectionDialog()
           dialog.show(requireContext(), childFragmentManager, "screenshot_detected", this)
       }
    }

    /**
     * The "has_four_corners" argument defaults to true, so a missing argument never triggers the
     * dialog; back previews are never checked.
     */
    private fun showCheckCornersDialog() {
        val isBackPreview = arguments?.getBoolean("back_preview", false) ?: false
        val documentType = SessionHelper.sessionDocuments?.last()?.documentType ?: ""

        if (TortavikLensHelper.settings.validateCheckCorners && documentType == DocumentType.CHECK.value &&
            !isBackPreview && arguments?.getBoolean("has_four_corners", true) == false
        ) {
            AnalyticsHelper.log(
                AnalyticsEvent.SUBMIT_CHECK_CORNERS_ALERT_SHOW, context,
                AnalyticsParams.STATUS, "check_four_corners_not_detected"
            )
            val dialog = CheckCornersDetectionDialog()
            dialog.show(requireContext(), childFragmentManager, "check_corners_detected", this)
        }
    }

    private fun showCheckSidesDialog() {
        val isBackPreview = arguments?.getBoolean("back_preview", false) ?: false
        val documentType = SessionHelper.sessionDocuments?.last()?.documentType ?: ""
        if (TortavikLensHelper.settings.validateCheckSides && documentType == DocumentType.CHECK.value && !isBackPreview) {
            val isFrontSideDetected = arguments?.getBoolean("check_front_side_detected", false) ?: false
            val isBackSideDetected = arguments?.getBoolean("check_back_side_detected", false) ?: false

            // The side expected comes from isBackSide; e.g. isBackSide false with the front not
            // found logs "check_front_side_not_detected" and shows the dialog.
            if (CheckDetector.isBackSide && isBackSideDetected || !CheckDetector.isBackSide && isFrontSideDetected) {
                return
            }

            val side = if (CheckDetector.isBackSide) "back" else "front"
            val status = String.format("check_%s_side_not_detected", side)
            AnalyticsHelper.log(
                AnalyticsEvent.SUBMIT_CHECK_SIDE_ALERT_SHOW, context,
                AnalyticsParams.STATUS, status
            )
            CheckSideDetectionDialog().run {
                backSide = CheckDetector.isBackSide
                show(requireContext(), childFragmentManager, "check_side_detected", this@ConfirmCropFragment)
            }
        }
    }

    override fun onTryAgainInvalidCheckSizeClicked(): Boolean {
        retakeCurrentDocument()
        return true
    }

    /**
     * The blur flag is cleared so the retaken page starts clean.
     */
    override fun onTryAgainBlurDetectionClicked(): Boolean {
        preferences.blurDetected = false
        retakeCurrentDocument()
        return true
    }

    override fun onTryAgainLCDDetectionClicked(): Boolean {
        retakeCurrentDocument()
        return true
    }

    override fun onTryAgainScreenshotDetectionClicked(): Boolean {
        preferences.screenshotDetected = false
        retakeCurrentDocument()
        return true
    }
    /**
     * For checks, retakeImage is set so the next capture knows this is a retake.
     */
    override fun onTryAgainDocumentDetectionClicked(): Boolean {
        preferences.documentDetected = true
        val isCheck = SessionHelper.sessionDocuments?.last()?.documentType == DocumentType.CHECK.value
        preferences.retakeImage = isCheck
        retakeCurrentDocument()
        return true
    }

    /**
     * Accepting an undetected document records that no document was detected.
     */
    override fun onOkDocumentDetectionClicked(): Boolean {
        preferences.documentDetected = false
        return true
    }

    override fun onTryAgainGlareDetectionClicked(): Boolean {
        retakeCurrentDocument()
        return true
    }

    override fun onOkGlareDetectionClicked(): Boolean {
        return true
    }

    private fun logScreenShow() {
        AnalyticsHelper.log(AnalyticsEvent.SCREEN_SHOW, context, AnalyticsParams.TYPE, "submit")
    }

    /**
     * Applies the same optional background colour to both the layout and the list; with no colour
     * set the layout default is kept.
     */
    private fun setupBackgroundColors() {
        val ctx = context ?: return
        ThemeColorHelper.getBackgroundConfirmationScreen(ctx)?.let {
            binding.contentLayout.setBackgroundColor(it)
        }
        ThemeColorHelper.getBackgroundConfirmationScreen(ctx)?.let {
            binding.listPhotos.setBackgroundColor(it)
        }
    }

    /**
     * Falls through to super after handling, whether or not the item was one of these.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_stitch, R.id.menu_stitch_title -> {
                AnalyticsHelper.log(
                    AnalyticsEvent.SUBMIT_ADD_DOCUMENT, context,
                    AnalyticsParams.DOCUMENT_QUEUE, adapter?.itemCount.toString()
                )
                // In two-page flows stitching only ever adds the second side: with one file both
                // side flags are set and the activity finishes to capture it; with two it does
                // nothing.
                adapter?.let { adapter ->
                    // Check next flow
                    if (isCheckSequenceMode() || TortavikLensHelper.settings.identityVerificationIsOn) {
                        if (SessionHelper.sessionDocuments?.first()?.files?.size == 1) {
                            CheckDetector.isBackSide = true
                            IdentityVerificationHelper.isSelfie = true
                            activity?.finish()
                        }
                        return true
                    }

                    val maxScans = TortavikLensHelper.settings.packageMaxScans
                    // Below the limit the screen closes; gallery sessions reopen the gallery as a
                    // new task because the start uses a global context, while camera sessions just
                    // return to the camera. E.g. a limit of 5 with 5 pages shows the alert
                    // instead.
                    if (maxScans != null && adapter.itemCount < maxScans) {
                        activity?.finish()
                        if (preferences.source == "gallery") {
                            ExportLogsHelper.appendLog(
                                "showGallery()",
                                application?.applicationContext
                            )
                            preferences.stitchGallery = true
                            val intent =
                                Intent(TortavikLensHelper.context, GalleryActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        } else {
                            ExportLogsHelper.appendLog(
                                "showCamera()",
                                application?.applicationContext
                            )
                        }
                    } else {
                        DialogsHelper.showAlert(
                            requireContext(), "",
                            getString(R.string.tortavik_lens_stitch_package_max_message, maxScans ?: 0)
                        )
                    }
                }
            }
            R.id.menu_delete -> {
                AnalyticsHelper.log(
                    AnalyticsEvent.SUBMIT_DOCUMENT_REMOVE, context,
                    AnalyticsParams.INDEX, currentPosition.toString()
                )
                delete()
            }
            R.id.menu_edit -> {
                AnalyticsHelper.log(
                    AnalyticsEvent.SUBMIT_DOCUMENT_CROP, context,
                    AnalyticsParams.INDEX, currentPosition.toString()
                )
                edit()
            }
            R.id.menu_magic -> applyGeometricCorrection()
            R.id.menu_redo -> redoCurrentPhoto()
            R.id.menu_rotate -> {
                AnalyticsHelper.log(
                    AnalyticsEvent.SUBMIT_DOCUMENT_ROTATE, context,
                    AnalyticsParams.INDEX, currentPosition.toString()
                )
                rotateCurrentPhoto()
            }
            R.id.menu_logs -> {
                AnalyticsHelper.log(AnalyticsEvent.SUBMIT_SHARE_LOGS, context)
                shareLogs()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * With more than one page the toolbar counter shows position over total, e.g. "2/3", while the
     * on-screen counter always uses "/2"; with one page the toolbar counter is hidden.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val item = menu.findItem(R.id.menu_manual_stitching_counter)
        val correctionMenu = menu.findItem(R.id.menu_magic)
        val redoMenu = menu.findItem(R.id.menu_redo)
        val secretLogs = menu.findItem(R.id.menu_logs)

        if (documentFiles.size > 1) {
            item?.isVisible = !isCheckSequenceMode() &&
                    !TortavikLensHelper.settings.identityVerificationIsOn
            val context = requireContext()
            val toolbarMenuFontColor = if (context.isNightModeActive()) {
                ColorHelper.colorFromString(TortavikLensHelper.settings.toolbarIconsDarkColor)
            } else {
                ColorHelper.colorFromString(TortavikLensHelper.settings.toolbarIconsColor)
            }

            val textTitle = "${currentPosition + 1}/" + "${documentFiles.size}"
            val spannableString = SpannableString(textTitle)
            if (toolbarMenuFontColor != null) {
                spannableString.setSpan(
                    ForegroundColorSpan(toolbarMenuFontColor), 0,
                    spannableString.length, 0
                )
            }
            item?.title = spannableString
            binding.pageCounter.text = "${currentPosition + 1}/2"
        } else {
            item?.isVisible = false
        }

        isCropped?.let { isCropped ->
            if (!isCropped) {
                correctionMenu.isVisible = false
            } else {
                correctionMenu.isVisible = preferences.geometricCorrection
            }
        }

        // Redo is visible only while isRedoAvailable is true.
        isRedoAvailable?.let {
            if (it) {
                correctionMenu.isVisible = false
                redoMenu.isVisible = true
            } else {
                correctionMenu.isVisible = true
                redoMenu.isVisible = false
            }
        }
        correctionMenu.isVisible = false

        // Log sharing appears when the secret-logs preference is on, or otherwise when the
        // shareLogs setting is on.
        if (preferences.isSecretLogsOn) {
            secretLogs.isVisible = true
        } else {
            secretLogs.isVisible = TortavikLensHelper.settings.shareLogsIsOn
        }
    }

    override fun onOkImageSizeClicked(): Boolean {
        return true
    }

    /**
     * Clears the blur flag before re-shooting.
     */
    override fun onTryAgainImageSizeClicked(): Boolean {
        preferences.blurDetected = false
        retakeCurrentDocument()
        return true
    }

    /**
     * Accepting a blurred page keeps the blur flag set.
     */
    override fun onOkBlurDetectionClicked(): Boolean {
        preferences.blurDetected = true
        return true
    }

    /**
     * Runs after initViews, so identity colour overrides and isSingleCheckSide are already set
     * when the button is styled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSubmitButton()
    }

    /**
     * quitSafely lets already queued work finish before the thread stops; the fields are cleared
     * so nothing keeps the processor or thread alive.
     */
    override fun onDestroy() {
        workerThread?.quitSafely()
        workerThread = null
        imageProcessor = null
        super.onDestroy()
    }

    companion object ConfirmCropFragmentFactory {
        /**
         * One value shared by all instances and reset in each onCreate.
         */
        private var firstResume: Boolean = true

        /**
         * The defaults describe a clean capture, with a document detected, four corners found and
         * no warnings, so any flag a caller leaves out raises no dialog.
         */
        fun createConfirmCropFragment(
            position: Int,
            blurDetected: Boolean = false,
            blurScore: Float = 0.0f,
            screenShotDetected: Boolean = false,
            checkFrontSideDetected: Boolean = false,
            checkBackSideDetected: Boolean = false,
            hasFourCorners: Boolean = true,
            glareDetected: Boolean = false,
            isCropped: Boolean = true,
            isForcedCrop: Boolean = false,
            documentDetected: Boolean = true,
            startOverallTime: Long = 0L,
            startProcessTime: Long = 0L,
            isBackSidePreview: Boolean = false,
        ):
                ConfirmCropFragment {
            val fragment = ConfirmCropFragment()
            val args = Bundle()

            // Set position
            val pos = if (position == -1) {
                val sessionSize = SessionHelper.sessionDocuments?.first()?.sessionSize
                sessionSize?.minus(1) ?: 0
            } else {
                position
            }
            args.putInt("pos", pos)

            // Set blur detection
            args.putBoolean("blur_detected", blurDetected)

            // Set blur score
            args.putFloat("blur_score", blurScore)

            // Set screenshot detection
            args.putBoolean("screenshot_detected", screenShotDetected)

            // Set check front side detection
            args.putBoolean("check_front_side_detected", checkFrontSideDetected)

            // Set check back side detection
            args.putBoolean("check_back_side_detected", checkBackSideDetected)

            // Set check four corners detection
            args.putBoolean("has_four_corners", hasFourCorners)

            // Set glare detection
            args.putBoolean("glare_detected", glareDetected)

            // Set document detection
            args.putBoolean("document_detected", documentDetected)

            // Set cropped image
            args.putBoolean("is_cropped", isCropped)

            // Set force crop status
            args.putBoolean("is_forced_crop", isForcedCrop)

            args.putLong("start_overall_time", startOverallTime)

            args.putLong("start_process_time", startProcessTime)

            args.putBoolean("back_preview", isBackSidePreview)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Given to the face dialog: it deletes the page at the "pos" argument through the shared
     * callback, skipping empty paths, and finishes either way.
     */
    class DeleteItemAction(private val fragment: ConfirmCropFragment) : () -> Unit {
        override fun invoke() {
            this.fragment.arguments?.let {
                val pos = it.getInt("pos")

                val itemToDelete = fragment.adapter?.getItemByPosition(pos)

                itemToDelete?.let { item ->
                    if (item.isNotEmpty()) fragment.photoListListener.onDelete(pos, item)
                }
            }
            fragment.activity?.finish()
        }
    }

    /**
     * Returns its input unchanged as a CharSequence.
     */
    class IdentityCharSequenceMapper : (String) -> CharSequence {
        override fun invoke(it: String): CharSequence {
            return it
        }
    }

    /**
     * Deleting index 1 in a two-page flow marks that side as missing and sets its flag so the next
     * capture shoots it again.
     */
    class DeleteCallback(private val fragment: ConfirmCropFragment) : PhotoAdapter.Callback2 {
        override fun onDelete(pos: Int, uploadItem: String) {
            if (TortavikLensHelper.settings.identityVerificationIsOn && pos == 1) {
                SessionHelper.sessionDocuments?.first()?.hasSelfie = false
                IdentityVerificationHelper.isSelfie = true
            }
            if (fragment.isCheckSequenceMode() && pos == 1) {
              SessionHelper.sessionDocuments?.first()?.hasCheckBackSide = false
                CheckDetector.isBackSide = true
            }
            // When images are counted and undetected documents may not be submitted, every page is
            // removed and the session dropped; otherwise only this page goes. E.g. imagesCount 2
            // with that option off empties the list, and the reset below then closes the screen.
            if (fragment.preferences.imagesCount > 0 && !TortavikLensHelper.settings.allowSubmitUndetectedDocsIsOn) {
                fragment.adapter?.deleteImages()
                SessionHelper.dropSession()
            } else {
                fragment.adapter?.delete(pos)
                SessionHelper.removeFromSession(pos)
            }
            fragment.updateStitchLabel()
            if (fragment.adapter?.itemCount == 0) fragment.resetSessionAndClose()
        }
    }

    /**
     * Closes this screen with the session kept, so the user returns to capture another page.
     */
    class StitchMoreClickHandler(private val group: ViewGroup, private val fragment: ConfirmCropFragment) : (View) -> Unit {
        override fun invoke(view: View) {
            AnalyticsHelper.log(AnalyticsEvent.SUBMIT_ADD_DOCUMENT, group.context, AnalyticsParams.SOURCE, "buttonStitchMore")
            ExportLogsHelper.appendLog("showCamera()", fragment.application?.applicationContext)
            fragment.activity?.finish()
        }
    }

    /**
     * Only hides the stitch hint and logs; the screen stays open.
     */
    class CloseClickHandler(private val group: ViewGroup, private val fragment: ConfirmCropFragment) : (View) -> Unit {
        override fun invoke(view: View) {
            AnalyticsHelper.log(AnalyticsEvent.SUBMIT_CLOSE, group.context, AnalyticsParams.SOURCE, "close")
            fragment.binding.snackbar.visibility = View.GONE
        }
    }

    /**
     * Logs an analytics event on every scroll callback, then turns the scroll fraction into a page
     * index.
     */
    class PhotoListScrollListener(private val context: Context, private val fragment: ConfirmCropFragment, private val adapter: PhotoAdapter) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            AnalyticsHelper.log(AnalyticsEvent.SUBMIT_DOCUMENT_SCROLLED, context)
            val offset = fragment.binding.listPhotos.computeVerticalScrollOffset()
            val extent = fragment.binding.listPhotos.computeVerticalScrollExtent()
            val range = fragment.binding.listPhotos.computeVerticalScrollRange()
            // Map the scroll percentage to the index of the photo currently shown
            val percentage = (offset * 100.0 / (range - extent).toFloat()).toInt().toFloat()
            var position = Math.floor(percentage.toDouble() / (100 / adapter.itemCount.toFloat())).toInt()
            // At the very end the fraction is 100, which gives itemCount (3 for three items), so
            // it is pulled back to the last index, 2.
            if (position == adapter.itemCount) position -= 1
            // The menu is rebuilt only when the page actually changes, so the counter and the
            // actions follow the visible page.
            if (fragment.currentPosition != position) {
                fragment.currentPosition = position
                fragment.requireActivity().invalidateOptionsMenu()
            }
        }
    }
}
