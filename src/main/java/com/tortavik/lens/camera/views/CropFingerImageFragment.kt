/*
 * Lets the user pick part of an image file with a finger-drawn region, refine it in a crop view,
 * and write the crop back over the same file. onCreate reads the file and position from the
 * arguments, and onViewCreated decodes the bitmap and sizes the paint view to the displayed image.
 * The paint view reports a rectangle through onCropReady, and initCropImageView turns it into
 * bitmap pixels for the crop view. The save button, either directly or through the confirm dialog,
 * writes the crop and moves on to ConfirmCropFragment. bitmapWidth, bitmapHeight, scale and
 * resultBitmap are shared across these steps, so loadBitmapFromFile must run before any setup that
 * reads them.
 */
package com.tortavik.lens.camera.views

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.canhub.cropper.CropImageOptions
import com.tortavik.lens.R
import com.tortavik.lens.camera.dialogs.CropConfirmDialog
import com.tortavik.lens.camera.dialogs.TipLensDialog
import com.tortavik.lens.camera.extensions.isNightModeActive
import com.tortavik.lens.customviews.contentFragment.BaseContentHolderActivity
import com.tortavik.lens.customviews.contentFragment.VisibilityAwareFragment
import com.tortavik.lens.customviews.fingercropview.FingerCropListener
import com.tortavik.lens.databinding.FragmentFingerCropLensBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.AnalyticsEvent
import com.tortavik.lens.helpers.AnalyticsHelper
import com.tortavik.lens.helpers.AnalyticsParams
import com.tortavik.lens.helpers.ColorHelper
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.ViewHelper
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import unnamed.FontHelper
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Acts as the paint view's listener, receiving the drawn rectangle, and as the confirm dialog's
 * listener, receiving OK or try again.
 */
