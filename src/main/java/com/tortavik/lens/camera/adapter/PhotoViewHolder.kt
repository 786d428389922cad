/*
 * Binds one captured file into a list row, showing it in a VideoView when its extension is a video
 * type and otherwise in a pinch-zoom image view. The file is looked up by name on each bind. The
 * row height is rebuilt from the image height the adapter passes in plus the bottom margin, and
 * only the view that fits the file type is left visible.
 */
package com.tortavik.lens.camera.adapter

import android.view.View
import android.widget.MediaController
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.R
import com.tortavik.lens.customviews.pinchview.ImageViewPinchZoom
import com.tortavik.lens.databinding.ListItemPhotoLensBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.ImageViewHelper

class PhotoViewHolder(itemBinding: ListItemPhotoLensBinding, private val itemHeight: Int, private val itemWidth: Int) : RecyclerView.ViewHolder(itemBinding.root) {

    private val binding = itemBinding
    private val imgPhoto: ImageViewPinchZoom = itemBinding.imgPhoto
    private val videoView: VideoView = itemBinding.videoView

    fun setItem(positionProvider: PositionProvider, callback: PhotoAdapter.Callback, uploadItem: String) {
        // The themed background is applied only when the helper returns a colour; otherwise the
        // frame keeps its current background.
        ThemeColorHelper.getBackgroundConfirmationScreen(binding.contentFrame.context)?.let { color ->
            binding.contentFrame.setBackgroundColor(color)
        }
        val file = FilesHelper.getFileByName(imgPhoto.context, uploadItem)

        binding.root.layoutParams.height = itemHeight + binding.root.resources.getDimensionPixelSize(R.dimen.tortavik_lens_stitch_img_bottom_margin)
        val fileTypes = listOf("mp4", "mov", "m4v")
        // The extension is lowercased before the check, so a file named CLIP.MOV counts as video.
        val isVideoType = fileTypes.contains(file.extension.lowercase())
        videoView.visibility = if (isVideoType) View.VISIBLE else View.GONE
        imgPhoto.visibility = if (!isVideoType) View.VISIBLE else View.GONE
        // Playback starts as soon as the row is bound, with a media controller anchored to the
        // video view; the click listener is set only in the image branch.
        if (isVideoType) {
            val mediaController = MediaController(videoView.context)
            mediaController.setAnchorView(videoView)
            videoView.setVideoPath(file.absolutePath)
            videoView.setMediaController(mediaController)
            videoView.start()
        } else {
            ImageViewHelper.loadImage(imgPhoto.context, imgPhoto, file)
            imgPhoto.setOnClickListener(::onItemClick)
        }
    }

    // Clicks on the photo are consumed without any action.
    private fun onItemClick(view: View) {
    }

    companion object

}
