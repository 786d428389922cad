/*
 * Lets the user pick one cost code (a Job) from a filterable list and store it in the app
 * settings. The starting choice comes from the Job that create puts in the arguments: onCreate
 * reads it, and onViewCreated hands it to CostCodeAdapter. The adapter reports taps back through
 * onSelect, which keeps selectedJob current. The list is filled from settings in onStart, which
 * runs after the view and adapter exist. The save menu item writes selectedJob to settings and
 * then leaves the screen.
 */
package com.tortavik.lens.settings.costcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortavik.lens.R
import com.tortavik.lens.customviews.contentFragment.BaseContentHolderActivity
import com.tortavik.lens.customviews.contentFragment.VisibilityAwareFragment
import com.tortavik.lens.customviews.filterview.FilterView
import com.tortavik.lens.databinding.FragmentSelectForCostCodesLensBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.models.Job
import com.tortavik.lens.settings.costcode.adapter.CostCodeAdapter
import unnamed.FontHelper

/**
 * Fragment to show a list of cost codes, where a single one can be selected from the list.
 *
 */
internal class CostCodeFragment : VisibilityAwareFragment(), CostCodeAdapter.OnCostCodeSelectListener {
    /**
     * Creational pattern Factory to construct our CostCodeFragment
     *
     */
    companion object Factory {
        /**
         * Bundle key for the initial Job; the same key is read back in onCreate.
         */
        private const val JOB = "cost_code"

        /**
         * Creates a new CostCodeFragment Fragment.
         *
         * @return New instance of the CostCodeFragment Fragment
         */
        fun create(job: Job?): CostCodeFragment {
            val costCodeFragment = CostCodeFragment()
            val args = Bundle()
            // With a null job no arguments are attached, so onCreate finds nothing and the list
            // starts with no selection.
            if (job != null) {
                args.putSerializable(JOB, job)
                costCodeFragment.arguments = args
            }
            return costCodeFragment
        }
    }

    private lateinit var binding: FragmentSelectForCostCodesLensBinding
    private var adapter: CostCodeAdapter? = null
    private var selectedJob: Job? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first leaves the save item as the only menu entry for this screen.
        menu.clear()
        inflater.inflate(R.menu.menu_save_check, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast yields null for a missing or non-Job value, meaning nothing is
        // preselected.
        selectedJob = arguments?.getSerializable(JOB) as? Job
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectForCostCodesLensBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem) =
            when (item.itemId) {
                R.id.menu_save -> {
                    saveSelection()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    /**
     * The adapter passes null when the already selected row is tapped again, so selectedJob can
     * return to null here.
     */
    override fun onSelect(costCode: Job?) {
        selectedJob = costCode
    }

    override fun onStart() {
        super.onStart()
        // Loading in onStart refreshes the list from settings each time the fragment becomes
        // visible, and the adapter built in onViewCreated already exists. A null costCodes leaves
        // the list empty.
        loadCostCodes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupToolbar()
        // setupList must run before setupFilter, because the filter listener dereferences the
        // adapter created here.
        setupList()
        setupFilter()
        applyCustomFont()
    }

    private fun loadCostCodes() {
        TortavikLensHelper.settings.costCodes?.let {
            adapter?.setData(it.toTypedArray())
        }
    }

    private fun saveSelection() {
        // A null selection leaves the stored cost code unchanged, so deselecting and saving does
        // not clear the setting.
        selectedJob?.let { TortavikLensHelper.settings.costCode = it }
        back()
    }

    private fun setupList() {
        application?.let {
            adapter = CostCodeAdapter(it, this)
            // The selection is set before any data arrives, so the first bind after setData
            // already shows the check mark.
            adapter!!.setCurrent(selectedJob)
            binding.list.adapter = adapter
            binding.list.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(context)
            binding.list.layoutManager = linearLayoutManager
        }
    }

    private fun applyCustomFont() {
        FontHelper.applyCustomFont(binding.root, null)
    }

    private fun setupFilter() {
        binding.filterView.setListener(object : FilterView.FilterListener {
            override fun onFilterChanged(text: CharSequence) {
                // The adapter lowercases this text and keeps rows whose lowercased name contains
                // it.
                adapter!!.setFilter(text)
            }
        })
        binding.filterView.hint = getString(R.string.tortavik_lens_hint_filter_list_by_cost_code_name)
    }

    private fun setupToolbar() {
        // Outside a BaseContentHolderActivity the toolbar gets no close icon or themed colours.
        if (activity is BaseContentHolderActivity) {
            (activity as BaseContentHolderActivity).setSupportActionBar(binding.toolbar)
            binding.toolbar.setNavigationIcon(R.drawable.ic_tortavik_lens_close_shape)
            binding.toolbar.setNavigationOnClickListener { back() }
            ThemeColorHelper.setSecondaryColorToStatusBar(requireActivity())
            ThemeColorHelper.setSecondaryColorToMaterialToolbar(requireActivity(), binding.toolbarLayout)
        }
    }
}
