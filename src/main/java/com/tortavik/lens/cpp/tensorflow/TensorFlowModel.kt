package com.tortavik.lens.cpp.tensorflow

/** A model shipped as an (encrypted) raw resource, named by its resource name. */
open class TensorFlowModel(val name: String) {
    override fun toString() = name
}
