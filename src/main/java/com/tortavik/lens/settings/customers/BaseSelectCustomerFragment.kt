/*
 * Shared setup for a customer-picking screen. Once the view exists, it asks the subclass for an
 * adapter and attaches it with a vertical LinearLayoutManager. It then loads the stored customers
 * and routes text from the filter view to setFilter. Subclasses must assign binding in
 * onCreateView, because binding is lateinit and is read here.
 */
package com.tortavik.lens.settings.customers

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortavik.lens.R
import com.tortavik.lens.customviews.contentFragment.BaseContentFragment
import com.tortavik.lens.customviews.filterview.FilterView
import com.tortavik.lens.databinding.FragmentSelectCustomerProjectLensBinding
import com.tortavik.lens.helpers.TortavikLensHelper

internal abstract class BaseSelectCustomerFragment : BaseContentFragment() {

    protected lateinit var binding: FragmentSelectCustomerProjectLensBinding
    protected lateinit var mAdapter: BaseCustomerProjectsFilteredAdapter<*>

    protected abstract fun getAdapter(): BaseCustomerProjectsFilteredAdapter<*>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI runs first so that mAdapter is assigned before any filter callback can reach it.
        setupUI()
        initSearchAndFilter()
    }

    private fun setupUI() {
        mAdapter = getAdapter()
        binding.list.adapter = mAdapter
        binding.list.setHasFixedSize(true)
        binding.list.layoutManager = LinearLayoutManager(context)
        // If no customers are stored, the list stays empty.
        TortavikLensHelper.settings.customers?.let { mAdapter.setValues(it) }
    }

    private fun initSearchAndFilter() {
        binding.tagFilter.hint = getString(R.string.tortavik_lens_hint_filter_list_by_customer_name)
        binding.tagFilter.setListener(object : FilterView.OnFilterListener {
            override fun onFilterChanged(text: CharSequence) {
                mAdapter.setFilter(text)
            }
        })
    }
}
