/*
 * Binds one customer or project row and reports taps on it. setItem shows the name, and shows the
 * selection marker only when the row's id equals the provider's current contact. It indents
 * project rows and bolds customer rows, then routes taps on the row container to the select
 * listener.
 */
package com.tortavik.lens.settings.customers

import android.graphics.Typeface
import android.view.View
import com.tortavik.lens.databinding.ListItemCurrentContactLensBinding
import com.tortavik.lens.helpers.models.CustomerProject

class CustomerProjectViewHolder(
    private val binding: ListItemCurrentContactLensBinding,
    private val selectListener: CustomerSelectListener,
    private val currentContactProvider: CurrentContactProvider
) : ProjectViewHolderBase(binding.root) {
    fun setItem(customerProject: CustomerProject) {
        binding.txtName.text = customerProject.name
        if (customerProject.id == currentContactProvider.currentContact) {
            binding.selectedCustomerImage.visibility = View.VISIBLE
        } else {
            binding.selectedCustomerImage.visibility = View.GONE
        }
        // The comparison with true treats a null isProject as a customer row.
        if (customerProject.isProject == true) {
            binding.txtName.setPadding(40, 0, 0, 0)
            binding.txtName.setTypeface(Typeface.create(binding.txtName.typeface, Typeface.NORMAL))
        } else {
            binding.txtName.setPadding(0, 0, 0, 0)
            binding.txtName.setTypeface(binding.txtName.typeface, Typeface.BOLD)
        }
        // The click listener is replaced on every bind, so a reused holder reports the project it
        // now shows.
        binding.selectTagsContainer.setOnClickListener { v: View ->
            onItemClick(
                customerProject,
                v
            )
        }
    }

    private fun onItemClick(customerProject: CustomerProject, view: View) {
        selectListener.onSelect(customerProject)
    }

    interface CurrentContactProvider {
        val currentContact: Int?
    }

    interface CustomerSelectListener {
        fun onSelect(customerProject: CustomerProject)
    }

    companion object
}
