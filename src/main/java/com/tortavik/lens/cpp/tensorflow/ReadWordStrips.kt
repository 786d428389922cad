package com.tortavik.lens.cpp.tensorflow

object ReadWordStrips : TensorFlowModel("rwv13")
