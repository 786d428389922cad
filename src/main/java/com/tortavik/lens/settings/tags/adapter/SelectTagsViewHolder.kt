/*
 * Binds one tag row and shows the check image when the row's name is in the selected set passed in
 * by the adapter. A click reports the displayed name to OnSelectTag and then flips the image
 * itself, so the row changes without a rebind.
 */
package com.tortavik.lens.settings.tags.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.databinding.ListItemCurrentTagLensBinding

class SelectTagsViewHolder(
    private val binding: ListItemCurrentTagLensBinding,
    private val onSelectTag: OnSelectTag
) :
    RecyclerView.ViewHolder(binding.root) {

    fun setItem(tagName: String, tags: MutableSet<String>) {
        binding.txtName.text = tagName

        if (tags.contains(tagName)) {
            binding.selectedTagImage.visibility = View.VISIBLE
        } else {
            binding.selectedTagImage.visibility = View.GONE
        }

        binding.selectTagsContainer.setOnClickListener {
            click()
        }
    }

    private fun click() {
        // The tag is read back from the text view, so it matches the string set in setItem.
        onSelectTag.onSelect(binding.txtName.text.toString())
        if (binding.selectedTagImage.visibility == View.VISIBLE) {
            binding.selectedTagImage.visibility = View.GONE
        } else {
            binding.selectedTagImage.visibility = View.VISIBLE
        }
    }

    interface OnSelectTag {
        fun onSelect(tag: String)
    }

}
