/*
 * Lets the user pick several images, lays each one out full-width in a vertical container, lets
 * them trim each image top and bottom, then draws the whole container into one bitmap and sends it
 * to ImageProcessor on a worker thread. The flow runs from the picker result through loadBitmap
 * and addCropView. A tap then enters crop mode and confirmCrop leaves it. The stitch menu item
 * captures the container and starts processing. The listener stores the detection flags, adds the
 * file to a fresh session, starts the upload and finishes. The lists bitmaps and cropRects and the
 * container's children share one index, and selectedPosition marks which of them is being cropped.
 */
package com.tortavik.lens.screenshots

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.HandlerThread
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.tortavik.lens.R
import com.tortavik.lens.customviews.helpers.AnimationsHelper
import com.tortavik.lens.databinding.ActivitySelectedScreenshotsBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.BoxCanvasView
import com.tortavik.lens.helpers.ExportLogsHelper
import com.tortavik.lens.helpers.ImageProcessorListener
import com.tortavik.lens.helpers.LogHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.opencv.ImageProcessor
import com.tortavik.lens.service.UploadDocumentsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.FileNotFoundException

class SelectedScreenShotsActivity : AppCompatActivity() {
    /**
     * Index of the image whose crop overlay is open, or -1 when none is; isCropping,
     * setScaledImage and confirmCrop all read it.
     */
    private var selectedPosition = -1
    /**
     * One entry per loaded bitmap, at the same index. An entry stays null until a crop is
     * confirmed and is used to put the crop window back when that image is edited again.
     */
    private var cropRects: MutableList<Rect?> = mutableListOf()
    private lateinit var binding: ActivitySelectedScreenshotsBinding
    /**
     * Holds the decoded images before scaling or cropping, so reopening a crop starts from the
     * full picture.
     */
    private val bitmaps: MutableList<Bitmap> = mutableListOf()
    /**
     * Bound to the main thread and cancelled in onDestroy, so pending crop-window restores cannot
     * run after the activity is gone.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectedScreenshotsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        ThemeColorHelper.setSecondaryColorToStatusBar(this)
        setupToolbar()
        pickImages()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Starts with the screenshots menu; inflateCropMenu swaps it out while a crop is open.
        inflateScreenshotsMenu()
        return true
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_stitch_screenshots -> stitchScreenshots()
            R.id.menu_confirm_crop -> confirmCrop()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        ThemeColorHelper.setSecondaryColorToMaterialToolbar(this, binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_tortavik_lens_close)
        binding.toolbar.setNavigationOnClickListener {
            onNavigationClick(it)
        }
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun inflateCropMenu() {
        binding.toolbar.menu.clear()
        menuInflater.inflate(R.menu.menu_confirm_crop, binding.toolbar.menu)
    }

    private fun inflateScreenshotsMenu() {
        binding.toolbar.menu.clear()
        menuInflater.inflate(R.menu.menu_screenshots, binding.toolbar.menu)
    }

    private fun pickImages() {
        // Called from onCreate, which matters because AndroidX only allows result launchers to be
        // registered before the activity reaches STARTED.
        val launcher = registerForActivityResult(
            ActivityResultContracts.GetMultipleContents(),
            ::checkScreenshotsSelected
        )
        launcher.launch("image/*")
    }

    private fun checkScreenshotsSelected(uris: List<Uri>) {
        // An empty result, for example when the picker is cancelled, leaves the current images and
        // rects untouched.
        if (uris.isNotEmpty()) {
            // Both lists are cleared together so their indices stay aligned.
            bitmaps.clear()
            cropRects.clear()
            uris.forEach { uri ->
                val bitmap = loadBitmap(uri)
                // Images that fail to decode are skipped, so positions count only loaded bitmaps:
                // with three uris where the second fails, the views get positions 0 and 1.
                if (bitmap != null) {
                    bitmaps.add(bitmap)
                    cropRects.add(null)
                    // Position within the loaded bitmaps, matching the container's child index
                    addCropView(bitmap, bitmaps.size - 1)
                }
            }
        }
    }

    private fun loadBitmap(uri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            contentResolver.openInputStream(uri).use { stream ->
                bitmap = BitmapFactory.decodeStream(stream)
            }
        } catch (error: FileNotFoundException) {
            error.printStackTrace()
        }
        return bitmap
    }

    private fun addCropView(bitmap: Bitmap, position: Int) {
        val cropView = CropImageView(this)
        cropView.isAutoZoomEnabled = false
        // The vertical-only shape trims height while keeping the full width, so every strip stays
        // as wide as the container when stitched.
        cropView.cropShape = CropImageView.CropShape.RECTANGLE_VERTICAL_ONLY
        cropView.setImageCropOptions(
            CropImageOptions(
                cropShape = CropImageView.CropShape.RECTANGLE_VERTICAL_ONLY,
                borderLineThickness = 5F,
                borderLineColor = getColor(R.color.tortavik_lens_stitch_crop_lines),
                borderCornerThickness = 15F,
                borderCornerColor = getColor(R.color.tortavik_lens_stitch_crop_lines),
                guidelinesThickness = 5F,
                guidelinesColor = getColor(R.color.tortavik_lens_stitch_crop_lines),
                backgroundColor = getColor(R.color.tortavik_lens_black_50_transparent)
            )
        )
        // The overlay stays hidden until the view is tapped; onCropViewClick turns it on.
        cropView.isShowCropOverlay = false
        setScaledImage(bitmap, cropView)
        cropView.setOnClickListener {
            onCropViewClick(it, cropView, position)
        }
        binding.container.addView(cropView)
    }

    private fun onCropViewClick(view: View, cropView: CropImageView, position: Int) {
        // While one image is being cropped, taps on any view are ignored, so only one position is
        // open at a time.
        if (isCropping()) {
            return
        } else {
            selectedPosition = position
            inflateCropMenu()
            // The original bitmap is reloaded before the overlay appears. Because selectedPosition
            // is already set, setScaledImage also restores any earlier crop rect for this
            // position.
            setScaledImage(bitmaps[position], cropView)
            cropView.isShowCropOverlay = true
        }
    }

    private fun confirmCrop() {
        // Assumes the child at this index is the view created for the same position in
        // addCropView.
        val cropView = binding.container.getChildAt(selectedPosition) as CropImageView
        val cropRect = cropView.cropRect
        // The rect is in the scaled bitmap's coordinates. Reopening rescales the original to the
        // same container width, so the stored rect lines up with it again.
        cropRects[selectedPosition] = cropRect
        val croppedBitmap = cropView.getCroppedImage()
        // If no cropped image comes back, crop mode stays open with the rect already stored.
        if (croppedBitmap != null) {
            setScaledImage(croppedBitmap, cropView)
            inflateScreenshotsMenu()
            selectedPosition = -1
            cropView.isShowCropOverlay = false
        }
    }

    private fun onNavigationClick(view: View) {
        finish()
    }

    private fun setScaledImage(bitmap: Bitmap, cropView: CropImageView) {
        val width = binding.container.width
        // Keeps the aspect ratio at the container's width: a 1080x2400 image in a 540-wide
        // container gives 2400f / 1080 * 540 = 1200. The float division avoids integer truncation
        // of the ratio.
        val height = (bitmap.height.toFloat() / bitmap.width * width).toInt()
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
        // The view's height is set to the scaled image's height, so each image fills its view and
        // the views stack without gaps.
        cropView.layoutParams = LinearLayout.LayoutParams(binding.container.width, height)
        cropView.setImageBitmap(scaledBitmap)
        if (selectedPosition != -1) {
            cropRects[selectedPosition]?.let { rect ->
                // Restore the previously chosen crop window once the new image is set
                scope.launch {
                    cropView.cropRect = rect
                }
            }
        }
    }

    private fun isCropping() = selectedPosition != -1

    private fun stitchScreenshots() {
        // The list and toolbar stay hidden, and the progress indicator stays shown, until a
        // listener callback fades it and finishes.
        binding.scrollView.visibility = View.GONE
        binding.toolbar.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        // Any earlier session is dropped, so the stitched image becomes the first and only
        // document that uploadSession reads.
        resetSession()
        val bitmap = captureContainerBitmap()
        startStitching(bitmap)
    }

    private fun resetSession() {
        if (SessionHelper.hasSession()) {
            SessionHelper.dropSession()
        }
        SessionHelper.startNewSession()
    }

    private fun captureContainerBitmap(): Bitmap {
        // measuredHeight covers every stacked view, including those scrolled off screen. Drawing
        // the container therefore renders all images at their scaled and cropped sizes into one
        // tall bitmap.
        val bitmap = Bitmap.createBitmap(binding.container.width, binding.container.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        binding.container.draw(canvas)
        return bitmap
    }

    private fun startStitching(bitmap: Bitmap) {
        // A new thread is started for each stitch; its looper is where ImageProcessor handles the
        // message.
        val handlerThread = HandlerThread("Selected Screenshots Worker Thread")
        handlerThread.start()
        val looper = handlerThread.looper
        val imageProcessorListener = object : ImageProcessorListener {

            override fun onImageProcessingFinish(
                filePath: String,
                isBlurred: Pair<Boolean, Float>,
                isScreenshot: Boolean,
                hasGlare: Boolean,
                isCropped: Boolean,
                isDocumentDetected: Boolean,
                meta: JSONObject,
                isCheckSideFront: Boolean,
                isCheckSideBack: Boolean,
                hasFourCorners: Boolean
            ) {
                ExportLogsHelper.appendLog("onPhotoProcessingFinish SelectedScreenShotsActivity", getContext())
                LogHelper.d("SelectedScreenShotsActivity", "onPhotoProcessingFinish")
                hideProgress()
                // Each assignment goes through a new Preferences instance built from the activity
                // context.
                Preferences(getContext()).blurDetected = isBlurred.first
                Preferences(getContext()).blurScore = isBlurred.second
                Preferences(getContext()).screenshotDetected = isScreenshot
                Preferences(getContext()).documentDetected = isDocumentDetected
                // Adds the processed file to the session opened in resetSession, which
                // uploadSession reads next.
                SessionHelper.addToSession(filePath, meta)
                uploadSession()
                // Only the success path sets RESULT_OK; the error path finishes with the default
                // RESULT_CANCELED.
                setResult(RESULT_OK)
                finish()
            }

            override fun onRefreshBoxView() {
                getBox().invalidate()
            }

            override fun onImageProcessingError() {
                hideProgress()
                LogHelper.d("SelectedScreenShotsActivity", "onPhotoProcessingError")
                finish()
            }

            override fun getContext(): Context {
                return this@SelectedScreenShotsActivity
            }

            override fun getActivity(): FragmentActivity {
                return this@SelectedScreenShotsActivity
            }

            override fun getBox(): BoxCanvasView {
                return BoxCanvasView(this@SelectedScreenShotsActivity)
            }
        }
        val imageProcessor = ImageProcessor(looper, imageProcessorListener)
        val message = imageProcessor.obtainMessage()
        message.what = 3
        // The stitched bitmap travels as the message object to the processor's looper thread.
        message.obj = bitmap
        imageProcessor.sendMessage(message)
    }

    private fun uploadSession() {
        val documentModel = SessionHelper.sessionDocuments?.firstOrNull()
        // An upload starts only when the session's first document has an id and at least one file;
        // it runs as a foreground service.
        if (documentModel != null && documentModel.sessionId != null && documentModel.files.isNotEmpty()) {
            val uploadIntent = UploadDocumentsService.createUploadIntent(this, documentModel, false)
            startForegroundService(uploadIntent)
        }
    }

    private fun hideProgress() {
        // The visibility check makes repeat calls do nothing once the fade has hidden the progress
        // view.
        if (binding.progress.visibility == View.VISIBLE) {
            AnimationsHelper.startFadeOutAnimation(binding.progress, DURATION_FADE_OUT, true)
        }
    }

    companion object {
        private const val DURATION_FADE_OUT = 150L
    }
}
