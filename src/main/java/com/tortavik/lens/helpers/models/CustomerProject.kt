package com.tortavik.lens.helpers.models

/** A customer (contact) or one of its projects, offered by the customers picker. */
class CustomerProject(
    var id: Int? = null,
    var name: String? = null,
    var customerId: Int? = null,
    var isProject: Boolean? = null,
)
