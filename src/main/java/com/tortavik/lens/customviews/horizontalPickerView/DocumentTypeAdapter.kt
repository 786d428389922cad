/*
 * Supplies the slider with one row per document-type string. Every row shares a single click
 * listener that passes the clicked row view on to the registered OnItemClickListener. The callback
 * receives a View rather than a position.
 */
package com.tortavik.lens.customviews.horizontalPickerView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.databinding.ListItemDocumentTypeLensBinding
import unnamed.FontHelper

/**
 * The [RecyclerView.Adapter] of the slider custom view.
 */
class DocumentTypeAdapter : RecyclerView.Adapter<DocumentTypeViewHolder>() {
    /**
     * The adapter's own list, filled by setData and read by getItemCount and onBindViewHolder.
     */
    private val items = ArrayList<String>()

    /**
     * The host view can use this callback to get notified when an item is clicked.
     */
    private var listener: OnItemClickListener? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): DocumentTypeViewHolder {
        val binding =
            ListItemDocumentTypeLensBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The same listener instance is attached to every row root, so it is created once per
        // adapter rather than once per row.
        binding.root.setOnClickListener(clickListener)
        FontHelper.applyCustomFont(binding.root, null)
        return DocumentTypeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: DocumentTypeViewHolder,
        position: Int,
    ) {
        holder.tvItem.text = items[position]
    }

    fun setCallback(callback: OnItemClickListener?) {
        listener = callback
    }

    /**
     * Replaces the held items with a copy of the elements of data, so later changes to the
     * caller's list do not reach the adapter.
     */
    fun setData(data: ArrayList<String>) {
        items.clear()
        items.addAll(data)
    }

    private val clickListener =
        View.OnClickListener { v -> onItemClick(v) }

    private fun onItemClick(v: View?) {
        // With no listener registered, clicks are dropped silently.
        if (v == null) return
        if (listener != null) listener!!.onItemClicked(v)
    }

    interface OnItemClickListener {
        fun onItemClicked(v: View)
    }
}
