/*
 * Shows the cost codes stored in settings as a filterable list, preselects the Job passed to
 * create, and saves the user's pick when the save menu item is tapped. The picked Job travels from
 * create's Bundle into costCode in onCreate, and then into the adapter through setCurrent. Taps
 * come back through onSelect, which overwrites costCode. onViewCreated builds the adapter, and
 * onStart then fills it from settings. Saving sends costCode to the listener, writes it to
 * settings when it is not null, and closes the screen.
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
import com.tortavik.lens.customviews.contentFragment.BaseContentFragment
import com.tortavik.lens.customviews.contentFragment.BaseContentHolderActivity
import com.tortavik.lens.customviews.filterview.FilterView
import com.tortavik.lens.databinding.FragmentSelectForCostCodesLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.models.Job
import com.tortavik.lens.settings.costcode.adapter.CostCodeSelectAdapter

class SelectCostCodeForFragment : BaseContentFragment(), CostCodeSelectAdapter.OnCostCodeSelectAction {

    private lateinit var binding: FragmentSelectForCostCodesLensBinding
    /**
     * The current selection. It starts as the argument Job, is replaced on every onSelect, and may
     * be null.
     */
    private var costCode: Job? = null
    private var adapter: CostCodeSelectAdapter? = null
    private var onCostCodeListener: SelectCostCodeListener? = null

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so the adapter already exists when the list is
        // reloaded here. The reload happens every time the fragment starts again.
        loadCostCodes()
    }

    companion object {
        fun create(costCode: Job?): SelectCostCodeForFragment {
            val fragment = SelectCostCodeForFragment()
            val bundle = Bundle()
            // Arguments are attached only for a non-null Job. create(null) therefore leaves
            // arguments unset, and onCreate reads a null costCode.
            costCode?.let {
                bundle.putSerializable("cost_code", it)
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast gives null when the key is missing or holds something other than a Job.
        costCode = arguments?.getSerializable("cost_code") as? Job
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Passing false leaves the view unattached to container. The fragment machinery adds the
        // returned root itself.
        binding = FragmentSelectForCostCodesLensBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(
            view, savedInstanceState
        )
        // This call must come first, or onCreateOptionsMenu is never called and the save item
        // never appears.
        setHasOptionsMenu(true)
        setUpToolBar()
        setUpAdapter()
        setUpSearchAndFilter()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared first so that only the save item shows, not items inflated earlier
        // into the same menu.
        menu.clear()
        inflater.inflate(R.menu.menu_save_check, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the save item is consumed here. Every other item falls through to the base class.
        if (item.itemId == R.id.menu_save) {
            onCostCodeResult()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setUpToolBar() {
        // Toolbar, close icon and theme colours are applied only when the host is a
        // BaseContentHolderActivity. Any other host gets none of them.
        activity?.let { activity ->
            if (activity is BaseContentHolderActivity) {
                activity.setSupportActionBar(binding.toolbar)
                binding.toolbar.setNavigationIcon(R.drawable.ic_tortavik_lens_close_shape)
                binding.toolbar.setNavigationOnClickListener { back() }
                ThemeHelper.setSecondaryColorToStatusBar(requireActivity())
                ThemeHelper.setSecondaryColorToMaterialToolbar(
                    requireActivity(), binding.toolbarLayout
                )
            }
        }
    }

    private fun loadCostCodes() {
        val costCodes = TortavikLensHelper.settings.costCodes
        // If settings hold no list, the adapter keeps whatever it showed before. If the adapter is
        // null, the call is skipped.
        if (costCodes != null) {
            adapter?.setData(costCodes.toTypedArray())
        }
    }

    private fun setUpAdapter() {
        // If application is null, no adapter is created and the list stays empty.
        application?.let {
            adapter = CostCodeSelectAdapter(it, this)
            // setCurrent is always called, with null when nothing was preselected, so the adapter
            // starts with an explicit current value.
            costCode?.let {
                adapter?.setCurrent(it)
            } ?: kotlin.run {
                adapter?.setCurrent(null)
            }
            binding.list.adapter = adapter
            binding.list.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(context)
            binding.list.layoutManager = linearLayoutManager
        }
    }

    private fun setUpSearchAndFilter() {
        binding.filterView.setListener(object : FilterView.OnFilterListener {
            override fun onFilterChanged(text: CharSequence) {
                // Each text change passes the full current filter text to the adapter.
                adapter!!.setFilter(text)
            }
        })
        binding.filterView.setHint(getString(R.string.tortavik_lens_hint_filter_list_by_cost_code_name))
    }

    /**
     * The adapter calls this on a tap. It only records the choice, and nothing is saved until the
     * save item is pressed.
     */
    override fun onSelect(job: Job?) {
        costCode = job
    }

    private fun onCostCodeResult() {
        // The listener is notified even when costCode is null.
        onCostCodeListener?.onCostCodeResult(costCode)
        // Settings are written only for a non-null pick. For example, if the screen opens with Job
        // A and the selection is cleared, the listener gets null while settings still hold A.
        costCode?.let {
            TortavikLensHelper.settings.costCode = it
        }
        back()
    }
}
