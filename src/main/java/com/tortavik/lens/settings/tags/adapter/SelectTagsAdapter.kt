/*
 * Shows a filtered, sorted list of tag names and tracks which ones are selected in a set supplied
 * by the caller. setValues replaces the loaded tags and setFilter replaces the search text; both
 * rerun filter, which rebuilds the visible names and redraws the whole list. Row clicks come back
 * through onSelect, which toggles membership in the shared set and reports each change to the
 * OnTagChange listener.
 */
package com.tortavik.lens.settings.tags.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.databinding.ListItemCurrentTagLensBinding
import com.tortavik.lens.helpers.models.Tag
import com.tortavik.lens.helpers.models.TagSort
import java.util.Collections
import java.util.LinkedList
import java.util.Locale

/**
 * mTags is the same set handed to each row in setItem, so every change made to it here shows up
 * when that row is next bound.
 */
open class SelectTagsAdapter(
    private val mTags: MutableSet<String>,
    private val mOnTagChange: OnTagChange,
    private val mSingle: Boolean
) : RecyclerView.Adapter<SelectTagsViewHolder>(),
    SelectTagsViewHolder.OnSelectTag {
    private val mLoadedTags = LinkedList<Tag>()
    private val mFilteredTags = LinkedList<String>()
    private var mFilter = ""
    private var mSort = TagSort.NAME
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectTagsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemCurrentTagLensBinding.inflate(inflater, parent, false)
        return SelectTagsViewHolder(binding, this)
    }

    override fun onBindViewHolder(
        holder: SelectTagsViewHolder,
        position: Int
    ) {
        val tag = mFilteredTags[position]
        holder.setItem(tag, mTags)
    }

    override fun getItemCount(): Int {
        return mFilteredTags.size
    }

    @Synchronized
    fun setValues(tags: Array<Tag>) {
        mLoadedTags.clear()
        mLoadedTags.addAll(listOf(*tags))
        filter()
    }

    @Synchronized
    private fun filter() {
        mFilteredTags.clear()
        // The sort runs in place on mLoadedTags before filtering, so mFilteredTags comes out
        // already ordered; any sort other than NAME uses the count order.
        Collections.sort(
            mLoadedTags,
            if ((mSort == TagSort.NAME)) TagsSorter.NAME_SORTER else TagsSorter.COUNT_SORTER
        )
        for (tag in mLoadedTags) {
            // The name is lowercased with the default locale, as setFilter does with the text, so
            // matching ignores case; an empty filter keeps every tag.
            if (tag.name!!.lowercase(Locale.getDefault()).contains(mFilter)) {
                mFilteredTags.add(tag.name!!)
            }
        }
        notifyDataSetChanged()
    }

    fun setFilter(text: CharSequence) {
        mFilter = text.toString().lowercase(Locale.getDefault())
        filter()
    }

    override fun onSelect(tag: String) {
        if (mTags.contains(tag)) {
            mTags.remove(tag)
            mOnTagChange.removeTag(tag)
        } else {
            // Previously selected tags are dropped and their rows redrawn to clear the check
            // image, but only the new addition is reported to mOnTagChange.
            if (mSingle) {
                for (mTag in mTags) {
                    val index = mFilteredTags.indexOf(mTag)
                    mTags.remove(mTag)
                    notifyItemChanged(index)
                }
            }
            mTags.add(tag)
            mOnTagChange.addTag(tag)
        }
    }

    interface OnTagChange {
        fun removeTag(tag: String)
        fun addTag(tag: String)
    }
}
