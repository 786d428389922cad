/*
 * Holds the sort options and a comparator that orders customer projects by name.
 */
package com.tortavik.lens.settings.customers

import com.tortavik.lens.helpers.models.CustomerProject
import java.util.Comparator

internal object CustomerContactSorter {

    enum class Sort {
        SPENT, RECEIPTS_COUNT, NAME
    }

    /**
     * Uses case-sensitive compareTo on the names. A null name on either side throws.
     */
    val nameSorter = Comparator { left: CustomerProject, right: CustomerProject ->
        left.name!!.compareTo(
            right.name!!
        )
    }
}
