/*
 * Backs a RecyclerView with a category list that is sorted, then filtered by a case-insensitive
 * substring of the name. setValues replaces the full list and setFilter replaces the query. Both
 * then rerun filter(), which sorts the loaded list in place, copies the matching categories and
 * redraws every row. Binding, the item count and the index lookups read only the filtered list, so
 * each position refers to a visible row.
 */
package com.tortavik.lens.settings.category

import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.helpers.models.Category
import java.util.LinkedList
import java.util.Locale

internal abstract class BaseCategoryFilteredAdapter<T : CategoryViewHolder> : RecyclerView.Adapter<T>() {

    private val mLoadedCategory = LinkedList<Category>()
    private var mFilteredCategory: MutableList<Category> = LinkedList()
    private var mFilter = ""

    private var mSort = CategorySorter.Sort.NAME

    override fun onBindViewHolder(holder: T, position: Int) {
        val item = mFilteredCategory[position]
        holder.setItem(item)
    }

    override fun getItemCount(): Int {
        return mFilteredCategory.size
    }

    @Synchronized
    fun setValues(categories: Array<Category>) {
        mLoadedCategory.clear()
        mLoadedCategory.addAll(categories.asList())
        filter()
    }

    @Synchronized
    private fun filter() {
        mFilteredCategory.clear()
        when (mSort) {
            CategorySorter.Sort.RECEIPTS_COUNT -> mLoadedCategory.sortWith(CategorySorter.COUNT_SORTER)
            CategorySorter.Sort.SPENT -> mLoadedCategory.sortWith(CategorySorter.SPENT_SORTER)
            CategorySorter.Sort.NAME -> mLoadedCategory.sortWith(CategorySorter.NAME_SORTER)
            else -> {
            }
        }
        for (category in mLoadedCategory) {
            // The query is stored lowercased, so lowercasing the name makes the match
            // case-insensitive. An empty query keeps every category. Every name must be non-null.
            if (category.name!!.lowercase(Locale.getDefault()).contains(mFilter)) {
                mFilteredCategory.add(category)
            }
        }
        notifyDataSetChanged()
    }

    fun setFilter(text: CharSequence) {
        val charText = text.toString()
        mFilter = charText.lowercase(Locale.getDefault())
        filter()
    }

    /**
     * Returns -1 both when the category is absent and when the current filter hides it.
     */
    protected fun getIndexOf(categoryId: Int?): Int {
        val size = mFilteredCategory.size
        for (i in 0 until size) {
            if (mFilteredCategory[i].id == categoryId) {
                return i
            }
        }
        return -1
    }

    protected fun getIndexOf(categoryName: String): Int {
        val size = mFilteredCategory.size
        for (i in 0 until size) {
            if (mFilteredCategory[i].name == categoryName) {
                return i
            }
        }
        return -1
    }
}
