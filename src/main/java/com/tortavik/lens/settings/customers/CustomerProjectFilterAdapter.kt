/*
 * Holds the full set of customer projects and the subset a RecyclerView shows. Both setValues and
 * setFilter rerun applyFilterAndSort, which sorts the full list by name, keeps the names
 * containing the lowercased filter text and redraws the whole list. Subclasses bind rows from
 * mFilteredCustomerProject.
 */
package com.tortavik.lens.settings.customers

import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.helpers.models.CustomerProject
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedList
import java.util.Locale

abstract class CustomerProjectFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val projects: MutableList<CustomerProject> = LinkedList()
    private val filteredProjects: MutableList<CustomerProject> = ArrayList()
    private var filterText = ""
    private var sortOrder = CustomerProjectSorter.SortOrder.NAME

    @Synchronized
    private fun applyFilterAndSort() {
        filteredProjects.clear()
        Collections.sort(projects, CustomerProjectSorter.nameSorter)
        for (project in projects) {
            // Matching is a case-insensitive substring test: filter "ab" keeps "Cabin", and an
            // empty filter keeps every project. A project with a null name throws here.
            if (project.name!!.lowercase(Locale.getDefault()).contains(filterText)) {
                filteredProjects.add(project)
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return filteredProjects.size
    }

    val mFilteredCustomerProject: List<CustomerProject>
        get() = filteredProjects

    fun setFilter(text: CharSequence) {
        filterText = text.toString().lowercase(Locale.getDefault())
        applyFilterAndSort()
    }

    fun setValues(contacts: List<CustomerProject>) {
        projects.clear()
        projects.addAll(contacts)
        applyFilterAndSort()
    }
}
