package com.tortavik.lens.cpp.tensorflow

/**
 * Model bound to the raw resource name "rwv10"; a single shared instance.
 */
object ReadWord : TensorFlowModel("rwv10")
