package com.tortavik.lens.cpp.tensorflow

object ReadCardFields : TensorFlowModel("rcfv32")
