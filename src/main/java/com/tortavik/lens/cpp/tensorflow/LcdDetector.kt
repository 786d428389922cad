package com.tortavik.lens.cpp.tensorflow

object LcdDetector : TensorFlowModel("ldv13")
