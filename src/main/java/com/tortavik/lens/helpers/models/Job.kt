package com.tortavik.lens.helpers.models

import java.io.Serializable

/** A cost code offered by the cost code picker. */
class Job(
    var id: Int? = null,
    var name: String? = null,
    var code: String? = null,
    var count: Int? = null,
) : Serializable {
    /** The text a row shows: code and name. */
    val jobFormat: String
        get() = listOfNotNull(code, name).joinToString(" - ")
}
