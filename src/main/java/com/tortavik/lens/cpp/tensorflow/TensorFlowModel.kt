package com.tortavik.lens.cpp.tensorflow

/**
 * A detector model shipped as a raw resource of this name.
 */
open class TensorFlowModel(val name: String) {
    override fun toString(): String = name
}
