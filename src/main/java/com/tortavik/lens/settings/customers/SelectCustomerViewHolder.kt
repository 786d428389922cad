/*
 * Binds one customer project row. It sets the name and shows the check mark when the row's id
 * matches the id from CurrentContactProvider. It styles the name by the isProject flag and sends
 * taps to OnSelectCustomerProject.
 */
package com.tortavik.lens.settings.customers

import android.graphics.Typeface
import android.view.View
import com.tortavik.lens.databinding.ListItemCurrentContactLensBinding
import com.tortavik.lens.helpers.models.CustomerProject

internal class SelectCustomerViewHolder(
    private val binding: ListItemCurrentContactLensBinding,
    private val onSelectCustomerProject: OnSelectCustomerProject,
    private val currentContactProvider: CurrentContactProvider
) : CustomerViewHolder(binding.root) {
    interface OnSelectCustomerProject {
        fun onSelect(customerProject: CustomerProject?)
    }

    fun setItem(customerProject: CustomerProject) {
        binding.txtName.text = customerProject.name

        // Both branches set visibility, so rebinding after a selection change clears a check mark
        // left from the previous state.
        if (customerProject.id == currentContactProvider.getCurrentContact()){
            binding.selectedCustomerImage.visibility= View.VISIBLE
        }
        else{
            binding.selectedCustomerImage.visibility= View.GONE
        }
        // Only an explicit false gets the 40-pixel left indent and normal weight. Any other value
        // is shown bold with no padding. Each branch resets both the padding and the style.
        if (customerProject.isProject == false) {
            binding.txtName.setPadding(40, 0, 0, 0)
            binding.txtName.setTypeface(Typeface.create(binding.txtName.getTypeface(), Typeface.NORMAL))
        } else {
            binding.txtName.setPadding(0, 0, 0, 0)
            binding.txtName.setTypeface(binding.txtName.getTypeface(), Typeface.BOLD)
        }
        // The listener is replaced on each bind, so a tap reports the item bound most recently.
        binding.selectTagsContainer.setOnClickListener { onSelectCustomerProject.onSelect(customerProject) }
    }

    interface CurrentContactProvider {
        fun getCurrentContact(): Int?
    }
}
