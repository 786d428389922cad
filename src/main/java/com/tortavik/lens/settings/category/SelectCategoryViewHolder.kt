/*
 * Binds one category row: its name, an optional type label, and a check mark whose visibility
 * follows the selection held by the CurrentCategoryProvider. Tapping the row reports the bound
 * category to OnSelectCategory. That handler changes the selection and asks for the row to be
 * rebound, and the rebind reads the provider again. The type label is built from string resources
 * chosen by the category's type code.
 */
package com.tortavik.lens.settings.category

import android.content.Context
import android.view.View
import com.tortavik.lens.R
import com.tortavik.lens.databinding.ListItemCurrentCategoryLensBinding
import com.tortavik.lens.helpers.models.Category

internal class SelectCategoryViewHolder(
    private val binding: ListItemCurrentCategoryLensBinding,
    private val onSelectCategory: OnSelectCategory,
    private val currentCategoryProvider: CurrentCategoryProvider
) : CategoryViewHolder(binding.root) {
    private var category: Category? = null
    private val context: Context = itemView.context

    /**
     * Called on every bind, including when a recycled row receives a different category, so the
     * state set here is reassigned each time.
     */
    override fun setItem(category: Category) {
        this.category = category
        binding.txtName.text = category.name
        val currentCategory = this.category
        if (currentCategory == null) {
            return
        }
        // With a null type, the label is not set during this bind.
        currentCategory.type?.let {
            binding.txtCategoryType.text = getCategoryType(it)
        }
        // The row is marked as selected when its id matches, otherwise when its name matches
        if (category.id != currentCategoryProvider.currentCategory) {

            // Ids differ here, so only an equal name shows the mark. For example, id 7 against a
            // current id of 3, with both named Food, is still marked.
            if (category.name == currentCategoryProvider.currentCategoryName) {
                binding.selectedCategoryImage.visibility = View.VISIBLE
            } else {
                binding.selectedCategoryImage.visibility = View.GONE
            }
        } else {
            // Ids are equal in this branch, including when both are null, so the mark is shown.
            if (category.id == currentCategoryProvider.currentCategory) {
                binding.selectedCategoryImage.visibility = View.VISIBLE
            } else {
                binding.selectedCategoryImage.visibility = View.GONE
            }
        }
        // The listener is reset on each bind and reads this.category at tap time, so it reports
        // the category most recently bound to the row.
        binding.selectTagsContainer.setOnClickListener {
            onSelectCategory.onSelect(this.category)
        }
    }

    /**
     * Maps a type code to two resource strings joined by a literal separator. Any code other than
     * the four listed gets the same text as mo_expense.
     */
    private fun getCategoryType(type: String): String {
        return when (type) {
            "mo_expense" -> context.getString(R.string.tortavik_lens_money_out) + `LiveLiterals$SelectCategoryViewHolderKt`.`String$arg_0$call_plus$$this$call_plus$branch_2$when$fun_getCategoryType$class_SelectCategoryViewHolder`() + context.getString(
                R.string.tortavik_lens_money_expense
            )

            "mi_income" -> context.getString(R.string.tortavik_lens_money_in) + `LiveLiterals$SelectCategoryViewHolderKt`.`String$arg_0$call_plus$$this$call_plus$branch$when$fun_getCategoryType$class_SelectCategoryViewHolder`() + context.getString(
                R.string.tortavik_lens_money_income
            )

            "mi_refund" -> context.getString(R.string.tortavik_lens_money_in) + `LiveLiterals$SelectCategoryViewHolderKt`.`String$arg_0$call_plus$$this$call_plus$branch_1$when$fun_getCategoryType$class_SelectCategoryViewHolder`() + context.getString(
                R.string.tortavik_lens_money_refund
            )

            "mo_cogs" -> context.getString(R.string.tortavik_lens_money_out) + `LiveLiterals$SelectCategoryViewHolderKt`.`String$arg_0$call_plus$$this$call_plus$branch_3$when$fun_getCategoryType$class_SelectCategoryViewHolder`() + context.getString(
                R.string.tortavik_lens_money_cost
            )

            else -> context.getString(R.string.tortavik_lens_money_out) + `LiveLiterals$SelectCategoryViewHolderKt`.`String$arg_0$call_plus$$this$call_plus$else$when$fun_getCategoryType$class_SelectCategoryViewHolder`() + context.getString(
                R.string.tortavik_lens_money_expense
            )
        }
    }

    /**
     * Read during setItem and not cached, so rebinding reflects the latest selection.
     */
    interface CurrentCategoryProvider {
        val currentCategory: Int?
        val currentCategoryName: String?
    }

    /**
     * The argument is the category that was bound to the row when it was tapped.
     */
    interface OnSelectCategory {
        fun onSelect(category: Category?)
    }

}
