/*
 * Shows the category picker for a scanner setting and tracks the chosen category so it can be
 * returned as the update object. The selection is seeded from TortavikLensHelper.settings in
 * onCreate and handed to a new SelectCategoryAdapter whenever getAdapter runs. From then on it is
 * kept in step by the adapter's addCategory and removeCategory callbacks. getUpdateObject turns
 * the tracked id and name into a Category, or returns null when no id is chosen.
 */
package com.tortavik.lens.settings.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tortavik.lens.R
import com.tortavik.lens.customviews.contentFragment.BaseContentHolderActivity
import com.tortavik.lens.databinding.FragmentSelectCategoryLensBinding
import com.tortavik.lens.extrahelpers.ThemeHelper
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.models.Category

internal class SelectCategoryForScannerFragment : ReceiptCategoryFragment(), SelectCategoryAdapter.OnCategoryChange {
    /**
     * Both fields mirror the adapter's selection and are changed only in onCreate and through the
     * adapter callbacks.
     */
    private var currentCategory: Int? = null
    private var currentCategoryName: String? = null

    /**
     * Builds a fresh adapter from the fields as they are at call time, so a call before onCreate
     * would start it with nothing selected.
     */
    override fun getAdapter(): BaseCategoryFilteredAdapter<*> {
        return SelectCategoryAdapter(currentCategory, currentCategoryName, this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val category: Category? = TortavikLensHelper.settings.category

        if (category != null) {
            currentCategory = category.id
            currentCategoryName = category.name
        } else {
            // With no stored category, the id is cleared and the name is set to a fixed literal,
            // the same one removeCategory uses.
            run {
                currentCategory = null
                currentCategoryName = `LiveLiterals$SelectCategoryForScannerFragmentKt`.`String$arg_0$call_$set_currentCategoryName$$fun_$anonymous$$arg_0$call_run$branch$when$fun_onCreate$class_SelectCategoryForScannerFragment`()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass view is discarded. binding, declared outside this class, is replaced with
        // this fragment's own layout, and its root is returned.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSelectCategoryLensBinding.inflate(
            inflater,
            container,
            `LiveLiterals$SelectCategoryForScannerFragmentKt`.`Boolean$arg_2$call_inflate$arg_0$call_$set_binding$$fun_onCreateView$class_SelectCategoryForScannerFragment`()
        )
        return binding.getRoot()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(`LiveLiterals$SelectCategoryForScannerFragmentKt`.`Boolean$arg_0$call_setHasOptionsMenu$fun_onViewCreated$class_SelectCategoryForScannerFragment`())
        setUpToolBar()
    }

    private fun setUpToolBar() {
        // Toolbar setup happens only inside a BaseContentHolderActivity. In any other host the
        // toolbar keeps its layout defaults and the close icon is not wired.
        if (activity is BaseContentHolderActivity) {
            (activity as BaseContentHolderActivity?)!!.setSupportActionBar(binding.toolbar)
            binding.toolbar.setNavigationIcon(R.drawable.ic_tortavik_lens_close_shape)
            binding.toolbar.setNavigationOnClickListener(View.OnClickListener { view -> back() })
            ThemeHelper.setSecondaryColorToStatusBar(requireActivity())
            ThemeHelper.setSecondaryColorToMaterialToolbar(requireActivity(), binding.toolbarLayout)
        }
    }

    override fun addCategory(category: Category) {
        currentCategory = category.id
        currentCategoryName = category.name
    }

    override fun removeCategory(category: Category) {
        currentCategory = null
        currentCategoryName = `LiveLiterals$SelectCategoryForScannerFragmentKt`.`String$arg_0$call_$set_currentCategoryName$$fun_removeCategory$class_SelectCategoryForScannerFragment`()
    }

    /**
     * Only the id and name are copied into the returned Category, and a name without an id still
     * yields null.
     */
    override fun getUpdateObject(): Category? {
        return if (currentCategory != null) {
            run {
                val category = Category()
                category.id = currentCategory
                category.name = currentCategoryName
                category
            }
        } else null
    }

    companion object {
        /**
         * The new fragment is passed through putReceipt before it is returned.
         */
        fun create(): SelectCategoryForScannerFragment {
            val fragment = SelectCategoryForScannerFragment()
            putReceipt(fragment)
            return fragment
        }
    }

}
