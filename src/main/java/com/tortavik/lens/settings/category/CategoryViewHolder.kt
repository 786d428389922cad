/*
 * Row holder contract: the adapter calls setItem with the category for the bound position.
 */
package com.tortavik.lens.settings.category

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.helpers.models.Category

internal abstract class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun setItem(category: Category)
}
