/*
 * Common row type that bounds the holder type of the filtered adapter.
 */
package com.tortavik.lens.settings.customers

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal abstract class CustomerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
