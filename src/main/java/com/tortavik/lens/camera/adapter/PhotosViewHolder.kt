/*
 * Binds one file name to a pinch-zoom image row by resolving the name to a file through
 * FilesHelper and loading it with ImageViewHelper. The row height is set again on each bind.
 */
package com.tortavik.lens.camera.adapter

import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.R
import com.tortavik.lens.customviews.pinchview.ImageViewPinchZoom
import com.tortavik.lens.databinding.ListItemPhotoLensBinding
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.ImageViewHelper

internal class PhotosViewHolder(
    private val itemViewHolder: ListItemPhotoLensBinding,
    private val maxHeight: Int,
    private val containerWidth: Int
) : RecyclerView.ViewHolder(itemViewHolder.root) {

    companion object
    private val imageViewPinchZoom: ImageViewPinchZoom = itemViewHolder.imgPhoto

    fun setItem(
        positionProvider: PositionProvider,
        callback: PhotosAdapter.OnItemInteraction,
        uploadItem: String,
    ) {
        val fileName = uploadItem
        val file = FilesHelper.getFileByName(imageViewPinchZoom.context, fileName)

        // Adds the bottom margin back to maxHeight, so with the adapter's value the row returns to
        // its full item height, e.g. 480 + 20 = 500.
        itemViewHolder.root.layoutParams.height =
            maxHeight + itemViewHolder.root.resources.getDimensionPixelSize(
                R.dimen.tortavik_lens_stitch_img_bottom_margin
            )
        ImageViewHelper.loadImage(imageViewPinchZoom.context, imageViewPinchZoom, file)
        imageViewPinchZoom.setOnClickListener {
        }
    }
}
