/*
 * Edits notes and an external id, showing each input only when the matching Preferences flag asks
 * for it. onCreateView builds Preferences and the binding, then onViewCreated sets field
 * visibility, which also picks the toolbar title, and wires the extra-data button. The save menu
 * item and that button both run saveAndClose, which copies the fields into
 * TortavikLensHelper.settings, hides the keyboard and goes back; the close icon goes back without
 * saving.
 */
package com.tortavik.lens.settings.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.tortavik.lens.R
import com.tortavik.lens.customviews.contentFragment.BaseContentHolderActivity
import com.tortavik.lens.customviews.contentFragment.ContentFragment
import com.tortavik.lens.databinding.FragmentNotesLensBinding
import com.tortavik.lens.extrahelpers.ThemeColorHelper
import com.tortavik.lens.helpers.KeyboardHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.preferences.Preferences

class NotesFragment : ContentFragment() {

    companion object {

        /** Creates a new NotesFragment instance */
        fun create(): NotesFragment {
            val notesFrag = NotesFragment()
            notesFrag.arguments = Bundle()
            return notesFrag
        }
    }
    private lateinit var binding: FragmentNotesLensBinding
    /**
     * Assigned in onCreateView, and only when a context is available there.
     */
    private lateinit var preferences: Preferences

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes items already in the menu, so only the save item shows.
        menu.clear()
        inflater.inflate(R.menu.menu_save_check, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            saveAndClose()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        context?.let {
            preferences = Preferences(it)
        }

        binding = FragmentNotesLensBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        updateFieldVisibility()
        setupExtraDataButton()
    }

    /**
     * Makes the binding toolbar the action bar with close icon, title and secondary theme colors,
     * and does nothing unless the host is a BaseContentHolderActivity; repeated calls replace the
     * title, so the last call's title wins.
     */
    private fun setupToolbar(@StringRes resId: Int) {
        (activity as? BaseContentHolderActivity)?.let { activity ->
            activity.setSupportActionBar(binding.toolbar)

            binding.toolbar.setNavigationIcon(R.drawable.ic_tortavik_lens_close_shape)
            binding.toolbar.setNavigationOnClickListener(this::handleNavigationClick)
            binding.toolbar.setTitle(resId)

            ThemeColorHelper.setSecondaryColorToStatusBar(requireActivity())
            ThemeColorHelper.setSecondaryColorToMaterialToolbar(requireActivity(), binding.toolbarLayout)
        }
    }

    private fun handleNavigationClick(v: View) = back()

    private fun saveAndClose() {
        val notesText = binding.editTextNotes.text
        // Empty fields are skipped, so clearing a field keeps the previously stored value in
        // settings instead of blanking it.
        if (notesText?.isNotEmpty() == true) {
            TortavikLensHelper.settings.notes = binding.editTextNotes.text.toString()
        }

        val externalIdText = binding.editExternalId.text
        if (externalIdText?.isNotEmpty() == true) {
            TortavikLensHelper.settings.externalId = binding.editExternalId.text.toString()
        }

        KeyboardHelper.hideKeyboard(activity)
        back()
    }

    private fun updateFieldVisibility() {
        // Returns early without a context, since preferences is only initialized in onCreateView
        // when a context exists.
        if (context == null) return

        // Counts visible fields to choose the title: with only external id enabled the count is 1
        // and its title stays; with both it is 2 and the combined title replaces it; with neither,
        // setupToolbar is never called.
        var visibleCount = 0
        if (preferences.collectNotes) {
            binding.editTextNotesLyt.visibility = View.VISIBLE
            setupToolbar(R.string.tortavik_lens_notes)
            visibleCount++
        } else {
            binding.editTextNotesLyt.visibility = View.GONE
        }

        if (preferences.collectExternalId) {
            binding.editExternalIdLyt.visibility = View.VISIBLE
            setupToolbar(R.string.tortavik_lens_external_id)
            visibleCount++
        } else {
            binding.editExternalIdLyt.visibility = View.GONE
        }

        // Both fields shown: use the combined title
        if (visibleCount > 1) {
            setupToolbar(R.string.tortavik_lens_add_extra_data_scanner)
        }
    }

    private fun setupExtraDataButton() {
        binding.btnExtraData.setOnClickListener(this::handleExtraDataClick)
    }

    private fun handleExtraDataClick(v: View) {
        saveAndClose()
    }
}
