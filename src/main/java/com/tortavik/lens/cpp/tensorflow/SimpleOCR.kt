package com.tortavik.lens.cpp.tensorflow

object SimpleOCR : TensorFlowModel("sov4")
