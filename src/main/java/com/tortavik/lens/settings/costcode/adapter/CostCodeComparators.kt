package com.tortavik.lens.settings.costcode.adapter

import com.tortavik.lens.helpers.models.Job

internal object CostCodeComparators {

    enum class SortMode { RECEIPTS_COUNT, NAME }
    /**
     * Sort cost codes in a list by code
     */
    var NAME_SORTER: Comparator<Job> = Comparator { lhs: Job, rhs: Job -> compareByName(lhs, rhs) }
        private set
    var COUNT_SORTER: Comparator<Job> = Comparator { lhs: Job, rhs: Job -> compareByCount(lhs, rhs) }
        private set

    /**
     * Sort cost codes in a list by scans count
     */
    private fun compareByCount(lhs: Job, rhs: Job): Int {
        // Sorts in descending order, so the highest count comes first. Both counts must be
        // non-null.
        return if (lhs.count!! < rhs.count!!) {
            1
        } else if (lhs.count == rhs.count) {
            0
        } else {
            -1
        }
    }

    private fun compareByName(lhs: Job, rhs: Job): Int {
        // Despite the name, this orders by code, not by name. Both codes must be non-null.
        return lhs.code!!.compareTo(rhs.code!!)
    }
}
