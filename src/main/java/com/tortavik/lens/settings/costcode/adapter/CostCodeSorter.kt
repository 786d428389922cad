package com.tortavik.lens.settings.costcode.adapter

import com.tortavik.lens.helpers.models.Job
import java.util.Comparator

/** Static configuration for sorting cost code list. */
object CostCodeSorter {

    /** The options to sort the cost code list.*/
    enum class Sort {
        /** To sort by receipt count. The count this cost code has for its receipts. */
        RECEIPTS_COUNT,/** To sort by name. */
        NAME
    }

    /** The default sort. Orders cost codes by their code. */
    val NAME_SORTER: Comparator<Job> = Comparator { job, job1 ->
        job.code!!.compareTo(job1.code!!)
    }

    /** The sort that tracks the count. Higher counts come first. */
    val COUNT_SORTER: Comparator<Job> = Comparator { job, job1 ->
        if (job.count!! < job1.count!!) 1 else if (job.count == job1.count) 0 else -1
    }
}
