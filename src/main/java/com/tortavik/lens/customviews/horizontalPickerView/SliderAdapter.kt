package com.tortavik.lens.customviews.horizontalPickerView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.databinding.ListItemDocumentTypeLensBinding

/**
 * Items are single strings shown in tvItem; every item view shares one click listener that
 * forwards to the registered callback.
 */
class SliderAdapter : RecyclerView.Adapter<SliderItemViewHolder>() {
    // For registering a callback to the events of [SliderAdapter]
    private var callback: Callback? = null

    // For storing the data to be displayed
    private val data = ArrayList<String>()

    // For handling events in [SliderItemViewHolder]
    private val clickListener: View.OnClickListener =
        View.OnClickListener {
            // A null view ends the listener before the callback is reached.
            it ?: return@OnClickListener
            // With no callback set, clicks are ignored.
            callback?.onItemClicked(it)
        }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderItemViewHolder {
        // The parent is given for layout params only; the attach flag comes from live literals and
        // defaults to false.
        val itemBinding = ListItemDocumentTypeLensBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            `LiveLiterals$SliderAdapterKt`.`Boolean$arg_2$call_inflate$val_itemBinding$fun_onCreateViewHolder$class_SliderAdapter`()
        )
        itemBinding.root.setOnClickListener(clickListener)
        return SliderItemViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: SliderItemViewHolder, position: Int) {
        // Position must be below data.size, as it is when itemCount is reported from data.
        holder.tvItem.text = data[position]
    }

    // Setter of data to be displayed
    fun setData(data: ArrayList<String>) {
        // Contents are copied, so later changes to the caller's list do not reach the adapter, yet
        // no change notification is sent here.
        this.data.clear()
        this.data.addAll(data)
    }

    // Callback for event handling in [SliderItemViewHolder]
    interface Callback {
        fun onItemClicked(view: View)
    }
}
