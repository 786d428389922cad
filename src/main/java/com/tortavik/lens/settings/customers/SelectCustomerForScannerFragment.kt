/*
 * Full-screen picker for the customer used by the scanner. onCreate reads the stored customer. The
 * inherited onViewCreated then builds a SelectCustomerProjectsAdapter with that customer marked as
 * selected. The adapter reports every change through addContact and removeContact, which only
 * update a local field. The stored setting is written only when the save menu item is chosen, and
 * closing through the navigation icon leaves it unchanged.
 */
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
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.models.CustomerProject

internal class SelectCustomerForScannerFragment : BaseSelectCustomerFragment(), SelectCustomerProjectsAdapter.OnCustomerProjectChange {
    /**
     * Pending choice. It becomes null after the user deselects the current row.
     */
    private var customerProject: CustomerProject? = null

    override fun getAdapter(): BaseCustomerProjectsFilteredAdapter<*> = SelectCustomerProjectsAdapter(customerProject, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated, because getAdapter passes the value to the adapter
        // so the stored customer shows as selected.
        TortavikLensHelper.settings.customer?.let { customerProject = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectCustomerProjectLensBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets this fragment supply the save item through onCreateOptionsMenu.
        setHasOptionsMenu(true)
        setUpToolBar()
    }

    private fun setUpToolBar() {
        // The toolbar, close icon and colors are applied only when the host is a
        // BaseContentHolderActivity.
        if (activity is BaseContentHolderActivity) {
            (activity as BaseContentHolderActivity).setSupportActionBar(binding.toolbar)
            binding.toolbar.setNavigationIcon(R.drawable.ic_tortavik_lens_close_shape)
            binding.toolbar.setNavigationOnClickListener { back() }

            ThemeHelper.setSecondaryColorToStatusBar(requireActivity())
            ThemeHelper.setSecondaryColorToMaterialToolbar(requireActivity(), binding.toolbarLayout)
        }
    }

    override fun addContact(customerProject: CustomerProject) {
        this.customerProject = customerProject
    }

    override fun removeContact(customerProject: CustomerProject) {
        // The argument is ignored, and any removal clears the pending choice.
        this.customerProject = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Drops items already in the menu, so the save item is the only one shown.
        menu.clear()
        inflater.inflate(R.menu.menu_save_check, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            // A null choice leaves the stored customer unchanged, but the screen still closes.
            customerProject?.let { TortavikLensHelper.settings.customer = it }
            back()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun create(): SelectCustomerForScannerFragment {
            val fragment = SelectCustomerForScannerFragment()
            // Starts with an empty argument bundle.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
