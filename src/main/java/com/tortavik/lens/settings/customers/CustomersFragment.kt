package com.tortavik.lens.settings.customers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.tortavik.lens.R
import com.tortavik.lens.customviews.contentFragment.BaseContentHolderActivity
import com.tortavik.lens.databinding.FragmentSelectCustomerProjectLensBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.models.CustomerProject

class CustomersFragment : BaseCustomerProjectFragment(),
    SelectableCustomerProjectAdapter.CustomerProjectChangeListener {
    /**
     * Single selection, kept in step with the adapter through addContact and removeContact.
     */
    private var selectedProject: CustomerProject? = null

    override fun addContact(customerProject: CustomerProject) {
        selectedProject = customerProject
    }

    override fun removeContact(customerProject: CustomerProject) {
        selectedProject = null
    }

    override fun getAdapter(): CustomerProjectFilterAdapter {
        return SelectableCustomerProjectAdapter(selectedProject, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated builds the adapter, so the stored customer starts out ticked.
        if (TortavikLensHelper.settings.customer != null) {
            selectedProject = TortavikLensHelper.settings.customer
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Replaces any items the host activity already put in the menu.
        menu.clear()
        inflater.inflate(R.menu.menu_save_check, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSelectCustomerProjectLensBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            // With nothing selected, saving leaves the stored customer unchanged, so clearing a
            // selection is not saved.
            selectedProject?.let {
                TortavikLensHelper.settings
                    .setCustomer(it)
            }
            back()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupToolbar()
    }

    private fun setupToolbar() {
        // The toolbar, close icon and colours are only set up when the host is a
        // BaseContentHolderActivity. Elsewhere the view keeps its defaults.
        if (activity is BaseContentHolderActivity) {
            (activity as BaseContentHolderActivity).setSupportActionBar(binding.toolbar)
            binding.toolbar.setNavigationIcon(R.drawable.ic_tortavik_lens_close_shape)
            binding.toolbar.setNavigationOnClickListener { v: View -> onNavigationClick(v) }
            ThemeColorHelper.setSecondaryColorToStatusBar(requireActivity())
            ThemeColorHelper
                .setSecondaryColorToMaterialToolbar(requireActivity(), binding.toolbarLayout)
        }
    }

    private fun onNavigationClick(v: View) {
        back()
    }

    companion object {
        fun create(): CustomersFragment {
            val fragment = CustomersFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
