/*
 * Adapter that lets at most one customer project be selected and marks it in the list. It acts as
 * both the select listener and the current-contact provider for each row it creates, so row taps
 * come back to onSelect. It passes every selection change to its CustomerProjectChangeListener
 * before redrawing all rows.
 */
package com.tortavik.lens.settings.customers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.databinding.ListItemCurrentContactLensBinding
import com.tortavik.lens.helpers.models.CustomerProject

class SelectableCustomerProjectAdapter(
    private var selectedProject: CustomerProject?,
    private val listener: CustomerProjectChangeListener
) :
    CustomerProjectFilterAdapter(), CustomerProjectViewHolder.CustomerSelectListener,
    CustomerProjectViewHolder.CurrentContactProvider {
    override val currentContact: Int?
        get() = if (selectedProject != null) selectedProject!!.id else null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder below, so the cast always holds.
        onBindViewHolder(holder as CustomerProjectViewHolder, position)
    }

    override fun onSelect(customerProject: CustomerProject) {
        // There are three cases. A tap with nothing selected selects the row, and a tap on the
        // selected id deselects it. A tap on another row removes the old one and then adds the
        // new, so the listener sees remove before add.
        if (selectedProject == null) {
            selectedProject = customerProject
            listener.addContact(customerProject)
            notifyDataSetChanged()
        } else if (selectedProject!!.id == customerProject.id) {
            selectedProject = null
            listener.removeContact(customerProject)
            notifyDataSetChanged()
        } else {
            listener.removeContact(selectedProject!!)
            selectedProject = customerProject
            listener.addContact(customerProject)
            notifyDataSetChanged()
        }
    }

    fun onBindViewHolder(holder: CustomerProjectViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        holder.setItem(mFilteredCustomerProject[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): CustomerProjectViewHolder {
        val binding = ListItemCurrentContactLensBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        return CustomerProjectViewHolder(binding, this, this)
    }

    interface CustomerProjectChangeListener {
        fun addContact(customerProject: CustomerProject)
        fun removeContact(customerProject: CustomerProject)
    }
}
