package com.tortavik.lens.helpers.models

/** A receipt category offered by the category picker. */
class Category(
    var id: Int? = null,
    var name: String? = null,
    var receiptsCount: Int? = null,
    var spent: Double? = null,
    var type: String? = null,
)
