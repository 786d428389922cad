package com.tortavik.lens.settings.customers

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the customers picker's rows.
 */
open class ProjectViewHolderBase(itemView: View) : RecyclerView.ViewHolder(itemView)
