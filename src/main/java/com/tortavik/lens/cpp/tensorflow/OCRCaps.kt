package com.tortavik.lens.cpp.tensorflow

object OCRCaps : TensorFlowModel("pdcv1")
