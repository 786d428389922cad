/*
 * Category selection screen with a save action. It turns on the options menu before the view is
 * built and replaces any existing menu items with the save menu. On save, it stores the subclass's
 * getUpdateObject() in settings.category when that is non-null, then navigates back in either
 * case.
 */
package com.tortavik.lens.settings.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.tortavik.lens.R
import com.tortavik.lens.customviews.contentFragment.BaseContentFragment
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.models.Category

internal abstract class ReceiptCategoryFragment : BaseSelectCategoryFragment() {

    companion object {
        /**
         * Gives the fragment an empty argument bundle, replacing any arguments it already had.
         */
        fun putReceipt(fragment: BaseContentFragment) {
            fragment.arguments = Bundle()
        }
    }

    protected abstract fun getUpdateObject(): Category?
    override fun hasLeftMenu(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_save_check, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_save) {
            if (getUpdateObject() != null) {
                TortavikLensHelper.settings.category = getUpdateObject()!!
            }
            back()
            true
        } else {
            // Items other than save go to the default handling.
            super.onOptionsItemSelected(item)
        }
    }

}