class CropFingerImageFragment : VisibilityAwareFragment(),
  FingerCropListener, CropConfirmDialog.CropConfirmDialogActionsListener {

  private lateinit var binding: FragmentFingerCropLensBinding
  /**
   * Both the source read at start and the target the crop is saved over; null makes loading go
   * back.
   */
  private var imageFile: File? = null
  /**
   * Full decoded size after loadBitmapFromFile, but replaced by the crop size once
   * initCropImageView runs.
   */
  private var bitmapWidth: Int = 0
  private var bitmapHeight: Int = 0
  private var resultBitmap: Bitmap? = null
  /**
   * Displayed image width divided by bitmap width; paint view coordinates are divided by it to get
   * bitmap pixels.
   */
  private var scale: Double = 1.0
  /**
   * Null only when there are no arguments, since getInt falls back to 0 for a missing key; while
   * null, no navigation to ConfirmCropFragment happens.
   */
  private var position: Int? = 0

  override fun getTitleStringId(): Int {
    return R.string.tortavik_lens_title_crop
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    context?.let {
      // Stays null when there is no context or no "file" argument.
      imageFile = arguments?.getString("file")?.let { fileName -> FilesHelper.getFileByName(it, fileName) }
      position = arguments?.getInt("pos")
    }
  }

  /**
   * Reached only through the confirm dialog, after the save button has already put the cropped
   * image into resultBitmap.
   */
  override fun onOkClicked(): Boolean {
    saveCroppedImage()
    return true
  }

  /**
   * Reloading the bitmap restores the full-image size that initCropImageView overwrote. The paint
   * setup is delayed because the displayed rect comes from the image view's matrix, which follows
   * the new bitmap only after layout.
   */
  override fun onTryAgainClicked(): Boolean {
    binding.imageView.visibility = View.VISIBLE
    binding.paintCropView.visibility = View.VISIBLE
    binding.cropImageView.visibility = View.GONE
    loadBitmapFromFile()
    Handler(Looper.getMainLooper()).postDelayed({
      setupPaintCropView()
    }, 500)
    return true
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    menu.clear()
    inflater.inflate(R.menu.menu_crop, menu)
    // The dark-mode setting string is used when night mode is active; if it does not parse to a
    // color, icons keep their own tint.
    val iconsColor = if (requireContext().isNightModeActive()) {
      ColorHelper.colorFromString(TortavikLensHelper.settings.toolbarIconsDarkColor)
    } else {
      ColorHelper.colorFromString(TortavikLensHelper.settings.toolbarIconsColor)
    }
    iconsColor?.let {
      val mColorFilterIconDrawable =
        BlendModeColorFilterCompat
          .createBlendModeColorFilterCompat(
            it,
            BlendModeCompat.SRC_ATOP
          )
      // mutate keeps the filter from spreading to other drawables that share the same constant
      // state.
      binding.topAppBar.navigationIcon?.mutate()
      binding.topAppBar.navigationIcon?.colorFilter = mColorFilterIconDrawable
      for (i in 0 until menu.size()) {
        val item = menu.getItem(i)
        val menuDrawable = item.icon
        menuDrawable?.mutate()
        menuDrawable?.colorFilter = mColorFilterIconDrawable
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The event is still passed to super, whatever the item.
    if (item.itemId == R.id.menu_reset) {
      resetCrop()
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * Same view reset as try again, but the paint view is set up at once, with no delay.
   */
  private fun resetCrop() {
    binding.imageView.visibility = View.VISIBLE
    binding.paintCropView.visibility = View.VISIBLE
    binding.cropImageView.visibility = View.GONE
    loadBitmapFromFile()
    setupPaintCropView()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentFingerCropLensBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupToolbar()
    logScreenShown()
    // Loading must come first because setupPaintCropView divides by bitmapWidth; the delayed
    // second setup remeasures once the image view has laid out.
    loadBitmapFromFile()
    setupPaintCropView()
    applyCustomFont()
    showCropTipIfNeeded()
    styleSaveButton()
    Handler(Looper.getMainLooper()).postDelayed({
      setupPaintCropView()
    }, 500)
  }

  /**
   * The rect is in paint view pixels, which match the displayed image.
   */
  override fun onCropReady(rect: Rect) {
    initCropImageView(rect)
  }

  override fun hasFab(): Boolean {
    return false
  }

  private fun logScreenShown() {
    AnalyticsHelper.log(AnalyticsEvent.FINGER_CROP_SHOW, context)
    AnalyticsHelper.log(AnalyticsEvent.SCREEN_SHOW, context, AnalyticsParams.TYPE, "crop")
  }

  private fun setupPaintCropView() {
    // In auto mode the whole bitmap becomes the starting crop and the paint step is skipped; scale
    // is not set here, so it keeps its current value (1.0 at first).
    if (TortavikLensHelper.settings.autoSelectManualCropIsOn) {
      initCropImageView(Rect(0, 0, bitmapWidth, bitmapHeight))
    } else {
      // Setup is skipped if the fragment has no activity.
      val metrics = activity?.applicationContext?.resources?.displayMetrics ?: return
      binding.paintCropView.init(metrics)
      binding.paintCropView.visibility = View.VISIBLE
      val imageRectF = getDisplayedImageRect(binding.imageView)
      val imageWidth = imageRectF.width().toInt()
      val imageHeight = imageRectF.height().toInt()
      val layoutParams = binding.paintCropView.layoutParams as FrameLayout.LayoutParams
      layoutParams.width = imageWidth
      layoutParams.height = imageHeight
      // Example: a 4000 px wide bitmap shown 1000 px wide gives 0.25, so a 200 px wide stroke
      // becomes 800 bitmap pixels.
      scale = imageWidth / bitmapWidth.toDouble()
      LogHelper.d("CropFingerImageFragment", "image width: $imageWidth")
      LogHelper.d("CropFingerImageFragment", "image height: $imageHeight")
      // Centring the paint view, sized to the displayed image, puts its origin on the image's
      // top-left corner when the image is centred in the frame.
      layoutParams.gravity = Gravity.CENTER
      binding.paintCropView.layoutParams = layoutParams
      binding.paintCropView.setMListener(this)
    }
  }

  private fun styleSaveButton() {
    binding.btnSave.setOnClickListener {
      // The crop is taken at click time, so any later change in the crop view needs another click.
      resultBitmap = binding.cropImageView.getCroppedImage()
      if (TortavikLensHelper.settings.showCropConfirmationAlert) {
        showCropConfirmDialog()
      } else {
        saveCroppedImage()
      }
    }

    // All sizes come from dp settings: height, equal left and right margins, and top padding also
    // used as the bottom margin.
    val params =
      FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewHelper.dpToPx(requireContext(), TortavikLensHelper.settings.buttonHeight)
      )
    params.setMargins(
      ViewHelper.dpToPx(requireContext(), TortavikLensHelper.settings.buttonHorizontalPadding),
      ViewHelper.dpToPx(requireContext(), TortavikLensHelper.settings.buttonTopPadding),
      ViewHelper.dpToPx(requireContext(), TortavikLensHelper.settings.buttonHorizontalPadding),
      ViewHelper.dpToPx(requireContext(), TortavikLensHelper.settings.buttonTopPadding)
    )
    binding.btnSave.layoutParams = params
    binding.btnSave.textSize = TortavikLensHelper.settings.buttonFontSize.toFloat()
    binding.btnSave.typeface = FontHelper.buttonTypeface
    binding.btnSave.setTextColor(ThemeColorHelper.getSubmitButtonFontColor(requireContext()))
    // The cast requires the button's background to be a GradientDrawable.
    val saveDrawable = binding.btnSave.background as GradientDrawable
    saveDrawable.cornerRadius =
      ViewHelper.dpToPx(requireContext(), TortavikLensHelper.settings.submitButtonCornerRadius)
        .toFloat()
    saveDrawable.setColor(
      ThemeColorHelper.getSubmitButtonBackgroundColor(
        requireContext()
      )
    )
    // A 2 dp border is added only if the border color string parses.
    ColorHelper.colorFromString(TortavikLensHelper.settings.submitButtonBorderColor)?.let {
      saveDrawable.setStroke(ViewHelper.dpToPx(requireContext(), 2), it)
    }
  }

  private fun setupToolbar() {
    (activity as BaseContentHolderActivity).setSupportActionBar(binding.topAppBar)
    binding.topAppBar.setNavigationIcon(R.drawable.ic_tortavik_lens_close)
    binding.topAppBar.setNavigationOnClickListener {
      // Closing goes through onBack, which leaves without saving.
      onBack(true)
    }
    activity?.let {
      ThemeColorHelper.setSecondaryColorToStatusBar(it)
      ThemeColorHelper.setSecondaryColorToMaterialToolbar(it)
    }
  }

  private fun showCropConfirmDialog() {
    val cropDialog = CropConfirmDialog()
    cropDialog.show(requireContext(), childFragmentManager, "crop_confirm_tag", this)
  }

  private fun showCropTipIfNeeded() {
    if (TortavikLensHelper.settings.autoSelectManualCropIsOn.not()) {
      context?.let {
        val preferences = Preferences(it)
        val cropToastCount = preferences.cropToastCount
        // The counter is raised before the tip shows. Example: with a limit of 3, the tip appears
        // on the first three visits and never after.
        if (cropToastCount < TortavikLensHelper.settings.cropTipAlertCounter) {
          AnalyticsHelper.log(AnalyticsEvent.FINGER_CROP_GUIDE_SHOW, context)
          preferences.cropToastCount = cropToastCount + 1
          val cropDialog = TipLensDialog()
          cropDialog.show(requireContext(), childFragmentManager, "crop_confirm_tag", this)
        }
      }
    }
  }

  private fun applyCustomFont() {
    FontHelper.applyCustomFont(binding.root, null)
  }

  /**
   * Resets resultBitmap to the full image and the size fields to its dimensions. Any failure,
   * including a null decode result whose width is then read, ends in back().
   */
  private fun loadBitmapFromFile() {
    try {
      val file = imageFile
      if (file != null) {
        val myBitmap = BitmapFactory.decodeFile(file.absolutePath)
        bitmapWidth = myBitmap.width
        bitmapHeight = myBitmap.height
        binding.imageView.setImageBitmap(myBitmap)
        resultBitmap = myBitmap
        LogHelper.d("CropFingerImageFragment", "result bitmap width: ${resultBitmap?.width}")
        LogHelper.d("CropFingerImageFragment", "result bitmap height: ${resultBitmap?.height}")
      } else {
        LogHelper.d("CropFingerImageFragment", "File was not created")
        back()
      }
    } catch (e: Exception) {
      e.printStackTrace()
      back()
    }
  }

  /**
   * Mapping the drawable bounds through the image matrix gives where the image sits inside the
   * view, in view pixels; with no drawable, the rect stays empty.
   */
  private fun getDisplayedImageRect(imageView: ImageView): RectF {
    val rect = RectF()
    val drawable: Drawable = imageView.drawable ?: return rect
    val matrix = imageView.imageMatrix
    matrix.mapRect(rect, RectF(drawable.bounds))
    return rect
  }

  private fun saveCroppedImage() {
    try {
      // Overwrites the source file with a full-quality JPEG of whatever resultBitmap holds.
      resultBitmap?.compress(
        Bitmap.CompressFormat.JPEG,
        100,
        FileOutputStream(imageFile)
      )
    } catch (e: FileNotFoundException) {
      e.printStackTrace()
    }
    // The bitmap is recycled after writing, so resultBitmap must not be drawn again until
    // loadBitmapFromFile replaces it.
    resultBitmap?.recycle()
    position?.let {
      startFragment(
        ConfirmCropFragment.createConfirmCropFragment(it),
        AnimationsHelper.APPEAR_FROM_LEFT
      )
    }
  }

  /**
   * Always consumes back, soft or not, and opens ConfirmCropFragment without saving.
   */
  override fun onBack(soft: Boolean): Boolean {
    position?.let {
      startFragment(
        ConfirmCropFragment.createConfirmCropFragment(it),
        AnimationsHelper.APPEAR_FROM_LEFT
      )
    }
    return true
  }

  fun initCropImageView(rect: Rect) {
    try {
      LogHelper.d("CropFingerImageFragment", "Scale: $scale")
      LogHelper.d("CropFingerImageFragment", "Rect width: ${rect.width()}")
      LogHelper.d("CropFingerImageFragment", "Rect height: ${rect.height()}")
      LogHelper.d("CropFingerImageFragment", "Rect X center: ${rect.centerX()}")
      LogHelper.d("CropFingerImageFragment", "Rect Y center: ${rect.centerY()}")

      // Example with a 4000×3000 bitmap and scale 0.25: rect (100, -20, 1100, 400) gives left 400,
      // top -80, w 4000, h 1680. The checks below make top 0 and w 3600, ending at (400, 0, 4000,
      // 1680).
      var leftRect = (rect.left / scale).toInt()
      var topRect = (rect.top / scale).toInt()
      var w = (rect.width() / scale).toInt()
      var h = (rect.height() / scale).toInt()

      //guarda para que no se vaya fuera de los limites
      if (leftRect < 0) {
        leftRect = 0
      }

      if (topRect < 0) {
        topRect = 0
      }

      if (leftRect >= bitmapWidth) {
        leftRect = bitmapWidth - 1
      }

      if (topRect >= bitmapHeight) {
        topRect = bitmapHeight - 1
      }

      if (leftRect + w > bitmapWidth) {
        w = bitmapWidth - leftRect
      }

      if (topRect + h > bitmapHeight) {
        h = bitmapHeight - topRect
      }

      LogHelper.d("CropFingerImageFragment", "Original Width bitmap: $bitmapWidth")
      LogHelper.d("CropFingerImageFragment", "Original Height bitmap: $bitmapHeight")
      LogHelper.d("CropFingerImageFragment", "Rect Width scaled: $w")
      LogHelper.d("CropFingerImageFragment", "Rect Height scaled: $h")
      LogHelper.d("CropFingerImageFragment", "X left rect scaled: $leftRect")
      LogHelper.d("CropFingerImageFragment", "Y top rect scaled: $topRect")

      // From here the size fields hold the crop size, not the bitmap size; only loadBitmapFromFile
      // restores them.
      bitmapWidth = w
      bitmapHeight = h

      val rightRect = leftRect + w
      val bottomRect = topRect + h


      val newRect = Rect(leftRect, topRect, rightRect, bottomRect)
      LogHelper.d("CropFingerImageFragment", "left rect scaled: $leftRect")
      LogHelper.d("CropFingerImageFragment", "top rect scaled: $topRect")
      LogHelper.d("CropFingerImageFragment", "right rect scaled: $rightRect")
      LogHelper.d("CropFingerImageFragment", "bottom rect scaled: $bottomRect")
      binding.imageView.visibility = View.GONE
      binding.paintCropView.visibility = View.GONE

      // The crop view gets the whole bitmap, and the clamped rect is only its starting selection.
      binding.cropImageView.setImageBitmap(resultBitmap)
      binding.cropImageView.cropRect = newRect
      binding.cropImageView.visibility = View.VISIBLE
      val colorString = if (requireContext().isNightModeActive()) {
        TortavikLensHelper.settings.cropCornersDarkColor
      } else {
        TortavikLensHelper.settings.cropCornersColor
      }
      // If the corner color does not parse, the crop view keeps its existing options.
      ColorHelper.colorFromString(colorString)
        ?.let {
          binding.cropImageView.setImageCropOptions(
            CropImageOptions().apply {
              guidelinesColor = it
              borderCornerColor = it
              borderLineColor = it
              borderCornerOffset = 0f
              borderLineThickness = 0f
              borderCornerThickness = ViewHelper.dpToPx(requireContext(), 5).toFloat()
            }
          )
        }
    } catch (e: Exception) {
      position?.let {
        startFragment(
          ConfirmCropFragment.createConfirmCropFragment(it),
          AnimationsHelper.APPEAR_FROM_LEFT
        )
      }
    }
  }

  companion object {
    /**
     * The "file" and "pos" keys must match the ones onCreate reads.
     */
    fun createCropFingerImageFragment(
      fileName: String,
      pos: Int
    ): VisibilityAwareFragment {
      return CropFingerImageFragment().apply {
        arguments = Bundle().apply {
          putString("file", fileName)
          putInt("pos", pos)
        }
      }
    }
  }
}
