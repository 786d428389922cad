/*
 * Provides a comparator that orders customer projects by name with String.compareTo, so uppercase
 * letters sort before lowercase ones and a null name throws.
 */
package com.tortavik.lens.settings.customers

import com.tortavik.lens.helpers.models.CustomerProject
import java.util.Comparator

object CustomerProjectSorter {
    val nameSorter = Comparator { o1: CustomerProject, o2: CustomerProject -> compareByName(o1, o2) }

    private fun compareByName(o1: CustomerProject, o2: CustomerProject): Int {
        return o1.name!!.compareTo(o2.name!!)
    }

    enum class SortOrder {
        SPENT, RECEIPTS_COUNT, NAME
    }
}
