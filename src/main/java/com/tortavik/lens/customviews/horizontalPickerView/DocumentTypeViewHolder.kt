/*
 * Keeps the row's document-type TextView from the binding, so onBindViewHolder can set its text
 * without looking the view up each time.
 */
package com.tortavik.lens.customviews.horizontalPickerView

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.databinding.ListItemDocumentTypeLensBinding

/**
 * ViewHolder class for [DocumentTypeAdapter].
 */
class DocumentTypeViewHolder(itemBinding: ListItemDocumentTypeLensBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    val tvItem: TextView = itemBinding.txtDocumentType
}
