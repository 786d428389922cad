package com.tortavik.lens.cpp.tensorflow

object Screenshot : TensorFlowModel("dsv1")
