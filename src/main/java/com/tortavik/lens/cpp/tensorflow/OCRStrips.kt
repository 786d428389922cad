package com.tortavik.lens.cpp.tensorflow

object OCRStrips : TensorFlowModel("pdv7")
