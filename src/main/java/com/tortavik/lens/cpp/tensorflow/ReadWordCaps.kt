package com.tortavik.lens.cpp.tensorflow

object ReadWordCaps : TensorFlowModel("rwcv1")
