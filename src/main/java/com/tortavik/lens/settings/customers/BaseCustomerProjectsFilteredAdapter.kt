/*
 * Keeps the full list of customer projects and a filtered copy of it that backs the RecyclerView.
 * setValues and setFilter each store their input and then call filter. filter sorts the full list,
 * keeps the entries whose names contain the filter text, and notifies the view. Subclasses bind
 * their rows from mFilteredCustomerProject.
 */
package com.tortavik.lens.settings.customers

import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.helpers.models.CustomerProject
import java.util.Collections
import java.util.LinkedList
import java.util.Locale

internal abstract class BaseCustomerProjectsFilteredAdapter<T : CustomerViewHolder> : RecyclerView.Adapter<T>() {
    /**
     * Holds every value passed to setValues. filter sorts this list in place.
     */
    private val mLoadedCustomerProject: MutableList<CustomerProject> = LinkedList()
    val mFilteredCustomerProject: MutableList<CustomerProject> = ArrayList()
    private var mFilter = ""
    private var mSort = CustomerContactSorter.Sort.NAME

    /**
     * {@inheritDoc}
     */
    override fun getItemCount(): Int = mFilteredCustomerProject.size

    /**
     * Sets customerProject projects to adapter.
     *
     * @param contacts list of customerProject projects
     */
    fun setValues(contacts: List<CustomerProject>) {
        mLoadedCustomerProject.clear()
        mLoadedCustomerProject.addAll(contacts)
        filter()
    }

    /**
     * Filters customerProject projects with filter string and sort them.
     */
    @Synchronized
    private fun filter() {
        mFilteredCustomerProject.clear()
        // Only the NAME sort reorders the list. Any other value keeps the order that was passed to
        // setValues.
        if (mSort == CustomerContactSorter.Sort.NAME) {
            Collections.sort(mLoadedCustomerProject, CustomerContactSorter.nameSorter)
        }

        for (CustomerProject in mLoadedCustomerProject) {
            // Both the name and the filter are lowercased with the default locale, so matching
            // ignores case. An empty filter keeps every entry, and a null name throws. For
            // example, the filter "Ab" is stored as "ab" and keeps "Cabin".
            if (CustomerProject.name!!.lowercase(Locale.getDefault()).contains(mFilter)) {
                mFilteredCustomerProject.add(CustomerProject)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Sets filter string to filter
     *
     * @param text string to filter customers
     */
    fun setFilter(text: CharSequence) {
        mFilter = text.toString().lowercase(Locale.getDefault())
        filter()
    }
}
