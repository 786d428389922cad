/*
 * Base fragment that shows the stored categories in a searchable list. After the view is created,
 * it gets an adapter from the subclass and attaches it with a vertical linear layout. It loads
 * settings.categoriesList into the adapter when that list is non-null, then passes each
 * filter-text change to the adapter's setFilter. binding must be set before onViewCreated, because
 * setupUI reads it.
 */
package com.tortavik.lens.settings.category

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortavik.lens.customviews.contentFragment.BaseContentFragment
import com.tortavik.lens.customviews.filterview.FilterView
import com.tortavik.lens.databinding.FragmentSelectCategoryLensBinding
import com.tortavik.lens.helpers.TortavikLensHelper

internal abstract class BaseSelectCategoryFragment : BaseContentFragment() {

    protected lateinit var binding: FragmentSelectCategoryLensBinding

    protected lateinit var mAdapter: BaseCategoryFilteredAdapter<*>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        // Must follow setupUI: the listener reads the lateinit mAdapter, which setupUI assigns.
        initSearchAndFilter()
    }

    private fun setupUI() {
        mAdapter = getAdapter()
        binding.list.adapter = mAdapter
        binding.list.setHasFixedSize(true)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
        binding.list.layoutManager = layoutManager
        TortavikLensHelper.settings.categoriesList?.let {
            mAdapter.setValues(it.toTypedArray())
        }
    }

    private fun initSearchAndFilter() {
        binding.tagFilter.setListener(object : FilterView.OnFilterListener {
            override fun onFilterChanged(text: CharSequence) {
                mAdapter.setFilter(text)
            }
        })
    }

    protected abstract fun getAdapter(): BaseCategoryFilteredAdapter<*>

}
