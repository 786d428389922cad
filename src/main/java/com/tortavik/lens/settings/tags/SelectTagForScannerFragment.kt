/*
 * Lets the user choose tags from the settings' core tag list, narrowed by a filter box, and writes
 * the chosen set back to settings on save. onViewCreated copies settings.tagsSelected into a local
 * HashSet and builds SelectTagsAdapter with that set and this fragment as its OnTagChange
 * listener. It then loads coreTags into the adapter and connects the filter view to it. The
 * adapter reports toggles through addTag and removeTag, which change the set. The save menu item
 * stores the set as a list and navigates back. The toolbar close icon calls back() without storing
 * anything.
 */
package com.tortavik.lens.settings.tags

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
import com.tortavik.lens.databinding.FragmentSelectAndAddTagsLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.settings.tags.adapter.SelectTagsAdapter

class SelectTagForScannerFragment : BaseContentFragment(), SelectTagsAdapter.OnTagChange {

    companion object {
        @JvmField
        val `$stable`: Int = `LiveLiterals$SelectTagForScannerFragmentKt`.`Int$class_SelectTagForScannerFragment`()
        /**
         * Factory returning a fresh instance with no arguments.
         */
        fun create() = SelectTagForScannerFragment()
    }

    private lateinit var binding: FragmentSelectAndAddTagsLensBinding
    private var adapter: SelectTagsAdapter? = null
    /**
     * A set, so adding an already selected tag twice keeps a single entry.
     */
    private val tags = HashSet<String>()
    private var currentTag: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before onViewCreated, because every later method reads it.
        binding = FragmentSelectAndAddTagsLensBinding.inflate(inflater, container, `LiveLiterals$SelectTagForScannerFragmentKt`.`Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_SelectTagForScannerFragment`())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(`LiveLiterals$SelectTagForScannerFragmentKt`.`Boolean$arg_0$call_setHasOptionsMenu$fun_onViewCreated$class_SelectTagForScannerFragment`())
        setUpToolBar()
        // The field outlives the view, so a recreated view would otherwise keep stale selections
        // from a discarded session.
        tags.clear()

        // A null tagsSelected leaves the set empty, so nothing starts selected.
        TortavikLensHelper.settings.tagsSelected?.forEach {
            tags.add(it)
        }

        adapter = SelectTagsAdapter(tags, this, `LiveLiterals$SelectTagForScannerFragmentKt`.`Boolean$arg_2$call_$init$$arg_0$call_$set_adapter$$fun_onViewCreated$class_SelectTagForScannerFragment`())
        // If coreTags is null, setValues is never called and the adapter gets no values from
        // settings.
        TortavikLensHelper.settings.coreTags?.let { adapter?.setValues(it.toTypedArray()) }
        val layoutManager = LinearLayoutManager(this.context)
        binding.list.adapter = adapter
        binding.list.setHasFixedSize(`LiveLiterals$SelectTagForScannerFragmentKt`.`Boolean$arg_0$call_setHasFixedSize$fun_onViewCreated$class_SelectTagForScannerFragment`())
        binding.list.layoutManager = layoutManager

        initSearchAndFilter()
    }

    private fun setUpToolBar() {
        // Toolbar, close icon and colours are set only when the host is a
        // BaseContentHolderActivity; any other host gets none of them.
        when (activity) {
            is BaseContentHolderActivity -> {
                (activity as BaseContentHolderActivity).setSupportActionBar(binding.toolbar)
                binding.toolbar.setNavigationIcon(R.drawable.ic_tortavik_lens_close_shape)
                binding.toolbar.setNavigationOnClickListener { back() }

                ThemeHelper.setSecondaryColorToStatusBar(requireActivity())
                ThemeHelper.setSecondaryColorToMaterialToolbar(requireActivity(), binding.toolbarLayout)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first means only the save menu's items appear, not items already added to the
        // menu.
        menu.clear()
        inflater.inflate(R.menu.menu_save_check, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            // The stored list follows the HashSet's iteration order, not the order in which tags
            // were selected.
            TortavikLensHelper.settings.tagsSelected = tags.toList()

            back()
            return `LiveLiterals$SelectTagForScannerFragmentKt`.`Boolean$branch$if$fun_onOptionsItemSelected$class_SelectTagForScannerFragment`()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Called by the adapter when a tag is checked.
     */
    override fun addTag(tag: String) {
        tags.add(tag)
        currentTag = tag
    }

    /**
     * Removing null or a tag that is not in the set leaves the set unchanged.
     */
    override fun removeTag(tag: String?) {
        tags.remove(tag)
        currentTag = null
    }

    private fun initSearchAndFilter() {
        binding.tagFilter.setListener(object : FilterView.OnFilterListener {
            // Each text change is forwarded as is, so filtering follows every keystroke.
            override fun onFilterChanged(text: CharSequence) {
                adapter?.setFilter(text)
            }
        })
    }

}
