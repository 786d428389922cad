package com.tortavik.lens.settings.tags.adapter

import com.tortavik.lens.helpers.models.Tag

/**
 * Comparators for Tag lists: NAME_SORTER uses case-sensitive natural String order, and
 * COUNT_SORTER orders by receipt count.
 */
object TagsSorter {

    val NAME_SORTER: Comparator<Tag> = Comparator { o1, o2 -> o1.name!!.compareTo(o2.name!!) }

    // Orders by receipt count, highest first.
    val COUNT_SORTER: Comparator<Tag> = Comparator { o1, o2 ->
        if (o1.receiptsCount!! < o2.receiptsCount!!) return@Comparator 1
        if (o1.receiptsCount == o2.receiptsCount) 0 else -1
    }
}
