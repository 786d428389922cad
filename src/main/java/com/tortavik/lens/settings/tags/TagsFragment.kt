/*
 * Lets the user pick tags from TortavikLensHelper.settings.coreTags in a filterable list and
 * stores the picks as settings.tagsSelected. onViewCreated seeds selectedTags from stored settings
 * and hands that set to CurrentTagsAdapter, which reports each toggle back through addTag and
 * removeTag; the filter view passes its text to the adapter. Only the save menu item writes the
 * selection back before returning.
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
import com.tortavik.lens.customviews.contentFragment.BaseContentHolderActivity
import com.tortavik.lens.customviews.contentFragment.VisibilityAwareFragment
import com.tortavik.lens.customviews.filterview.FilterView
import com.tortavik.lens.databinding.FragmentSelectAndAddTagsLensBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.settings.tags.adapter.CurrentTagsAdapter

class TagsFragment : VisibilityAwareFragment(), CurrentTagsAdapter.TagChangeListener {

    companion object {

        /** Creates a new TagsFragment instance */
        fun create(): TagsFragment {
            return TagsFragment()
        }
    }

    private lateinit var binding: FragmentSelectAndAddTagsLensBinding
    private var adapter: CurrentTagsAdapter? = null
    private var lastTag: String? = null
    /**
     * Working selection; being a set, it holds each tag at most once.
     */
    private val selectedTags: HashSet<String> = HashSet()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_save_check, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            // Settings change only here; the list follows HashSet iteration order, not the order
            // in which tags were picked.
            TortavikLensHelper.settings.tagsSelected = selectedTags.toList()
            back()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSelectAndAddTagsLensBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        setupToolbar()

        // Cleared and refilled from settings on each view creation, so a recreated view starts
        // from the stored selection rather than from unsaved picks.
        selectedTags.clear()
        TortavikLensHelper.settings.tagsSelected?.let {
            for (tag in it) {
                selectedTags.add(tag)
            }
        }
        // The adapter receives the fragment's own set instance, the same one addTag and removeTag
        // change.
        adapter = CurrentTagsAdapter(selectedTags, this, false)
        TortavikLensHelper.settings.coreTags?.let {
            adapter?.setValues(it.toTypedArray())
        }

        val linearLayoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        binding.list.setHasFixedSize(true)
        binding.list.layoutManager = linearLayoutManager
        setupTagFilter()
    }

    private fun setupToolbar() {
        (activity as? BaseContentHolderActivity)?.let { activity ->
            activity.setSupportActionBar(binding.toolbar)
            binding.toolbar.setNavigationIcon(R.drawable.ic_tortavik_lens_close_shape)
            binding.toolbar.setNavigationOnClickListener(this::handleNavigationClick)
            ThemeColorHelper.setSecondaryColorToStatusBar(requireActivity())
            ThemeColorHelper.setSecondaryColorToMaterialToolbar(requireActivity(), binding.toolbarLayout)
        }
    }

    /**
     * Closing discards unsaved picks, since only the save item writes tagsSelected.
     */
    private fun handleNavigationClick(v: View) = back()

    /**
     * Called by the adapter through TagChangeListener; adding a tag already present leaves the set
     * unchanged.
     */
    override fun addTag(tag: String) {
        selectedTags.add(tag)
        lastTag = tag
    }

    override fun removeTag(tag: String?) {
        selectedTags.remove(tag)
        lastTag = null
    }

    private fun setupTagFilter() {
        binding.tagFilter.setListener(object : FilterView.FilterListener {
            override fun onFilterChanged(text: CharSequence) {
                adapter?.setFilter(text)
            }
        })
    }
}
