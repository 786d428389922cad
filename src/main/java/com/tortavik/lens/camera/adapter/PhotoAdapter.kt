/*
 * Feeds the photo list from the file paths of the first session document, creating a
 * PhotoViewHolder for each row and handing it its path, this adapter as position provider and the
 * caller's callback. Rows can be removed one at a time by position, which also notifies the
 * RecyclerView, or cleared all at once.
 */
package com.tortavik.lens.camera.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.R
import com.tortavik.lens.databinding.ListItemPhotoLensBinding
import com.tortavik.lens.helpers.SessionHelper

class PhotoAdapter(private val mCallback: Callback, private val itemHeight: Int, private val itemWidth: Int) : RecyclerView.Adapter<PhotoViewHolder>(), PositionProvider {
    /**
     * Shows only the files of the first session document; an absent session or a session with no
     * documents yields an empty list.
     */
    private var filePaths: ArrayList<String> = SessionHelper.sessionDocuments?.firstOrNull()?.files ?: arrayListOf()

    interface Callback

    /** A callback that is told when the user deletes a page. */
    interface Callback2 : Callback {
        fun onDelete(pos: Int, uploadItem: String)
    }

    /**
     * Positions at or past the end give an empty string instead of throwing.
     */
    fun getItemByPosition(position: Int): String {
        if (position < filePaths.size) {
            return filePaths[position]
        }
        return ""
    }

    /**
     * Positions past the end are ignored, so neither the list nor the view changes.
     */
    fun delete(position: Int) {
        if (filePaths.size > position) {
            filePaths.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun deleteImages() {
        filePaths.clear()
    }

    override fun getItemCount(): Int {
        return filePaths.size
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.setItem(this, mCallback, filePaths[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = ListItemPhotoLensBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.layoutParams.height = itemHeight
        // The holder gets the row height minus the bottom margin and adds the margin back in
        // setItem, so with itemHeight 600 and a 40 px margin it receives 560 and the row ends up
        // 600 tall.
        return PhotoViewHolder(binding, itemHeight - parent.resources.getDimensionPixelSize(R.dimen.tortavik_lens_stitch_img_bottom_margin), itemWidth)
    }

}
