package com.tortavik.lens.cpp.tensorflow

/**
 * Model bound to the fixed asset name "rwv10.tortavik"; a single shared instance.
 */
object ReadWord : TensorFlowModel("rwv10.tortavik")
