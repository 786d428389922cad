/*
 * Shared base for screens that list customers and projects with a text filter. Once the view
 * exists, onViewCreated builds the list with the adapter a subclass returns. It fills that adapter
 * from the customers held in TortavikLensHelper.settings, then wires the filter box so each text
 * change re-filters the same adapter. A subclass must assign binding before onViewCreated runs,
 * since both setup steps read it.
 */
package com.tortavik.lens.settings.customers

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortavik.lens.R
import com.tortavik.lens.customviews.contentFragment.VisibilityAwareFragment
import com.tortavik.lens.customviews.filterview.FilterView
import com.tortavik.lens.databinding.FragmentSelectCustomerProjectLensBinding
import com.tortavik.lens.helpers.TortavikLensHelper

abstract class BaseCustomerProjectFragment : VisibilityAwareFragment() {
    protected lateinit var binding: FragmentSelectCustomerProjectLensBinding
    protected lateinit var mAdapter: CustomerProjectFilterAdapter
    private fun setupFilter() {
        binding.tagFilter.setHint(getString(R.string.tortavik_lens_hint_filter_list_by_customer_name))
        binding.tagFilter.setListener(object : FilterView.FilterListener {
            override fun onFilterChanged(filter: CharSequence) {
                mAdapter.setFilter(filter)
            }
        })
    }

    protected abstract fun getAdapter(): CustomerProjectFilterAdapter
    private fun setupList() {
        mAdapter = getAdapter()
        binding.list.adapter = mAdapter
        binding.list.setHasFixedSize(true)
        binding.list.layoutManager = LinearLayoutManager(context)
        val customers = TortavikLensHelper.settings.customers
        customers?.let { mAdapter.setValues(customers) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupList must run first, because the filter listener calls mAdapter, which is only
        // assigned there.
        setupList()
        setupFilter()
    }

}
