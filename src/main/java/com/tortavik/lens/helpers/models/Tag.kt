package com.tortavik.lens.helpers.models

/** A tag offered by the tags picker. */
class Tag(
    var name: String? = null,
    var receiptsCount: Int? = null,
)
