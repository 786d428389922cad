/*
 * Shows a session document's image file names as photo rows in a RecyclerView. The adapter holds
 * the names, fixes each row's height, and hands each name to a PhotosViewHolder, which loads the
 * image; delete removes a name and notifies the list.
 */
package com.tortavik.lens.camera.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.R
import com.tortavik.lens.databinding.ListItemPhotoLensBinding
import com.tortavik.lens.helpers.SessionHelper

internal class PhotosAdapter(
    private val mCallback: OnItemInteraction,
    private val mItemHeight: Int,
    private val mContainerWidth: Int
) : RecyclerView.Adapter<PhotosViewHolder>(), PositionProvider {

    interface OnItemInteraction

    /**
     * Shows the files of the first session document only; empty when there are no session
     * documents. If sessionDocuments is non-null but empty, the list is also empty.
     */
    private var mList: ArrayList<String> =
        SessionHelper.sessionDocuments?.firstOrNull()?.files ?: ArrayList()

    /**
     * The image height passed to the holder is the row height minus the stitch bottom margin, e.g.
     * 500 px minus 20 px gives 480.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotosViewHolder {
        val binding = ListItemPhotoLensBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.root.layoutParams.height = mItemHeight
        return PhotosViewHolder(
            binding,
            mItemHeight - parent.resources.getDimensionPixelSize(R.dimen.tortavik_lens_stitch_img_bottom_margin),
            mContainerWidth
        )
    }

    override fun onBindViewHolder(holder: PhotosViewHolder, position: Int) {
        holder.setItem(this, mCallback, mList[position])
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Positions at or past the end are ignored.
     */
    fun delete(position: Int) {
        if (mList.size > position) {
            mList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Yields an empty string rather than throwing for positions at or past the end.
     */
    fun getItemByPosition(position: Int): String {
        return if (position < mList.size) {
            mList[position]
        } else {
            ""
        }
    }
}
