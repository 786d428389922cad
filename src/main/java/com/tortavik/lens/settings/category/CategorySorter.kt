/*
 * Holds the sort keys and the comparators that order categories: name ascending, receipts count
 * and spent descending. Each comparator applies !! to its field, so compared values must be
 * non-null. For example, counts 5 and 3 sort as 5 first.
 */
package com.tortavik.lens.settings.category

import com.tortavik.lens.helpers.models.Category
import java.util.Comparator

internal object CategorySorter {
    enum class Sort {
        SPENT, RECEIPTS_COUNT, NAME
    }
    val NAME_SORTER: Comparator<Category> = Comparator { lhs, rhs -> lhs.name!!.compareTo(rhs.name!!) }
    // Descending by receipts count
    val COUNT_SORTER: Comparator<Category> = Comparator { lhs, rhs ->
        if (lhs.receiptsCount!! < rhs.receiptsCount!!) {
            1
        } else if (lhs.receiptsCount == rhs.receiptsCount) 0 else -1
    }
    // Descending by amount spent
    val SPENT_SORTER: Comparator<Category> = Comparator { lhs, rhs ->
        if (lhs.spent!! < rhs.spent!!) {
            1
        } else if (lhs.spent == rhs.spent) 0 else -1
    }
}
