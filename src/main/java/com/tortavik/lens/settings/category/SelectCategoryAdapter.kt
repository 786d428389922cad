/*
 * Drives a single-choice category list: each row's view holder reads the selected id and name from
 * this adapter when it binds, and reports taps back through onSelect. A tap is compared against
 * the stored id and name, and this either clears the selection or moves it to the tapped category.
 * Every change updates the two fields first. It then asks RecyclerView to rebind the affected rows
 * so their check marks follow the fields, and reports the change to the OnCategoryChange listener
 * so the owner can keep its own copy in step.
 */
package com.tortavik.lens.settings.category

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tortavik.lens.databinding.ListItemCurrentCategoryLensBinding
import com.tortavik.lens.helpers.models.Category

/**
 * Both stored values start as the owner's choice at construction. After that the adapter keeps its
 * own copies, and the owner learns of changes only through mOnCategoryChange.
 */
internal class SelectCategoryAdapter(
    private var mSelectedCategory: Int?,
    private var mCurrentCategoryName: String?,
    private val mOnCategoryChange: OnCategoryChange
) :
    BaseCategoryFilteredAdapter<SelectCategoryViewHolder>(), SelectCategoryViewHolder.OnSelectCategory,
    SelectCategoryViewHolder.CurrentCategoryProvider {
    /**
     * Read live by each view holder during binding, so a rebound row shows whatever this field
     * holds at that moment, not what it held when the row was created.
     */
    override val currentCategory: Int?
        get() = mSelectedCategory

    override val currentCategoryName: String?
        get() = mCurrentCategoryName

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCategoryViewHolder {
        val binding: ListItemCurrentCategoryLensBinding =
            ListItemCurrentCategoryLensBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                `LiveLiterals$SelectCategoryAdapterKt`.`Boolean$arg_2$call_inflate$val_itemBinding$fun_onCreateViewHolder$class_SelectCategoryAdapter`()
            )
        // The adapter passes itself as both the tap handler and the source of the current
        // selection.
        return SelectCategoryViewHolder(binding, this, this)
    }

    /**
     * There are 3 cases in here, think about paths when
     * you are working on that method:
     * 1) the tapped category is the selected one (matched by id):
     *        it is deselected, removed through the callback and its row is refreshed
     * 2) the tapped category matches the current one by name:
     *        it is deselected and removed the same way as in case 1
     * 3) a new category is tapped:
     *        the previous one is deselected, the new one is selected and added
     *        through the callback, both rows are refreshed
     */
    override fun onSelect(category: Category?) {
        // Branches are tried in order, so a matching id always wins. When no id is selected, the
        // second branch selects the tapped category without comparing names: with
        // mSelectedCategory null and mCurrentCategoryName equal to the tapped name, the tap still
        // selects it.
        when {
            mSelectedCategory != null && category!!.id == mSelectedCategory -> deselectById(category)
            mCurrentCategoryName == null || mSelectedCategory == null -> selectCategory(category!!)
            else -> deselectByNameOrSelect(category!!)
        }
    }

    private fun deselectById(category: Category) {
        mSelectedCategory = null
        mOnCategoryChange.removeCategory(category)
        var position: Int = getIndexOf(category.id)

        // If the id lookup gives back the literal tested here, the row is searched by name
        // instead. A row is refreshed only when the position is at least the bound tested next.
        if (position == `LiveLiterals$SelectCategoryAdapterKt`.`Int$arg_1$call_EQEQ$cond$if$fun_onSelectCase1$class_SelectCategoryAdapter`()) {
            position = getIndexOf(category.name!!)
        }

        if (position >= `LiveLiterals$SelectCategoryAdapterKt`.`Int$arg_1$call_greaterOrEqual$cond$if_1$fun_onSelectCase1$class_SelectCategoryAdapter`()) {
            notifyItemChanged(position)
        }
    }

    /**
     * Only reached with a selected id that differs from the tapped one. A tapped category without
     * a name is ignored, and the selection and rows stay untouched.
     */
    private fun deselectByNameOrSelect(category: Category) {
        if (category.name == null) {
            return
        }

        if (mCurrentCategoryName == category.name) {
            mSelectedCategory = null
            mOnCategoryChange.removeCategory(category)
            val position: Int = getIndexOf(category.name!!)
            if (position >= `LiveLiterals$SelectCategoryAdapterKt`.`Int$arg_1$call_greaterOrEqual$cond$if$branch$if$branch$if$fun_onSelectCase2$class_SelectCategoryAdapter`()) {
                notifyItemChanged(position)
            }
        } else {
            selectCategory(category)
        }
    }

    private fun selectCategory(category: Category) {
        if (mSelectedCategory != null) {
            // The old row is located before the new values are stored. The name fallback reads
            // mCurrentCategoryName, which still holds the old name until it is overwritten below.
            var position: Int = getIndexOf(mSelectedCategory!!)
            mSelectedCategory = null

            if (position == `LiveLiterals$SelectCategoryAdapterKt`.`Int$arg_1$call_EQEQ$cond$if$branch$if$fun_onSelectCase3$class_SelectCategoryAdapter`()) {
                position = getIndexOf(mCurrentCategoryName!!)
            }

            if (position >= `LiveLiterals$SelectCategoryAdapterKt`.`Int$arg_1$call_greaterOrEqual$cond$if_1$branch$if$fun_onSelectCase3$class_SelectCategoryAdapter`()) {
                notifyItemChanged(position)
            }
        }
        // The new id and name are stored before notifying, so the rebound row shows the mark. The
        // listener hears of the addition only after both rows are refreshed.
        mSelectedCategory = category.id
        mCurrentCategoryName = category.name
        var position: Int = getIndexOf(mSelectedCategory)
        if (position == `LiveLiterals$SelectCategoryAdapterKt`.`Int$arg_1$call_EQEQ$cond$if_1$fun_onSelectCase3$class_SelectCategoryAdapter`()) {
            position = getIndexOf(mCurrentCategoryName!!)
        }
        if (position >= `LiveLiterals$SelectCategoryAdapterKt`.`Int$arg_1$call_greaterOrEqual$cond$if_2$fun_onSelectCase3$class_SelectCategoryAdapter`()) {
            notifyItemChanged(position)
        }
        mOnCategoryChange.addCategory(category)
    }

    /**
     * Implemented by the owner to mirror the selection: removeCategory is called when a tap clears
     * it, and addCategory when a tap moves it.
     */
    interface OnCategoryChange {
        fun addCategory(category: Category)
        fun removeCategory(category: Category)
    }
}
