package com.tortavik.lens.cpp.tensorflow

object LcdCardDetector : TensorFlowModel("lcv1")
