/*
 * Single-choice adapter over the filtered customer projects. It creates SelectCustomerViewHolder
 * rows and acts as both their tap handler and the source of the selected id. It forwards every
 * selection change to an OnCustomerProjectChange listener.
 */
package com.tortavik.lens.settings.customers

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tortavik.lens.databinding.ListItemCurrentContactLensBinding
import com.tortavik.lens.helpers.models.CustomerProject

internal class SelectCustomerProjectsAdapter(
    private var mSelectedCustomerProject: CustomerProject?,
    private val mOnCustomerProjectChange: OnCustomerProjectChange
) : BaseCustomerProjectsFilteredAdapter<SelectCustomerViewHolder>(),
    SelectCustomerViewHolder.OnSelectCustomerProject,
    SelectCustomerViewHolder.CurrentContactProvider {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCustomerViewHolder {
        val binding = ListItemCurrentContactLensBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SelectCustomerViewHolder(binding, this, this)
    }

    override fun onBindViewHolder(holder: SelectCustomerViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        holder.setItem(mFilteredCustomerProject[position])
    }

    /**
     * Compares ids with the current selection. Tapping the selected row clears the selection and
     * reports removeContact. Tapping a different row reports removeContact for the old row and
     * then addContact for the new one. With nothing selected, a tap only reports addContact. Every
     * case calls notifyDataSetChanged so all rows rebind and the check mark moves. A null argument
     * throws.
     */
    override fun onSelect(customerProject: CustomerProject?) {
        mSelectedCustomerProject?.let { contact ->
            if (contact.id == customerProject!!.id) {
                mSelectedCustomerProject = null
                mOnCustomerProjectChange.removeContact(customerProject)
                notifyDataSetChanged()

            } else {
                mOnCustomerProjectChange.removeContact(mSelectedCustomerProject!!)
                mSelectedCustomerProject = customerProject
                mOnCustomerProjectChange.addContact(customerProject)
                notifyDataSetChanged()
            }

        } ?: run {
            mSelectedCustomerProject = customerProject
            mOnCustomerProjectChange.addContact(customerProject!!)
            notifyDataSetChanged()
        }
    }

    /**
     * Each holder reads this in setItem. It returns null when nothing is selected.
     */
    override fun getCurrentContact(): Int? {
        return mSelectedCustomerProject?.id
    }

    /**
     * On a switch between rows, removeContact is called before addContact.
     */
    interface OnCustomerProjectChange {
        fun addContact(customerProject: CustomerProject)
        fun removeContact(customerProject: CustomerProject)
    }
}
